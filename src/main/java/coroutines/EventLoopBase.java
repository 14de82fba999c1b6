package coroutines;

import collections.TaskQueue;
import intrinsics.TaskContext;

/**
 * The base of every event loop: the tasks handed to it directly, which run before its shared queue,
 * and the members a concrete loop provides.
 */
public abstract class EventLoopBase {
  /** Null until a caller hands the loop a queue of its own. */
  public TaskQueue pendingTasks;

  /** Runs at most one pending task and says whether it ran one. */
  public boolean processPendingTask() {
    TaskQueue pending = pendingTasks;
    Runnable task = pending == null ? null : pending.poll();
    if (task == null) {
      return false;
    }
    task.run();
    return true;
  }

  public abstract void dispatch(TaskContext context, Runnable task);

  public abstract void shutdown();

  /** The thread that runs this loop, which enqueue unparks when a task arrives. */
  public abstract Thread getThread();
}
