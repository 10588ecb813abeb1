package com.velsania.transfer.s3application

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.util.Log
import androidx.startup.InitializationProvider
import com.android.providers.DeviceMediaProvider
import com.velsania.transfer.s3application.bluetoothTransfer.api.NearbyConnectionApi
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryDb
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

/**
 * The (Robolectric) phone the app runs on: its media and contacts providers, the providers the manifest declares
 * (which Robolectric does not start), files, apps and granted permissions.
 */
object Device {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun setUp(grant: Boolean = true) {
        // one process serves every test: the app's process-wide singletons start empty, as on a new phone
        HistoryDb::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        NearbyConnectionApi.isEndPointConnected = false
        NearbyConnectionApi.finishCall = false
        ShadowLog.setLoggable("Paging", Log.ASSERT)
        val provider = Robolectric.setupContentProvider(DeviceMediaProvider::class.java, MediaStore.AUTHORITY)
        ShadowContentResolver.registerProviderInternal(DeviceMediaProvider.CONTACTS, provider)
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        if (grant) grantStorage()
    }

    fun grantStorage() {
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS
        )
        val uid = app.applicationInfo.uid
        shadowOf(app.packageManager).setPackagesForUid(uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    fun putFile(path: String, size: Int): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(size) { (it % 251).toByte() })
        }

    fun addContact(name: String, number: String): Uri = app.contentResolver.insert(
        ContactsContract.Contacts.CONTENT_URI,
        ContentValues().apply { put("display_name", name); put("data1", number) }
    )!!

    fun installApp(packageName: String, apkSize: Int) {
        val apk = putFile("apks/$packageName.apk", apkSize)
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                sourceDir = apk.path
                publicSourceDir = apk.path
                name = packageName
            }
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    /** Runs the main looper and lets background work finish until [done] holds (about 10 s at most). */
    fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
