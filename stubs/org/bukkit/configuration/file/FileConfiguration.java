// Server stand-in: YAML, read by dotted paths.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(Object root) { this.root = root; }

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/**
	 * Items are not converted to strings here, unlike Bukkit's getStringList.
	 */
	public List<String> getStringList(String path) { return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<>(); }

	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
	public int getInt(String path) { return (int) getDouble(path); }
}
