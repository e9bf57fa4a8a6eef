/*
 * Wraps a guardian as a long-range BetterMob: 15-block reach, 6 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Water;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Guardian;

public class BetterGuardian extends BetterMob {
	public BetterGuardian(Guardian guardian) {
		super(guardian, RANGED, 6);
	}
}
