/*
 * Wraps a skeleton as a melee BetterMob: 2-block reach, 8 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Nether;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Skeleton;

public class BetterWitherSkeleton extends BetterMob {
	public BetterWitherSkeleton(Skeleton skeleton) {
		super(skeleton, MELEE, 8);
	}
}
