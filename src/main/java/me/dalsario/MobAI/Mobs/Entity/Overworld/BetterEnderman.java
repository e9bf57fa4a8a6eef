/*
 * Wraps an enderman as a melee BetterMob: 2-block reach, 7 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Overworld;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Enderman;

public class BetterEnderman extends BetterMob {
	public BetterEnderman(Enderman enderman) {
		super(enderman, MELEE, 7);
	}
}
