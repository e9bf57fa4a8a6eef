/*
 * Wraps a cave spider as a melee BetterMob: 2-block reach, 2 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Overworld;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.CaveSpider;

public class BetterCaveSpider extends BetterMob {
	public BetterCaveSpider(CaveSpider caveSpider) {
		super(caveSpider, MELEE, 2);
	}
}
