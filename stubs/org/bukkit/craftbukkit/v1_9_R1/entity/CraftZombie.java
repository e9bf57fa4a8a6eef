// Server stand-in.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import org.bukkit.*;
import org.bukkit.entity.*;

/**
 * Unlike CraftBukkit's CraftZombie, this class does not implement Zombie.
 */
public class CraftZombie extends CraftEntity {
	public CraftZombie(Location location) { super(EntityType.ZOMBIE, location); }
}
