package com.velsania.transfer.s3application.fragments

import com.velsania.transfer.s3application.ads.InterstitialClosedListener

class FilesFragmentOnViewCreatedClosure1x1 internal constructor(private val fragment: FilesFragment): InterstitialClosedListener {
    override fun onInterstitialClosed() {

        fragment.dialog_submit?.show();
    }

    override fun onInterstitialFailedToShow() {

        fragment.dialog_submit?.show();
    }

}
