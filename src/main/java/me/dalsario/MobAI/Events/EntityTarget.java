/*
 * Reacts to a mob choosing a player as its target by handing that mob to a matching wrapper's
 * trackAndKill behaviour. The handler first checks that the target is a player. It then reads two
 * string lists from the shared plugin configuration: the mob's type name must appear in
 * BetterMobs, and its world's name must appear in Worlds. Only when both hold does a switch on the
 * entity type build a fresh wrapper around the mob and pass it the player. Types with an empty
 * case, and types not listed at all, keep their normal targeting.
 */
package me.dalsario.MobAI.Events;

import me.dalsario.MobAI.MobAI;
import me.dalsario.MobAI.Mobs.Entity.Nether.BetterBlaze;
import me.dalsario.MobAI.Mobs.Entity.Nether.BetterGhast;
import me.dalsario.MobAI.Mobs.Entity.Nether.BetterWitherSkeleton;
import me.dalsario.MobAI.Mobs.Entity.Nether.BetterZombiePigman;
import me.dalsario.MobAI.Mobs.Entity.Overworld.BetterCaveSpider;
import me.dalsario.MobAI.Mobs.Entity.Overworld.BetterCreeper;
import me.dalsario.MobAI.Mobs.Entity.Overworld.BetterEnderman;
import me.dalsario.MobAI.Mobs.Entity.Overworld.BetterSkeleton;
import me.dalsario.MobAI.Mobs.Entity.Overworld.BetterSpider;
import me.dalsario.MobAI.Mobs.Entity.Overworld.BetterWitch;
import me.dalsario.MobAI.Mobs.Entity.Overworld.BetterZombie;
import me.dalsario.MobAI.Mobs.Entity.Water.BetterGuardian;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftSkeleton;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftZombie;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class EntityTarget implements Listener {
	public EntityTarget() {

	}

	/**
	 * MONITOR makes this run after handlers of every other priority, so it sees the target as they
	 * left it; this handler never cancels the event or changes its target.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onEntityTarget(EntityTargetEvent event) {
		Entity entity = event.getEntity();
		// The target can be null, which is why the null check comes before its type is read.
		Entity target = event.getTarget();
		if(target != null)
			if(target.getType().equals(EntityType.PLAYER)) {
				boolean isBetterMob = false;
				// The scan is exact and case-sensitive against the enum name, so an entry of
				// "BLAZE" matches a blaze but "Blaze" does not. A missing or empty list leaves
				// isBetterMob false.
				for(String mobName : MobAI.settings.configuration.getStringList("BetterMobs")) {
					if(mobName.equals(entity.getType().toString())) {
						isBetterMob = true;
						break;
					}
				}

				boolean inWorld = false;
				// World names are compared the same exact way, so the mob must also stand in a
				// world listed under Worlds.
				for(String worldName : MobAI.settings.configuration.getStringList("Worlds")) {
					if(worldName.equals(entity.getLocation().getWorld().getName())) {
						inWorld = true;
						break;
					}
				}
				if(isBetterMob && inWorld){
					// Each handled case builds a new wrapper on every target event and starts
					// trackAndKill against the player; the cast to Player holds because the target
					// type was checked above.
					switch(entity.getType()) {
						case BAT:
							break;
						case BLAZE:
							final BetterBlaze blaze = new BetterBlaze((Blaze) entity);
							blaze.trackAndKill((Player) target);
							break;
						case CAVE_SPIDER:
							final BetterCaveSpider caveSpider = new BetterCaveSpider((CaveSpider) entity);
							caveSpider.trackAndKill((Player) target);
							break;
						case CHICKEN:
							break;
						case COW:
							break;
						case CREEPER:
							final BetterCreeper creeper =  new BetterCreeper((Creeper) entity);
							creeper.trackAndKill((Player) target);
							break;
						case ENDERMAN:
							final BetterEnderman enderman = new BetterEnderman((Enderman) entity);
							enderman.trackAndKill((Player) target);
							break;
						case GHAST :
							final BetterGhast ghast = new BetterGhast((Ghast) entity);
							ghast.trackAndKill((Player) target);
							break;
						case GIANT:
							break;
						case GUARDIAN:
							final BetterGuardian guardian = new BetterGuardian((Guardian) entity);
							guardian.trackAndKill((Player) target);
							break;
						case HORSE:
							break;
						case IRON_GOLEM:
							break;
						case OCELOT:
							break;
						case PIG:
							break;
						case PIG_ZOMBIE:
							BetterZombiePigman pigman = new BetterZombiePigman((PigZombie) entity);
							pigman.trackAndKill((Player) target);
							break;
						case PLAYER:
							break;
						case SHEEP:
							break;
						case SKELETON:
							// Wither and normal skeletons share the SKELETON type here, so the
							// server-side handle's skeleton type id picks the wrapper; any id
							// other than the wither one gets the plain skeleton behaviour.
							if(((CraftSkeleton) entity).getHandle().getSkeletonType() == Skeleton.SkeletonType.WITHER.getId()) {
								final BetterWitherSkeleton witherSkeleton = new BetterWitherSkeleton((Skeleton) entity);
								witherSkeleton.trackAndKill((Player) target);
							} else {
								final BetterSkeleton skeleton = new BetterSkeleton((Skeleton) entity);
								skeleton.trackAndKill((Player) target);
							}
							break;
						case SLIME:
							break;
						case SPIDER:
							BetterSpider spider = new BetterSpider((Spider) entity);
							spider.trackAndKill((Player) target);
							break;
						case SQUID:
							break;
						case VILLAGER:
							break;
						case WITCH:
							BetterWitch witch = new BetterWitch((Witch) entity);
							witch.trackAndKill((Player) target);
							break;
						case WOLF:
							break;
						case ZOMBIE:
							// Baby zombies keep their vanilla behaviour
							if(!((CraftZombie) entity).getHandle().isBaby()) {
								BetterZombie zombie= new BetterZombie((Zombie) entity);
								zombie.trackAndKill((Player) target);
							}
					}
				}
			}
	}
}
