/*
 * Plugin entry point. On enable it stores itself as a static singleton, loads the config with its
 * defaults, loads the Herobrine skin and registers three event listeners plus itself. As a
 * listener, it puts a PacketReader into each joining player's Netty pipeline, ahead of the
 * server's packet handler, so attack packets reach the plugin first. Other classes reach shared
 * state through the static fields.
 */
package me.dalsario.MobAI;

import me.dalsario.MobAI.API.PacketReader;
import me.dalsario.MobAI.Events.EntityTarget;
import me.dalsario.MobAI.Events.PlayerMove;
import me.dalsario.MobAI.Events.ProjectileEvents;
import me.dalsario.MobAI.Mobs.Entity.BetterHerobrine;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MobAI extends JavaPlugin implements Listener {
	/**
	 * Null until onEnable runs.
	 */
	private static MobAI instance;
	public static Settings settings;
	public static String herobrineName;
	public static String herobrineValue;
	public static String herobrineSignature;

	public static class Settings {
		public FileConfiguration configuration;
	}

	public static MobAI getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// Set before anything else so that getInstance works for everything that follows in
		// onEnable.
		instance = this;
		// Copies the bundled config.yml only when the plugin folder has none, so edits to an
		// existing file are kept and read by getConfig.
		saveDefaultConfig();
		settings = new Settings();
		settings.configuration = getConfig();
		BetterHerobrine.loadHerobrineSkin();
		for (Listener listener : new Listener[] {new EntityTarget(), new PlayerMove(), new ProjectileEvents(), this})
			getServer().getPluginManager().registerEvents(listener, this);
	}

	/**
	 * Netty's addBefore throws if a handler named MobAI already exists in the pipeline or if there
	 * is no packet_handler to insert before.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		((CraftPlayer) event.getPlayer()).getHandle().playerConnection.networkManager.channel.pipeline().addBefore("packet_handler", "MobAI", new PacketReader(event.getPlayer()));
	}
}
