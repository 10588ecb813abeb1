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
    public static InterstitialAd mInterstitialAd;

    static String logTag = "inter_";

    static String interstitial_id;
    public static int intis_counter=0;
    public static String str_priorty="";


    public static int total_loaded=0;
    public static int show_total_ads=0;
    public static int failed_to_show=0;
    public static int failed_loaded=0;

    public static boolean is_in_cycle=false;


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

    public static void analyticsEvent(String event_name, String event_value, Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bnd = new Bundle();
        bnd.putString(event_name, event_value);
        analytics.logEvent(event_name,bnd);
    }

    public static void canRequestAd(Context context,String from) {
        analyticsEvent(from+"_canrequest",from,context);

        if(!isNetworkAvailable(context)) {
            String v=from+" - Can request Network not available";
            analyticsEvent(v,v,context);
            return;
        }
        if(!is_in_cycle) {
            loadInterstitialAd(context, ids.str_in0,from);
            is_in_cycle=true;
        }
    }

    public static void loadInterstitialAd(Context context , String interstitialAdId,String from) {
        if(!isNetworkAvailable(context))
            return;
        if (mInterstitialAd == null) {
            InterstitialAd.load(context, interstitialAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    intis_counter=0;
                    total_loaded++;
                    String string_name="onAdLoaded"+from;
                    analyticsEvent(string_name,string_name,context);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                     mInterstitialAd = null;
                    show_total_ads++;

                    // Retry with the fallback ad units before ending the cycle
                    if(intis_counter<3) {
                        intis_counter++;
                        String ad_id;
                        if(intis_counter==1) {
                            ad_id=ids.str_in1;
                        }
                        else ad_id=ids.str_in2;
                        loadInterstitialAd(context,ad_id,from);
                    }
                    else {
                        intis_counter = 0;
                        is_in_cycle = false;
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


    public static void showInterstitial(final Activity yourActivity, final boolean isBackPressed, final Callback_dismiss call_dismiss) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(yourActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    is_in_cycle = false;
                    call_dismiss.close();
                    AppOpenManager.isShowingAd = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    is_in_cycle = false;
                    mInterstitialAd = null;
                    InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled();
                    call_dismiss.close();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    try {
                        mInterstitialAd = null;
                        is_in_cycle = false;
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

    public static void showInterstitial(Activity yourActivity,final Callback_dismiss myCallback, String from) {
        AppOpenManager.isShowingAd=true;
        if(mInterstitialAd != null) {
            mInterstitialAd.show(yourActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    analyticsEvent(from+"showed_call",from,yourActivity);
                    show_total_ads++;

                }
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    is_in_cycle = false;
                    analyticsEvent(from+"onAdDismissed_call",from,yourActivity);
                    AppOpenManager.isShowingAd=false;
                    myCallback.close();
                    InterstitialClosedListenerImplementer.onInterstitialClosedCalled();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    analyticsEvent(from+"_onFailtoshow_call",from,yourActivity);
                    mInterstitialAd = null;
                    is_in_cycle = false;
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

    public static void showInterstitial(Activity yourActivity,String from) {
        AppOpenManager.isShowingAd=true;
        if(mInterstitialAd != null) {
            mInterstitialAd.show(yourActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    analyticsEvent("show"+from,from,yourActivity);
                    show_total_ads++;

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    analyticsEvent(from+"onAdDismissed",from,yourActivity);
                    mInterstitialAd = null;
                    is_in_cycle = false;
                    InterstitialClosedListenerImplementer.onInterstitialClosedCalled();
                    AppOpenManager.isShowingAd=false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    analyticsEvent(from+"onFailtoshow",from,yourActivity);
                    mInterstitialAd = null;
                    is_in_cycle = false;
                    AppOpenManager.isShowingAd=false;
                    InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled();
                }
            });
        } else {
            AppOpenManager.isShowingAd=false;
        }
    }

    public static void showInterstitial_without_listnet(Activity yourActivity,String from) {
        AppOpenManager.isShowingAd=true;
        if(mInterstitialAd != null) {
            mInterstitialAd.show(yourActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    analyticsEvent(from+"showed",from,yourActivity);
                    show_total_ads++;

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    is_in_cycle = false;
                    analyticsEvent(from+"onAdDismissed",from,yourActivity);
                    AppOpenManager.isShowingAd=false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mInterstitialAd = null;
                    is_in_cycle = false;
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
