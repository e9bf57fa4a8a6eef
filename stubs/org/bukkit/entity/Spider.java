// Server stand-in.
package org.bukkit.entity;

public interface Spider extends LivingEntity {
}
