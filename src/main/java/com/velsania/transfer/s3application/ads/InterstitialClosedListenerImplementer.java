package com.velsania.transfer.s3application.ads;

/** Hands the close or failure of the interstitial shown last to the screen that waits for it. */
public class InterstitialClosedListenerImplementer {
    /**
     * Only one listener is held; each set replaces it, and it stays after firing.
     */
    private static InterstitialClosedListener listener;

    public static void setOnInterstitialClosedMaster(InterstitialClosedListener closedListener) {
        listener = closedListener;
    }

    public static void setInterAd(InterstitialClosedListener closedListener) {
        setOnInterstitialClosedMaster(closedListener);
    }

    /**
     * Nothing happens when no listener has been set.
     */
    public static void onInterstitialClosedCalled() {
        if (listener != null) {
            listener.onInterstitialClosed();
        }
    }

    public static void onInterstitialFailedToShowCalled() {
        if (listener != null) {
            listener.onInterstitialFailedToShow();
        }
    }
}
