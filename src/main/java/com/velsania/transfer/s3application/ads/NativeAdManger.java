package com.velsania.transfer.s3application.ads;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Loads a native ad into a dialog's ad slot; the slot is hidden when no ad comes. */
public class NativeAdManger {
    private static NativeAdManger nativeAdManger;

    public static NativeAdManger getNativaAdManager() {
        if (nativeAdManger == null) {
            nativeAdManger = new NativeAdManger();
        }
        return nativeAdManger;
    }

    public void loadNativeAd(Activity activity, ConstraintLayout layout, boolean isDialog, boolean isSmall) {
        load(activity, layout, isSmall ? ids.str_n2 : ids.str_n3);
    }

    static void load(Activity activity, ConstraintLayout layout, String adUnit) {
        new AdLoader.Builder(activity, adUnit)
                .forNativeAd(nativeAd -> layout.setVisibility(View.VISIBLE))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        layout.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
