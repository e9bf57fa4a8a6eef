// Minecraft server stand-in: a plug-in, loaded from the plugin.yml on the class path.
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

	public static JavaPlugin enable(CraftServer server, File pluginsFolder) throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.server = server;
		plugin.config = new File(new File(pluginsFolder, description.get("name")), "config.yml");
		plugin.onEnable();
		return plugin;
	}

	public abstract void onEnable();

	public CraftServer getServer() { return server; }

	public void saveDefaultConfig() {
		try {
			if (!config.exists()) {
				config.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public FileConfiguration getConfig() {
		try (FileInputStream in = new FileInputStream(config)) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) { return new FileConfiguration(null); }
	}
}
