// Server stand-in's start: one player, MobAI, commands on standard input.
package example;

import io.netty.channel.embedded.*;

import java.io.*;
import java.net.*;
import java.util.*;

import net.minecraft.server.v1_9_R1.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_9_R1.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.bukkit.potion.*;

public class Example {
	public final CraftServer server = new CraftServer();
	public final CraftPlayer player;
	public final EmbeddedChannel channel;

	// Stand-in for Mojang's profile service.
	static {
		// Every https request is answered in memory instead of by Mojang's services. A host
		// starting with api gets an id built from the last path part. Any other host gets one
		// textures property whose Base64 value names that last path part. Other protocols keep
		// Java's default handlers. The factory can be set only once per JVM, and a static block
		// ensures that.
		URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new URLStreamHandler() {
			protected URLConnection openConnection(URL url) {
				return new URLConnection(url) {
					public void connect() {
					}

					public InputStream getInputStream() {
						String last = new File(url.getPath()).getName();
						return new ByteArrayInputStream((url.getHost().startsWith("api") ? "{\"id\":\"" + UUID.nameUUIDFromBytes(last.getBytes()).toString().replace("-", "") + "\"}"
								: "{\"properties\":[{\"name\":\"textures\",\"value\":\"" + Base64.getEncoder().encodeToString(("{\"profileId\":\"" + last + "\"}").getBytes()) + "\"}]}").getBytes());
					}
				};
			}
		} : null);
	}

	public Example(File pluginsFolder) throws ReflectiveOperationException {
		JavaPlugin.enable(server, pluginsFolder);
		player = server.join();
		channel = player.getHandle().playerConnection.networkManager.channel;
	}

	public static void main(String[] args) throws Exception {
		Example example = new Example(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			System.out.print(example.run(in.nextLine()));
	}

	public String run(String command) {
		String[] c = command.trim().split(" +");
		String out = "";
		try {
			switch (c[0]) {
			case "spawn":
				CraftEntity mob = server.world.spawnEntity(new Location(server.world, Double.parseDouble(c[2]), CraftWorld.GROUND, Double.parseDouble(c[3])), EntityType.valueOf(c[1]));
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
				CraftEntity projectile = new CraftEntity(EntityType.valueOf(c[2]), player.getLocation());
				projectile.shooter = c[1].equals("dispenser") ? c[1] : entity(c[1]);
				ProjectileLaunchEvent launch = new ProjectileLaunchEvent(projectile);
				server.getPluginManager().callEvent(launch);
				out = launch.isCancelled() ? "cancelled\n" : "launched\n";
				break;
			case "effect":
				entity(c[1]).addPotionEffect(new PotionEffect(PotionEffectType.valueOf(c[2]), Integer.parseInt(c[3]) - 1));
				break;
			case "hit":
				// Handled on the next tick.
				player.itemInHand = new ItemStack(Material.valueOf(c.length > 2 ? c[2] : "AIR"));
				channel.writeInbound(new PacketPlayInUseEntity(Integer.parseInt(c[1]), PacketPlayInUseEntity.EnumEntityUseAction.ATTACK));
			case "tick":
				for (int i = c[0].equals("tick") ? Integer.parseInt(c[1]) : 1; i > 0; i--)
					server.tick();
				for (CraftEntity e : server.world.getEntities())
					out += String.format("%s %d at %.1f %.1f %.1f health %.1f%n", e.getType(), e.getEntityId(), e.getLocation().getX(), e.getLocation().getY(), e.getLocation().getZ(), e.getHealth());
				break;
			default:
				throw new IllegalArgumentException("commands: spawn, target, move, shoot, effect, hit, tick");
			}
		} catch (RuntimeException e) {
			out = e + "\n";
		}
		for (Object packet; (packet = channel.readOutbound()) != null;)
			out += "packet " + packet + "\n";
		return out;
	}

	public CraftEntity entity(String id) {
		return id.equals("0") ? player : server.world.getEntities().stream().filter(entity -> id.equals("" + entity.getEntityId())).findAny().get();
	}
}
