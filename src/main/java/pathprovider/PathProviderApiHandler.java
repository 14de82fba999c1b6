package pathprovider;

import java.util.List;

/** The caller's path provider: one method per channel, named as the channel's last segment. */
public interface PathProviderApiHandler {
  String getTemporaryPath();

  String getApplicationSupportPath();

  String getApplicationDocumentsPath();

  String getApplicationCachePath();

  String getExternalStoragePath();

  List<String> getExternalCachePaths();

  List<String> getExternalStoragePaths(String directory);
}
