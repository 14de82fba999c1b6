/*
 * Exercises DefaultDispatcher through its public members: dispatch from many threads, the pending
 * queue, the queue-state queries and shutdown. holdWorker keeps the worker blocked inside a task
 * so that later dispatches stay queued, which lets the tests inspect a non-empty queue and make
 * shutdown do the draining itself.
 */
package coroutines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import collections.TaskQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class EventLoopTest {
  private static void await(CountDownLatch latch) throws InterruptedException {
    // Fails after ten seconds instead of hanging when a task never runs.
    assertTrue(latch.await(10, TimeUnit.SECONDS), "tasks did not run");
  }

  /** Keeps the loop's worker busy in a task until the returned latch is released. */
  private static CountDownLatch holdWorker(DefaultDispatcher loop) throws InterruptedException {
    CountDownLatch started = new CountDownLatch(1);
    CountDownLatch release = new CountDownLatch(1);
    loop.dispatch(null, () -> {
      started.countDown();
      try {
        release.await();
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    });
    // Waiting for started, not just dispatching, makes sure the worker is already blocked in this
    // task before the caller queues more.
    await(started);
    return release;
  }

  @Test
  void tasksFromManyThreadsRunOnceInOrderOnTheWorker() throws Exception {
    DefaultDispatcher loop = new DefaultDispatcher();
    int producers = 8;
    int perProducer = 500;
    // 8 producers times 500 tasks gives 4000 countdowns.
    CountDownLatch done = new CountDownLatch(producers * perProducer);
    Map<Integer, List<Integer>> ran = new ConcurrentHashMap<>();
    List<Thread> wrongThread = new ArrayList<>();
    List<Thread> threads = new ArrayList<>();
    for (int p = 0; p < producers; p++) {
      int producer = p;
      ran.put(producer, new ArrayList<>());
      threads.add(new Thread(() -> {
        for (int i = 0; i < perProducer; i++) {
          int seq = i;
          loop.dispatch(null, () -> {
            // Only the worker touches these lists, so they need no lock of their own.
            ran.get(producer).add(seq);
            if (Thread.currentThread() != loop.getThread()) {
              wrongThread.add(Thread.currentThread());
            }
            done.countDown();
          });
        }
      }));
    }
    threads.forEach(Thread::start);
    await(done);
    for (List<Integer> seqs : ran.values()) {
      assertEquals(perProducer, seqs.size());
      for (int i = 0; i < perProducer; i++) {
        // Each producer dispatches its tasks in sequence, so FIFO order shows as 0 to 499 in each
        // list, whatever the interleaving between producers.
        assertEquals(i, seqs.get(i));
      }
    }
    assertTrue(wrongThread.isEmpty());
  }

  @Test
  void pendingTaskRunsBeforeQueuedOnes() throws Exception {
    DefaultDispatcher loop = new DefaultDispatcher();
    List<String> order = new ArrayList<>();
    CountDownLatch done = new CountDownLatch(2);
    // pendingTasks starts null; nothing dispatches the pending task, yet the assertion below
    // expects it to run before the dispatched one.
    loop.pendingTasks = new TaskQueue();
    loop.pendingTasks.add(() -> {
      order.add("pending");
      done.countDown();
    });
    loop.dispatch(null, () -> {
      order.add("queued");
      done.countDown();
    });
    await(done);
    assertEquals(List.of("pending", "queued"), order);
  }

  @Test
  void queueStateFollowsWaitingTasks() throws Exception {
    DefaultDispatcher loop = new DefaultDispatcher();
    assertTrue(loop.isQueueEmpty());
    assertEquals(Long.MAX_VALUE, loop.getNextTime());

    CountDownLatch done = new CountDownLatch(2);
    CountDownLatch release = holdWorker(loop);
    // With the worker busy, two tasks wait: the second turns the lone task into a queue.
    loop.dispatch(null, done::countDown);
    loop.dispatch(null, done::countDown);
    assertFalse(loop.isQueueEmpty());
    // With tasks waiting getNextTime is 0, against Long.MAX_VALUE when nothing waits.
    assertEquals(0L, loop.getNextTime());
    // Releasing the held task lets the worker reach the two waiting ones.
    release.countDown();
    await(done);
    assertTrue(loop.isQueueEmpty());
    assertEquals(Long.MAX_VALUE, loop.getNextTime());
  }

  @Test
  void shutdownDrainsQueuedTasksAndHandsLaterOnesToTheDefault() throws Exception {
    DefaultDispatcher loop = new DefaultDispatcher();
    CountDownLatch release = holdWorker(loop);
    List<Integer> ran = new ArrayList<>();
    for (int i = 0; i < 20; i++) {
      int seq = i;
      loop.dispatch(null, () -> ran.add(seq));
    }
    // The worker is held, so shutdown itself runs what was queued before it.
    loop.shutdown();
    release.countDown();
    // Checked without waiting, since shutdown already ran all 20 tasks on this thread before
    // returning.
    assertEquals(20, ran.size());

    Thread[] ranOn = new Thread[1];
    CountDownLatch after = new CountDownLatch(1);
    // Dispatched after shutdown, this task has to run on the shared INSTANCE loop's worker
    // instead.
    loop.dispatch(null, () -> {
      ranOn[0] = Thread.currentThread();
      after.countDown();
    });
    await(after);
    assertSame(DefaultDispatcher.INSTANCE.getThread(), ranOn[0]);
  }
}
