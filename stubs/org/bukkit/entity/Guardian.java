// Server stand-in.
package org.bukkit.entity;

public interface Guardian extends LivingEntity {
}
