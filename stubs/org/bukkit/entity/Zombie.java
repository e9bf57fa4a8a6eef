// Server stand-in.
package org.bukkit.entity;

public interface Zombie extends LivingEntity {
}
