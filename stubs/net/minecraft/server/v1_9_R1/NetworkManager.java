// Minecraft server stand-in: a player's channel. Packets sent go out on it; packets coming in pass this handler on.
package net.minecraft.server.v1_9_R1;

import io.netty.channel.*;
import io.netty.channel.embedded.*;

public class NetworkManager extends ChannelInboundHandlerAdapter {
	public final EmbeddedChannel channel = new EmbeddedChannel();

	public NetworkManager() { channel.pipeline().addLast("packet_handler", this); }
}
