/*
 * Callback pair for an ad that is shown and later dismissed.
 */
package com.velsania.transfer.s3application.ads;

public interface AppOpenAdListener {
    void onAdShown();

    void onAdDismissed();
}
