package coroutines;

import symbols.Symbol;

/** Markers that stand in an event loop's queue slot. */
public final class EventLoopMarkers {
  /** The queue slot of a loop that is shut down and takes no more tasks. */
  public static final Symbol CLOSED = new Symbol("CLOSED");

  private EventLoopMarkers() {}
}
