// Stand-in for Google Mobile Ads (not served here): the ad service; every load fails with "no fill", so the app runs its no-ad paths.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** No interstitial ever loads: load() answers "no fill". */
public abstract class InterstitialAd {
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
  }

  public abstract void show(Activity activity);

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
