package intrinsics;

/** A function of one argument, as FlutterEnumNames.requireNullHandler takes it. */
public interface AnyFunction1 {}
