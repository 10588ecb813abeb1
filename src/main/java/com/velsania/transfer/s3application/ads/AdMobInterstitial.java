/*
 * Keeps one AdMob interstitial in static state, loads it through a chain of fallback ad units and
 * shows it from any screen. canRequestAd starts a load cycle only when a network is up and no
 * cycle is running. loadInterstitialAd stores a loaded ad in mInterstitialAd, or retries with the
 * next unit when a load fails. The show methods display the stored ad and attach a full-screen
 * callback; on dismiss or failure they clear mInterstitialAd and isInCycle so that the next
 * canRequestAd can load again. The three overloads that take a tag string also toggle
 * AppOpenManager.isShowingAd, and most steps log an analytics event built from the caller's tag.
 */
package com.velsania.transfer.s3application.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AdMobInterstitial {
    /**
     * The one loaded ad, shared by every show method. Null means nothing is ready; while it is
     * set, loadInterstitialAd sends no request.
     */
    public static InterstitialAd mInterstitialAd;

    static String logTag = "inter_";

    static String interstitialId;
    /**
     * Fallback step of the current load cycle. It is 0 for the first unit, goes up by one on each
     * failure and goes back to 0 on success or when the cycle ends.
     */
    public static int interstitialCounter=0;
    public static String priority="";


    /**
     * Counters raised in this class: totalLoaded on each loaded ad, and showTotalAds on each shown
     * ad and also on each failed load.
     */
    public static int totalLoaded=0;
    public static int showTotalAds=0;
    public static int failedToShow=0;
    public static int failedLoaded=0;

    /**
     * True from the moment canRequestAd starts a cycle until a show callback clears it or the last
     * fallback fails. While it is true, canRequestAd starts nothing.
     */
    public static boolean isInCycle=false;


    /**
     * Any exception, such as a null ConnectivityManager, counts as no network. A network that
     * exists but is not connected also gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if(netInfo!=null&&(netInfo.isConnected())) {
                return true;
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Logs an event named eventName with one string parameter under the same key. For example,
     * ("home_canrequest", "home") logs event home_canrequest with home_canrequest set to "home".
     */
    public static void analyticsEvent(String eventName, String eventValue, Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(eventName, eventValue);
        analytics.logEvent(eventName,bundle);
    }

    /**
     * Entry point for preloading. The request is logged even when offline, and a cycle with
     * ids.str_in0 starts only if none is already running.
     */
    public static void canRequestAd(Context context,String from) {
        analyticsEvent(from+"_canrequest",from,context);

        if(!isNetworkAvailable(context)) {
            String v=from+" - Can request Network not available";
            analyticsEvent(v,v,context);
            return;
        }
        if(!isInCycle) {
            loadInterstitialAd(context, ids.str_in0,from);
            // The flag is set after the call whatever the load does, so a second call before the
            // callback cannot start a parallel cycle. This includes the case where
            // loadInterstitialAd returned early because an ad is already held.
            isInCycle=true;
        }
    }

    /**
     * Requests one ad from the given unit. The callback either stores the ad or walks the fallback
     * chain by calling this method again with the next unit.
     */
    public static void loadInterstitialAd(Context context , String interstitialAdId,String from) {
        if(!isNetworkAvailable(context))
            return;
        if (mInterstitialAd == null) {
            InterstitialAd.load(context, interstitialAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    // Reset so that the next cycle starts again from the first unit.
                    interstitialCounter=0;
                    totalLoaded++;
                    // The event name is the fixed prefix plus the caller tag; for example, from
                    // "home" gives "onAdLoadedhome".
                    String string_name="onAdLoaded"+from;
                    analyticsEvent(string_name,string_name,context);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                     mInterstitialAd = null;
                    showTotalAds++;

                    // Retry with the fallback ad units before ending the cycle
                    if(interstitialCounter<3) {
                        interstitialCounter++;
                        String ad_id;
                        if(interstitialCounter==1) {
                            ad_id=ids.str_in1;
                        }
                        else ad_id=ids.str_in2;
                        loadInterstitialAd(context,ad_id,from);
                    }
                    else {
                        interstitialCounter = 0;
                        // Ending the cycle lets the next canRequestAd start over from str_in0.
                        isInCycle = false;
                    }
                    String string_name = "onAdFailedToLoad" + from;
                    analyticsEvent(string_name, string_name, context);

                }
            });
        }
        else {
            Log.d(logTag, "Interstitial already loaded. Request not sent.");
        }
    }


    /**
     * Shows the held ad and calls call_dismiss.close() once the ad is dismissed or fails to show.
     * With no ad held, close() is called at once unless the activity is finishing, in which case
     * it is not called.
     */
    public static void showInterstitial(final Activity yourActivity, final boolean isBackPressed, final Callback_dismiss call_dismiss) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(yourActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    isInCycle = false;
                    call_dismiss.close();
                    AppOpenManager.isShowingAd = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    isInCycle = false;
                    mInterstitialAd = null;
                    InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled();
                    call_dismiss.close();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    try {
                        // Here the slot and the cycle are freed as soon as the ad appears, so a
                        // new load can start while this ad is still on screen.
                        mInterstitialAd = null;
                        isInCycle = false;
                        super.onAdShowedFullScreenContent();
                    }
                    catch (Exception e) {
                    }
                }
            });
        } else {

            try {
                if (!yourActivity.isFinishing()) {
                    mInterstitialAd = null;
                    call_dismiss.close();

                }
            }catch (Exception e){
                try {
                    mInterstitialAd = null;
                }catch (Exception f){
                    mInterstitialAd = null;
                }
            }
        }


    }

    /**
     * Shows the held ad and reports to a caller callback. AppOpenManager.isShowingAd is set before
     * showing, and it is cleared on dismiss, on failure, or when no ad is held.
     */
    public static void showInterstitial(Activity yourActivity,final Callback_dismiss myCallback, String from) {
        AppOpenManager.isShowingAd=true;
        if(mInterstitialAd != null) {
            mInterstitialAd.show(yourActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    analyticsEvent(from+"showed_call",from,yourActivity);
                    showTotalAds++;

                }
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    isInCycle = false;
                    analyticsEvent(from+"onAdDismissed_call",from,yourActivity);
                    AppOpenManager.isShowingAd=false;
                    // The caller's close() runs after the flags are reset, so the caller may
                    // request again, and before InterstitialClosedListenerImplementer is told.
                    myCallback.close();
                    InterstitialClosedListenerImplementer.onInterstitialClosedCalled();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    analyticsEvent(from+"_onFailtoshow_call",from,yourActivity);
                    mInterstitialAd = null;
                    isInCycle = false;
                    AppOpenManager.isShowingAd=false;
                    myCallback.close();
                    InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled();
                }
            });
        } else {
            // no ad to show: the caller goes on at once
            AppOpenManager.isShowingAd=false;
            myCallback.close();
        }
    }

    /**
     * Works like the overload above but without a caller callback. Only
     * InterstitialClosedListenerImplementer hears of a dismissal or failure, and no one is told
     * when no ad is held.
     */
    public static void showInterstitial(Activity yourActivity,String from) {
        AppOpenManager.isShowingAd=true;
        if(mInterstitialAd != null) {
            mInterstitialAd.show(yourActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    analyticsEvent("show"+from,from,yourActivity);
                    showTotalAds++;

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    analyticsEvent(from+"onAdDismissed",from,yourActivity);
                    mInterstitialAd = null;
                    isInCycle = false;
                    InterstitialClosedListenerImplementer.onInterstitialClosedCalled();
                    AppOpenManager.isShowingAd=false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    analyticsEvent(from+"onFailtoshow",from,yourActivity);
                    mInterstitialAd = null;
                    isInCycle = false;
                    AppOpenManager.isShowingAd=false;
                    InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled();
                }
            });
        } else {
            AppOpenManager.isShowingAd=false;
        }
    }

    /**
     * Shows the held ad with no notification beyond analytics. The ad slot, isInCycle and
     * isShowingAd are reset on dismiss or failure, as in the other overloads.
     */
    public static void showInterstitialWithoutListener(Activity yourActivity,String from) {
        AppOpenManager.isShowingAd=true;
        if(mInterstitialAd != null) {
            mInterstitialAd.show(yourActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    analyticsEvent(from+"showed",from,yourActivity);
                    showTotalAds++;

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    isInCycle = false;
                    analyticsEvent(from+"onAdDismissed",from,yourActivity);
                    AppOpenManager.isShowingAd=false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mInterstitialAd = null;
                    isInCycle = false;
                    AppOpenManager.isShowingAd=false;
                    analyticsEvent(from+"onFailtoshow", from, yourActivity);
                }
            });
        } else {
            AppOpenManager.isShowingAd=false;
        }
    }


    public static void showToast(Context context,String str){
    }



}
