/*
 * Loads AdMob adaptive banners and keeps the latest one in a static AdView, so one banner can move
 * between screens. loadBnnerAdmob either re-parents the existing adView into the given
 * ConstraintLayout or, before any banner has loaded, starts loadBanner. The load listener then
 * adds the view to the saved constraintLayout and sets isFirstTime, so that later loads no longer
 * attach themselves. loadBanner2, loadBanner3 and loadBanner_3 form a fallback chain with the same
 * listener body. add_or_load_banner is a separate static path that gives one screen its own banner
 * in a LinearLayout.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.TimerTask;

public class BannerAdsManager {

    /**
     * Single instance, created on first use. The load listeners read its constraintLayout field.
     */
    private static BannerAdsManager banAdManager;
    /**
     * The banner shared across screens. Each load method replaces it, a failed load sets it to
     * null, and the listeners attach whatever view it holds when a load finishes.
     */
    public static AdView adView;
    /**
     * When true, loadBnnerAdmob hides the container and loads nothing.
     */
    public static boolean purcahsed = false;
    /**
     * Set by the first successful load and never cleared in this class. Once it is true, listeners
     * skip attaching and loadBnnerAdmob starts no new load, relying on reuse of adView.
     */
    public static boolean isFirstTime = false;
    /**
     * Container set by loadBnnerAdmob. The load listeners add adView to it, so it must be set
     * before a load completes.
     */
    ConstraintLayout constraintLayout;
    /**
     * Reset to 0 on any successful load; only loadBanner3 and loadBanner_3 raise it.
     */
    public static int failCounter = 0;

    public static BannerAdsManager getBanAdManager() {
        if (banAdManager == null) {
            banAdManager = new BannerAdsManager();
        }
        return banAdManager;
    }

    /**
     * Uses the same network check as in AdMobInterstitial: an exception or a network that is not
     * connected gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && (netInfo.isConnected())) {
                return true;
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * The width in dp is the pixel width divided by density, truncated; 1080 px at density 2.75
     * gives 392. The anchored adaptive size is computed for that width in the current orientation.
     */
    public static AdSize getAdSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);


        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

    }

    /**
     * Plain load with no fallback: on failure adView becomes null and nothing retries.
     */
    public void loadBanner(Context app_context, String bannar_string, Activity ctx) {
        if (isNetworkAvailable(app_context)) {

            adView = new AdView(app_context);
            adView.setAdUnitId(bannar_string);
            AdSize adSize = getAdSize(ctx);
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (!isFirstTime) {
                        if (adView != null) {
                            // A view can have only one parent, so it is detached from any earlier
                            // container before being added. removeAllViews then clears whatever
                            // the container held.
                            ViewGroup adViewParent = (ViewGroup) adView.getParent();
                            if (adViewParent != null) {
                                adViewParent.removeView(adView);
                            }
                            constraintLayout.removeAllViews();
                            constraintLayout.addView(adView);

                        }
                    }
                    // The flag is set whether or not the view was attached, so only the first
                    // successful load places itself.
                    isFirstTime = true;
                    failCounter = 0;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    adView = null;
                }
            });
        }

    }
    /**
     * Starts the fallback chain. Its failure loads ids.str_ban through loadBanner3, whose failure
     * loads it again through loadBanner_3, which stops. If all fail, that is three requests and
     * failCounter rises by 2, since loadBanner2 does not count its own failure.
     */
    public void loadBanner2(Context app_context, String bannar_string, Activity ctx) {
        if (isNetworkAvailable(app_context)) {

            adView = new AdView(app_context);
            adView.setAdUnitId(bannar_string);
            AdSize adSize = getAdSize(ctx);
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (!isFirstTime) {
                        if (adView != null) {
                            ViewGroup adViewParent = (ViewGroup) adView.getParent();
                            if (adViewParent != null) {
                                adViewParent.removeView(adView);
                            }
                            constraintLayout.removeAllViews();
                            constraintLayout.addView(adView);

                        }
                    }
                    isFirstTime = true;
                    failCounter = 0;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    adView = null;
                     loadBanner3(app_context,ids.str_ban,ctx);
                }
            });
        }

    }

    /**
     * Last step of the chain: on failure only failCounter is raised, and no further request is
     * made.
     */
    public void loadBanner_3(Context app_context, String bannar_string, Activity ctx) {
        if (isNetworkAvailable(app_context)) {

            adView = new AdView(app_context);
            adView.setAdUnitId(bannar_string);
            AdSize adSize = getAdSize(ctx);
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (!isFirstTime) {
                        if (adView != null) {
                            ViewGroup adViewParent = (ViewGroup) adView.getParent();
                            if (adViewParent != null) {
                                adViewParent.removeView(adView);
                            }
                            constraintLayout.removeAllViews();
                            constraintLayout.addView(adView);

                        }
                    }
                    isFirstTime = true;
                    failCounter = 0;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    adView = null;
                    failCounter++;
                }
            });
        }

    }
    /**
     * Middle step of the chain. The bannar_string argument is used for its own request, while the
     * retry always uses ids.str_ban.
     */
    public void loadBanner3(Context app_context, String bannar_string, Activity ctx) {
        if (isNetworkAvailable(app_context)) {

            adView = new AdView(app_context);
            adView.setAdUnitId(bannar_string);
            AdSize adSize = getAdSize(ctx);
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (!isFirstTime) {
                        if (adView != null) {
                            ViewGroup adViewParent = (ViewGroup) adView.getParent();
                            if (adViewParent != null) {
                                adViewParent.removeView(adView);
                            }
                            constraintLayout.removeAllViews();
                            constraintLayout.addView(adView);

                        }
                    }
                    isFirstTime = true;
                    failCounter = 0;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    adView = null;
                     // The retry is requested before failCounter is raised, and its result arrives
                     // later through its own listener.
                     loadBanner_3(app_context, ids.str_ban, ctx);
                    failCounter++;
                }
            });
        }
        TimerTask abcTask = new TimerTask() {
            @Override
            public void run() {
            }
        };
    }

    /**
     * Call this on the instance from getBanAdManager(). The load goes through the singleton, whose
     * listener reads the singleton's constraintLayout, while this method stores the container on
     * this instance.
     */
    public void loadBnnerAdmob(Activity activity, final ConstraintLayout constraintLayout, boolean from_main) {
        try {
            if (purcahsed || !isNetworkAvailable(activity)) {
                constraintLayout.setVisibility(View.GONE);
                return;
            }

            // A banner is already held, loaded for an earlier screen or still loading, so it is
            // moved here instead of requesting another.
            if (adView != null) {
                ViewGroup adViewParent = (ViewGroup) adView.getParent();
                if (adViewParent != null) {
                    adViewParent.removeView(adView);
                }
                constraintLayout.removeAllViews();
                constraintLayout.addView(adView);

            } else {
                // No banner is held. A load starts only before the first success; after that, a
                // failed banner leaves adView null and this branch shows nothing.
                if (!isFirstTime) {
                    getBanAdManager().loadBanner(activity.getApplicationContext(), ids.str_ban, activity);
                    // The container is stored after the request is sent, and the listener reads it
                    // only when the load completes.
                    this.constraintLayout = constraintLayout;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only re-parents an existing banner into the given container. It never loads, so when adView
     * is null nothing changes.
     */
    public void loadBnnerAdmob_Reusme(Activity activity, final ConstraintLayout constraintLayout, boolean from_main) {
        try {
            if (adView != null) {
                ViewGroup adViewParent = (ViewGroup) adView.getParent();
                if (adViewParent != null) {
                    adViewParent.removeView(adView);
                }
                constraintLayout.removeAllViews();
                constraintLayout.addView(adView);

            }
        } catch (Exception e) {

        }
    }


    /**
     * Gives one screen its own banner, independent of the static adView and isFirstTime. When
     * offline, it hides the container, mainadlayout, top_view and bottom_view at once.
     */
    public static void add_or_load_banner(Activity activity, final LinearLayout linearLayout, final LinearLayout mainadlayout , String bannar_string , View top_view , View bottom_view) {

        try {
            if (!isNetworkAvailable(activity)) {
                linearLayout.setVisibility(View.GONE);
                mainadlayout.setVisibility(View.GONE);
                top_view.setVisibility(View.GONE);
                bottom_view.setVisibility(View.GONE);
            } else {

                // this screen's own banner: the listener adds and destroys this view, and no static field keeps the activity
                final AdView adView = new AdView(activity);
                adView.setAdUnitId(bannar_string);
                AdSize adSize = getAdSize(activity);

                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        // Replacing all children keeps at most one banner in this layout when the
                        // method runs again for the same screen.
                        linearLayout.removeAllViews();
                        linearLayout.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // If the activity is still alive, the whole ad area is hidden. If it is
                        // gone or being recreated, the view is destroyed instead of its layouts
                        // being touched.
                        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                            if (linearLayout != null) {
                                linearLayout.removeAllViews();
                                linearLayout.setVisibility(View.GONE);
                                mainadlayout.setVisibility(View.GONE);
                                top_view.setVisibility(View.GONE);
                                bottom_view.setVisibility(View.GONE);
                            }
                        } else {
                            adView.destroy();
                        }
                    }
                });
            }
        } catch (java.lang.Exception e) {

        }
    }



}
