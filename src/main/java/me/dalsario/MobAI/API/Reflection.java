/*
 * Reflection helpers that read and write fields which server classes keep private, plus a way to
 * send a server packet to one player or to every online player through each player's connection.
 */
package me.dalsario.MobAI.API;

import java.lang.reflect.Field;

import net.minecraft.server.v1_9_R1.Packet;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Reflection {
	private static Field getField(Object object, String name) throws NoSuchFieldException {
		// getDeclaredField searches only the object's own runtime class, so a field declared in a
		// superclass gives NoSuchFieldException.
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	public static void setValue(Object object, String name, Object value) {
		try {
			getField(object, name).set(object, value);
		} catch (ReflectiveOperationException e) {
			// Failures are printed and swallowed, so the field simply keeps its old value.
			e.printStackTrace();
		}
	}

	public static Object getValue(Object object, String name) {
		try {
			return getField(object, name).get(object);
		} catch (ReflectiveOperationException e) {
			// Callers get null both for a missing field and for a field whose value is null, and
			// cannot tell the two apart.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The cast accepts only CraftBukkit-backed players; any other Player implementation throws
	 * ClassCastException.
	 */
	public static void sendPacket(Packet packet, Player player) {
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

	public static void sendPacket(Packet packet) {
		for (Player player : Bukkit.getServer().getOnlinePlayers())
			sendPacket(packet, player);
	}
}
