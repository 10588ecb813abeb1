/*
 * Reads and writes a fetch-time string in the CLONE_PREF preferences file and a subscription flag
 * in a separate file named by SUB, opening the file again on each call.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.prefrences

import android.content.Context

/** Stores the fetch time and the subscription flag in shared preferences. */
class SharedPrefManager(private val context: Context) {


    companion object {
        const val FETCH_TIME = "Fetch_Time"
        /**
         * Used as both the preferences file name and the key inside it.
         */
        const val SUB = "subscription"
        const val PHONE_CLONE_PREF = "CLONE_PREF"
    }

    fun saveFetchTime(time: String): Boolean {
        val sharedPrefs = context.getSharedPreferences(
            PHONE_CLONE_PREF, Context.MODE_PRIVATE
        )
        val edit = sharedPrefs.edit()
        edit.putString(FETCH_TIME, time)
        // apply writes to disk in the background, so the true returned below does not confirm the
        // write.
        edit.apply()
        return true
    }

    fun getFetchTime(): String {
        val sharedPrefs = context.getSharedPreferences(
            PHONE_CLONE_PREF, Context.MODE_PRIVATE
        )
        // Yields "0" before any fetch time has been saved.
        return sharedPrefs.getString(FETCH_TIME, "0")!!
    }


    fun saveSubscription(subscribe: Boolean): Boolean {
        val sharedPrefs = context.getSharedPreferences(
            SUB, Context.MODE_PRIVATE
        )
        val edit = sharedPrefs.edit()
        edit.putBoolean(SUB, subscribe)
        edit.apply()
        return true
    }

    fun getSubscription(): Boolean {
        val sharedPrefs = context.getSharedPreferences(
            SUB, Context.MODE_PRIVATE
        )
        // False until a flag has been saved.
        return sharedPrefs.getBoolean(SUB, false)
    }

}
