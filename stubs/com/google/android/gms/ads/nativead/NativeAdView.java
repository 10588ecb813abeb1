// Stand-in for Google Mobile Ads (not served here): the ad service; every load fails with "no fill", so the app runs its no-ad paths.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The view a native ad is shown in: it holds the ad and the view that shows its headline. */
public class NativeAdView extends FrameLayout {
  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Both setters keep nothing, unlike the library's view.
   */
  public void setHeadlineView(View view) {
  }

  public void setNativeAd(NativeAd nativeAd) {
  }
}
