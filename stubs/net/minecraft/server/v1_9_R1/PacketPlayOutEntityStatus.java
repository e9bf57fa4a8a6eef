// Server stand-in.
package net.minecraft.server.v1_9_R1;

/**
 * No constructor taking an entity and a status, unlike the server's packet.
 */
public class PacketPlayOutEntityStatus implements Packet {
	private int a;
	private byte b;

	public String toString() { return "EntityStatus " + a + " " + b; }
}
