// Server stand-in.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, INCREASE_DAMAGE
}
