// Minecraft server stand-in.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
	enum SkeletonType {
		NORMAL(0), WITHER(1);

		private final int id;

		SkeletonType(int id) { this.id = id; }

		public int getId() { return id; }
	}
}
