package com.velsania.transfer.s3application.ads;

import com.velsania.transfer.s3application.utils.Apps;

/** App-open ads: created once the ads SDK is ready; the screens read and set its two flags. */
public class AppOpenManager {
    /**
     * Static, so every screen shares one flag across the process.
     */
    public static boolean isShowingAd = false;
    public static String fromWhere = "";

    private final Apps application;

    public AppOpenManager(Apps application) {
        this.application = application;
    }
}
