// Server stand-in.
package org.bukkit;

import org.bukkit.util.*;

public class Location {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Location subtract(Location location) { return add(-location.x, -location.y, -location.z); }
	/**
	 * No world check here, unlike Bukkit, which throws IllegalArgumentException for locations in
	 * different worlds.
	 */
	public double distance(Location location) { return clone().subtract(location).toVector().length(); }
	public Vector toVector() { return new Vector(x, y, z); }

	public Location clone() { return new Location(world, x, y, z); }
}
