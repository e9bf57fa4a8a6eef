/*
 * Wraps a blaze as a long-range BetterMob: 15-block reach, 5 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Nether;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Blaze;

public class BetterBlaze extends BetterMob {
	public BetterBlaze(Blaze blaze) {
		super(blaze, RANGED, 5);
	}
}
