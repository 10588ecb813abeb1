package com.velsania.transfer.s3application.ads;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Refreshes the native ad of a screen's ad slot; the slot is hidden when no ad comes. */
public class singleton_Ad {
    public static void refreshAd(Activity activity, ConstraintLayout layout, boolean isSecond) {
        // Each call loads a new ad; the old one is freed when its view is replaced.
        NativeAdManger.load(activity, layout, isSecond ? ids.str_n1 : ids.str_n2);
    }
}
