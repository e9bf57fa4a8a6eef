package me.dalsario.MobAI;

import static org.junit.Assert.*;

import example.Example;
import example.ProfileService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import me.dalsario.MobAI.Mobs.Entity.BetterHerobrine;

import net.minecraft.server.v1_9_R1.PacketPlayInUseEntity;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftEntity;
import org.bukkit.event.entity.EntityTargetEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MobAITest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Example example;

	@Before
	public void enable() throws Exception {
		BetterHerobrine.currentHerobrines.clear();
		example = new Example(plugins.getRoot());
	}

	private CraftEntity spawn(String mob) {
		return example.entity(example.run("spawn " + mob).split("\\s")[1]);
	}

	/** The damage the player takes in the ticks after the mob targets the player. */
	private double hunt(String mob, int ticks) {
		double health = example.player.getHealth();
		example.run("target " + spawn(mob).getEntityId());
		example.run("tick " + ticks);
		return health - example.player.getHealth();
	}

	private BetterHerobrine walkUntilHerobrine() {
		for (int moves = 0; BetterHerobrine.currentHerobrines.isEmpty(); moves++)
			assertTrue(moves < 300000 && example.run("move 1 0") != null);
		return BetterHerobrine.currentHerobrines.values().iterator().next();
	}

	@Test
	public void startReadsConfig() throws Exception {
		File config = new File(plugins.getRoot(), "MobAI/config.yml");
		Files.write(config.toPath(), "BetterMobs: [ZOMBIE]\nWorlds: [world]".getBytes());
		example = new Example(plugins.getRoot());
		assertEquals(0, hunt("SKELETON 5 0", 20), 0);
		assertEquals(3, hunt("ZOMBIE 1 0", 1), 0);
		Files.write(config.toPath(), "BetterMobs: [ZOMBIE]\nWorlds: [world_nether]".getBytes());
		example = new Example(plugins.getRoot());
		assertEquals(0, hunt("ZOMBIE 1 0", 20), 0);
	}

	@Test
	public void projectilesOfMobsButGhastsAreCancelled() {
		for (String shot : new String[] {"SKELETON ARROW", "WITCH SPLASH_POTION", "BLAZE FIREBALL", "GHAST FIREBALL"})
			assertEquals(shot, !shot.startsWith("GHAST"), example.run("shoot " + spawn(shot.split(" ")[0] + " 3 0").getEntityId() + " " + shot.split(" ")[1]).startsWith("cancelled"));
		assertEquals("launched\n", example.run("shoot 0 ARROW") + example.run("shoot dispenser ARROW").replace("launched\n", ""));
	}

	@Test
	public void walkingPushesNormalSkeletonsAndWitchesAway() {
		CraftEntity skeleton = spawn("SKELETON 3 0"), witch = spawn("WITCH 0 3"), wither = spawn("SKELETON -3 0 wither"), slow = spawn("WITCH 0 -3");
		example.run("effect " + slow.getEntityId() + " SLOW 1");
		example.run("move 0 0.01");
		example.run("tick 5");
		assertTrue(skeleton.getLocation().getX() > 3.1 && witch.getLocation().getZ() > 3.1);
		assertTrue(wither.getLocation().getX() == -3 && slow.getLocation().getZ() == -3);
	}

	@Test
	public void zombieHuntsThePlayerUntilThePlayerDies() {
		assertTrue(hunt("ZOMBIE 10 0", 300) >= 3);
		example.run("tick 1000");
		assertTrue(example.player.isDead() && example.server.getScheduler().getPendingTasks().isEmpty());
	}

	@Test
	public void creeperExplodes() {
		CraftEntity creeper = spawn("CREEPER 5 0");
		example.run("target " + creeper.getEntityId());
		assertTrue(example.run("tick 100").contains("player took"));
		assertTrue(creeper.isDead() && !example.world.getEntities().contains(creeper));
	}

	@Test
	public void wrapperByMobAndTarget() {
		assertEquals(0, hunt("ZOMBIE 1 0 baby", 20), 0);
		example.server.getPluginManager().callEvent(new EntityTargetEvent(spawn("ZOMBIE 1 0"), spawn("PIG 2 0")));
		assertTrue(example.server.getScheduler().getPendingTasks().isEmpty());
		assertEquals(4, hunt("SKELETON 15 0", 1), 0);
		assertEquals(8, hunt("SKELETON -1 0 wither", 1), 0);
	}

	@Test
	public void herobrineAppearsOnTheGroundAndHitsAfterEachTeleport() {
		BetterHerobrine herobrine = walkUntilHerobrine();
		assertEquals(64, herobrine.y, 0);
		assertTrue(example.run("tick 1").contains("NamedEntitySpawn " + herobrine.entityPlayer.getId() + " at "));
		assertEquals(64, herobrine.y, 0);
		assertEquals(16, example.player.getHealth(), 0);
		example.run("tick 100");
		assertEquals(12, example.player.getHealth(), 0);
		example.server.getOnlinePlayers().clear();
		example.run("tick 100");
		assertTrue(BetterHerobrine.currentHerobrines.isEmpty());
	}

	@Test
	public void hitsThroughTheChannelHurtHerobrineUntilHeDies() {
		PacketPlayInUseEntity packet = new PacketPlayInUseEntity(1, PacketPlayInUseEntity.EnumEntityUseAction.ATTACK);
		example.channel.writeInbound(packet);
		assertSame(packet, example.channel.readInbound());
		BetterHerobrine herobrine = walkUntilHerobrine();
		String id = " " + herobrine.entityPlayer.getId();
		example.run("hit" + id + " IRON_SWORD");
		example.run("hit 12345 DIAMOND_AXE");
		assertEquals(14, herobrine.entityPlayer.getHealth(), 0);
		example.player.teleport(example.player.getLocation().add(0, 1, 0));
		example.run("hit" + id + " STONE_SWORD");
		assertEquals(6.5, herobrine.entityPlayer.getHealth(), 0);
		example.player.teleport(example.player.getLocation().add(0, -1, 0));
		example.run("effect 0 INCREASE_DAMAGE 1");
		assertTrue(example.run("hit" + id + " IRON_SWORD").contains("EntityDestroy [" + id.trim() + "]"));
		assertTrue(BetterHerobrine.currentHerobrines.isEmpty());
		example.run("tick 300");
		assertEquals(16, example.player.getHealth(), 0);
	}

	@Test
	public void skinComesFromTheProfileService() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err));
		example = new Example(plugins.getRoot());
		System.setErr(stderr);
		assertTrue(err.toString().contains("Could not retrieve skins") && example.run("hit 0").contains("PLAYER"));
		ProfileService profiles = new ProfileService();
		example = new Example(plugins.getRoot());
		profiles.stop();
		assertTrue("textures".equals(MobAI.herobrineName) && MobAI.herobrineSignature != null);
		assertEquals(MobAI.herobrineValue, new BetterHerobrine(example.player.getLocation()).entityPlayer.getProfile().getProperties().get("textures").getValue());
	}
}
