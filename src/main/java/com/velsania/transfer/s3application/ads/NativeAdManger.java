/*
 * Requests a native ad for a caller's ConstraintLayout slot and fills the slot when the ad loads.
 * loadNativeAd picks one of two ad unit ids according to isSmall, and singleton_Ad calls load with
 * its own choice. If loading fails, the slot is set to GONE. On success, show inflates
 * R.layout.native_ad, binds the headline, replaces the slot's children and makes the slot visible.
 */
package com.velsania.transfer.s3application.ads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velsania.transfer.s3application.R;

/** Loads a native ad into a dialog's ad slot; the slot is hidden when no ad comes, and the ad is destroyed with it. */
public class NativeAdManger {
    private static NativeAdManger nativeAdManger;

    public static NativeAdManger getNativeAdManager() {
        if (nativeAdManger == null) {
            nativeAdManger = new NativeAdManger();
        }
        return nativeAdManger;
    }

    public void loadNativeAd(Activity activity, ConstraintLayout layout, boolean isDialog, boolean isSmall) {
        load(activity, layout, isSmall ? ids.str_n2 : ids.str_n3);
    }

    /**
     * Each call starts a fresh request, so calling it again for the same slot replaces the shown
     * ad when the new one arrives.
     */
    static void load(Activity activity, ConstraintLayout layout, String adUnit) {
        new AdLoader.Builder(activity, adUnit)
                .forNativeAd(nativeAd -> show(activity, layout, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        layout.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private static void show(Activity activity, ConstraintLayout layout, NativeAd nativeAd) {
        // An ad that arrives after the activity has begun finishing is destroyed instead of shown,
        // so it is never attached to a dead window.
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, layout, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        // Destroys the ad when its view leaves the window, for example when a later load clears
        // the slot or the screen closes.
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                nativeAd.destroy();
            }
        });
        layout.removeAllViews();
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
    }
}
