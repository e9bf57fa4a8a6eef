// Server stand-in.
package org.bukkit.entity;

public interface Fireball extends Entity {
	Object getShooter();
}
