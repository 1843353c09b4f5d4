// Stand-in for the SDK's per-intent lock object.
package unnamed;

public final class IntentLock {
}
