/*
 * Reads and writes two boolean flags, first-time and premium, in a private preferences file; both
 * default to false when unset. getInstance keeps one shared object, created under a class lock.
 * Direct construction opens the same file, so both paths see the same values.
 */
package com.velsania.transfer.s3application.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefUtils(context: Context) {
    private val sharedPreferences: SharedPreferences
    var isFirstTime: Boolean
        get() = sharedPreferences.getBoolean("firstTime", false)
        set(isFirstTime) {
            // apply() saves in the background, so the new value can be read at once but may reach
            // disk later.
            sharedPreferences.edit().putBoolean("firstTime", isFirstTime).apply()
        }

    var premium: Boolean
        get() = sharedPreferences.getBoolean("premium", false)
        set(premium) {
            sharedPreferences.edit().putBoolean("premium", premium).apply()
        }

    companion object {
        private var sharedPrefUtils: SharedPrefUtils? = null
        /**
         * Only the Context from the first call is kept, and later contexts are ignored. This never
         * returns null despite its nullable type.
         */
        fun getInstance(context: Context): SharedPrefUtils? {
            synchronized(SharedPrefUtils::class.java) {
                if (sharedPrefUtils == null) {
                    sharedPrefUtils = SharedPrefUtils(context)
                }
            }
            return sharedPrefUtils
        }
    }

    init {
        sharedPreferences =
            context.getSharedPreferences("charging_anim_pref", Context.MODE_PRIVATE)
    }
}
