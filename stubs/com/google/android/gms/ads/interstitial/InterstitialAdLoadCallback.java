// Stand-in for Google Mobile Ads (not served here): the ad service; every load fails with "no fill", so the app runs its no-ad paths.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
