// Server stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

/**
 * Unlike Bukkit's, not cancellable, target fixed.
 */
public class EntityTargetEvent {
	private final Entity entity, target;

	public EntityTargetEvent(Entity entity, Entity target) {
		this.entity = entity;
		this.target = target;
	}

	public Entity getEntity() { return entity; }
	public Entity getTarget() { return target; }
}
