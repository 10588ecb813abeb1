/*
 * Holds the ad unit IDs as mutable static strings, one per format and slot; loaders such as
 * BannerAdsManager2 read str_ban directly when they retry.
 */
package com.velsania.transfer.s3application.ads;

public class ids {


    public static  String str_app_open="YOUR_APP_OPEN_AD_UNIT_ID";
    public static  String str_ban="YOUR_BANNER_AD_UNIT_ID";
    public static  String str_in0="YOUR_INTERSTITIAL_0_AD_UNIT_ID";
    public static  String str_in1="YOUR_INTERSTITIAL_1_AD_UNIT_ID";
    public static  String str_in2="YOUR_INTERSTITIAL_2_AD_UNIT_ID";
    public static  String str_n1="YOUR_NATIVE_1_AD_UNIT_ID";
    public static  String str_n2="YOUR_NATIVE_2_AD_UNIT_ID";
    public static  String str_n3="YOUR_NATIVE_3_AD_UNIT_ID";


}
