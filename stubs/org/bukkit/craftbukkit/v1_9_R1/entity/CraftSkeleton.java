// Server stand-in.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import org.bukkit.*;
import org.bukkit.entity.*;

public class CraftSkeleton extends CraftEntity implements Skeleton {
	public CraftSkeleton(Location location) { super(EntityType.SKELETON, location); }
}
