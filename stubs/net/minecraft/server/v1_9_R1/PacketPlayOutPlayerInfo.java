// Server stand-in.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutPlayerInfo implements Packet {
	private final EnumPlayerInfoAction a;
	private final int b;

	public enum EnumPlayerInfoAction {
		ADD_PLAYER, REMOVE_PLAYER
	}

	/**
	 * Only the first player's id is kept, unlike the server's packet, which lists all of them.
	 */
	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction a, EntityPlayer... b) {
		this.a = a;
		this.b = b[0].getId();
	}

	public String toString() { return "PlayerInfo " + a + " " + b; }
}
