package coroutines;

/** A task waiting for its time; EventLoopImpl only reads it back from its _delayed field. */
public interface DelayedTask {}
