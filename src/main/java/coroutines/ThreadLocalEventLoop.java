package coroutines;

/** The event loop that belongs to the current thread, if any. */
public final class ThreadLocalEventLoop {
  public static final ThreadLocal<EventLoopBase> currentLoop = new ThreadLocal<>();

  private ThreadLocalEventLoop() {}
}
