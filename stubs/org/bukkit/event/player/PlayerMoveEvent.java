// Server stand-in.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.entity.*;

/**
 * Unlike Bukkit's, not cancellable; from and to fixed.
 */
public class PlayerMoveEvent {
	private final Player player;
	private final Location from, to;

	public PlayerMoveEvent(Player player, Location from, Location to) {
		this.player = player;
		this.from = from;
		this.to = to;
	}

	public Player getPlayer() { return player; }
	public Location getFrom() { return from; }
	public Location getTo() { return to; }
}
