// Stand-in for Bukkit's scheduler: delayed and repeating tasks run on the server thread as it ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Integer, BukkitTask> tasks = new LinkedHashMap<Integer, BukkitTask>();
	private int lastId;

	public BukkitTask runTaskLater(JavaPlugin pl, Runnable run, long delay) {
		return schedule(run, delay, 0);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin pl, Runnable run, long delay, long period) {
		return schedule(run, delay, period).id;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public void tick() {
		for (BukkitTask task : new ArrayList<BukkitTask>(tasks.values())) {
			if (tasks.containsKey(task.id) && --task.wait <= 0) {
				task.wait = task.period;
				// A period of 0 or less ends the task after one run here; Bukkit repeats period 0
				// every tick.
				if (task.period <= 0) {
					tasks.remove(task.id);
				}
				task.run.run();
			}
		}
	}

	private BukkitTask schedule(Runnable run, long delay, long period) {
		BukkitTask task = new BukkitTask();
		task.id = ++lastId;
		task.run = run;
		task.wait = delay;
		task.period = period;
		tasks.put(task.id, task);
		return task;
	}
}
