/*
 * Wraps a zombie as a melee BetterMob: 2-block reach, 3 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Overworld;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Zombie;

public class BetterZombie extends BetterMob {
	public BetterZombie(Zombie zombie) {
		super(zombie, MELEE, 3);
	}
}
