// Server stand-in.
package org.bukkit;

public interface World {
	String getName();

	int getHighestBlockYAt(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	boolean createExplosion(Location location, float power);
}
