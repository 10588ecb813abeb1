package com.velsania.transfer.s3application.ads;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Refreshes the native ad of a screen's ad slot; the slot is hidden when no ad comes. */
public class singleton_Ad {
    public static void refreshAd(Activity activity, ConstraintLayout layout, boolean isSecond) {
        new AdLoader.Builder(activity, isSecond ? ids.str_n1 : ids.str_n2)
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
