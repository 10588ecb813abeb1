/*
 * Reacts to the outcome of a runtime permission request made from the splash screen. When
 * permissions are granted, it starts the activity view model's data refresh on a background
 * dispatcher. On Android 11 and later without all-files access, it sends the user to the system
 * settings instead. A denial only shows a short toast.
 */
package com.velsania.transfer.s3application.activties

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.nabinbhandari.android.permissions.PermissionHandler
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivityPermissionDialogClosure internal constructor(private val activity: SplashActivity) :
    PermissionHandler() {

    override fun onGranted() {

        // Build.VERSION_CODES.R is API 30; at or above it the all-files-access state is checked as
        // well, while below it the granted permissions lead straight to the refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {

                // refreshData runs on Dispatchers.IO inside lifecycleScope, so it stays off the
                // main thread and is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.viewModel.refreshData()
                }

            } else {

                // Android 11+ needs all-files access granted from the system settings screen
                try {
                    // This branch only opens settings and starts no refresh; the per-app screen is
                    // tried first, addressed by a package: URI.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:com.at.easy.data.transfer.smart.mobile.content.switch.file.sharing.app")
                    )
                    activity.startActivity(intent)


                } catch (ex: Exception) {
                    // If the per-app screen cannot be started, the catch falls back to the general
                    // all-files-access settings screen, which needs no URI.
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    activity.startActivity(intent)
                }
            }
        } else {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.viewModel.refreshData()
            }

        }

    }

    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) {

        // Uses the application context so the toast does not depend on the activity instance.
        Toast.makeText(
            activity.applicationContext,
            "All permissions are required to use app features",
            Toast.LENGTH_SHORT
        ).show()

    }
}
