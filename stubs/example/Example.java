// Stand-in for a Minecraft server's start: the stand-in server with the world "world" and one
// player, MobAI enabled from plugin.yml, and commands, one a line, from standard input.
package example;

import io.netty.channel.embedded.*;

import java.io.*;
import java.util.*;

import net.minecraft.server.v1_9_R1.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_9_R1.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.*;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.bukkit.potion.*;

public class Example {
	public final CraftServer server = new CraftServer();
	public final CraftWorld world = server.world;
	public final CraftPlayer player;
	public final EmbeddedChannel channel;

	public Example(File pluginsFolder) throws ReflectiveOperationException {
		JavaPlugin.enable(server, pluginsFolder);
		player = server.join();
		channel = player.getHandle().playerConnection.networkManager.channel;
	}

	public static void main(String[] args) throws Exception {
		ProfileService profiles = new ProfileService();
		Example example = new Example(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			System.out.print(example.run(in.nextLine()));
		profiles.stop();
	}

	/** Runs a command; returns what the player would notice. */
	public String run(String command) {
		String[] c = command.trim().split(" +");
		String out = "";
		double health = player.getHealth();
		try {
			switch (c[0]) {
			case "spawn":
				CraftEntity mob = world.spawnEntity(new Location(world, Double.parseDouble(c[2]), CraftWorld.GROUND, Double.parseDouble(c[3])), EntityType.valueOf(c[1]));
				mob.getHandle().baby = command.endsWith(" baby");
				mob.getHandle().skeletonType = command.endsWith(" wither") ? 1 : 0;
				out = mob.getType() + " " + mob.getEntityId() + "\n";
				break;
			case "target":
				server.getPluginManager().callEvent(new EntityTargetEvent(entity(c[1]), player));
				break;
			case "move":
				for (int i = c.length > 3 ? Integer.parseInt(c[3]) : 1; i > 0; i--) {
					Location to = player.getLocation().add(Double.parseDouble(c[1]), 0, Double.parseDouble(c[2]));
					server.getPluginManager().callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
					player.teleport(to);
				}
				break;
			case "shoot":
				CraftEntity projectile = new CraftEntity(EntityType.valueOf(c[2]), player.getLocation(), new Entity());
				projectile.shooter = c[1].equals("dispenser") ? c[1] : entity(c[1]);
				ProjectileLaunchEvent launch = new ProjectileLaunchEvent(projectile);
				server.getPluginManager().callEvent(launch);
				out = launch.isCancelled() ? "cancelled\n" : "launched\n";
				break;
			case "effect":
				entity(c[1]).addPotionEffect(new PotionEffect(PotionEffectType.valueOf(c[2]), Integer.parseInt(c[3]) - 1));
				break;
			case "hit":
				// The attack comes in on the player's channel; the next tick handles it.
				player.itemInHand = new ItemStack(Material.valueOf(c.length > 2 ? c[2] : "AIR"));
				channel.writeInbound(new PacketPlayInUseEntity(Integer.parseInt(c[1]), PacketPlayInUseEntity.EnumEntityUseAction.ATTACK));
			case "tick":
				for (int i = c[0].equals("tick") ? Integer.parseInt(c[1]) : 1; i > 0; i--)
					server.tick();
				for (CraftEntity e : world.getEntities())
					out += String.format("%s %d at %.1f %.1f %.1f health %.1f%n", e.getType(), e.getEntityId(), e.getLocation().getX(), e.getLocation().getY(), e.getLocation().getZ(), e.getHealth());
				break;
			default:
				out = "commands: spawn TYPE X Z [baby|wither], target ID, move DX DZ [N], shoot ID|dispenser TYPE, effect ID TYPE LEVEL, hit ID [MATERIAL], tick N\n";
			}
		} catch (RuntimeException e) {
			out = e + "\n";
		}
		for (Object packet; (packet = channel.readOutbound()) != null;)
			out += "packet " + packet + "\n";
		if (player.getHealth() != health)
			out += String.format("player took %.1f damage, health %.1f%n", health - player.getHealth(), player.getHealth());
		return out;
	}

	/** The entity with this id, 0 for the player. */
	public CraftEntity entity(String id) {
		for (CraftEntity entity : world.getEntities()) {
			if (id.equals("" + entity.getEntityId()))
				return entity;
		}
		if (id.equals("0"))
			return player;
		throw new IllegalArgumentException("no entity " + id);
	}
}
