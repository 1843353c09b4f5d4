// Stand-in for the ad SDK's MediaContent (a native ad's image or video), taken by NativeAdView.
package unnamed;

public interface MediaContent {
}
