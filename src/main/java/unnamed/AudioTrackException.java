package unnamed;

/**
 * Exception raised for flags read before initialization, audio track timestamp discontinuities
 * and security failures.
 */
public final class AudioTrackException extends Exception {
  public AudioTrackException(String message, SecurityException e) {
    super(message, e);
  }

/**
 * The message gives the expected time first, then the buffer timestamp that was received.
 */
public AudioTrackException(long currentBufferTimestampMs, long expectedTimeMs) {
    super(
      "Unexpected audio track timestamp discontinuity: expected "
          + expectedTimeMs
          + ", got "
          + currentBufferTimestampMs);
  }

/**
 * The flags value does not appear in the message.
 */
public AudioTrackException(int flags) {
    super("Flags were accessed before initialized.");
  }
}
