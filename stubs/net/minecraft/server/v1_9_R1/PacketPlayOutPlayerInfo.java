// Minecraft server stand-in.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutPlayerInfo implements Packet {
	private final EnumPlayerInfoAction a;
	private final EntityPlayer[] b;

	public enum EnumPlayerInfoAction {
		ADD_PLAYER, REMOVE_PLAYER
	}

	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction a, EntityPlayer... b) {
		this.a = a;
		this.b = b;
	}

	public String toString() {
		String players = "";
		for (EntityPlayer player : b)
			players += " " + player.getId() + " " + player.getProfile().getProperties().keySet();
		return "PlayerInfo " + a + players;
	}
}
