package intrinsics;

/** The context a dispatch carries. */
public interface TaskContext {}
