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
    var str_pref = "shared_pref"
    lateinit var textView: TextView
    lateinit var textView2: TextView
    lateinit var cons: ConstraintLayout
    lateinit var cons2: ConstraintLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        AppOpenManager.from_where="pass_splash"

        var sharedPreferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        var edit = sharedPreferences?.edit()
        edit?.putBoolean(str_pref, false);
        edit?.apply()

        textView = findViewById(R.id.txtnxt1)
        textView2 = findViewById(R.id.nxt2)
        cons = findViewById(R.id.consone)
        cons2 = findViewById(R.id.constwo)

        textView.setOnClickListener {
            cons2.visibility = View.VISIBLE
            cons.visibility = View.INVISIBLE
        }
        textView2.setOnClickListener {
            startActivity(Intent(this, HomeClassActivity::class.java))
            finish()
        }
        
    }
}
