package unnamed;

/** Listener for ad events. */
public interface AdEventListener {
  /**
   * Called with the event when an ad is received.
   */
  void onAdReceived(AdEvent event);

  void onAdFailed(AdErrorInfo error);
}
