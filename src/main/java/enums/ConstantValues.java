package enums;

/** The 1-based ordinals of the small enums that FlutterEnumNames maps. */
public final class ConstantValues {
  private ConstantValues() {}

  /** Returns the ordinals 1 to count, in order. */
  public static int[] values(int count) {
    int[] ordinals = new int[count];
    for (int i = 0; i < count; i++) {
      ordinals[i] = i + 1;
    }
    return ordinals;
  }
}
