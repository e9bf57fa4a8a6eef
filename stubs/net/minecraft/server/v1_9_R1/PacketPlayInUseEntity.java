// Server stand-in.
package net.minecraft.server.v1_9_R1;

public class PacketPlayInUseEntity implements Packet {
	private final int a;
	private final EnumEntityUseAction action;

	public enum EnumEntityUseAction {
		ATTACK
	}

	public PacketPlayInUseEntity(int a, EnumEntityUseAction action) {
		this.a = a;
		this.action = action;
	}

	public EnumEntityUseAction a() { return action; }
}
