/*
 * JUnit tests that start the plugin inside the Example harness, with a fresh harness for each test
 * in a temporary plugins folder, and drive it with text commands. Helpers spawn mobs and measure
 * how much health the lone player loses over a number of ticks after a mob targets him. The tests
 * cover config and skin loading, projectile cancelling, mobs moved by the player's walking,
 * hunting until death, which mobs get wrapped, creeper blasts and a Herobrine's whole life.
 */
package me.dalsario.MobAI;

import static org.junit.Assert.*;

import example.Example;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.*;

import me.dalsario.MobAI.Mobs.Entity.BetterHerobrine;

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
		// currentHerobrines is static and outlives each Example, so it is emptied before every
		// test.
		BetterHerobrine.currentHerobrines.clear();
		example = new Example(plugins.getRoot());
	}

	private CraftEntity spawn(String mob) {
		// spawn prints "TYPE id", so the second word is the new entity's id.
		return example.entity(example.run("spawn " + mob).split("\\s")[1]);
	}

	private double hunt(CraftEntity mob, int ticks) {
		// The result is health lost; 20 before and 17 after gives 3.
		double health = example.player.getHealth();
		example.run("target " + mob.getEntityId());
		example.run("tick " + ticks);
		return health - example.player.getHealth();
	}

	@Test
	public void startReadsConfig() throws Exception {
		// The harness answers {"id":"<32 hex digits>"}; characters 7 to 39 skip the 7-character
		// prefix and keep exactly the id.
		String id = new Scanner(new URL("https://api.mojang.com/users/profiles/minecraft/Herobrine").openStream()).next().substring(7, 39);
		assertEquals("textures", MobAI.herobrineName);
		assertTrue(new String(Base64.getDecoder().decode(MobAI.herobrineValue)).contains(id));
		File config = new File(plugins.getRoot(), "MobAI/config.yml");
		// The rewritten config wraps only zombies and only in world, so a skeleton 5 blocks away
		// deals nothing in 20 ticks, while a zombie 1 block away hits for 3 on the first tick.
		Files.write(config.toPath(), "BetterMobs: [ZOMBIE]\nWorlds: [world]".getBytes());
		example = new Example(plugins.getRoot());
		assertEquals(0, hunt(spawn("SKELETON 5 0"), 20), 0);
		assertEquals(3, hunt(spawn("ZOMBIE 1 0"), 1), 0);
		// With only world_nether listed, the player's world is excluded, so the same zombie deals
		// nothing.
		Files.write(config.toPath(), "BetterMobs: [ZOMBIE]\nWorlds: [world_nether]".getBytes());
		example = new Example(plugins.getRoot());
		assertEquals(0, hunt(spawn("ZOMBIE 1 0"), 20), 0);
	}

	@Test
	public void projectilesOfMobsButGhastsAreCancelled() {
		// Each entry is a shooter type and a projectile; only the ghast's fireball may come back
		// launched.
		for (String shot : new String[] {"SKELETON ARROW", "WITCH SPLASH_POTION", "BLAZE FIREBALL", "GHAST FIREBALL"})
			assertEquals(shot, !shot.startsWith("GHAST"), example.run("shoot " + spawn(shot.split(" ")[0] + " 3 0").getEntityId() + shot.substring(shot.indexOf(" "))).startsWith("cancelled"));
		// Shots from the player (id 0) and from a dispenser must not be cancelled.
		assertEquals("launched\nlaunched\n", example.run("shoot 0 ARROW") + example.run("shoot dispenser ARROW"));
	}

	@Test
	public void walkingPushesNormalSkeletonsAndWitchesAway() {
		// Four mobs stand 3 blocks from the player on each side; the wither skeleton and the
		// slowed witch must not move.
		CraftEntity skeleton = spawn("SKELETON 3 0"), witch = spawn("WITCH 0 3"), wither = spawn("SKELETON -3 0 wither"), slow = spawn("WITCH 0 -3");
		example.run("effect " + slow.getEntityId() + " SLOW 1");
		// One tiny step fires a PlayerMoveEvent, and the 5 ticks let any velocity it gave carry
		// the mobs.
		example.run("move 0 0.01");
		example.run("tick 5");
		assertTrue(skeleton.getLocation().getX() > 3.1 && witch.getLocation().getZ() > 3.1);
		assertTrue(wither.getLocation().getX() == -3 && slow.getLocation().getZ() == -3);
	}

	@Test
	public void zombieHuntsThePlayerUntilThePlayerDies() {
		// At 3 damage per 10-tick run, 7 hits take a 20-health player to 0, well inside 1300
		// ticks; after that, no task may still be pending.
		hunt(spawn("ZOMBIE 10 0"), 1300);
		assertTrue(example.player.isDead() && example.server.getScheduler().getPendingTasks().isEmpty());
	}

	@Test
	public void wrapperByMobAndTarget() {
		// A baby zombie must deal nothing, and a zombie that targets a pig must start no task.
		assertEquals(0, hunt(spawn("ZOMBIE 1 0 baby"), 20), 0);
		example.server.getPluginManager().callEvent(new EntityTargetEvent(spawn("ZOMBIE 1 0"), spawn("PIG 2 0")));
		assertTrue(example.server.getScheduler().getPendingTasks().isEmpty());
		// Both hit on the first tick: a skeleton at exactly 15 blocks is still within ranged reach
		// and deals 4, and a wither skeleton 1 block away deals 8.
		assertEquals(4, hunt(spawn("SKELETON 15 0"), 1), 0);
		assertEquals(8, hunt(spawn("SKELETON -1 0 wither"), 1), 0);
	}

	@Test
	public void creeperExplodes() {
		CraftEntity creeper = spawn("CREEPER 5 0");
		// Starting 5 blocks away, the creeper must close in, hurt the player with its blast and be
		// gone from the world.
		assertTrue(hunt(creeper, 100) > 0 && !example.server.world.getEntities().contains(creeper));
	}

	@Test
	public void herobrineAppearsOnTheGroundHitsAndDiesOfHits() {
		// The player walks one block per move until a Herobrine exists, failing after 300000
		// moves.
		for (int moves = 0; BetterHerobrine.currentHerobrines.isEmpty(); moves++)
			assertTrue(moves < 300000 && example.run("move 1 0") != null);
		BetterHerobrine herobrine = BetterHerobrine.currentHerobrines.values().iterator().next();
		String id = " " + herobrine.entityPlayer.getId();
		// His y must be ground level 64 both before and after the tick that sends his spawn
		// packet.
		assertTrue(herobrine.y == 64 && example.run("tick 1").contains("NamedEntitySpawn" + id + " at ") && herobrine.y == 64);
		example.run("tick 100");
		assertEquals(12, example.player.getHealth(), 0);
		example.run("hit" + id + " IRON_SWORD");
		// A hit on an unknown id must change nothing, so only the iron sword counts.
		example.run("hit 12345 DIAMOND_AXE");
		assertEquals(14, herobrine.entityPlayer.getHealth(), 0);
		// The attack packets must still reach the end of the pipeline past PacketReader.
		assertNotNull(example.channel.readInbound());
		// Strength level 1 on the player makes this stone sword hit take him from 14 to 7.5.
		example.run("effect 0 INCREASE_DAMAGE 1");
		example.run("hit" + id + " STONE_SWORD");
		assertEquals(7.5, herobrine.entityPlayer.getHealth(), 0);
		example.player.teleport(example.player.getLocation().add(0, 1, 0));
		// From one block higher, a wooden sword hit must finish him, sending EntityDestroy with
		// his id and leaving currentHerobrines empty.
		assertTrue(example.run("hit" + id + " WOOD_SWORD").contains("EntityDestroy [" + id.trim() + "]"));
		assertTrue(BetterHerobrine.currentHerobrines.isEmpty());
		example.run("tick 300");
		// Once he is gone, the player takes no more damage over 300 ticks.
		assertEquals(12, example.player.getHealth(), 0);
		example.run("move 1 0 300000");
		// After further walking, the player is taken off the online list, and within 100 ticks no
		// Herobrine and no task may remain.
		example.server.getOnlinePlayers().clear();
		example.run("tick 100");
		assertTrue(BetterHerobrine.currentHerobrines.isEmpty() && example.server.getScheduler().getPendingTasks().isEmpty());
	}
}
