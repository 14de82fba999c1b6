package coroutines;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * An event loop with a daemon worker thread of its own. INSTANCE is the shared loop that takes the
 * tasks of loops that are shut down.
 */
public class DefaultDispatcher extends EventLoopImpl {
  public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

  private final AtomicReference<Thread> worker = new AtomicReference<>();

  public DefaultDispatcher() {}

  /** Starts the worker the first time it is asked for. */
  @Override
  public Thread getThread() {
    Thread thread = worker.get();
    if (thread == null) {
      Thread created = new Thread(this::run, "DefaultDispatcher");
      created.setDaemon(true);
      // Only the thread that wins the race starts its worker; the others use the winner's.
      if (worker.compareAndSet(null, created)) {
        created.start();
      }
      thread = worker.get();
    }
    return thread;
  }

  private void run() {
    while (isCompletedUpdater.get(this) == 0) {
      long waitNanos = processNextEvent();
      // enqueue unparks this thread when a task arrives, so a long park never misses one.
      if (waitNanos > 0) {
        LockSupport.parkNanos(waitNanos);
      }
    }
  }
}
