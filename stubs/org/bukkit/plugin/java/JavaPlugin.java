// Server stand-in: a plug-in, loaded by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.configuration.file.*;
import org.bukkit.craftbukkit.v1_9_R1.*;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
	private CraftServer server;
	private File config;

	public static void enable(CraftServer server, File pluginsFolder) throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.server = server;
		plugin.config = new File(new File(pluginsFolder, description.get("name")), "config.yml");
		plugin.onEnable();
	}

	public abstract void onEnable();

	public CraftServer getServer() { return server; }

	public void saveDefaultConfig() {
		config.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		} catch (IOException e) {
			// It is there already.
		}
	}

	/**
	 * Rereads the file on every call, while Bukkit caches it.
	 */
	public FileConfiguration getConfig() {
		try (FileInputStream in = new FileInputStream(config)) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) { return new FileConfiguration(null); }
	}
}
