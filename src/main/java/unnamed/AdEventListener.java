/*
 * Callback contract for ad lifecycle events, from loading and exposure through clicks, rewards,
 * completion, failure and timeout.
 */
package unnamed;

public interface AdEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String str);

    void onAdLoaded();

    void onSkippedVideo();

    void onAdExposed();

    void onAdDismissed();

    void onAdRewarded();

    void onAdCompleted();

    void onAdTimeout();
}
