/*
 * Exercises FlutterEnumNames through its public results only: ordinals and enum names must convert
 * both ways, out-of-range input must fail in set ways, and the service loaders must each yield one
 * default. It also checks that the null checks report the calling method and parameter, and that
 * the cast checks accept only null.
 */
package coroutines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import intrinsics.AnyFunction1;
import intrinsics.StackTraceHelper;
import java.util.Iterator;
import org.junit.jupiter.api.Test;
import services.DefaultServiceFactory;
import services.DefaultServiceProvider;

class FlutterEnumNamesTest {
  @Test
  void enumLookupsRoundTripAndRejectOutOfRange() throws Exception {
    // Each ordinal from 1 to 5 gives a name that parses back to the same ordinal; ordinal 6 has no
    // name and throws further down.
    for (int ordinal = 1; ordinal <= 5; ordinal++) {
      assertEquals(ordinal, FlutterEnumNames.parseHapticFeedbackType(FlutterEnumNames.hapticFeedbackTypeName(ordinal)));
    }
    // A null haptic name parses to ordinal 1, yet a null sound name throws NoSuchFieldException.
    assertEquals(1, FlutterEnumNames.parseHapticFeedbackType(null));
    assertEquals(2, FlutterEnumNames.parseSoundType("SystemSoundType.alert"));
    assertEquals(1, FlutterEnumNames.parseSoundType(FlutterEnumNames.soundTypeName(1)));
    assertThrows(NoSuchFieldException.class, () -> FlutterEnumNames.parseHapticFeedbackType("vibrate"));
    assertThrows(NoSuchFieldException.class, () -> FlutterEnumNames.parseSoundType(null));

    assertEquals("TextCapitalization.none", FlutterEnumNames.textCapitalizationName(4));
    assertEquals("TextInputType.none", FlutterEnumNames.textInputTypeName(11));
    // Flag 28 yields 134217728, which is 1 << 27; flag 29 has no value and throws
    // NullPointerException.
    assertEquals(134217728, FlutterEnumNames.semanticsFlagValue(28));
    assertEquals(4L, FlutterEnumNames.zeroBasedIndexOfFive(5));
    assertThrows(NullPointerException.class, () -> FlutterEnumNames.hapticFeedbackTypeName(6));
    assertThrows(NullPointerException.class, () -> FlutterEnumNames.soundTypeName(0));
    assertThrows(NullPointerException.class, () -> FlutterEnumNames.semanticsFlagValue(29));
    // Drop-strategy and focus-state lookups past their range return the text "null" instead of
    // throwing.
    assertEquals("null", FlutterEnumNames.dropStrategyName(4));
    assertEquals("STATE_CAPTURING", FlutterEnumNames.focusStateName(5));
    assertEquals("null", FlutterEnumNames.focusStateName(6));

    // Parsing is case-sensitive, so "Opaque" is rejected with IllegalArgumentException.
    assertEquals(2, FlutterEnumNames.parseBackgroundMode("transparent"));
    assertThrows(NullPointerException.class, () -> FlutterEnumNames.parseBackgroundMode(null));
    assertThrows(IllegalArgumentException.class, () -> FlutterEnumNames.parseBackgroundMode("Opaque"));
  }

  @Test
  void servicesYieldOneDefaultInstanceEach() {
    // Each iterator must give one default instance and then be exhausted.
    Iterator<?> providers = FlutterEnumNames.loadServices();
    assertTrue(providers.next() instanceof DefaultServiceProvider);
    assertFalse(providers.hasNext());
    Iterator<?> factories = FlutterEnumNames.loadDefaultServices();
    assertTrue(factories.next() instanceof DefaultServiceFactory);
    assertFalse(factories.hasNext());
  }

  private static void takesName(String name) {
    StackTraceHelper.checkNotNullParameter(name, "name");
  }

  private static void takesNameDirectly(String name) {
    // Passes 0 for a null argument and 1 otherwise.
    FlutterEnumNames.requireNonNullParam(name == null ? 0 : 1, "name");
  }

  @Test
  void nullChecksNameTheCallerAndCastChecksPassOnlyNull() {
    takesName("set");
    NullPointerException thrown = assertThrows(NullPointerException.class, () -> takesName(null));
    assertEquals("Parameter specified as non-null is null: method " + getClass().getName()
        + ".takesName, parameter name", thrown.getMessage());
    // The trace's top frame must be the checked method, not the helper.
    assertEquals("takesName", thrown.getStackTrace()[0].getMethodName());
    thrown = assertThrows(NullPointerException.class, () -> takesNameDirectly(null));
    assertEquals("Parameter specified as non-null is null: method " + getClass().getName()
        + ".takesNameDirectly, parameter name", thrown.getMessage());

    FlutterEnumNames.requireNullObject(null);
    FlutterEnumNames.requireNullHandler(null);
    // Any non-null value fails the cast check, even an AnyFunction1.
    assertThrows(ClassCastException.class, () -> FlutterEnumNames.requireNullObject("value"));
    assertThrows(ClassCastException.class, () -> FlutterEnumNames.requireNullHandler(new AnyFunction1() {}));
  }
}
