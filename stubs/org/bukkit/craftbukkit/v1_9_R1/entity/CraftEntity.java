// Server stand-in: any entity, its type telling which.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_9_R1.*;
import org.bukkit.entity.*;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

public class CraftEntity implements Blaze, CaveSpider, Creeper, Enderman, Ghast, Guardian, PigZombie, Witch, Arrow, Fireball, ThrownPotion {
	protected net.minecraft.server.v1_9_R1.Entity handle = new net.minecraft.server.v1_9_R1.Entity();
	private final EntityType type;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private double health = 20;
	public Object shooter;

	public CraftEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public net.minecraft.server.v1_9_R1.Entity getHandle() { return handle; }
	public int getEntityId() { return handle.getId(); }
	public EntityType getType() { return type; }
	public Location getLocation() { return location.clone(); }
	public CraftWorld getWorld() { return (CraftWorld) location.getWorld(); }
	public void teleport(Location location) { this.location = location.clone(); }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		for (CraftEntity entity : getWorld().getEntities()) {
			Location offset = entity.getLocation().subtract(location);
			if (entity != this && Math.abs(offset.getX()) <= x && Math.abs(offset.getY()) <= y && Math.abs(offset.getZ()) <= z)
				nearby.add(entity);
		}
		return nearby;
	}

	public boolean isOnGround() { return location.getY() <= CraftWorld.GROUND; }
	/**
	 * Dead only at zero health in this stub.
	 */
	public boolean isDead() { return health == 0; }

	public void remove() {
		health = 0;
		getWorld().getEntities().remove(this);
	}

	public double getHealth() { return health; }

	public void damage(double amount) {
		health = Math.max(0, health - amount);
		if (health == 0)
			remove();
	}

	/**
	 * The source is ignored here, so no attacker is recorded.
	 */
	public void damage(double amount, Entity source) { damage(amount); }
	public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }
	public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
	public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }
	public Object getShooter() { return shooter; }

	public void tick() {
		// Only horizontal velocity moves the entity, with no gravity or collision, and each tick
		// shrinks it to 0.546 of its value.
		location.add(velocity.getX(), 0, velocity.getZ());
		velocity.multiply(0.546);
	}
}
