// Minecraft server stand-in.
package net.minecraft.server.v1_9_R1;

import org.bukkit.*;

public class PacketPlayOutNamedSoundEffect implements Packet {
	private final Sound a;

	public PacketPlayOutNamedSoundEffect(Sound a) { this.a = a; }

	public String toString() { return "NamedSoundEffect " + a; }
}
