// Stand-in for Bukkit's BukkitTask: a task the stand-in scheduler holds.
package org.bukkit.scheduler;

/**
 * Fields only here; Bukkit's BukkitTask offers getTaskId and cancel.
 */
public class BukkitTask {

	int id;
	Runnable run;
	long wait, period;
}
