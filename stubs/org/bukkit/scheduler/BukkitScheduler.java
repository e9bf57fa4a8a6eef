// Server stand-in: runs its tasks tick by tick.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.*;

public class BukkitScheduler {
	private final TreeMap<Integer, Object[]> tasks = new TreeMap<>();
	private int lastId;
	private long currentTick;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		tasks.put(++lastId, new Object[] {runnable, currentTick + Math.max(1, delay), period});
		return lastId;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable runnable) { return scheduleSyncRepeatingTask(plugin, runnable, 0, -1); }
	public void cancelTask(int id) { tasks.remove(id); }
	/**
	 * Gives task ids, where Bukkit gives BukkitTask objects.
	 */
	public Set<Integer> getPendingTasks() { return tasks.keySet(); }

	/**
	 * No Bukkit counterpart; the server drives ticks.
	 */
	public void tick() {
		currentTick++;
		for (Integer id : new ArrayList<>(getPendingTasks())) {
			Object[] task = tasks.get(id);
			if (task != null && (long) task[1] <= currentTick) {
				task[1] = currentTick + Math.max(1, (long) task[2]);
				if ((long) task[2] < 0)
					cancelTask(id);
				((Runnable) task[0]).run();
			}
		}
	}
}
