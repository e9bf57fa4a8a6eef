// Server stand-in.
package org.bukkit.entity;

public interface Arrow extends Entity {
	/**
	 * Returns Object here, where Bukkit's projectiles return a ProjectileSource.
	 */
	Object getShooter();
}
