// Minecraft server stand-in: YAML read with SnakeYAML, its values found by dotted paths.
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

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) {
			for (Object item : (List<?>) get(path))
				list.add(String.valueOf(item));
		}
		return list;
	}

	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }

	public int getInt(String path) { return (int) getDouble(path); }
}
