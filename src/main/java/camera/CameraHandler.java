/*
 * The camera operations a caller supplies, one per channel; CameraRequest unpacks each message's
 * arguments, calls the method its index selects, and sends back the returned value, or null for a
 * void method, as the only element of a list.
 */
package camera;

import java.util.List;

/** The caller's camera: one method per channel, named as the channel's last segment. */
public interface CameraHandler {
  List<String> getAvailableCameras();

  /**
   * The returned Long goes back to the caller as the reply's only element.
   */
  Long create(String cameraName, String resolutionPreset);

  void initialize(String imageFormat);

  void dispose();

  void lockCaptureOrientation(String orientation);

  void unlockCaptureOrientation();

  String takePicture();

  void startVideoRecording(Boolean enableStream);

  String stopVideoRecording();

  void pauseVideoRecording();

  void resumeVideoRecording();

  void startImageStream();

  void stopImageStream();

  void setFlashMode(String mode);

  void setExposureMode(String mode);

  void setExposurePoint(Double x, Double y);

  Double getMinExposureOffset();

  Double getMaxExposureOffset();

  Double getExposureOffsetStepSize();

  Double setExposureOffset(Double offset);

  void setFocusMode(String mode);

  void setFocusPoint(Double x, Double y);

  Double getMaxZoomLevel();

  Double getMinZoomLevel();

  void setZoomLevel(Double zoom);

  void pausePreview();

  void resumePreview();

  void setDescriptionWhileRecording(String cameraName);
}
