/*
 * Static helpers, mostly for a Flutter host, with no state of their own and no required call
 * order. One group maps small 1-based indices to platform enum names, bit values or zero-based
 * positions, and parses names back into indices. Another checks parameters and throws
 * NullPointerException or ClassCastException. The rest return one-element service iterators, or
 * register a message handler on each of a fixed list of named channels through MessageChannelTask.
 * Most name lookups throw NullPointerException, via throw null, for an index they do not know,
 * while dropStrategyName and focusStateName return the string "null" instead.
 */
package coroutines;

import camera.CameraCodec;
import camera.CameraHandler;
import camera.CameraRequest;
import channel.MessageChannelTask;
import enums.ConstantValues;
import imagepicker.ImagePickerApiHandler;
import imagepicker.ImagePickerCodec;
import imagepicker.ImagePickerReply;
import intrinsics.AnyFunction1;
import intrinsics.StackTraceHelper;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import lockfree.ServiceFactory;
import messenger.BinaryMessenger;
import pathprovider.PathProviderApiHandler;
import pathprovider.PathProviderCodec;
import pathprovider.PathProviderReply;
import reply.ReplyHandler;
import services.DefaultServiceFactory;
import services.DefaultServiceProvider;

public abstract class FlutterEnumNames {
  /**
   * Tries each index that ConstantValues.values(5) yields and returns the first one whose name
   * equals the argument. The two-sided null test makes a null name match index 1, whose name is
   * null, so passing null returns 1 when that index is listed. If nothing matches,
   * NoSuchFieldException is thrown.
   */
  public static int parseHapticFeedbackType(String name) throws NoSuchFieldException {
    for (int hapticFeedbackType : ConstantValues.values(5)) {
      String typeName = hapticFeedbackTypeName(hapticFeedbackType);
      if ((typeName == null && name == null)
          || (typeName != null && typeName.equals(name))) {
        return hapticFeedbackType;
      }
    }
    throw new NoSuchFieldException("No such HapticFeedbackType: " + name);
  }

  public static int parseSoundType(String name) throws NoSuchFieldException {
    // Unlike the haptic parser, this uses equals on the name from soundTypeName, so a null
    // argument never matches and only ends in NoSuchFieldException. Any index from
    // ConstantValues.values(2) other than 1 or 2 would make soundTypeName throw
    // NullPointerException partway through the loop.
    for (int soundType : ConstantValues.values(2)) {
      if (soundTypeName(soundType).equals(name)) {
        return soundType;
      }
    }
    throw new NoSuchFieldException("No such SoundType: " + name);
  }

  /**
   * Index 1 maps to null, not to a string, and parseHapticFeedbackType depends on that. Indices 2
   * to 5 map to the four named types, and anything else reaches throw null, which raises
   * NullPointerException.
   */
  public static String hapticFeedbackTypeName(int index) {
    switch (index) {
      case 1:
        return null;
      case 2:
        return "HapticFeedbackType.lightImpact";
      case 3:
        return "HapticFeedbackType.mediumImpact";
      case 4:
        return "HapticFeedbackType.heavyImpact";
      case 5:
        return "HapticFeedbackType.selectionClick";
      default:
        break;
    }
    throw null;
  }

  /**
   * Accepts only 1 (click) and 2 (alert); any other index falls through the nested tests to throw
   * null.
   */
  public static String soundTypeName(int index) {
    if (index != 1) {
      if (index == 2) {
        return "SystemSoundType.alert";
      }
    } else {
      return "SystemSoundType.click";
    }
    throw null;
  }

  /**
   * Accepts indices 1 to 4. The nested tests reach a return only on an exact match, so 0, 5 or a
   * negative index throws NullPointerException.
   */
  public static String systemUiModeName(int index) {
    if (index != 1) {
      if (index != 2) {
        if (index != 3) {
          if (index == 4) {
            return "SystemUiMode.edgeToEdge";
          }
        } else {
          return "SystemUiMode.immersiveSticky";
        }
      } else {
        return "SystemUiMode.immersive";
      }
    } else {
      return "SystemUiMode.leanBack";
    }
    throw null;
  }

  /**
   * Accepts indices 1 to 4, in the order characters, words, sentences, none. Any other index
   * throws NullPointerException.
   */
  public static String textCapitalizationName(int index) {
    if (index != 1) {
      if (index != 2) {
        if (index != 3) {
          if (index == 4) {
            return "TextCapitalization.none";
          }
        } else {
          return "TextCapitalization.sentences";
        }
      } else {
        return "TextCapitalization.words";
      }
    } else {
      return "TextCapitalization.characters";
    }
    throw null;
  }

  /**
   * Accepts indices 1 to 11 and throws NullPointerException for any other.
   */
  public static String textInputTypeName(int index) {
    switch (index) {
      case 1:
        return "TextInputType.text";
      case 2:
        return "TextInputType.datetime";
      case 3:
        return "TextInputType.name";
      case 4:
        return "TextInputType.address";
      case 5:
        return "TextInputType.number";
      case 6:
        return "TextInputType.phone";
      case 7:
        return "TextInputType.multiline";
      case 8:
        return "TextInputType.emailAddress";
      case 9:
        return "TextInputType.url";
      case 10:
        return "TextInputType.visiblePassword";
      case 11:
        return "TextInputType.none";
      default:
        break;
    }
    throw null;
  }

  /**
   * Returns the bare words light and dark, with no type prefix, for 1 and 2. Other indices throw
   * NullPointerException.
   */
  public static String brightnessName(int index) {
    if (index != 1) {
      if (index == 2) {
        return "dark";
      }
    } else {
      return "light";
    }
    throw null;
  }

  /**
   * Returns 2 to the power index minus one, a single-bit flag, so flags can be combined with
   * bitwise OR. For example, 3 gives 4 and 28 gives 134217728. Index 0 or anything above 28 throws
   * NullPointerException.
   */
  public static int semanticsFlagValue(int index) {
    switch (index) {
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 4;
      case 4:
        return 8;
      case 5:
        return 16;
      case 6:
        return 32;
      case 7:
        return 64;
      case 8:
        return 128;
      case 9:
        return 256;
      case 10:
        return 512;
      case 11:
        return 1024;
      case 12:
        return 2048;
      case 13:
        return 4096;
      case 14:
        return 8192;
      case 15:
        return 16384;
      case 16:
        return 32768;
      case 17:
        return 65536;
      case 18:
        return 131072;
      case 19:
        return 262144;
      case 20:
        return 524288;
      case 21:
        return 1048576;
      case 22:
        return 2097152;
      case 23:
        return 4194304;
      case 24:
        return 8388608;
      case 25:
        return 16777216;
      case 26:
        return 33554432;
      case 27:
        return 67108864;
      case 28:
        return 134217728;
      default:
        break;
    }
    throw null;
  }

  /**
   * Turns a 1-based index from 1 to 5 into a zero-based long, so 1 gives 0 and 5 gives 4. Any
   * other index throws NullPointerException.
   */
  public static long zeroBasedIndexOfFive(int index) {
    if (index != 1) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index == 5) {
              return 4L;
            }
          } else {
            return 3L;
          }
        } else {
          return 2L;
        }
      } else {
        return 1L;
      }
    } else {
      return 0L;
    }
    throw null;
  }

  /**
   * The same 1-based to zero-based mapping for 1 to 3, so 3 gives 2; other indices throw
   * NullPointerException.
   */
  public static long zeroBasedIndexOfThree(int index) {
    if (index != 1) {
      if (index != 2) {
        if (index == 3) {
          return 2L;
        }
      } else {
        return 1L;
      }
    } else {
      return 0L;
    }
    throw null;
  }

  /**
   * Every call here passes an empty second argument, so the result equals the first.
   */
  public static String concatStrings(String a, String b) {
    return new StringBuilder(a).append(b).toString();
  }

  /**
   * Any Throwable raised while building the provider is rethrown as ServiceConfigurationError,
   * with the original as its cause and its message reused.
   */
  public static Iterator loadServices() {
    try {
      return Arrays.asList(new ServiceProvider[] {new DefaultServiceProvider()}).iterator();
    } catch (Throwable t) {
      throw new ServiceConfigurationError(t.getMessage(), t);
    }
  }

  /**
   * Throws only when nonNullFlag is 0, and any other value passes. The message names the first
   * stack frame after the StackTraceHelper frames, or after this method's frame on a direct call,
   * which is taken as the calling method.
   */
  public static void requireNonNullParam(int nonNullFlag, String paramName) {
    // Any nonzero flag returns at once without touching the stack.
    if (nonNullFlag == 0) {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      String helperName = StackTraceHelper.class.getName();
      int index;
      // Skip to the helper's frames, then past them, to reach the calling method. A direct call has
      // no helper frame, so its caller is the frame after this method's own.
      for (index = 0; index < stackTrace.length && !stackTrace[index].getClassName().equals(helperName); index++) {}
      if (index == stackTrace.length) {
        // On a direct call this method's own frame is on the stack, so the search stops there, and
        // the increment moves to the frame after it.
        for (index = 0; !stackTrace[index].getMethodName().equals("requireNonNullParam"); index++) {}
        index++;
      }
      // This skips every consecutive helper frame, so a chain of several helper calls still
      // reports the first outside method.
      for (; stackTrace[index].getClassName().equals(helperName); index++) {}
      StackTraceElement caller = stackTrace[index];
      String message = "Parameter specified as non-null is null: method " + caller.getClassName() + "."
          + caller.getMethodName() + ", parameter " + paramName;
      NullPointerException exception = new NullPointerException(message);
      // The exception is built first and only then has its stack cleaned with the helper's class
      // name, before it is thrown.
      StackTraceHelper.sanitizeStackTrace(StackTraceHelper.class.getName(), exception);
      throw exception;
    }
  }

  /**
   * Passes only when value is null; any object, whatever its type, leads to a ClassCastException.
   */
  public static void requireNullObject(Object value) {
    if (value != null) {
      throwClassCast(value);
    }
  }

  /**
   * The same check as requireNullObject, for a function handler.
   */
  public static void requireNullHandler(AnyFunction1 handler) {
    if (handler != null) {
      throwClassCast(handler);
    }
  }

  /**
   * The index is stored with the handler in CameraRequest, so one handler object serves many
   * channels, each with its own number.
   */
  public static void setCameraRequestHandler(CameraHandler handler, int methodIndex, MessageChannelTask channel) {
    channel.setMessageHandler(new CameraRequest(handler, methodIndex));
  }

  /**
   * Like loadServices, but yields a single DefaultServiceFactory; a failure in construction
   * becomes ServiceConfigurationError.
   */
  public static Iterator loadDefaultServices() {
    try {
      return Arrays.asList(new ServiceFactory[] {new DefaultServiceFactory()}).iterator();
    } catch (Throwable t) {
      throw new ServiceConfigurationError(t.getMessage(), t);
    }
  }

  /**
   * Builds the reply of a channel call that failed: the exception's class name, its message, and
   * null for the details.
   */
  public static List<Object> wrapError(Throwable exception) {
    return Arrays.asList(exception.getClass().getName(), exception.getMessage(), null);
  }

  /**
   * The argument is ignored, and the exception carries no message.
   */
  public static void throwClassCast(Object value) {
    throw new ClassCastException();
  }

  /**
   * Registers handlers on four image-picker channels, numbered 0 to 3 in the order they are
   * created. A null api sets a null handler on each channel rather than skipping it, so calling
   * again with null replaces any earlier handlers. Every channel uses the ImagePickerCodec.
   */
  public static void setUpImagePickerApi(BinaryMessenger binaryMessenger, ImagePickerApiHandler api) {
    ReplyHandler channelReply = binaryMessenger.createReplyHandler();
    MessageChannelTask channel = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages", ""), ImagePickerCodec.INSTANCE, channelReply);
    if (api != null) {
      channel.setMessageHandler(new ImagePickerReply(api, 0));
    } else {
      channel.setMessageHandler(null);
    }
    ReplyHandler channelReply1 = binaryMessenger.createReplyHandler();
    MessageChannelTask channel1 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos", ""), ImagePickerCodec.INSTANCE, channelReply1);
    if (api != null) {
      channel1.setMessageHandler(new ImagePickerReply(api, 1));
    } else {
      channel1.setMessageHandler(null);
    }
    MessageChannelTask channel2 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia", ""), ImagePickerCodec.INSTANCE, null);
    if (api != null) {
      channel2.setMessageHandler(new ImagePickerReply(api, 2));
    } else {
      channel2.setMessageHandler(null);
    }
    ReplyHandler channelReply3 = binaryMessenger.createReplyHandler();
    MessageChannelTask channel3 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults", ""), ImagePickerCodec.INSTANCE, channelReply3);
    if (api != null) {
      channel3.setMessageHandler(new ImagePickerReply(api, 3));
    } else {
      channel3.setMessageHandler(null);
    }
  }

  /**
   * Registers seven path-provider channels and gives each a PathProviderReply with indices 0 to 6
   * in creation order. Each channel gets its own reply handler from the messenger. As with the
   * image picker, a null api sets a null handler on every channel.
   */
  public static void setUpPathProviderApi(BinaryMessenger binaryMessenger, PathProviderApiHandler api) {
    ReplyHandler channelReply = binaryMessenger.createReplyHandler();
    MessageChannelTask channel = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", ""), PathProviderCodec.INSTANCE, channelReply);
    if (api != null) {
      channel.setMessageHandler(new PathProviderReply(api, 0));
    } else {
      channel.setMessageHandler(null);
    }
    ReplyHandler channelReply1 = binaryMessenger.createReplyHandler();
    MessageChannelTask channel1 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath", ""), PathProviderCodec.INSTANCE, channelReply1);
    if (api != null) {
      channel1.setMessageHandler(new PathProviderReply(api, 1));
    } else {
      channel1.setMessageHandler(null);
    }
    ReplyHandler channelReply2 = binaryMessenger.createReplyHandler();
    MessageChannelTask channel2 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath", ""), PathProviderCodec.INSTANCE, channelReply2);
    if (api != null) {
      channel2.setMessageHandler(new PathProviderReply(api, 2));
    } else {
      channel2.setMessageHandler(null);
    }
    ReplyHandler channelReply3 = binaryMessenger.createReplyHandler();
    MessageChannelTask channel3 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath", ""), PathProviderCodec.INSTANCE, channelReply3);
    if (api != null) {
      channel3.setMessageHandler(new PathProviderReply(api, 3));
    } else {
      channel3.setMessageHandler(null);
    }
    ReplyHandler channelReply4 = binaryMessenger.createReplyHandler();
    MessageChannelTask channel4 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath", ""), PathProviderCodec.INSTANCE, channelReply4);
    if (api != null) {
      channel4.setMessageHandler(new PathProviderReply(api, 4));
    } else {
      channel4.setMessageHandler(null);
    }
    ReplyHandler channelReply5 = binaryMessenger.createReplyHandler();
    MessageChannelTask channel5 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths", ""), PathProviderCodec.INSTANCE, channelReply5);
    if (api != null) {
      channel5.setMessageHandler(new PathProviderReply(api, 5));
    } else {
      channel5.setMessageHandler(null);
    }
    ReplyHandler channelReply6 = binaryMessenger.createReplyHandler();
    MessageChannelTask channel6 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths", ""), PathProviderCodec.INSTANCE, channelReply6);
    if (api != null) {
      channel6.setMessageHandler(new PathProviderReply(api, 6));
    } else {
      channel6.setMessageHandler(null);
    }
  }

  /**
   * Registers twenty-eight camera channels, each created with a null reply handler and the
   * CameraCodec. The number passed to setCameraRequestHandler is not the channel's position in
   * this list: the second channel gets 11, channels three to ten get 20 to 27, channel eleven gets
   * 1, and the rest run 2 to 10 and then 12 to 19. Each number from 0 to 27 appears exactly once,
   * so changing one number without the matching change in CameraRequest would route a call to
   * another operation. A null api sets a null handler on every channel instead.
   */
  public static void setUpCameraApi(BinaryMessenger binaryMessenger, CameraHandler api) {
    MessageChannelTask channel = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.getAvailableCameras", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 0, channel);
    } else {
      channel.setMessageHandler(null);
    }
    MessageChannelTask channel1 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.create", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 11, channel1);
    } else {
      channel1.setMessageHandler(null);
    }
    MessageChannelTask channel2 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.initialize", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 20, channel2);
    } else {
      channel2.setMessageHandler(null);
    }
    MessageChannelTask channel3 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.dispose", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 21, channel3);
    } else {
      channel3.setMessageHandler(null);
    }
    MessageChannelTask channel4 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.lockCaptureOrientation", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 22, channel4);
    } else {
      channel4.setMessageHandler(null);
    }
    MessageChannelTask channel5 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.unlockCaptureOrientation", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 23, channel5);
    } else {
      channel5.setMessageHandler(null);
    }
    MessageChannelTask channel6 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.takePicture", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 24, channel6);
    } else {
      channel6.setMessageHandler(null);
    }
    MessageChannelTask channel7 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.startVideoRecording", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 25, channel7);
    } else {
      channel7.setMessageHandler(null);
    }
    MessageChannelTask channel8 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.stopVideoRecording", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 26, channel8);
    } else {
      channel8.setMessageHandler(null);
    }
    MessageChannelTask channel9 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.pauseVideoRecording", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 27, channel9);
    } else {
      channel9.setMessageHandler(null);
    }
    MessageChannelTask channel10 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.resumeVideoRecording", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 1, channel10);
    } else {
      channel10.setMessageHandler(null);
    }
    MessageChannelTask channel11 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.startImageStream", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 2, channel11);
    } else {
      channel11.setMessageHandler(null);
    }
    MessageChannelTask channel12 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.stopImageStream", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 3, channel12);
    } else {
      channel12.setMessageHandler(null);
    }
    MessageChannelTask channel13 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.setFlashMode", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 4, channel13);
    } else {
      channel13.setMessageHandler(null);
    }
    MessageChannelTask channel14 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.setExposureMode", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 5, channel14);
    } else {
      channel14.setMessageHandler(null);
    }
    MessageChannelTask channel15 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.setExposurePoint", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 6, channel15);
    } else {
      channel15.setMessageHandler(null);
    }
    MessageChannelTask channel16 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.getMinExposureOffset", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 7, channel16);
    } else {
      channel16.setMessageHandler(null);
    }
    MessageChannelTask channel17 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.getMaxExposureOffset", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 8, channel17);
    } else {
      channel17.setMessageHandler(null);
    }
    MessageChannelTask channel18 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.getExposureOffsetStepSize", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 9, channel18);
    } else {
      channel18.setMessageHandler(null);
    }
    MessageChannelTask channel19 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.setExposureOffset", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 10, channel19);
    } else {
      channel19.setMessageHandler(null);
    }
    MessageChannelTask channel20 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.setFocusMode", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 12, channel20);
    } else {
      channel20.setMessageHandler(null);
    }
    MessageChannelTask channel21 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.setFocusPoint", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 13, channel21);
    } else {
      channel21.setMessageHandler(null);
    }
    MessageChannelTask channel22 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.getMaxZoomLevel", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 14, channel22);
    } else {
      channel22.setMessageHandler(null);
    }
    MessageChannelTask channel23 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.getMinZoomLevel", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 15, channel23);
    } else {
      channel23.setMessageHandler(null);
    }
    MessageChannelTask channel24 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.setZoomLevel", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 16, channel24);
    } else {
      channel24.setMessageHandler(null);
    }
    MessageChannelTask channel25 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.pausePreview", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 17, channel25);
    } else {
      channel25.setMessageHandler(null);
    }
    MessageChannelTask channel26 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.resumePreview", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 18, channel26);
    } else {
      channel26.setMessageHandler(null);
    }
    MessageChannelTask channel27 = new MessageChannelTask(binaryMessenger, concatStrings("dev.flutter.pigeon.camera_android.CameraApi.setDescriptionWhileRecording", ""), CameraCodec.INSTANCE, null);
    if (api != null) {
      setCameraRequestHandler(api, 19, channel27);
    } else {
      channel27.setMessageHandler(null);
    }
  }

  /**
   * Maps 1 to 3 onto the three strategy names. Any other index returns the four-letter string
   * "null", not a null reference, so callers never get an exception here.
   */
  public static String dropStrategyName(int index) {
    if (index != 1) {
      if (index != 2) {
        if (index != 3) {
          return "null";
        } else {
          return "DROP_LATEST";
        }
      } else {
        return "DROP_OLDEST";
      }
    } else {
      return "SUSPEND";
    }
  }

  /**
   * Maps 1 to 5 onto the capture-state names in order, from preview to capturing. Any other index
   * returns the string "null" instead of throwing.
   */
  public static String focusStateName(int index) {
    if (index != 1) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return "null";
            } else {
              return "STATE_CAPTURING";
            }
          } else {
            return "STATE_WAITING_PRECAPTURE_DONE";
          }
        } else {
          return "STATE_WAITING_PRECAPTURE_START";
        }
      } else {
        return "STATE_WAITING_FOCUS";
      }
    } else {
      return "STATE_PREVIEW";
    }
  }

  /**
   * Returns 1 for opaque and 2 for transparent, and the match is case-sensitive. A null name gets
   * a NullPointerException with a short message. Any other name gets an IllegalArgumentException
   * whose message ends with the rejected name.
   */
  public static int parseBackgroundMode(String name) {
    if (name == null) {
      throw new NullPointerException("Name is null");
    }
    if (name.equals("opaque")) {
      return 1;
    }
    if (name.equals("transparent")) {
      return 2;
    }
    throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode.".concat(name));
  }
}
