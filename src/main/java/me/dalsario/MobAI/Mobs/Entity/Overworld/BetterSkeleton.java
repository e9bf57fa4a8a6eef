/*
 * Wraps a skeleton as a long-range BetterMob: 15-block reach, 4 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Overworld;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Skeleton;

public class BetterSkeleton extends BetterMob {
	public BetterSkeleton(Skeleton skeleton) {
		super(skeleton, RANGED, 4);
	}
}
