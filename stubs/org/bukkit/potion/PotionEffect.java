// Server stand-in.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int amplifier;

	/**
	 * No duration, unlike Bukkit's.
	 */
	public PotionEffect(PotionEffectType type, int amplifier) {
		this.type = type;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() { return type; }
	public int getAmplifier() { return amplifier; }
}
