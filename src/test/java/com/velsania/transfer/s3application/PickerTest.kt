/*
 * Robolectric tests of the file picker. The setup writes eight files, one contact and one app,
 * then opens MainActivity once its device scan is stored. picker() opens FileManger on a page
 * number; the documents page lists only the extension held in Utils.type. list() waits until the
 * paging adapter holds the expected count and its last row is bound. Selection tallies live in the
 * process-wide Utils.totalItems and Utils.totalSize, which the tests read after each tap and which
 * every test must leave at zero. Select-all mode is also process-wide, so tests that turn it on
 * turn it off again.
 */
package com.velsania.transfer.s3application

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.activties.FileManger
import com.velsania.transfer.s3application.activties.MainActivity
import com.velsania.transfer.s3application.activties.SplashActivity
import com.velsania.transfer.s3application.activties.UploadActivity
import com.velsania.transfer.s3application.adapters.AppsPagingAdapter
import com.velsania.transfer.s3application.adapters.PhotoPagingAdapter
import com.velsania.transfer.s3application.adapters.VideoPagingAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.activity.SendActivity
import com.velsania.transfer.s3application.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/** Files home, browsing each category, selecting (one, all, past the cap), search and Continue. */
@RunWith(RobolectricTestRunner::class)
class PickerTest {
    /**
     * Its path is passed as the amplify.bucket.dir property just before the upload screen opens,
     * so the upload writes into a folder that is removed after the test.
     */
    @get:Rule
    val bucket = TemporaryFolder()

    @Before
    fun device() {
        Device.setUp()
        // Set before any screen opens, so the Contacts category loads without a permission
        // request.
        SplashActivity.contactsGranted = true
        // The counts the tests rely on are 2 images (1000 and 2000 bytes, so picking both tallies
        // 3000), 1 video, 1 mp3, 2 pdf, 1 zip and 1 txt.
        Device.putFile("DCIM/apple.jpg", 1000)
        Device.putFile("DCIM/berry.png", 2000)
        Device.putFile("Movies/v.mp4", 5000)
        Device.putFile("Music/s.mp3", 4000)
        Device.putFile("Documents/d.pdf", 700)
        Device.putFile("Documents/e.pdf", 800)
        Device.putFile("Download/z.zip", 300)
        Device.putFile("Documents/notes.txt", 50)
        Device.addContact("Ada", "+44 1234")
        Device.installApp("com.example.game", 6000)
        // Ensures the scan with all the above is stored before any test opens a picker.
        scanned(1)
    }

    @After
    fun clearTallies() {
        // Both tallies are static and outlive a test, so they are reset whatever the test left.
        Utils.totalItems = 0
        Utils.totalSize = 0.0
    }

    /** MainActivity in a mode, opened once the device scan that an opening starts is stored (a count taken
     *  while it is stored can stay at 0), with the Files home counts filled. */
    private fun scanned(mode: Int): MainActivity {
        // This opening only starts the scan. Its counts may be taken before the scan is stored, so
        // a second opening follows.
        Screen.open(MainActivity::class.java, Intent().putExtra("SharingType", mode))
        Device.scanned()
        val main = Screen.open(MainActivity::class.java, Intent().putExtra("SharingType", mode))
        // 2 photos, apple and berry, shows that the counts come from the stored scan.
        Device.waitFor { main.findViewById<TextView>(R.id.txtCountPhotos).text == "2 items" }
        return main
    }

    private fun picker(page: Int, type: String = ""): FileManger {
        // Set before opening, because the documents page (page 5) filters by this extension: "pdf"
        // lists 2 files and "txt" lists 1.
        Utils.type = type
        return Screen.open(FileManger::class.java, Intent().putExtra("type", "T").putExtra("page", page))
    }

    /** The items a list shows, leaving out its loading header and footer. */
    private fun items(list: RecyclerView): Int =
        (list.adapter as ConcatAdapter).adapters.first { it is PagingDataAdapter<*, *> }.itemCount

    private fun list(picker: FileManger, id: Int, items: Int): RecyclerView {
        val list = picker.findViewById<RecyclerView>(id)
        // The count alone can be reached before the rows are laid out; the bound last row makes
        // checkbox() safe to call on any position below the count.
        Device.waitFor { items(list) == items && list.findViewHolderForAdapterPosition(items - 1) != null }
        return list
    }

    private fun checkbox(list: RecyclerView, position: Int, id: Int = R.id.checkbox): CheckBox =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    @Test
    fun filesHomeShowsCountsAndOpensCategories() {
        val main = scanned(1)
        // The zip category counts the single file put in Download.
        assertEquals("1 items", main.findViewById<TextView>(R.id.txtCountZip).text)
        assertEquals("2 items", main.findViewById<TextView>(R.id.txtCountApps).text)
        // Only checks that the storage line has the form of two amounts joined by a slash.
        assertTrue(main.findViewById<TextView>(R.id.txt_storage).text.contains("/"))
        Screen.tap(main, R.id.btn_videos)
        val videos = Screen.next(main, FileManger::class.java)
        assertEquals(1, videos.intent.getIntExtra("page", -1))
        Screen.tap(main, R.id.btn_pdf)
        // Opening the pdf tile sets the extension filter as well as the page.
        assertEquals("pdf", Utils.type)
        assertEquals(5, Screen.next(main, FileManger::class.java).intent.getIntExtra("page", -1))
    }

    @Test
    fun anEmptyCategoryCountsNoItemsAndContactsLoadOnceGranted() {
        // The video is removed before the rescan, so its category should fall to 0.
        File(Environment.getExternalStorageDirectory(), "Movies/v.mp4").delete()
        scanned(1)
        val main = Screen.open(MainActivity::class.java, Intent().putExtra("SharingType", 1))
        // The second opening reads the rescan without the video.
        Device.waitFor { main.findViewById<TextView>(R.id.txtCountVideos).text == "0 items" }

        shadowOf(Device.app).denyPermissions(Manifest.permission.READ_CONTACTS)
        SplashActivity.contactsGranted = false
        // With the permission denied and the flag cleared, tapping Contacts must ask for
        // READ_CONTACTS and nothing else.
        Screen.tap(main, R.id.btn_contacts)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        shadowOf(Device.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The grant is delivered by hand, as Robolectric does not answer a request on its own; the
        // handler must then set the static flag.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(SplashActivity.contactsGranted)
    }

    @Test
    fun eachCategoryListsWhatTheScanFound() {
        // Pages map to lists as 0 photos, 1 videos, 2 music, 3 apps and 5 documents. The expected
        // counts follow from the files, contact and app added in the setup.
        list(picker(0), R.id.galleryGridView, 2)
        list(picker(1), R.id.galleryGridView, 1)
        list(picker(2), R.id.musicRecycler, 1)
        list(picker(3), R.id.galleryGridView, 2)
        list(picker(4), R.id.music_recycler, 1)
        list(picker(5, "pdf"), R.id.items_recyclerview, 2)
        list(picker(5, "txt"), R.id.items_recyclerview, 1)
    }

    @Test
    fun pickingTalliesStoresAndTellsTheScreen() {
        val photos = picker(0)
        val list = list(photos, R.id.galleryGridView, 2)
        checkbox(list, 0).performClick()
        checkbox(list, 1).performClick()
        // Lets the screen's selection counter catch up with the two clicks.
        Screen.settle(photos, 1)
        assertEquals(2, Utils.totalItems)
        // 1000 + 2000 bytes for apple and berry.
        assertEquals(3000.0, Utils.totalSize, 0.0)
        assertEquals("2 Selected", photos.findViewById<TextView>(R.id.selected).text)
        // A fresh MainActivity must show Continue, because the selection is still held in the
        // static tallies.
        val main = scanned(1)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.continue_btn).visibility)
        Screen.tap(main, R.id.continue_btn)
        // Set before UploadActivity opens so that the upload it starts writes into the temporary
        // folder.
        System.setProperty("amplify.bucket.dir", bucket.root.path)
        val upload = Screen.next(main, UploadActivity::class.java)
        Device.waitFor { upload.binding.getlink.visibility == View.VISIBLE } // the upload it starts ends in this test
    }

    @Test
    fun aPickPastTheCapIsRefused() {
        // setLength grows the file to 1.1 billion bytes without writing them, so the scan reports
        // a file far over the cap cheaply.
        RandomAccessFile(Device.putFile("Movies/huge.mp4", 1), "rw").use { it.setLength(1_100_000_000L) }
        scanned(1)
        val list = list(picker(1), R.id.galleryGridView, 2)
        val videos = (list.adapter as ConcatAdapter).adapters.first { it is VideoPagingAdapter } as VideoPagingAdapter
        // Which position holds the large video is not fixed, so it is found by size in the
        // adapter's snapshot.
        val huge = (0..1).first { videos.snapshot()[it]!!.size > 1_000_000 }
        list.findViewHolderForAdapterPosition(huge)!!.itemView.findViewById<View>(R.id.bucket_image).performClick()
        assertEquals("Sorry your data limit exceeds or you are selecting large file", ShadowToast.getTextOfLatestToast())
        // The refused pick leaves the tallies untouched.
        assertEquals(0, Utils.totalItems)
    }

    @Test
    fun atTheCapAPickedItemUnchecksOnceAndANewPickIsRefused() {
        val list = list(picker(0), R.id.galleryGridView, 2)
        val photos = (list.adapter as ConcatAdapter).adapters.first { it is PhotoPagingAdapter } as PhotoPagingAdapter
        // Position order is not fixed; the 1000-byte photo is apple.
        val small = (0..1).first { photos.snapshot()[it]!!.size == 1000L }
        checkbox(list, small).performClick()
        assertEquals(1, Utils.totalItems)
        // Pushes the tally close to the cap, so adding berry's 2000 bytes is refused.
        Utils.totalSize = 1_073_741_000.0
        checkbox(list, 1 - small).performClick()
        assertFalse(checkbox(list, 1 - small).isChecked)
        assertEquals(1, Utils.totalItems)
        // The refused pick unchecks its box and leaves both tallies as they were.
        assertEquals(1_073_741_000.0, Utils.totalSize, 0.0)
        list.findViewHolderForAdapterPosition(small)!!.itemView.findViewById<View>(R.id.bucket_image).performClick()
        assertEquals(0, Utils.totalItems)
        // Unpicking is allowed at the cap: 1_073_741_000 − 1000 = 1_073_740_000, and the count
        // drops to 0.
        assertEquals(1_073_740_000.0, Utils.totalSize, 0.0)

        Utils.totalSize = 0.0
        val apps = list(picker(3), R.id.galleryGridView, 2)
        val appsAdapter = (apps.adapter as ConcatAdapter).adapters.first { it is AppsPagingAdapter } as AppsPagingAdapter
        checkbox(apps, 0).performClick()
        // The picked state is kept in the item, so a row bound again shows it picked.
        assertTrue(appsAdapter.snapshot()[0]!!.checked) // a row bound again shows it picked
        Utils.totalSize = 1_073_741_000.0
        checkbox(apps, 0).performClick()
        // A second click on a picked app unpicks it even with the tally at the cap.
        assertEquals(0, Utils.totalItems)
    }

    @Test
    fun reselectingAllAfterDeselectingAllPicksEachItemOnce() {
        // Mode 0 is the mode in which the picker offers select-all.
        scanned(0)
        val photos = picker(0)
        val list = list(photos, R.id.galleryGridView, 2)
        checkbox(list, 0).performClick()
        Screen.settle(photos, 1)
        val selectAll = photos.findViewById<CheckBox>(R.id.checkbox)
        // One photo is already picked, so select-all must add only the other: 2, not 3.
        selectAll.performClick()
        Device.waitFor { Utils.totalItems == 2 }
        selectAll.performClick()
        Device.waitFor { Utils.totalItems == 0 }
        selectAll.performClick()
        // After a full deselect, selecting all again must not count either photo twice; 3000 is
        // 1000 + 2000 once each.
        Device.waitFor { Utils.totalItems == 2 }
        assertEquals(3000.0, Utils.totalSize, 0.0)
        selectAll.performClick()
        Device.waitFor { Utils.totalItems == 0 }

        val apps = picker(3)
        checkbox(list(apps, R.id.galleryGridView, 2), 0).performClick()
        Screen.settle(apps, 1)
        apps.findViewById<CheckBox>(R.id.checkbox).performClick()
        // Waiting for at least 2 and then settling for two more seconds catches a late extra count
        // that an exact wait could miss.
        Device.waitFor { Utils.totalItems >= 2 }
        Screen.settle(apps, 2)
        assertEquals(2, Utils.totalItems)
        apps.findViewById<CheckBox>(R.id.checkbox).performClick() // select-all mode is process-wide: leave it off
        Device.waitFor { Utils.totalItems == 0 }
    }

    @Test
    fun aRestoredPickerStillCountsPicks() {
        for ((page, id) in listOf(0 to R.id.galleryGridView, 5 to R.id.items_recyclerview)) {
            Utils.type = "pdf"
            // Built through Robolectric directly rather than Screen.open, because recreate() needs
            // the activity controller.
            val screen = Robolectric.buildActivity(FileManger::class.java, Intent(Device.app, FileManger::class.java)
                .putExtra("type", "T").putExtra("page", page)).setup()
            list(screen.get(), id, 2)
            // Recreating as on a configuration change; the new screen must still update its
            // "Selected" counter.
            val restored = screen.recreate().get()
            val list = list(restored, id, 2)
            // Document rows use their own checkbox id.
            checkbox(list, 0, if (page == 5) R.id.file_check else R.id.checkbox).performClick()
            Screen.settle(restored, 1)
            assertEquals("1 Selected", restored.findViewById<TextView>(R.id.selected).text)
            // Reset so the second pass again expects "1 Selected".
            Utils.totalItems = 0
        }
    }

    @Test
    fun selectAllInNearbyModePicksTheWholeListAndContinueSends() {
        val main = scanned(0)
        val photos = picker(0)
        // Select-all is offered in this mode.
        assertEquals(View.VISIBLE, photos.findViewById<View>(R.id.selectAll).visibility)
        list(photos, R.id.galleryGridView, 2)
        photos.findViewById<CheckBox>(R.id.checkbox).performClick()
        Device.waitFor { Utils.totalItems == 2 }
        assertEquals(3000.0, Utils.totalSize, 0.0)
        // After recreation, Continue must still lead on with the selection kept in the static
        // tallies.
        main.recreate()
        Screen.tap(main, R.id.continue_btn)
        // In this mode Continue opens the nearby sender rather than the upload screen.
        Screen.next(main, SendActivity::class.java)
    }

    @Test
    fun searchNarrowsTheListAndAnEmptySearchRestoresIt() {
        val photos = picker(0)
        val list = list(photos, R.id.galleryGridView, 2)
        // Only berry.png contains "berr".
        photos.findViewById<EditText>(R.id.search).setText("berr")
        Device.waitFor { items(list) == 1 }
        photos.findViewById<EditText>(R.id.search).setText("zzz")
        // A search that matches nothing shows the empty view.
        Device.waitFor { photos.findViewById<View>(R.id.noItem).visibility == View.VISIBLE }
        photos.findViewById<EditText>(R.id.search).setText("")
        // Clearing the search brings back the full list of 2.
        Device.waitFor { items(list) == 2 }
        // after searches, a refresh shows what is stored now
        Device.putFile("DCIM/cherry.jpg", 500)
        // Opening MainActivity starts a scan, so the new photo is stored before the list
        // refreshes.
        Screen.open(MainActivity::class.java, Intent().putExtra("SharingType", 1))
        Device.scanned()
        ((list.adapter as ConcatAdapter).adapters.first { it is PagingDataAdapter<*, *> } as PagingDataAdapter<*, *>).refresh()
        // The refresh shows apple, berry and cherry.
        Device.waitFor { items(list) == 3 }
    }

    @Test
    fun clearEmptiesTheSelection() {
        val main = scanned(1)
        // The tallies are set by hand, because clearing must zero whatever they hold.
        Utils.totalItems = 3
        Utils.totalSize = 10.0
        Screen.tap(main, R.id.delbtn)
        // Clearing asks for confirmation first.
        Screen.tap(main, R.id.btnyes)
        assertEquals(0, Utils.totalItems)
        // With nothing selected, Continue is hidden.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.continue_btn).visibility)
    }
}
