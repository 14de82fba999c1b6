package collections;

import java.util.ArrayDeque;

/** A first-in, first-out queue of tasks, owned by one loop. */
public class TaskQueue extends ArrayDeque<Runnable> {}
