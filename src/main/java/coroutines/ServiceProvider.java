package coroutines;

/** The service type that FlutterEnumNames.loadServices yields. */
public interface ServiceProvider {}
