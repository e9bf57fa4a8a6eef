/*
 * Cancels projectile launches so that mobs do not fire vanilla projectiles. It branches on the
 * launched entity's type. Splash potions and arrows are stopped when their shooter is a non-player
 * living entity. Fireballs are stopped when that shooter is neither a player nor a ghast.
 * Projectiles with a non-living shooter, and all other types, still launch.
 */
package me.dalsario.MobAI.Events;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public class ProjectileEvents implements Listener {
	public ProjectileEvents() {

	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onProjectileLaunch(ProjectileLaunchEvent event) {
		Entity entity = event.getEntity();
		if(entity.getType().equals(EntityType.SKELETON))
			event.setCancelled(true);
		else if(entity.getType().equals(EntityType.GHAST))
			event.setCancelled(true);
		else if(entity.getType().equals(EntityType.WITCH))
			event.setCancelled(true);
		else if(entity.getType().equals(EntityType.SPLASH_POTION)) {
			// getShooter returns a ProjectileSource, which may be a block or null; instanceof
			// rejects both before the cast.
			if(((ThrownPotion) entity).getShooter() instanceof LivingEntity) {
				LivingEntity e = (LivingEntity) ((ThrownPotion) entity).getShooter();
				if(!e.getType().equals(EntityType.PLAYER)) {
					event.setCancelled(true);
				}
			}
		}
		else if(entity.getType().equals(EntityType.ARROW)) {
			if(((Arrow) entity).getShooter() instanceof LivingEntity) {
				LivingEntity e = (LivingEntity) ((Arrow) entity).getShooter();
				if(!e.getType().equals(EntityType.PLAYER)) {
					event.setCancelled(true);
				}
			}
		}
		else if(entity.getType().equals(EntityType.FIREBALL)) {
			if(((Fireball) entity).getShooter() instanceof LivingEntity) {
				LivingEntity e = (LivingEntity) ((Fireball) entity).getShooter();
				// Ghasts keep their fireballs, unlike the other living shooters stopped here.
				if(!e.getType().equals(EntityType.PLAYER) && !e.getType().equals(EntityType.GHAST)) {
					event.setCancelled(true);
				}
			}
		}
	}
}
