package intrinsics;

import coroutines.FlutterEnumNames;
import java.util.Arrays;

/** The null checks' entry point, and the trimming of their own frames from what they throw. */
public final class StackTraceHelper {
  private StackTraceHelper() {}

  /**
   * Throws NullPointerException naming the calling method when value is null. It has to be the
   * entry point, because requireNonNullParam finds its caller by walking past this class's frames.
   */
  public static void checkNotNullParameter(Object value, String paramName) {
    FlutterEnumNames.requireNonNullParam(value == null ? 0 : 1, paramName);
  }

  /** Cuts the stack trace so that it starts at the first frame after the last frame of className. */
  public static void sanitizeStackTrace(String className, Throwable throwable) {
    StackTraceElement[] trace = throwable.getStackTrace();
    int last = -1;
    for (int i = 0; i < trace.length; i++) {
      if (trace[i].getClassName().equals(className)) {
        last = i;
      }
    }
    throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
  }
}
