/*
 * Wraps a pig zombie as a melee BetterMob: 2-block reach, 9 damage per attack.
 */
package me.dalsario.MobAI.Mobs.Entity.Nether;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.PigZombie;

public class BetterZombiePigman extends BetterMob {
	public BetterZombiePigman(PigZombie pigman) {
		super(pigman, MELEE, 9);
	}
}
