/*
 * Shows a two-page intro: on creation it stores the first-run flag as false in private
 * preferences, then the next tap swaps to page two and the start tap opens HomeClassActivity.
 */
package com.velsania.transfer.s3application.activties

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.ads.AppOpenManager
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity

class WelcomeActivity : AppCompatActivity() {
    var firstTimeKey = "shared_pref"
    lateinit var nextText: TextView
    lateinit var startText: TextView
    lateinit var pageOne: ConstraintLayout
    lateinit var pageTwo: ConstraintLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        AppOpenManager.fromWhere="pass_splash"

        // The flag is cleared on every onCreate, before any tap, so merely opening this screen
        // marks the intro as seen.
        var sharedPreferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        var edit = sharedPreferences?.edit()
        edit?.putBoolean(firstTimeKey, false);
        edit?.apply()

        nextText = findViewById(R.id.txtnxt1)
        startText = findViewById(R.id.nxt2)
        pageOne = findViewById(R.id.consone)
        pageTwo = findViewById(R.id.constwo)

        // Page one goes INVISIBLE, not GONE, so it still keeps its layout space.
        nextText.setOnClickListener {
            pageTwo.visibility = View.VISIBLE
            pageOne.visibility = View.INVISIBLE
        }
        startText.setOnClickListener {
            startActivity(Intent(this, HomeClassActivity::class.java))
            // finish() removes this screen from the back stack, so pressing back from the home
            // screen will not return here.
            finish()
        }
        
    }
}
