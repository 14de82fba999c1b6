/*
 * Runs tasks for a loop whose thread comes from getThread: dispatch and enqueue put runnables into
 * the _queue slot, processNextEvent takes and runs them one at a time, and shutdown closes the
 * slot and then drains it. _queue changes only by compare-and-set and holds one of four things:
 * null when empty, a bare Runnable for a single task, a LockFreeTaskQueue once a second task
 * arrives, or the CLOSED marker. Tasks that arrive after completion, or that a closed queue
 * refuses, go to DefaultDispatcher. getNextTime and isQueueEmpty read these states without
 * changing them.
 */
package coroutines;

import collections.TaskQueue;
import intrinsics.TaskContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import lockfree.LockFreeTaskQueue;
import symbols.Symbol;

public abstract class EventLoopImpl extends EventLoopBase implements DelayProvider {
  public static final AtomicReferenceFieldUpdater queueUpdater =
      AtomicReferenceFieldUpdater.newUpdater(EventLoopImpl.class, Object.class, "_queue");
  public static final AtomicReferenceFieldUpdater delayedUpdater =
      AtomicReferenceFieldUpdater.newUpdater(EventLoopImpl.class, Object.class, "_delayed");

  private volatile Object _delayed;

  private volatile Object _queue;

  public static final AtomicIntegerFieldUpdater isCompletedUpdater =
      AtomicIntegerFieldUpdater.newUpdater(EventLoopImpl.class, "_isCompleted");

  /**
   * Nonzero once shutdown has begun; enqueue checks it on every retry.
   */
  private volatile int _isCompleted = 0;

  @Override
  public final void dispatch(TaskContext context, Runnable task) {
    enqueue(task);
  }

  /**
   * Retries until a compare-and-set stores the task or the task is refused. A stored task wakes
   * the loop thread, and a refused one falls through to DefaultDispatcher.
   */
  public void enqueue(Runnable task) {
    while (true) {
      Object queue = queueUpdater.get(this);
      if (isCompletedUpdater.get(this) != 0) {
        break;
      }
      added: {
        if (queue == null) {
          // The inner loop retries only while the slot is still null; any other value sends
          // control back to re-read the slot.
          do {
            if (queueUpdater.compareAndSet(this, null, task)) {
              break added;
            }
          } while (queueUpdater.get(this) == null);
          continue;
        }
        if (!(queue instanceof LockFreeTaskQueue)) {
          if (queue == EventLoopMarkers.CLOSED) {
            break;
          }
          // The existing single task is added first so order is kept. If the swap loses, this new
          // queue is dropped and the outer loop starts over.
          LockFreeTaskQueue newQueue = new LockFreeTaskQueue(8, true);
          newQueue.add((Runnable) queue);
          newQueue.add(task);
          do {
            if (queueUpdater.compareAndSet(this, queue, newQueue)) {
              break added;
            }
          } while (queueUpdater.get(this) == queue);
          continue;
        }
        LockFreeTaskQueue taskQueue = (LockFreeTaskQueue) queue;
        int result = taskQueue.add(task);
        // 0: added; 1: retry on the next queue; 2: hand the task to the default dispatcher.
        if (result != 0) {
          if (result != 1) {
            if (result != 2) {
              continue;
            }
            break;
          }
          LockFreeTaskQueue nextQueue = taskQueue.next();
          // Retries the swap until it wins or another thread has already moved _queue past this
          // queue.
          while (!queueUpdater.compareAndSet(this, queue, nextQueue) && queueUpdater.get(this) == queue) {}
          continue;
        }
      }
      // A caller on the loop thread is already running the loop, so only other threads need to
      // unpark it.
      Thread thread = getThread();
      if (Thread.currentThread() != thread) {
        LockSupport.unpark(thread);
      }
      return;
    }
    DefaultDispatcher.INSTANCE.enqueue(task);
  }

  @Override
  public void shutdown() {
    ThreadLocalEventLoop.currentLoop.set(null);
    // Set after the thread-local is cleared and before closing, so any later enqueue goes to
    // DefaultDispatcher.
    isCompletedUpdater.set(this, 1);
    closing: while (true) {
      Object queue = queueUpdater.get(this);
      Symbol closed = EventLoopMarkers.CLOSED;
      if (queue == null) {
        do {
          if (queueUpdater.compareAndSet(this, null, closed)) {
            break closing;
          }
        } while (queueUpdater.get(this) == null);
        continue;
      }
      if (queue instanceof LockFreeTaskQueue) {
        ((LockFreeTaskQueue) queue).close();
        break;
      }
      if (queue == closed) {
        break;
      }
      // A lone bare task is wrapped in a queue rather than dropped, so the drain below still runs
      // it.
      LockFreeTaskQueue newQueue = new LockFreeTaskQueue(8, true);
      newQueue.add((Runnable) queue);
      do {
        if (queueUpdater.compareAndSet(this, queue, newQueue)) {
          break closing;
        }
      } while (queueUpdater.get(this) == queue);
    }

    // Repeats until processNextEvent returns a positive value, which means nothing runnable
    // remains.
    while (true) {
      if (this.processNextEvent() <= 0L) {
        continue;
      }

      break;
    }
  }

  /**
   * Returns 0 when work is ready: pending tasks, a bare task in the slot, or a queue holding
   * tasks. Null and CLOSED give Long.MAX_VALUE.
   */
  public final long getNextTime() {
    TaskQueue pending = this.pendingTasks;
    if ((pending == null || pending.isEmpty() ? Long.MAX_VALUE : 0L) == 0L) {
      return 0L;
    }

    Object queue = queueUpdater.get(this);
    if (queue != null) {
      if (!(queue instanceof LockFreeTaskQueue)) {
        if (queue == EventLoopMarkers.CLOSED) {
          return Long.MAX_VALUE;
        }
        return 0L;
      }
      LockFreeTaskQueue taskQueue = (LockFreeTaskQueue) queue;
      long state = LockFreeTaskQueue.stateUpdater.get(taskQueue);
      // Head and tail indices packed in the state differ while the queue holds tasks.
      if ((0x3fffffffL & state) != ((state & 0xfffffffc0000000L) >> 30)) {
        return 0L;
      }
    }
    return Long.MAX_VALUE;
  }

  public final boolean isQueueEmpty() {
    TaskQueue pending = this.pendingTasks;
    if (pending != null && !pending.isEmpty()) {
      return false;
    }

    Object queue = queueUpdater.get(this);
    if (queue != null) {
      if (queue instanceof LockFreeTaskQueue) {
        LockFreeTaskQueue taskQueue = (LockFreeTaskQueue) queue;
        long state = LockFreeTaskQueue.stateUpdater.get(taskQueue);
        if ((0x3fffffffL & state) != ((state & 0xfffffffc0000000L) >> 30)) {
          return false;
        }
      } else if (queue != EventLoopMarkers.CLOSED) {
        return false;
      }
    }

    return true;
  }

  /**
   * Pending tasks run first. Otherwise one task is taken from _queue and run, and 0 is returned so
   * the caller loops again.
   */
  public final long processNextEvent() {
    if (this.processPendingTask()) {
      return 0L;
    }

    Runnable task;
    dequeue: while (true) {
      Object queue = queueUpdater.get(this);
      task = null;
      if (queue == null) {
        break;
      }
      if (queue instanceof LockFreeTaskQueue) {
        LockFreeTaskQueue taskQueue = (LockFreeTaskQueue) queue;
        Object first = taskQueue.poll();
        // FROZEN means this queue is sealed, so _queue moves on to its successor and the poll is
        // repeated.
        if (first == LockFreeTaskQueue.FROZEN) {
          LockFreeTaskQueue nextQueue = taskQueue.next();
          while (!queueUpdater.compareAndSet(this, queue, nextQueue) && queueUpdater.get(this) == queue) {}
          continue;
        }
        task = (Runnable) first;
      } else if (queue != EventLoopMarkers.CLOSED) {
        do {
          // Swapping the slot back to null lets only one caller win the bare task.
          if (queueUpdater.compareAndSet(this, queue, null)) {
            task = (Runnable) queue;
            break dequeue;
          }
        } while (queueUpdater.get(this) == queue);
        continue;
      }
      break;
    }

    if (task != null) {
      task.run();
      return 0L;
    }
    return this.getNextTime();
  }
}
