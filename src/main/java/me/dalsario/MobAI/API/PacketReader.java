/*
 * Watches one player's inbound Netty traffic for attack packets whose target id is a key in
 * BetterHerobrine.currentHerobrines. For each match it queues that Herobrine's handleDamage, with
 * this player as the attacker, onto the server's main thread. Every packet, matched or not, is
 * then passed on down the pipeline unchanged.
 */
package me.dalsario.MobAI.API;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import me.dalsario.MobAI.MobAI;
import me.dalsario.MobAI.Mobs.Entity.BetterHerobrine;

import net.minecraft.server.v1_9_R1.PacketPlayInUseEntity;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Hands a player's attacks on a Herobrine, who exists only in packets, to him.
 */
public class PacketReader extends ChannelInboundHandlerAdapter {
	/**
	 * The player whose connection this handler sits on, credited as the attacker.
	 */
	private final Player player;

	public PacketReader(Player player) {
		this.player = player;
	}

	@Override
	public void channelRead(ChannelHandlerContext context, Object packet) throws Exception {
		// a() gives the packet's action; only ATTACK is looked at, and every other use passes
		// straight through.
		if (packet instanceof PacketPlayInUseEntity && ((PacketPlayInUseEntity) packet).a() == PacketPlayInUseEntity.EnumEntityUseAction.ATTACK) {
			// The target's entity id sits in the packet's private field a, so it is read
			// reflectively; if that read fails, getValue gives null and the lookup finds no
			// Herobrine.
			final BetterHerobrine herobrine = BetterHerobrine.currentHerobrines.get(Reflection.getValue(packet, "a"));
			if (herobrine != null) {
				// channelRead runs on a Netty thread, so the damage is handed to the Bukkit
				// scheduler to run on the main thread at the next tick.
				Bukkit.getScheduler().scheduleSyncDelayedTask(MobAI.getInstance(), new Runnable() {
					public void run() {
						herobrine.handleDamage(player);
					}
				});
			}
		}
		// Forwarding is needed so the server's own packet_handler, which sits after this handler,
		// still gets every packet.
		super.channelRead(context, packet);
	}
}
