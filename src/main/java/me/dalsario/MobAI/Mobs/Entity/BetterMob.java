/*
 * Gives a mob a simple chase-and-attack loop. trackAndKill starts a repeating main-thread task
 * that runs every 10 ticks and does one of three things. It stops, attacks when the player is
 * within reach, or pushes the mob sideways toward the player. Subclasses fix the reach and damage
 * and may override attack.
 */
package me.dalsario.MobAI.Mobs.Entity;

import me.dalsario.MobAI.MobAI;

import org.bukkit.Bukkit;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * A mob that goes toward its player target until the player is in reach, then hits.
 */
public class BetterMob {
	/**
	 * Reach in blocks for close-range and long-range mobs.
	 */
	protected static final double MELEE = 2, RANGED = 15;
	protected final LivingEntity entity;
	private final double reach;
	private final double damage;
	/**
	 * Id of the repeating task, read by the task itself so it can cancel itself.
	 */
	private int task;

	public BetterMob(LivingEntity entity, double reach, double damage) {
		this.entity = entity;
		this.reach = reach;
		this.damage = damage;
	}

	public void trackAndKill(final Player player) {
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(MobAI.getInstance(), new Runnable() {
			public void run() {
				// The world check comes before the distance check because Bukkit's distance throws
				// for locations in different worlds.
				if (entity.isDead() || !player.isOnline() || player.isDead() || !entity.getWorld().equals(player.getWorld()))
					Bukkit.getScheduler().cancelTask(task);
				else if (entity.getLocation().distance(player.getLocation()) <= reach)
					attack(player);
				else
					entity.setVelocity(player.getLocation().subtract(entity.getLocation()).toVector().setY(0).normalize().multiply(0.4));
			}
		}, 0, 10);
	}

	protected void attack(Player player) {
		// The mob is passed as the damage source.
		player.damage(damage, entity);
	}
}
