package com.velsania.transfer.s3application

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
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
import com.velsania.transfer.s3application.di.data.data_source.cache.prefrences.SharedPrefManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // Paging logs only at ASSERT level, so its debug output stays out of the test log.
        ShadowLog.setLoggable("Paging", Log.ASSERT)
        // One provider instance answers both the MediaStore and the contacts authorities.
        Robolectric.setupContentProvider(DeviceMediaProvider::class.java, MediaStore.AUTHORITY + ";" + DeviceMediaProvider.CONTACTS)
        // Registered under the manifest's authority so that androidx.startup initializers run as
        // they would on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        if (grant) grantStorage()
    }

    fun grantStorage() {
        // Marks the external storage directory as present, so files written below it can be found.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS
        )
        val uid = app.applicationInfo.uid
        // Maps the app's uid to its package, so the app-ops mode below applies to this app.
        shadowOf(app.packageManager).setPackagesForUid(uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    fun putFile(path: String, size: Int): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            // The file is exactly size bytes long. Anything larger than an Int is grown afterwards
            // by the caller.
            writeBytes(ByteArray(size) { (it % 251).toByte() })
        }

    /** Adds a contact; returns its vCard uri, which the picker stores for it. */
    fun addContact(name: String, number: String): Uri {
        val contact = app.contentResolver.insert(
            ContactsContract.Contacts.CONTENT_URI,
            ContentValues().apply { put("display_name", name); put("data1", number) }
        )!!
        // The contact's lookup key, read back from the provider, is what the vCard uri is built
        // from.
        val lookup = app.contentResolver.query(contact, arrayOf(ContactsContract.Contacts.LOOKUP_KEY), "_id=" + ContentUris.parseId(contact), null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookup)
    }

    fun installApp(packageName: String, apkSize: Int) {
        // The apk's byte length is the size the app list reports for it.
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

    /**
     * Waits in real time, with the clock stopped, until the device scan has stored its rows: it has saved its fetch
     * time (its last step) and the cache holds every photo, video and song on storage now. Then the app's own timed
     * recounts find them.
     */
    fun scanned() {
        val media = MediaStore.Files.getContentUri("external")
        // 1200 tries × 50 ms is about 60 s before the scan is reported as unfinished.
        repeat(1200) {
            // Done when the fetch time is no longer "0" and the cached photos, videos and songs
            // equal the provider's rows with media_type > 0. A media file the scan leaves out
            // keeps this waiting until the limit.
            if (SharedPrefManager(app).getFetchTime() != "0" && SQLiteDatabase.openDatabase(app.getDatabasePath("itranfer_db.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    listOf("Images", "Videos", "Music").sumOf { DatabaseUtils.queryNumEntries(db, it) }
                } == app.contentResolver.query(media, arrayOf("_id"), "media_type>0", null, null)!!.use { it.count.toLong() }) return
            Thread.sleep(50)
        }
        throw AssertionError("the device scan did not finish")
    }

    /** Runs the main looper and lets background work finish until [done] holds (about 10 s at most). */
    fun waitFor(done: () -> Boolean) {
        // 400 × 25 ms of real sleep is about 10 s, while the looper clock moves on 400 × 500 ms =
        // 200 s.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
