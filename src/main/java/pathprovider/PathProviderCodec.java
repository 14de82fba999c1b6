package pathprovider;

import channel.StandardMessageCodec;

/** The codec of the path provider channels. */
public class PathProviderCodec extends StandardMessageCodec {
  public static final PathProviderCodec INSTANCE = new PathProviderCodec();
}
