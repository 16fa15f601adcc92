// Stand-in for the Bukkit API, which can't be had here: runs tasks on the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	private record Task(Runnable runnable, long first, long period) {
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + delay, period));
		return tasks.size();
	}

	public void tick() {
		for (Task task : tasks) {
			if (tick >= task.first && (tick - task.first) % task.period == 0) {
				task.runnable.run();
			}
		}
		tick++;
	}

	public void cancelTasks() {
		tasks.clear();
	}
}
