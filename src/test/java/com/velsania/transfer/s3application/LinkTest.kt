/*
 * Tests sharing by link from end to end. Files or contacts are put into `SelectedDataVM`, then
 * `UploadActivity` zips them into a bucket folder named by the `amplify.bucket.dir` system
 * property. The test then checks the returned link, the zip's entries, the history rows and the
 * toasts. Download tests either reuse a real upload or put a zip straight into the bucket. They
 * then check that it is unpacked under Downloads/ContentTransfer in a folder named by the link's
 * code. Each test starts from `Device.setUp` and a new empty bucket. Afterwards it clears the
 * process-wide totals in `Utils`, which `pick` sets.
 */
package com.velsania.transfer.s3application

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.activties.DownloadActivity
import com.velsania.transfer.s3application.activties.MainActivity
import com.velsania.transfer.s3application.activties.UploadActivity
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.utils.HistoryDatabase
import com.velsania.transfer.s3application.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry

/** Share with link: zip and upload, the link, cancel, share into the app, download by link, link history. */
@RunWith(RobolectricTestRunner::class)
class LinkTest {
    /**
     * A new temporary folder per test, so uploads from one test never show up in another.
     */
    @get:Rule
    val bucket = TemporaryFolder()
    /**
     * Uploaded zips land here. The expected link ends in public/Data/<zip name>, matching this
     * path.
     */
    private val objects get() = File(bucket.root, "transferfiles/public/Data")
    /**
     * Each download is unpacked into a subfolder named after the link's code.
     */
    private val downloads get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ContentTransfer")

    @Before
    fun device() {
        // Set before any screen opens, so the upload uses this test's bucket.
        // `aFailedUploadIsReported` sets it again to a different path.
        System.setProperty("amplify.bucket.dir", bucket.root.path)
        Device.setUp()
    }

    @After
    fun clear() {
        // `Utils` is a process-wide object and `pick` writes these fields, so they are reset to
        // keep later tests from seeing stale totals.
        Utils.totalItems = 0
        Utils.totalSize = 0.0
    }

    private fun main(): MainActivity = Screen.open(MainActivity::class.java, Intent().putExtra("SharingType", 1))

    /** Picks files as the picker stores them in link mode (their paths) and contacts (their vCard uris), then Continue. */
    private fun uploadPicked(vararg files: File, contacts: Map<String, Uri> = emptyMap()): UploadActivity {
        pick(*files, contacts = contacts)
        return Screen.open(UploadActivity::class.java)
    }

    private fun pick(vararg files: File, contacts: Map<String, Uri> = emptyMap()) {
        val main = main()
        val selection = ViewModelProvider(main)[SelectedDataVM::class.java]
        // In link mode the path goes where a content uri would, so the upload reads the file from
        // storage.
        files.forEach { selection.insertSelectedData(FileDetailsModelExt(it.name, it.length(), it.path, false)) }
        // Contacts are stored under their vCard uri with a fixed size of 6585. The totals below
        // count files only.
        contacts.forEach { (name, uri) -> selection.insertSelectedData(FileDetailsModelExt("$name.vcf", 6585, uri.toString(), false)) }
        // For example, files of 1000 and 2000 bytes give 2 items and 3000.0 bytes.
        Utils.totalItems = files.size
        Utils.totalSize = files.sumOf { it.length() }.toDouble()
        Screen.settle(main, 1)
    }

    private fun linkOf(upload: UploadActivity): String {
        // The get-link button appears only once the upload has finished, so this wait covers
        // zipping and uploading.
        Device.waitFor { upload.binding.getlink.visibility == View.VISIBLE }
        Screen.tap(upload, R.id.getlink)
        // The link is read from the `txtLink` view shown after tapping `getlink`.
        return Screen.top(upload).findViewById<TextView>(R.id.txtLink).text.toString()
    }

    @Test
    fun pickedFilesAreZippedUploadedAndLinked() {
        val upload = uploadPicked(Device.putFile("DCIM/apple.jpg", 1000), Device.putFile("DCIM/berry.png", 2000),
            contacts = mapOf("Ada" to Device.addContact("Ada", "+44 1234")))
        val link = linkOf(upload)
        // Exactly one zip must have been uploaded, whatever name it was given.
        val zip = objects.listFiles()!!.single()
        assertEquals("https://transferfiles.s3.us-east-1.amazonaws.com/public/Data/${zip.name}", link)
        ZipFile(zip).use { z ->
            assertEquals(listOf(1000L, 2000L), z.entries().toList().filter { !it.name.endsWith(".vcf") }.map { it.size }.sorted())
            val card = z.entries().toList().single { it.name.endsWith("Ada.vcf") } // the zip puts a random number first
            // The contact entry must hold vCard text read through its uri.
            assertTrue(z.getInputStream(card).reader().readText().startsWith("BEGIN:VCARD"))
        }
        // Column 1 of the upload history holds the link and column 4 the status.
        HistoryDatabase(upload).readAllData().use { assertTrue(it.moveToFirst()); assertEquals(link, it.getString(1)); assertEquals("Created", it.getString(4)) }
    }

    @Test
    fun cancelStopsTheUpload() {
        // A 40 MB file makes the zip take long enough for the cancel below to come first.
        pick(Device.putFile("Movies/big.mp4", 40_000_000))
        // the zip starts once the screen has started, and may end at once: cancel before it, with the picks read
        val screen = Robolectric.buildActivity(UploadActivity::class.java, Intent(Device.app, UploadActivity::class.java)).create()
        val upload = screen.get()
        Device.waitFor { upload.selectedVm.getData.value is DataResponse.Success }
        // Cancel, then confirm with `back`. The screen must be finishing before it ever starts.
        upload.binding.btnCancel.performClick()
        Screen.tap(upload, R.id.back)
        assertTrue(upload.isFinishing)
        screen.start()
        Device.waitFor { upload.dialogBinding.textView11.text == "1/1" } // zipped all the same
        Screen.settle(upload, 1)
        // The zip was made, but nothing may reach the bucket after a cancel.
        assertTrue(objects.listFiles().isNullOrEmpty())
    }

    @Test
    fun theBackArrowLeavesTheUploadItCancels() {
        pick(Device.putFile("Movies/big.mp4", 40_000_000))
        val upload = Robolectric.buildActivity(UploadActivity::class.java, Intent(Device.app, UploadActivity::class.java)).create().get()
        Device.waitFor { upload.selectedVm.getData.value is DataResponse.Success }
        // The back arrow alone must finish the screen while the upload is pending.
        upload.binding.imageView5.performClick()
        assertTrue(upload.isFinishing)
    }

    @Test
    fun filesThatCannotBeZippedOrReadAreReported() {
        val gone = Device.putFile("DCIM/gone.jpg", 1000)
        pick(gone)
        val screen = Robolectric.buildActivity(UploadActivity::class.java, Intent(Device.app, UploadActivity::class.java)).create()
        Device.waitFor { screen.get().selectedVm.getData.value is DataResponse.Success }
        // The file is removed after the picks were read but before zipping starts, so the zip
        // fails. The test checks the toast and that the progress dialog is hidden.
        gone.delete()
        screen.start()
        Device.waitFor { ShadowToast.getTextOfLatestToast() == "Unable to zip the files" }
        assertFalse(screen.get().zipProgressDialog.isShowing)

        // No file with id 9999 exists in the media provider, so reading the shared stream fails.
        Screen.open(UploadActivity::class.java, Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/9999")).setType("image/jpeg"))
        Device.waitFor { ShadowToast.showedToast("Unable to read the shared file") }
        Device.waitFor { ShadowToast.getTextOfLatestToast() == "Unable to zip the files" } // nothing to zip: its thread ends here
    }

    @Test
    fun aFailedUploadIsReported() {
        // `newFile` makes a plain file, so folders cannot be created under this path and the
        // upload fails.
        System.setProperty("amplify.bucket.dir", bucket.newFile().path) // a file where the bucket's folder would be
        uploadPicked(Device.putFile("DCIM/apple.jpg", 1000))
        Device.waitFor { ShadowToast.getTextOfLatestToast() == "Upload failed, try again" }
    }

    @Test
    fun aFileSharedIntoTheAppIsUploaded() {
        val shared = Device.putFile("Documents/d.pdf", 700)
        // The pdf is the only file on storage here, so the first row is its id.
        val uri = Device.app.contentResolver.query(android.provider.MediaStore.Files.getContentUri("external"), arrayOf("_id"), null, null, null)!!
            .use { it.moveToFirst(); Uri.parse("content://media/external/file/" + it.getLong(0)) }
        val upload = Screen.open(UploadActivity::class.java, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri).setType("application/pdf"))
        linkOf(upload)
        // The one entry must have the shared file's length, 700.
        ZipFile(objects.listFiles()!!.single()).use { assertEquals(shared.length(), it.entries().toList().single().size) }
    }

    /**
     * Puts a zip of 100-byte entries in the bucket under `code`, as if it had been uploaded.
     */
    private fun bucketZip(code: String, vararg names: String) {
        objects.mkdirs()
        ZipOutputStream(File(objects, "$code.zip").outputStream()).use { zip ->
            names.forEach { zip.putNextEntry(ZipEntry(it)); zip.write(ByteArray(100)); zip.closeEntry() }
        }
    }

    private fun pasteAndDownload(link: String): MainActivity {
        val main = main()
        Screen.tap(main, R.id.tabSecond)
        // Types the link into the second tab's field, then taps download.
        main.findViewById<TextView>(R.id.txt_link).text = link
        Screen.tap(main, R.id.btn_download)
        return main
    }

    @Test
    fun anUploadedLinkDownloadsAndUnzipsTheFiles() {
        val link = linkOf(uploadPicked(Device.putFile("DCIM/apple.jpg", 1000), Device.putFile("DCIM/berry.png", 2000)))
        // The code is the last path segment without ".zip", which is also the name of the download
        // folder.
        val code = link.substringAfterLast("/").removeSuffix(".zip")
        val main = pasteAndDownload(link)
        val download = Screen.next(main, DownloadActivity::class.java)
        // Both files must be unpacked with their sizes, 1000 and 2000.
        Device.waitFor { File(downloads, code).listFiles()?.map { it.length() }?.sorted() == listOf(1000L, 2000L) }
        assertEquals("File Downloaded", Screen.top(download).findViewById<TextView>(R.id.header).text)
        // The download history's column 4 holds the status.
        HistoryDatabase(download).readAllDataDownload().use { assertTrue(it.moveToFirst()); assertEquals("Downloaded", it.getString(4)) }
    }

    @Test
    fun aDeepLinkDownloadsItsCode() {
        bucketZip("transfer_1765400001", "3note.txt")
        // The code comes from the `code` query parameter of a view intent, not from a pasted link.
        Screen.open(DownloadActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://transferfiles.example/open?code=transfer_1765400001")))
        Device.waitFor { File(downloads, "transfer_1765400001/3note.txt").isFile }
    }

    @Test
    fun emptyShortAndUnknownLinksSaySo() {
        // An empty link opens a dialog that holds `closr`.
        val empty = pasteAndDownload("")
        assertNotNull(Screen.top(empty).findViewById(R.id.closr))
        // A path without public/Data is rejected with "Invalid URL".
        pasteAndDownload("https://transferfiles.s3.us-east-1.amazonaws.com/x.zip")
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast())
        // The link is well formed, but no such zip exists in the bucket, so the download reports
        // "Link Expired".
        val main = pasteAndDownload("https://transferfiles.s3.us-east-1.amazonaws.com/public/Data/transfer_1765499999.zip")
        val download = Screen.next(main, DownloadActivity::class.java)
        Device.waitFor { Screen.top(download).findViewById<TextView>(R.id.header)?.text == "Link Expired" }
    }

    /** The upload history with one entry of [link]: the screen and the entry's row. */
    private fun uploadHistory(link: String): Pair<MainActivity, View> {
        // The arguments are the link, the size, a date and the status "Created".
        HistoryDatabase(Device.app).addHistory(com.velsania.transfer.s3application.models.HistoryModel(link, "1 KB", "2026-12-12", "Created"))
        val main = main()
        Screen.tap(main, R.id.tabHistory)
        val list = main.findViewById<RecyclerView>(R.id.recyclerviewUploaded)
        // Waits for the row to be bound too, so the row view exists when it is read below.
        Device.waitFor { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        return main to list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun historyListsUploadsAndDeletesWithConfirm() {
        val (main, row) = uploadHistory("https://l/1.zip")
        row.findViewById<View>(R.id.btn_delete).performClick()
        // Deletion happens only after the confirm tap, and then the table must be empty.
        Screen.tap(main, R.id.btnyes)
        HistoryDatabase(Device.app).readAllData().use { assertEquals(0, it.count) }

        // An entry with an empty link must not start a download, only show the toast.
        uploadHistory("").second.findViewById<View>(R.id.btn_download).performClick()
        assertEquals("Paste Link First", ShadowToast.getTextOfLatestToast())
    }
}
