/*
 * Builds a fake player entity that shows up as "Herobrine" with a downloaded skin and is displayed
 * to individual players by sending packets. The static loadHerobrineSkin fetches skin texture data
 * into static fields on MobAI, and the constructor reads those fields, so it should run first for
 * the skin to appear. Each instance registers itself in currentHerobrines under its entity id and
 * leaves it through destroy or kill. The stored x, y, z are the position that spawn and teleport
 * move the entity to. handleDamage tracks health against hits and kills the entity at zero.
 */
package me.dalsario.MobAI.Mobs.Entity;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.dalsario.MobAI.API.Reflection;
import me.dalsario.MobAI.MobAI;

import net.minecraft.server.v1_9_R1.EntityPlayer;
import net.minecraft.server.v1_9_R1.PacketPlayOutAnimation;
import net.minecraft.server.v1_9_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_9_R1.PacketPlayOutEntityStatus;
import net.minecraft.server.v1_9_R1.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_9_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_9_R1.PlayerInteractManager;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.craftbukkit.v1_9_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class BetterHerobrine extends Reflection {
	
	private int entityID;
	private GameProfile profile;
	/**
	 * Last known position; spawn(Player) and both teleport methods move the entity here before
	 * sending the spawn packets.
	 */
	public double x;
	public double y;
	public double z;
	public final World world;
	/**
	 * A fresh random id for each instance, used as the profile id.
	 */
	public UUID UID = UUID.randomUUID();
	public EntityPlayer entityPlayer;
	/**
	 * Registry of live instances keyed by entityID, filled by the constructor and cleared by
	 * destroy; a concurrent map so it can be changed while other threads read it.
	 */
	public static Map<Integer, BetterHerobrine> currentHerobrines = new ConcurrentHashMap<>();
	
	public static void loadHerobrineSkin() {
		try {
			URL uuidURL = new URL("https://api.mojang.com/users/profiles/minecraft/Herobrine");
			
			String uuidJson = new Scanner(uuidURL.openStream(), "UTF-8").useDelimiter("\\A").next();
			// Takes 32 characters starting at index 7 of the raw response text and uses them as
			// the profile id in the second request.
			String skinUUID = uuidJson.substring(7, 39);
			
			URL url = new URL("https://sessionserver.mojang.com/session/minecraft/profile/" + skinUUID + "?unsigned=false");
			URLConnection uc = url.openConnection();
			String json = new Scanner(uc.getInputStream(), "UTF-8").useDelimiter("\\A").next();
			
			JSONParser parser = new JSONParser();
			Object object = parser.parse(json);
			
			JSONArray properties = (JSONArray) ((JSONObject) object).get("properties");
			// Each property overwrites the name and value, so the last entry wins; a failure on
			// one entry is printed and the loop goes on to the next.
			for (int i = 0; i < properties.size(); i++) {
				try {
					JSONObject property = (JSONObject) properties.get(i);
					MobAI.herobrineName = (String) property.get("name");
					MobAI.herobrineValue = (String) property.get("value");
					
					if (property.containsKey("signature")) {
						String signature = (String) property.get("signature");
						
						// The signature is only replaced when one is present and non-null, so an
						// earlier value survives otherwise.
						if (signature != null) MobAI.herobrineSignature = signature;
					}
				} catch (Exception err) {
					err.printStackTrace();
				}
			}
			
		} catch (IOException | ParseException e) {
			
			System.err.println("/=====================================================\\");
			System.err.println("|[Better MobAI] Could not retrieve skins:             |");
			System.err.println("|[Better MobAI] You are not connected to the internet!|");
			System.err.println("\\=====================================================/");
		}
		
	}
	
	public BetterHerobrine(Location location) {
		profile = new GameProfile(UID, "Herobrine");
		
		x = location.getX();
        y = location.getY();
        z = location.getZ();
        world = location.getWorld();
        
		// Attaches the skin as a profile property keyed by its own name, using whatever
		// loadHerobrineSkin last stored.
		profile.getProperties().put(MobAI.herobrineName, new Property(MobAI.herobrineName, MobAI.herobrineValue, MobAI.herobrineSignature));
		
		entityPlayer = new EntityPlayer(((CraftServer) MobAI.getInstance().getServer()).getServer(), ((CraftWorld) location.getWorld()).getHandle(), profile,
				new PlayerInteractManager(((CraftWorld) location.getWorld()).getHandle()));
		
		// Starting health is read from the Herobrine.Health setting.
		entityPlayer.setHealth((float) MobAI.settings.configuration.getDouble("Herobrine.Health"));
		world.playSound(new Location(world, x, y, z), Sound.ENTITY_BLAZE_AMBIENT, 2f, 1f);
		entityPlayer.yaw = 0f;
		entityPlayer.pitch = 0f;
		// The id is cached because every packet and the registry key use it, and it must match
		// what destroy removes.
		entityID = entityPlayer.getId();
		
		currentHerobrines.put(entityID, this);
	}
	
	public void animation(int animation) {
		PacketPlayOutAnimation packet = new PacketPlayOutAnimation();
		
		// Fields "a" and "b" are set by reflection through the inherited setValue; the animation
		// code is narrowed to a byte.
		setValue(packet, "a", entityID);
		setValue(packet, "b", (byte) animation);
		sendPacket(packet);
	}
	
	public void status(int status) {
		PacketPlayOutEntityStatus packet = new PacketPlayOutEntityStatus();
		
		setValue(packet, "a", entityID);
		setValue(packet, "b", (byte) status);
		sendPacket(packet);
	}
	
	public void spawn(Player player) {
		// The player-info ADD must go before the named-entity spawn packet, since the client needs
		// the profile to draw the entity.
		entityPlayer.teleportTo(new Location(world, x, y, z), false);
		sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{entityPlayer}), player);
		sendPacket(new PacketPlayOutNamedEntitySpawn(entityPlayer), player);
	}
	
	/**
	 * Same as spawn(Player), but first stores the new position.
	 */
	public void spawn(Location location, Player player) {
		x = location.getX();
        y = location.getY();
        z = location.getZ();
		entityPlayer.teleportTo(new Location(world, x, y, z), false);
		sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{entityPlayer}), player);
		sendPacket(new PacketPlayOutNamedEntitySpawn(entityPlayer), player);
	}
	
	/**
	 * Sends the player-info REMOVE, then destroys the entity by id, for this player only.
	 */
	public void remove(Player player) {
		sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[]{entityPlayer}), player);
		PacketPlayOutEntityDestroy packet = new PacketPlayOutEntityDestroy(new int[]{entityID});
		sendPacket(packet, player);
	}
	
	/**
	 * Hides the entity from one player and drops it from the registry, so other viewers still see
	 * it.
	 */
	public void destroy(Player player) {
		remove(player);
		currentHerobrines.remove(entityID);
	}
	
	/**
	 * Sends status 3 through the inherited sendPacket before destroying.
	 */
	public void kill(Player player) {
		status(3);
		destroy(player);
	}

	/**
	 * The client is made to drop the old entity before spawn re-sends it at the new stored
	 * position.
	 */
	public void teleport(Location location, Player player) {
		x = location.getX();
        y = location.getY();
        z = location.getZ();
        
		remove(player);
		spawn(player);
	}
	
	public void teleport(double x, double y, double z, Player player) {
		this.x = x;
        this.y = y;
        this.z = z;
        
		remove(player);
		spawn(player);
	}

	/**
	 * Example: a diamond sword gives 7, ×1.5 in the air = 10.5, and Strength amplifier 1
	 * multiplies by (1+1)×1.3 = 2.6, giving 27.3 subtracted from health. Any item not listed does
	 * 1.
	 */
	public void handleDamage(Player player) {
		ItemStack itemStack = player.getItemInHand();
		double baseDamage = 0;
		
		switch (itemStack.getType()) {
			case IRON_SPADE: baseDamage = 4.5; break;
			case IRON_PICKAXE: baseDamage = 4; break;
			case IRON_AXE: baseDamage = 9; break;
			case IRON_SWORD: baseDamage = 6; break;
			case WOOD_SWORD: baseDamage = 4; break;
			case WOOD_SPADE: baseDamage = 2.5; break;
			case WOOD_PICKAXE: baseDamage = 2; break;
			case WOOD_AXE: baseDamage = 7; break;
			case STONE_SWORD: baseDamage = 5; break;
			case STONE_SPADE: baseDamage = 3.5; break;
			case STONE_PICKAXE: baseDamage = 3; break;
			case STONE_AXE: baseDamage = 9; break;
			case DIAMOND_SWORD: baseDamage = 7; break;
			case DIAMOND_SPADE: baseDamage = 5.5; break;
			case DIAMOND_PICKAXE: baseDamage = 5; break;
			case DIAMOND_AXE: baseDamage = 9; break;
			case GOLD_SWORD: baseDamage = 4; break;
			case GOLD_SPADE: baseDamage = 2.5; break;
			case GOLD_PICKAXE: baseDamage = 2; break;
			case GOLD_AXE: baseDamage = 7; break;

			default: baseDamage = 1;
		}

		if (!player.isOnGround()) baseDamage *= 1.5;
		
		if (player.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)) {
			for (PotionEffect effect : player.getActivePotionEffects()) {
				if (effect.getType().equals(PotionEffectType.INCREASE_DAMAGE))
					baseDamage *= ((effect.getAmplifier() + 1) * 1.3);
			}
		}

		// Health is kept on the entity itself, so each hit lowers what the constructor set from
		// the config.
		entityPlayer.setHealth((float) (entityPlayer.getHealth() - baseDamage));
		
		// At zero or below, the death sound plays and kill removes the entity for this attacker.
		if (entityPlayer.getHealth() <= 0f) {
			world.playSound(new Location(world, x, y, z), Sound.ENTITY_PLAYER_DEATH, 1f, 1f);
			kill(player);
		}
	}

	/**
	 * Damage is a fixed amount from the Herobrine.Damage setting, applied directly to the player.
	 */
	public void attack(Player player) {
	    player.damage(MobAI.settings.configuration.getDouble("Herobrine.Damage"));
	}
}
