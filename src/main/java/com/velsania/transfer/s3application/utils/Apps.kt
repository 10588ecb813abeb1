/*
 * Application subclass for which Hilt generates the base class. On start it forces light mode,
 * builds the billing helper and creates the shared NearbyConnectionApi. It then registers the
 * Cognito auth and S3 storage plugins before configuring Amplify. It also publishes itself through
 * static fields, so code without a Context can reach the application.
 */
package com.velsania.transfer.s3application.utils

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.velsania.transfer.s3application.bluetoothTransfer.api.NearbyConnectionApi

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Apps : Hilt_Apps() {
    var context: Context? = null
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Constructed only for its side effects: the billing helper keeps its client and premium
        // flag in companion fields, so the returned instance is not stored.
        BillingUtilsIAP(this)
        // This works only because init already stored this object in instance; calling
        // applicationContext() before construction would throw on the !!.
        this.context = applicationContext()
        nearbyConnectionApi = NearbyConnectionApi(this)
        try {
            // Plugins must be added before configure; an Amplify failure is logged and the app
            // keeps running without it.
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            Amplify.configure(applicationContext)

            Log.i("MyAmplifyApp", "Initialized Amplify")
        } catch (error: AmplifyException) {
            Log.e("MyAmplifyApp", "Could not initialize Amplify", error)
        }
        this.context = applicationContext
        sApplication = this
        appContext = this
    }

    val TAG = "BASE_APP"




    val application: Application?
        get() = sApplication


    private var appContext: Context? = null
    var sApplication: Application? = null

    companion object {
        lateinit var sApplication: Apps
        @JvmField
        var nearbyConnectionApi: NearbyConnectionApi? = null
        private var instance: Apps? = null
        fun applicationContext(): Context {
            return instance!!.applicationContext
        }
    }

    /**
     * Runs during construction, before onCreate, so applicationContext() is already usable when
     * onCreate calls it.
     */
    init {
        instance = this
    }
}
