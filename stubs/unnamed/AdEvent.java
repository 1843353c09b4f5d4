// Stand-in for a loaded ad handed to an AdEventListener. The stand-in SDK never fills a load, so none
// is ever made.
package unnamed;

public final class AdEvent {
}
