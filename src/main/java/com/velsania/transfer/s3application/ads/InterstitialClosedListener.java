/*
 * Callback that tells a caller an interstitial closed or failed to show.
 */
package com.velsania.transfer.s3application.ads;

public interface InterstitialClosedListener {
    void onInterstitialClosed();
    void onInterstitialFailedToShow();
}
