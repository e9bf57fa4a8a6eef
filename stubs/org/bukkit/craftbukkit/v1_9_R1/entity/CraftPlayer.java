// Server stand-in.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import com.mojang.authlib.*;

import net.minecraft.server.v1_9_R1.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class CraftPlayer extends CraftEntity implements Player {
	public ItemStack itemInHand = new ItemStack(Material.AIR);

	public CraftPlayer(Location location) {
		super(EntityType.PLAYER, location);
		handle = new EntityPlayer(null, null, new GameProfile(null, "Player"), null);
		getHandle().playerConnection = new PlayerConnection(new NetworkManager());
	}

	public EntityPlayer getHandle() { return (EntityPlayer) handle; }
	public boolean isOnline() { return Bukkit.getServer().getOnlinePlayers().contains(this); }
	/**
	 * The Sound itself is sent as the packet; location, volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { getHandle().playerConnection.sendPacket(sound); }
	public ItemStack getItemInHand() { return itemInHand; }
}
