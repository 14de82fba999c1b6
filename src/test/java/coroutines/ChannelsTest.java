/*
 * Checks the wiring between channel names and api methods end to end. Each test registers a
 * reflective proxy api through the FlutterEnumNames set-up methods on a LocalBinaryMessenger,
 * sends encoded argument lists, and compares the decoded reply and the calls the proxy recorded.
 * The calls list and the failing name are per-instance state that the proxy reads and writes, so
 * each check clears or sets them before sending.
 */
package coroutines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import camera.CameraCodec;
import camera.CameraHandler;
import channel.StandardMessageCodec;
import imagepicker.ImagePickerApiHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import messenger.LocalBinaryMessenger;
import org.junit.jupiter.api.Test;
import pathprovider.PathProviderApiHandler;

class ChannelsTest {
  private static final String PATH_PROVIDER = "dev.flutter.pigeon.path_provider_android.PathProviderApi.";
  private static final String IMAGE_PICKER = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.";
  private static final String CAMERA = "dev.flutter.pigeon.camera_android.CameraApi.";

  private final LocalBinaryMessenger messenger = new LocalBinaryMessenger();
  private final List<Object> calls = new ArrayList<>();
  /**
   * The name of the api method that should throw; a test sets it after registering the proxy.
   */
  private String failing = "";

  /** An api whose every method records its name and arguments and answers from its name. */
  private <T> T recordingApi(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      // A proxy call without arguments receives null args, recorded as an empty list so it
      // compares equal to the empty list that was sent.
      calls.add(List.of(method.getName(), args == null ? List.of() : Arrays.asList(args)));
      if (method.getName().equals(failing)) {
        throw new IllegalStateException("already disposed");
      }
      return resultOf(method);
    }));
  }

  /**
   * Derives each answer from the method's name, for example create returns 6L, its name's length,
   * and getMaxZoomLevel returns 15 / 2.0 = 7.5; void methods answer null.
   */
  private static Object resultOf(Method method) {
    Class<?> type = method.getReturnType();
    String name = method.getName();
    if (type == String.class) {
      return name;
    } else if (type == List.class) {
      return List.of(name);
    } else if (type == Long.class) {
      return (long) name.length();
    } else if (type == Double.class) {
      return name.length() / 2.0;
    }
    return null;
  }

  private static Object argumentOf(Class<?> type, int position) {
    if (type == String.class) {
      return "arg" + position;
    }
    // Any type other than String or Boolean is treated as Double with the value position + 0.5, so
    // setExposurePoint gets 0.5 and 1.5.
    return type == Boolean.class ? (Object) Boolean.TRUE : (Object) (position + 0.5);
  }

  private Object send(String channel, Object message) {
    StandardMessageCodec codec = CameraCodec.INSTANCE;
    // The array lets the reply lambda store a result; reading it right after send counts on the
    // messenger answering before send returns, otherwise the marker string comes back.
    Object[] reply = {"no reply"};
    messenger.send(channel, codec.encodeMessage(message), bytes -> reply[0] = codec.decodeMessage(bytes));
    return reply[0];
  }

  /** Calls every channel of api's type, each named after its method, with arguments of its types. */
  private <T> void checkEveryChannel(Class<T> type, String prefix, int channels, BiConsumer<LocalBinaryMessenger, T> setUp) {
    setUp.accept(messenger, recordingApi(type));
    Method[] methods = type.getMethods();
    // Fails when the interface gains or loses a method without the expected channel count changing
    // with it.
    assertEquals(channels, methods.length);
    for (Method method : methods) {
      List<Object> args = new ArrayList<>();
      for (Class<?> parameter : method.getParameterTypes()) {
        args.add(argumentOf(parameter, args.size()));
      }
      calls.clear();
      Object reply = send(prefix + method.getName(), args);
      assertEquals(List.of(List.of(method.getName(), args)), calls, method.getName());
      // Arrays.asList is needed because a void method's expected reply is a list holding null,
      // which List.of rejects.
      assertEquals(Arrays.asList(resultOf(method)), reply, method.getName());
    }
  }

  @Test
  void pathProviderChannelsReachTheirMethods() {
    checkEveryChannel(PathProviderApiHandler.class, PATH_PROVIDER, 7, FlutterEnumNames::setUpPathProviderApi);
  }

  @Test
  void imagePickerChannelsReachTheirMethods() {
    checkEveryChannel(ImagePickerApiHandler.class, IMAGE_PICKER, 4, FlutterEnumNames::setUpImagePickerApi);
  }

  @Test
  void cameraChannelsReachTheirMethods() {
    checkEveryChannel(CameraHandler.class, CAMERA, 28, FlutterEnumNames::setUpCameraApi);
  }

  @Test
  void failuresGiveTheErrorReply() {
    FlutterEnumNames.setUpCameraApi(messenger, recordingApi(CameraHandler.class));
    failing = "dispose";
    assertEquals(Arrays.asList("java.lang.IllegalStateException", "already disposed", null),
        send(CAMERA + "dispose", List.of()));
    // The String far arrives where setZoomLevel expects a Double.
    List<?> wrongType = (List<?>) send(CAMERA + "setZoomLevel", List.of("far"));
    assertEquals("java.lang.ClassCastException", wrongType.get(0));
    assertNull(wrongType.get(2));
    // The wrong argument fails while unpacking, before the method is called.
    assertEquals(1, calls.size());
  }

  @Test
  void nullApiClearsEveryChannel() {
    FlutterEnumNames.setUpPathProviderApi(messenger, recordingApi(PathProviderApiHandler.class));
    FlutterEnumNames.setUpImagePickerApi(messenger, recordingApi(ImagePickerApiHandler.class));
    FlutterEnumNames.setUpCameraApi(messenger, recordingApi(CameraHandler.class));
    FlutterEnumNames.setUpPathProviderApi(messenger, null);
    FlutterEnumNames.setUpImagePickerApi(messenger, null);
    FlutterEnumNames.setUpCameraApi(messenger, null);
    for (Method method : PathProviderApiHandler.class.getMethods()) {
      assertNull(send(PATH_PROVIDER + method.getName(), List.of()));
    }
    for (Method method : ImagePickerApiHandler.class.getMethods()) {
      assertNull(send(IMAGE_PICKER + method.getName(), List.of()));
    }
    for (Method method : CameraHandler.class.getMethods()) {
      assertNull(send(CAMERA + method.getName(), List.of()));
    }
    // Every channel answered null and no proxy saw a call, so passing a null api removed the
    // handlers rather than leaving the old ones registered.
    assertEquals(List.of(), calls);
  }
}
