/*
 * Turns one decoded camera message into one handler call and one reply. The message is cast to a
 * list of arguments, call picks the handler method by the index fixed at construction and casts
 * each argument to its parameter type, and onMessage wraps the outcome. A failure anywhere, from
 * the casts to the handler itself, becomes an error reply instead of escaping to the messenger.
 */
package camera;

import channel.MessageChannelTask;
import coroutines.FlutterEnumNames;
import java.util.Collections;
import java.util.List;

/**
 * Routes a camera channel's calls to the handler method its index picks, numbered as
 * setUpCameraApi numbers them, and replies [result], null for a void method, or the error list.
 */
public class CameraRequest implements MessageChannelTask.MessageHandler {
  private final CameraHandler handler;
  /**
   * Fixed per instance, so each channel needs its own CameraRequest; the index order is not the
   * interface's declaration order, for example create is 11 and resumeVideoRecording is 1.
   */
  private final int methodIndex;

  public CameraRequest(CameraHandler handler, int methodIndex) {
    this.handler = handler;
    this.methodIndex = methodIndex;
  }

  @Override
  public void onMessage(Object message, MessageChannelTask.Reply reply) {
    List<Object> wrapped;
    try {
      // A null message passes the cast; methods without arguments then still run, while those that
      // read args throw NullPointerException, which the catch below turns into an error reply.
      wrapped = Collections.singletonList(call((List<?>) message));
    } catch (Throwable exception) {
      wrapped = FlutterEnumNames.wrapError(exception);
    }
    reply.reply(wrapped);
  }

  private Object call(List<?> args) {
    switch (methodIndex) {
      case 0:
        return handler.getAvailableCameras();
      case 1:
        handler.resumeVideoRecording();
        return null;
      case 2:
        handler.startImageStream();
        return null;
      case 3:
        handler.stopImageStream();
        return null;
      case 4:
        handler.setFlashMode((String) args.get(0));
        return null;
      case 5:
        handler.setExposureMode((String) args.get(0));
        return null;
      case 6:
        // Arguments are positional, x at element 0 and y at element 1; a list that is too short
        // throws IndexOutOfBoundsException before the handler is reached.
        handler.setExposurePoint((Double) args.get(0), (Double) args.get(1));
        return null;
      case 7:
        return handler.getMinExposureOffset();
      case 8:
        return handler.getMaxExposureOffset();
      case 9:
        return handler.getExposureOffsetStepSize();
      case 10:
        return handler.setExposureOffset((Double) args.get(0));
      case 11:
        return handler.create((String) args.get(0), (String) args.get(1));
      case 12:
        handler.setFocusMode((String) args.get(0));
        return null;
      case 13:
        handler.setFocusPoint((Double) args.get(0), (Double) args.get(1));
        return null;
      case 14:
        return handler.getMaxZoomLevel();
      case 15:
        return handler.getMinZoomLevel();
      case 16:
        handler.setZoomLevel((Double) args.get(0));
        return null;
      case 17:
        handler.pausePreview();
        return null;
      case 18:
        handler.resumePreview();
        return null;
      case 19:
        handler.setDescriptionWhileRecording((String) args.get(0));
        return null;
      case 20:
        handler.initialize((String) args.get(0));
        return null;
      case 21:
        handler.dispose();
        return null;
      case 22:
        handler.lockCaptureOrientation((String) args.get(0));
        return null;
      case 23:
        handler.unlockCaptureOrientation();
        return null;
      case 24:
        return handler.takePicture();
      case 25:
        handler.startVideoRecording((Boolean) args.get(0));
        return null;
      case 26:
        return handler.stopVideoRecording();
      case 27:
        handler.pauseVideoRecording();
        return null;
      default:
        // An index outside 0 to 27 also ends as an error reply, because onMessage catches this.
        throw new IllegalStateException("No camera method " + methodIndex);
    }
  }
}
