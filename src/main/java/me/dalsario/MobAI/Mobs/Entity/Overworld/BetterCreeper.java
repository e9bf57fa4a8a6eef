/*
 * Wraps a creeper as a BetterMob that, once the player is within 3 blocks, explodes with power 3
 * and removes itself instead of dealing direct damage.
 */
package me.dalsario.MobAI.Mobs.Entity.Overworld;

import me.dalsario.MobAI.Mobs.Entity.BetterMob;

import org.bukkit.entity.Creeper;
import org.bukkit.entity.Player;

public class BetterCreeper extends BetterMob {
	public BetterCreeper(Creeper creeper) {
		super(creeper, 3, 0);
	}

	@Override
	protected void attack(Player player) {
		entity.getWorld().createExplosion(entity.getLocation(), 3);
		// A removed entity counts as dead, so the tracking loop cancels itself on its next run.
		entity.remove();
	}
}
