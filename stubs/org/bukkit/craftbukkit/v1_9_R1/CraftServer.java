// Server stand-in.
package org.bukkit.craftbukkit.v1_9_R1;

import java.util.*;

import net.minecraft.server.v1_9_R1.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public class CraftServer {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Player> players = new ArrayList<>();
	public final CraftWorld world = new CraftWorld("world");

	public CraftServer() { Bukkit.setServer(this); }
	/**
	 * A new object on each call, unlike CraftBukkit.
	 */
	public MinecraftServer getServer() { return new MinecraftServer(); }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	/**
	 * Mutable here; CraftBukkit's online-player view cannot be modified.
	 */
	public List<Player> getOnlinePlayers() { return players; }

	public CraftPlayer join() {
		CraftPlayer player = new CraftPlayer(new Location(world, 0, CraftWorld.GROUND, 0));
		world.getEntities().add(player);
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void tick() {
		scheduler.tick();
		for (CraftEntity entity : new ArrayList<>(world.getEntities()))
			entity.tick();
	}
}
