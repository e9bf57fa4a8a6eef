// Server stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class ProjectileLaunchEvent {
	private final Entity projectile;
	private boolean cancelled;

	public ProjectileLaunchEvent(Entity projectile) { this.projectile = projectile; }
	/**
	 * Bukkit's returns Projectile; this stub's returns Entity.
	 */
	public Entity getEntity() { return projectile; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
