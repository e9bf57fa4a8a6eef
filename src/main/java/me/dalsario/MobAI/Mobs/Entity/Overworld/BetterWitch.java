/*
 * Wraps a witch as a long-range BetterMob: 15-block reach, 6 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Overworld;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Witch;

public class BetterWitch extends BetterMob {
	public BetterWitch(Witch witch) {
		super(witch, RANGED, 6);
	}
}
