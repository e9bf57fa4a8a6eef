/*
 * Wraps a ghast as a long-range BetterMob: 15-block reach, 6 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Nether;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Ghast;

public class BetterGhast extends BetterMob {
	public BetterGhast(Ghast ghast) {
		super(ghast, RANGED, 6);
	}
}
