// Server stand-in.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
	enum SkeletonType {
		NORMAL, WITHER;

		public int getId() { return ordinal(); }
	}
}
