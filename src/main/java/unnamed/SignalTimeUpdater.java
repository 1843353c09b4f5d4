/*
 * Hands two fixed strings, the clock, the version and 61 to ReflectiveTask, and copies
 * settings.enabled once at construction, so later changes to the settings do not reach collect.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Reads a long value through the reflected method and stores it in the signal message. */
public final class SignalTimeUpdater extends ReflectiveTask {

  public final boolean enabled;

  public SignalTimeUpdater(SignalContext cache, ClockSource clock, int version) {
    super(
        cache,
        "geU/I/uTOXqxXXxxH3B6ynfHIlx2RWpE/VU5AsRbtoXFRkvhLNXNLZCaFDUfdv6y",
        "1ZhioNexfONxLbr8oNixHPTbX/qv3RsJiyYoeeb0m+g=",
        clock,
        version,
        61);
    this.enabled = cache.settings.enabled;
  }

  @Override
  public final void collect() throws IllegalAccessException, InvocationTargetException {
    // The method is invoked statically with the context and the stored flag; the Long result is
    // unboxed, so a null return throws NullPointerException.
    long currentTime =
        (Long) method.invoke(
            null,
            signalContext.context,
            Boolean.valueOf(this.enabled));
    synchronized (this.builder) {
      MessageBuilder builder = this.builder;
      builder.prepareWrite();
      SignalMessage.setTime((SignalMessage) builder.message, currentTime);
    }
  }
}
