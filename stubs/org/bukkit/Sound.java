// Server stand-in: a sound, sent to a player as it is.
package org.bukkit;

public enum Sound implements net.minecraft.server.v1_9_R1.Packet {
	ENTITY_BLAZE_AMBIENT, ENTITY_ENDERMEN_TELEPORT, ENTITY_PLAYER_DEATH
}
