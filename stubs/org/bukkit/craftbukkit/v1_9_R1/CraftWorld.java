// Server stand-in: a flat world.
package org.bukkit.craftbukkit.v1_9_R1;

import java.util.*;

import net.minecraft.server.v1_9_R1.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.*;
import org.bukkit.entity.*;

public class CraftWorld implements World {
	public static final int GROUND = 64;
	private final String name;
	private final List<CraftEntity> entities = new ArrayList<>();

	public CraftWorld(String name) { this.name = name; }
	public WorldServer getHandle() { return new WorldServer(); }
	public String getName() { return name; }
	/**
	 * Always 64 in this flat stub world, where CraftBukkit reads it from the blocks.
	 */
	public int getHighestBlockYAt(Location location) { return GROUND; }
	public List<CraftEntity> getEntities() { return entities; }

	public CraftEntity spawnEntity(Location location, EntityType type) {
		CraftEntity entity = type == EntityType.SKELETON ? new CraftSkeleton(location) : type == EntityType.ZOMBIE ? new CraftZombie(location) : new CraftEntity(type, location);
		entities.add(entity);
		return entity;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		for (Player player : Bukkit.getServer().getOnlinePlayers())
			player.playSound(location, sound, volume, pitch);
	}

	/**
	 * Blocks are left intact here, and only entities take damage, by the stub's own formula.
	 */
	public boolean createExplosion(Location location, float power) {
		for (CraftEntity entity : new ArrayList<>(entities)) {
			double impact = 1 - entity.getLocation().distance(location) / power / 2;
			if (impact > 0)
				entity.damage((impact * impact + impact) * 7 * power + 1);
		}
		return true;
	}
}
