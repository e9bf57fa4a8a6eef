// Server stand-in.
package org.bukkit;

import org.bukkit.craftbukkit.v1_9_R1.*;
import org.bukkit.scheduler.*;

public final class Bukkit {
	private static CraftServer server;

	/**
	 * A second call replaces the server here, while Bukkit refuses to redefine it once set.
	 */
	public static void setServer(CraftServer server) { Bukkit.server = server; }
	public static CraftServer getServer() { return server; }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
}
