// Server stand-in.
package net.minecraft.server.v1_9_R1;

public class PlayerConnection {
	public final NetworkManager networkManager;

	public PlayerConnection(NetworkManager networkManager) { this.networkManager = networkManager; }
	public void sendPacket(Packet packet) { networkManager.channel.writeAndFlush(packet); }
}
