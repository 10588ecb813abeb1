// Stand-in for Google Mobile Ads (not served here): the ad service; every load fails with "no fill", so the app runs its no-ad paths.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Completes with a status that lists no adapters.
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
    }));
  }
}
