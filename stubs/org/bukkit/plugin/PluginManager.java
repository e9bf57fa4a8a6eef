// Server stand-in: calls @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	/**
	 * Ignores the plugin and priority; handlers run in registration order.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.put(method, listener);
		}
	}

	public void callEvent(Object event) {
		handlers.keySet().stream().filter(method -> method.getParameterTypes()[0].isInstance(event)).forEach(method -> {
			try {
				// A failing handler throws here; Bukkit logs it.
				method.invoke(handlers.get(method), event);
			} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
		});
	}
}
