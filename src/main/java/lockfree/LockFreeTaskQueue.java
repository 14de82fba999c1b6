package lockfree;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import symbols.Symbol;

/**
 * A bounded lock-free FIFO of tasks. Every change to the head and tail indices and the flags goes
 * through a CAS on one state word. Slots are never reused: once the queue is full it freezes, and
 * next() hands on the tasks not yet taken to a successor sized to that backlog, so memory follows
 * the backlog rather than the number of tasks run.
 */
public class LockFreeTaskQueue {
  /** What poll returns once this queue is frozen; its tasks are then taken from next(). */
  public static final Symbol FROZEN = new Symbol("FROZEN");

  public static final AtomicLongFieldUpdater stateUpdater =
      AtomicLongFieldUpdater.newUpdater(LockFreeTaskQueue.class, "_state");
  private static final AtomicReferenceFieldUpdater nextUpdater =
      AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, LockFreeTaskQueue.class, "_next");

  // Bits 0-29 hold the head index and bits 30-59 the tail index, as EventLoopImpl decodes them.
  private static final long INDEX_MASK = 0x3fffffffL;
  private static final int TAIL_SHIFT = 30;
  private static final long FROZEN_BIT = 1L << 60;
  private static final long CLOSED_BIT = 1L << 61;
  private static final int MIN_CAPACITY = 8;

  private volatile long _state;
  private volatile LockFreeTaskQueue _next;
  private final AtomicReferenceArray<Object> slots;

  /**
   * Poll always takes by CAS, whatever singleConsumer says, because shutdown drains on the caller's
   * thread while the loop's worker may still be taking.
   */
  public LockFreeTaskQueue(int capacity, boolean singleConsumer) {
    slots = new AtomicReferenceArray<>(capacity);
  }

  /** Returns 0 when added, 1 when this queue is full or frozen so next() takes it, 2 when closed. */
  public int add(Runnable task) {
    while (true) {
      long state = _state;
      if ((state & CLOSED_BIT) != 0) {
        return 2;
      }
      if ((state & FROZEN_BIT) != 0) {
        return 1;
      }
      int tail = (int) ((state >> TAIL_SHIFT) & INDEX_MASK);
      if (tail == slots.length()) {
        // A full queue freezes itself; the next pass answers 1, or 2 if it was closed meanwhile.
        stateUpdater.compareAndSet(this, state, state | FROZEN_BIT);
        continue;
      }
      if (stateUpdater.compareAndSet(this, state, state + (1L << TAIL_SHIFT))) {
        // The slot is reserved; takers read null in it as "not written yet" until this lands.
        slots.set(tail, task);
        return 0;
      }
    }
  }

  /** Returns the oldest task, null when none is ready, or FROZEN once this queue is frozen. */
  public Object poll() {
    while (true) {
      long state = _state;
      if ((state & FROZEN_BIT) != 0) {
        return FROZEN;
      }
      int head = (int) (state & INDEX_MASK);
      if (head == (int) ((state >> TAIL_SHIFT) & INDEX_MASK)) {
        return null;
      }
      Object task = slots.get(head);
      if (task == null) {
        // Either the adder has not written its slot yet, or another taker has just taken it. The
        // state word only grows, so an unchanged state means the first.
        if (_state == state) {
          return null;
        }
        continue;
      }
      if (stateUpdater.compareAndSet(this, state, state + 1)) {
        slots.set(head, null);
        return task;
      }
    }
  }

  /**
   * Freezes this queue and returns its successor, the same for every caller: it holds the tasks not
   * yet taken, in order, with room for as many again, and is closed when this one is.
   */
  public LockFreeTaskQueue next() {
    long state;
    do {
      state = _state;
    } while ((state & FROZEN_BIT) == 0 && !stateUpdater.compareAndSet(this, state, state | FROZEN_BIT));
    while (true) {
      LockFreeTaskQueue next = _next;
      if (next != null) {
        return next;
      }
      // Head and tail no longer move once frozen; only the closed flag may still be set.
      state = _state;
      int head = (int) (state & INDEX_MASK);
      int size = (int) ((state >> TAIL_SHIFT) & INDEX_MASK) - head;
      LockFreeTaskQueue created = new LockFreeTaskQueue(Math.max(MIN_CAPACITY, 2 * size), true);
      for (int i = 0; i < size; i++) {
        Object task;
        // An adder that reserved this slot before the freeze is about to write it.
        while ((task = slots.get(head + i)) == null) {
          Thread.onSpinWait();
        }
        created.slots.set(i, task);
      }
      created._state = ((long) size << TAIL_SHIFT) | (state & CLOSED_BIT);
      nextUpdater.compareAndSet(this, null, created);
    }
  }

  /** From now on add answers 2; tasks already in the queue can still be polled. */
  public void close() {
    while (true) {
      long state = _state;
      if ((state & CLOSED_BIT) != 0) {
        return;
      }
      if (stateUpdater.compareAndSet(this, state, state | CLOSED_BIT)) {
        // The successor of a frozen queue holds its tasks, so it has to close too.
        if ((state & FROZEN_BIT) != 0) {
          next().close();
        }
        return;
      }
    }
  }
}
