// Stand-in for the ad SDK's failure to encode ad signals.
package unnamed;

public final class SignalEncodingException extends Exception {
}
