// Server stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.util.Vector;

public interface Entity {
	EntityType getType();

	Location getLocation();

	World getWorld();

	void setVelocity(Vector velocity);

	List<Entity> getNearbyEntities(double x, double y, double z);

	boolean isOnGround();

	boolean isDead();

	void remove();
}
