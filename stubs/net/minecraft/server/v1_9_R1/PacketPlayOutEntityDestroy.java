// Server stand-in.
package net.minecraft.server.v1_9_R1;

import java.util.*;

public class PacketPlayOutEntityDestroy implements Packet {
	private final int[] a;

	public PacketPlayOutEntityDestroy(int... a) { this.a = a; }
	public String toString() { return "EntityDestroy " + Arrays.toString(a); }
}
