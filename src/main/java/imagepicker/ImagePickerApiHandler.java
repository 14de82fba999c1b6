package imagepicker;

import java.util.List;

/** The caller's image picker: one method per channel, named as the channel's last segment. */
public interface ImagePickerApiHandler {
  List<String> pickImages(String source, Boolean allowMultiple);

  List<String> pickVideos(String source, Boolean allowMultiple);

  List<String> pickMedia(Boolean allowMultiple);

  List<String> retrieveLostResults();
}
