// Server stand-in.
package net.minecraft.server.v1_9_R1;

import com.mojang.authlib.*;

import org.bukkit.*;

public class EntityPlayer extends Entity {
	private float health = 20;
	public PlayerConnection playerConnection;
	public double locX, locY, locZ;
	public float yaw, pitch;

	/**
	 * Every argument is ignored here, unlike the server's EntityPlayer.
	 */
	public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractManager manager) {
	}

	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = health; }

	public void teleportTo(Location location, boolean portal) {
		locX = location.getX();
		locY = location.getY();
		locZ = location.getZ();
	}
}
