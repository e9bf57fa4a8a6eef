// Server stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

/**
 * No amount, unlike Bukkit's.
 */
public class ItemStack {
	private final Material type;

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
}
