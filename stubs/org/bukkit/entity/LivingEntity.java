// Server stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.potion.*;

public interface LivingEntity extends Entity {
	void damage(double amount);

	void damage(double amount, Entity source);

	boolean hasPotionEffect(PotionEffectType type);

	Collection<PotionEffect> getActivePotionEffects();
}
