/*
 * Ties two effects to player movement. When a move covers more than 0.2 blocks horizontally and
 * HEROBRINE is listed in BetterMobs, a small random chance spawns a BetterHerobrine at the surface
 * above the player. A repeating task then teleports it beside the player, plays a teleport sound
 * and attacks, until it dies or the player leaves or dies. Separately, on every move event, normal
 * skeletons and witches near the player that lack Slowness are pushed away from the player.
 */
package me.dalsario.MobAI.Events;

import java.util.Random;

import me.dalsario.MobAI.MobAI;
import me.dalsario.MobAI.Mobs.Entity.BetterHerobrine;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftSkeleton;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class PlayerMove implements Listener {
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// Only X and Z count, so jumping or falling in place never passes the threshold; moving
		// from x=0 to x=0.3 gives 0.3.
		double distance = Math.sqrt(Math.pow(event.getFrom().getX() - event.getTo().getX(), 2) + Math.pow(event.getFrom().getZ() - event.getTo().getZ(), 2));
		if(distance > 0.2) {
			boolean isBetterMob = false;
			for(String mobName : MobAI.settings.configuration.getStringList("BetterMobs")) {
				if(mobName.equals("HEROBRINE")) {
					isBetterMob = true;
					break;
				}
			}
			if(isBetterMob) {
				Random r = new Random();
				// nextInt(100000) returns 0 to 99999, so values below 10 give a 1 in 10000 chance
				// per qualifying move.
				if (r.nextInt(100000) < 10) {
					// Adding the highest block Y minus the player's Y lifts the spawn to the top
					// block of the player's column; a player at y=40 under a surface at y=70 gets
					// +30.
					BetterHerobrine herobrine = new BetterHerobrine(event.getPlayer().getLocation().clone().add(0, event.getPlayer().getWorld().getHighestBlockYAt(event.getPlayer().getLocation()) - player.getLocation().getY(), 0));
					herobrine.spawn(event.getPlayer());
					// A one-element array lets the anonymous runnable read the task id, which is
					// known only after scheduling, so the task can cancel itself.
					final int[] scheduler = new int[1];
					// Starts at once and repeats every 20 × Herobrine.TeleportationDelay ticks; a
					// delay of 3 gives 60 ticks.
					scheduler[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(MobAI.getInstance(), new Runnable() {
						public void run() {
							Random random = new Random();
							if (herobrine.entityPlayer.getHealth() <= 0) {
								Bukkit.getScheduler().cancelTask(scheduler[0]);
								return;
							}
							if (!event.getPlayer().isOnline() || event.getPlayer().isDead()) {
								herobrine.destroy(event.getPlayer());
								Bukkit.getScheduler().cancelTask(scheduler[0]);
							} else {
								// random.nextInt(5) - 2 offsets X and Z by -2 to 2 blocks, and Y
								// is again lifted to the surface of the player's column.
								herobrine.teleport(event.getPlayer().getLocation().clone().add(random.nextInt(5) - 2, event.getPlayer().getWorld().getHighestBlockYAt(event.getPlayer().getLocation()) - player.getLocation().getY(), random.nextInt(5) - 2), event.getPlayer());
								event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 1);
								herobrine.attack(event.getPlayer());
							}
						}
					}, 0, 20 * MobAI.settings.configuration.getInt("Herobrine.TeleportationDelay"));
				}
			}
		}
		// getNearbyEntities takes half-extents, so this covers a 20-block box. Horizontal distance
		// reaches about 14.1 at its corners, and the abs keeps the square root defined there.
		for(Entity e : player.getNearbyEntities(10, 10, 10)) {
			distance = Math.sqrt(Math.pow(player.getLocation().getX() - e.getLocation().getX(),2) + Math.pow(player.getLocation().getZ() - e.getLocation().getZ(), 2));
			// Subtracting the player's location points the vector away from the player; Y is set
			// here and overwritten after scaling.
			Vector velocity = e.getLocation().subtract(player.getLocation()).toVector().setY(-1);
			// At distance = 1 the factor is 0.02 * 3 = 0.06; near the 10 block edge it drops toward 0.
			velocity = velocity.multiply(0.02 * Math.sqrt(Math.abs(10 - distance)));
			velocity.setY(-9.81);
			if(e.getType().equals(EntityType.SKELETON)) {
				// Only normal skeletons are pushed, and any mob already under Slowness is left
				// alone.
				if(((CraftSkeleton) e).getHandle().getSkeletonType() == Skeleton.SkeletonType.NORMAL.getId() && !((LivingEntity) e).hasPotionEffect(PotionEffectType.SLOW))
					e.setVelocity(velocity);
			} else if(e.getType().equals(EntityType.WITCH)) {
				if(!((LivingEntity) e).hasPotionEffect(PotionEffectType.SLOW))
					e.setVelocity(velocity);
			}
		}
	}
}
