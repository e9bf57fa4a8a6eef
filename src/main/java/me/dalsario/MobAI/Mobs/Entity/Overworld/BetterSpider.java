/*
 * Wraps a spider as a melee BetterMob: 2-block reach, 2 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Overworld;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Spider;

public class BetterSpider extends BetterMob {
	public BetterSpider(Spider spider) {
		super(spider, MELEE, 2);
	}
}
