// Server stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public interface Player extends LivingEntity {
	boolean isOnline();

	void playSound(Location location, Sound sound, float volume, float pitch);

	ItemStack getItemInHand();
}
