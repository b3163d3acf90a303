// Stand-in for the server's scheduler: tasks run on ticks of the stand-in server, asynchronous ones too.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInScheduler implements BukkitScheduler {

    private final StandInServer server;
    private final List<Task> tasks = new ArrayList<>();
    private int ids = 0;
    private long currentTick = 0;

    private final class Task implements BukkitTask {
        final int id = ++ids;
        final Plugin owner;
        final Runnable runnable;
        final long period;
        final boolean sync;
        long nextRun;
        boolean cancelled;

        Task(Plugin owner, Runnable runnable, long delay, long period, boolean sync) {
            this.owner = owner;
            this.runnable = runnable;
            this.period = period;
            this.sync = sync;
            this.nextRun = currentTick + Math.max(delay, 1);
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public Plugin getOwner() {
            return owner;
        }

        @Override
        public boolean isSync() {
            return sync;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void cancel() {
            cancelTask(id);
        }
    }

    public StandInScheduler(StandInServer server) {
        this.server = server;
    }

    public long getCurrentTick() {
        return currentTick;
    }

    /** Advances the server by one tick and runs every task that is due. */
    public void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        synchronized (tasks) {
            for (Task task : tasks) {
                if (!task.cancelled && task.nextRun <= currentTick) {
                    due.add(task);
                }
            }
        }
        for (Task task : due) {
            if (task.cancelled) {
                continue;
            }
            // Asynchronous tasks run here on the ticking thread, in turn with the rest, unlike
            // CraftBukkit, which hands them to a thread pool.
            try {
                task.runnable.run();
            } catch (Throwable t) {
                server.getLogger().log(Level.WARNING, "Task #" + task.id + " for " + task.owner.getDescription().getFullName()
                        + " generated an exception", t);
            }
            if (task.period > 0) {
                task.nextRun = currentTick + task.period;
            } else {
                task.cancelled = true;
            }
        }
        synchronized (tasks) {
            tasks.removeIf(t -> t.cancelled);
        }
    }

    private Task add(Plugin plugin, Runnable runnable, long delay, long period, boolean sync) {
        // A null plugin gives IllegalPluginAccessException and a null runnable is accepted, unlike
        // CraftBukkit, which throws IllegalArgumentException for either.
        if (plugin == null || !plugin.isEnabled()) {
            throw new org.bukkit.plugin.IllegalPluginAccessException("Plugin attempted to register task while disabled");
        }
        Task task = new Task(plugin, runnable, delay, period, sync);
        synchronized (tasks) {
            tasks.add(task);
        }
        return task;
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, -1, true).id;
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
        return scheduleSyncDelayedTask(plugin, task, 0);
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        // A negative period becomes 1 here and in the timer methods, so the task repeats every
        // tick, unlike CraftBukkit, where only 0 becomes 1 and a negative period means no repeat.
        return add(plugin, task, delay, Math.max(period, 1), true).id;
    }

    @Override
    public void cancelTask(int taskId) {
        synchronized (tasks) {
            for (Task task : tasks) {
                if (task.id == taskId) {
                    task.cancelled = true;
                }
            }
        }
    }

    @Override
    public void cancelTasks(Plugin plugin) {
        synchronized (tasks) {
            for (Task task : tasks) {
                if (task.owner == plugin) {
                    task.cancelled = true;
                }
            }
        }
    }

    @Override
    public boolean isQueued(int taskId) {
        synchronized (tasks) {
            for (Task task : tasks) {
                if (task.id == taskId && !task.cancelled) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return add(plugin, task, 0, -1, true);
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        return add(plugin, task, 0, -1, false);
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, -1, true);
    }

    @Override
    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, -1, false);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, Math.max(period, 1), true);
    }

    @Override
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, Math.max(period, 1), false);
    }
}
