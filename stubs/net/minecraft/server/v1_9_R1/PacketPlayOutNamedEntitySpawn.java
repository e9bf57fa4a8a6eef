// Server stand-in.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutNamedEntitySpawn implements Packet {
	private final String a;

	public PacketPlayOutNamedEntitySpawn(EntityPlayer player) { a = player.getId() + " at " + player.locX + " " + player.locY + " " + player.locZ; }
	public String toString() { return "NamedEntitySpawn " + a; }
}
