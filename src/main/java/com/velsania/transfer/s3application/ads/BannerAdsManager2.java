/*
 * Loads and shows AdMob adaptive banners, sharing one static AdView across screens through a
 * lazily created singleton. loadBnnerAdmob is the entry point. It hides the container when
 * purcahsed is set or there is no network. Otherwise it moves an already loaded banner into the
 * given container, or starts loadBanner and stores the container for the load callback. Each
 * loadBanner variant builds a fresh AdView sized to the screen width; on success it places the
 * view into the stored container once, then sets isFirstTime and resets failCounter. loadBanner2,
 * loadBanner3 and loadBanner_3 hand over to each other on failure, while add_or_load_banner is a
 * separate per-screen path that keeps its banner local.
 */
package com.velsania.transfer.s3application.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdsManager2 {


    /**
     * Counts failures in the loadBanner3 and loadBanner_3 chain; every successful load sets it
     * back to 0.
     */
    public  static int  failCounter=0;
    private static  BannerAdsManager2 banAdManager;
    /**
     * The one banner view shared by all loaders and screens; each load replaces it with a new
     * view, and a failed load sets it to null.
     */
    public static  AdView adView2;
    /**
     * Becomes true after the first successful load and is not set back to false anywhere in this
     * class; once true, load callbacks stop placing the view and loadBnnerAdmob stops starting new
     * loads.
     */
    public static  boolean isFirstTime=false;
    /**
     * When true, loadBnnerAdmob hides the container and loads nothing.
     */
    public static boolean purcahsed=false;





    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static BannerAdsManager2 getBanAdManager() {
        if (banAdManager == null)
            banAdManager = new BannerAdsManager2();

        return banAdManager;
    }
    /**
     * Reports true only when an active network exists and is connected; any exception, such as one
     * from a null context, yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                isAvailable = true;
            }
        }catch (Exception e){

        }
        return isAvailable;
    }

    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the width from pixels to dp and truncates: 1080 px at density 2.625 gives
        // 411.43, so a 411 dp wide banner is requested.
        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
       return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }

    /**
     * Starts a single load with no retry and does nothing when offline; the ad unit comes from
     * bannar_string, and the activity is used only for sizing.
     */
    public void loadBanner(Context app_context, String bannar_string, Activity ctx) {
        if(isNetworkAvailable(app_context)){


                    adView2 = new AdView(app_context);
                    adView2.setAdUnitId(bannar_string);
                    adView2.setAdSize(getAdSize(ctx));
                    AdRequest bannerAdRequest2;
                    bannerAdRequest2 = new AdRequest.Builder().build();
                    adView2.loadAd(bannerAdRequest2);


                    adView2.setAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                // Only the first successful load is placed, and the view is detached from any
                // earlier parent first, because a view that still has a parent cannot be added to
                // another layout.
                if(!isFirstTime) {

                    if (adView2 != null) {

                        ViewGroup parent = (ViewGroup) adView2.getParent();
                        if (parent != null) {
                            parent.removeView(adView2);
                        }
                        // Uses the container stored by loadBnnerAdmob and replaces whatever it
                        // showed before.
                        constraintLayout.removeAllViews();
                        constraintLayout.addView(adView2);
                        // Swaps in a listener whose callbacks add nothing beyond the base class,
                        // so later loads by this view no longer run the placement and reset steps.
                        adView2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                            }

                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdOpened() {
                            }
                        });
                    }
                }
                            isFirstTime=true;
                            failCounter=0;

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // Clearing the shared view lets loadBnnerAdmob start a new load next
                            // time, but only while isFirstTime is still false.
                            adView2 = null;

                        }
                    });

        }

    }
    /**
     * Works like loadBanner, except the listener is kept after placement, and a failure hands over
     * to loadBanner3 with ids.str_ban rather than bannar_string.
     */
    public void loadBanner2(Context app_context, String bannar_string, Activity ctx) {
        if(isNetworkAvailable(app_context)){


                adView2 = new AdView(app_context);
                adView2.setAdUnitId(bannar_string);
                adView2.setAdSize(getAdSize(ctx));
                AdRequest bannerAdRequest2;
                bannerAdRequest2 = new AdRequest.Builder().build();
                adView2.loadAd(bannerAdRequest2);


                adView2.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if(!isFirstTime) {

                            if (adView2 != null) {

                                ViewGroup parent = (ViewGroup) adView2.getParent();
                                if (parent != null) {
                                    parent.removeView(adView2);
                                }
                                constraintLayout.removeAllViews();
                                constraintLayout.addView(adView2);

                            }
                        }
                        isFirstTime=true;
                        failCounter=0;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        adView2 = null;

                        // Fall back to the next loader in the chain
                        loadBanner3(app_context, ids.str_ban, ctx);

                    }
                });

        }

    }

    /**
     * Last step of the failure chain; on failure it counts up and may return to loadBanner with
     * ids.str_ban.
     */
    public void loadBanner_3(Context app_context, String bannar_string, Activity ctx) {
        if(isNetworkAvailable(app_context)){


                adView2 = new AdView(app_context);
                adView2.setAdUnitId(bannar_string);
                adView2.setAdSize(getAdSize(ctx));
                AdRequest bannerAdRequest2;
                bannerAdRequest2 = new AdRequest.Builder().build();
                adView2.loadAd(bannerAdRequest2);


                adView2.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {

                        super.onAdLoaded();
                        if(!isFirstTime) {

                            if (adView2 != null) {

                                ViewGroup parent = (ViewGroup) adView2.getParent();
                                if (parent != null) {
                                    parent.removeView(adView2);
                                }
                                constraintLayout.removeAllViews();
                                constraintLayout.addView(adView2);

                            }
                        }
                        isFirstTime=true;
                        failCounter=0;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        adView2 = null;

                        // Retry through loadBanner only while failures stay below the limit
                        failCounter++;
                        // Example: a counter of 0 becomes 1 and retries, while a counter of 1
                        // becomes 2 and the chain stops.
                        if(failCounter<2){
                            loadBanner(app_context, ids.str_ban, ctx);
                        }

                    }
                });

        }

    }
    /**
     * On failure this always calls loadBanner_3 first and only then increments failCounter, so the
     * counter rises after loadBanner_3 has started its own request.
     */
    public void loadBanner3(Context app_context, String bannar_string, Activity ctx) {
        if(isNetworkAvailable(app_context)){


                adView2 = new AdView(app_context);
                adView2.setAdUnitId(bannar_string);
                adView2.setAdSize(getAdSize(ctx));
                AdRequest bannerAdRequest2;
                bannerAdRequest2 = new AdRequest.Builder().build();
                adView2.loadAd(bannerAdRequest2);


                adView2.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {

                        super.onAdLoaded();
                        if(!isFirstTime) {

                            if (adView2 != null) {

                                ViewGroup parent = (ViewGroup) adView2.getParent();
                                if (parent != null) {
                                    parent.removeView(adView2);
                                }
                                constraintLayout.removeAllViews();
                                constraintLayout.addView(adView2);

                            }
                        }
                        isFirstTime=true;
                        failCounter=0;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        adView2 = null;

                            loadBanner_3(app_context, ids.str_ban, ctx);
                            failCounter++;

                    }
                });

        }

    }
    /**
     * Target container for the load callbacks; it is assigned by loadBnnerAdmob, and the callbacks
     * read it only when they fire.
     */
    ConstraintLayout constraintLayout;
    public void loadBnnerAdmob(Activity activity,ConstraintLayout constraintLayout_,boolean from_main)
    {

        try {



            if (purcahsed || !isNetworkAvailable(activity)) {
                constraintLayout_.setVisibility(View.GONE);
            } else {
                // A banner already loaded for another screen is moved here instead of being loaded
                // again.
                if (adView2 != null) {

                    ViewGroup parent = (ViewGroup) adView2.getParent();
                    if (parent != null) {
                        parent.removeView(adView2);
                    }
                    constraintLayout_.removeAllViews();
                    constraintLayout_.addView(adView2);

                } else {

                    // No new load is started once a banner has been placed; the container is
                    // stored right after the request starts, so the callback can find it.
                    if(!isFirstTime) {
                        getBanAdManager().loadBanner(activity.getApplicationContext(), ids.str_ban, activity);
                        constraintLayout=constraintLayout_;

                    }
                }

            }
        }catch (Exception e){}




    }
    LinearLayout mainadlayout;



    /**
     * Reattaches the shared banner on a screen and never starts a load. If the activity is
     * destroyed, finishing or changing configuration, the banner is destroyed and cleared;
     * otherwise any existing banner is moved into constraintLayout_.
     */
    public void loadBnnerAdmob_Reusme2(Activity activity,ConstraintLayout constraintLayout_,boolean from_main)
    {

        try {


            if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {

                if (adView2 != null) adView2.destroy();
                adView2=null;


            } else {
                if (adView2 != null) {

                    ViewGroup parent = (ViewGroup) adView2.getParent();
                    if (parent != null) {
                        parent.removeView(adView2);
                    }
                    constraintLayout_.removeAllViews();
                    constraintLayout_.addView(adView2);

                }

            }
        }catch (Exception e){}




    }

    /**
     * Per-screen banner with no shared state. When offline it hides the ad container, its outer
     * layout and the views passed as top_view and bottom_view; otherwise it loads a local AdView
     * and shows it in linearLayout.
     */
    public static void add_or_load_banner(Activity activity ,LinearLayout linearLayout,LinearLayout mainadlayout,String banner_id,View top_view,View bottom_view) {

        try {
            if (!isNetworkAvailable(activity)) {
                linearLayout.setVisibility(View.GONE);
                mainadlayout.setVisibility(View.GONE);
                top_view.setVisibility(View.GONE);
                bottom_view.setVisibility(View.GONE);

            } else {

                // this screen's own banner: the listener adds and destroys this view, and no static field keeps the activity
                final AdView adView2 = new AdView(activity);
                adView2.setAdUnitId(banner_id);
                adView2.setAdSize(getAdSize(activity));
                AdRequest bannerAdRequest2;
                bannerAdRequest2 = new AdRequest.Builder().build();
                adView2.loadAd(bannerAdRequest2);


                adView2.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                            // Clears the container first so that only this banner is shown.
                            linearLayout.removeAllViews();
                            linearLayout.addView(adView2);

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        // When the screen is going away the view is only destroyed; otherwise all
                        // four views tied to the banner are set to GONE, so they take up no layout
                        // space.
                        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                            adView2.destroy();

                        } else {

                            if(linearLayout!=null) {
                                linearLayout.removeAllViews();
                                linearLayout.setVisibility(View.GONE);
                                mainadlayout.setVisibility(View.GONE);
                                top_view.setVisibility(View.GONE);
                                bottom_view.setVisibility(View.GONE);

                            }

                        }

                    }
                });



            }
        }catch (Exception e){

        }

    }


}
