/*
 * Shows a guide screen with three collapsible sections, two buttons that close it, one that starts
 * a purchase, and an optional native ad. onCreate inflates the layout before any findViewById, so
 * the lateinit view fields are set before the listeners use them. The ad container is filled only
 * when a network is up and the user is not premium.
 */
package com.velsania.transfer.s3application.activties

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.utils.BillingUtilsIAP

class guide : AppCompatActivity() {
    private lateinit var lin1:LinearLayout
    private lateinit var lin2:LinearLayout
    private lateinit var lin3:LinearLayout
    private lateinit var btn1:Button
    private lateinit var btn2:Button
    private lateinit var btn3:Button
    private lateinit var dropdownIcon1:ImageView
    private lateinit var dropdownIcon2:ImageView
    private lateinit var dropdownIcon3:ImageView
    private lateinit var heading1:TextView
    private lateinit var heading2:TextView
    private lateinit var heading3:TextView
    private lateinit var content1:TextView
    private lateinit var content2:TextView
    private lateinit var content3:TextView
    private lateinit var constraintadlayout: ConstraintLayout
    /**
     * Returns true only when the system reports an active network that is connected. No active
     * network gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_guide)
        lin1=findViewById(R.id.lin1)
        lin2=findViewById(R.id.lin2)
        lin3=findViewById(R.id.lin3)
        btn1= findViewById(R.id.guide)
        btn2= findViewById(R.id.guide2)
        btn3= findViewById(R.id.guide3)
        // The first and second buttons both close this screen and return to whichever activity
        // launched it.
        btn1.setOnClickListener{
            finish()
        }
        btn2.setOnClickListener{
            finish()
        }
        // Each tap builds a new billing helper on this activity and starts the purchase flow for
        // the "no_ads" product.
        btn3.setOnClickListener{
            val billingUtilsIAP = BillingUtilsIAP(this)
            billingUtilsIAP.purchase(this,"no_ads")
        }
        constraintadlayout=findViewById(R.id.constraintadlayout)
        heading1=findViewById(R.id.heading1)
        dropdownIcon1=findViewById(R.id.dropdownIcon1)
        content1=findViewById(R.id.content1)
        heading2=findViewById(R.id.heading2)
        dropdownIcon2=findViewById(R.id.dropdownIcon2)
        content2=findViewById(R.id.content2)
        heading3=findViewById(R.id.heading3)
        dropdownIcon3=findViewById(R.id.dropdownIcon3)
        content3=findViewById(R.id.content3)
        // Each icon expands or collapses only its own section container, independent of the
        // others.
        dropdownIcon1.setOnClickListener {
            toggleVisibility(lin1)
        }
        dropdownIcon2.setOnClickListener {
            toggleVisibility(lin2)
        }
        dropdownIcon3.setOnClickListener {
            toggleVisibility(lin3)
        }
        // Both conditions must hold to load an ad. If either fails, the container is set GONE so
        // it takes no space instead of leaving an empty area.
        if (isNetworkAvailable() && !BillingUtilsIAP.isPremium) {
            val nativeAdManger = NativeAdManger.getNativeAdManager()
            nativeAdManger.loadNativeAd(this, constraintadlayout, true, true)
        } else {
            constraintadlayout.visibility = View.GONE
        }
    }
    /**
     * Flips a view between VISIBLE and GONE. A view that is INVISIBLE counts as not visible and
     * becomes VISIBLE.
     */
    private fun toggleVisibility(textView: View) {
        if (textView.visibility == View.VISIBLE) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }
}
