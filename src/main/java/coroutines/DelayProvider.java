package coroutines;

/** A loop that can run delayed tasks; EventLoopImpl only names it. */
public interface DelayProvider {}
