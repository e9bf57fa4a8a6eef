// Server stand-in: a player's channel, in and out.
package net.minecraft.server.v1_9_R1;

import io.netty.channel.*;
import io.netty.channel.embedded.*;

public class NetworkManager extends ChannelInboundHandlerAdapter {
	public final EmbeddedChannel channel = new EmbeddedChannel();

	public NetworkManager() { channel.pipeline().addLast("packet_handler", this); }
}
