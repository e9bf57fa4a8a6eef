// Server stand-in.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutAnimation implements Packet {
}
