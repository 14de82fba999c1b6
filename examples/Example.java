import coroutines.DefaultDispatcher;
import coroutines.FlutterEnumNames;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import messenger.LocalBinaryMessenger;
import pathprovider.PathProviderApiHandler;
import pathprovider.PathProviderCodec;

/** Uses the library as its caller would: a path provider on a messenger, an event loop, enums. */
public class Example {
  /** A path provider that answers under a base folder of the caller's choosing. */
  static class BasePaths implements PathProviderApiHandler {
    private final String base;

    BasePaths(String base) {
      this.base = base;
    }

    public String getTemporaryPath() {
      return base + "/tmp";
    }

    public String getApplicationSupportPath() {
      return base + "/support";
    }

    public String getApplicationDocumentsPath() {
      return base + "/documents";
    }

    public String getApplicationCachePath() {
      return base + "/cache";
    }

    public String getExternalStoragePath() {
      return base + "/external";
    }

    public List<String> getExternalCachePaths() {
      return List.of(base + "/external/cache");
    }

    public List<String> getExternalStoragePaths(String directory) {
      return List.of(base + "/external/" + directory);
    }
  }

  public static void main(String[] args) throws Exception {
    // The host's part: a messenger with the path provider channels on it.
    LocalBinaryMessenger messenger = new LocalBinaryMessenger();
    FlutterEnumNames.setUpPathProviderApi(messenger, new BasePaths("/data/app"));
    String prefix = "dev.flutter.pigeon.path_provider_android.PathProviderApi.";
    send(messenger, prefix + "getTemporaryPath", null);
    send(messenger, prefix + "getExternalStoragePaths", List.of("Pictures"));

    DefaultDispatcher loop = new DefaultDispatcher();
    List<String> ran = new CopyOnWriteArrayList<>();
    CountDownLatch done = new CountDownLatch(3);
    for (int i = 1; i <= 3; i++) {
      String name = "task " + i;
      loop.dispatch(null, () -> {
        ran.add(name);
        done.countDown();
      });
    }
    loop.shutdown();
    // shutdown drains on this thread, while the loop's worker may still be finishing a task.
    done.await(10, TimeUnit.SECONDS);
    System.out.println("ran: " + ran);

    String name = FlutterEnumNames.hapticFeedbackTypeName(3);
    System.out.println("haptic ordinal 3 is " + name + ", which parses back to "
        + FlutterEnumNames.parseHapticFeedbackType(name));
  }

  private static void send(LocalBinaryMessenger messenger, String channel, Object message) {
    PathProviderCodec codec = PathProviderCodec.INSTANCE;
    messenger.send(channel, codec.encodeMessage(message),
        reply -> System.out.println(channel.substring(channel.lastIndexOf('.') + 1) + " -> " + codec.decodeMessage(reply)));
  }
}
