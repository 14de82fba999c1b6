package lockfree;

/** The service type that FlutterEnumNames.loadDefaultServices yields. */
public interface ServiceFactory {}
