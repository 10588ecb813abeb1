/*
 * Starts `MainActivity` under Robolectric on a phone with six known files, one contact and one
 * installed app. It waits for the app's scan to store them, then checks what the view models
 * report. Each check calls the view model's query again and again until its LiveData holds the
 * expected `DataResponse.Success`, because those values arrive asynchronously. The tests cover
 * per-category counts and sizes, and sums past the Int range. They also cover a paged list opened
 * twice, and the size of the selection after adding and clearing.
 */
package com.velsania.transfer.s3application

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.activties.FileManger
import com.velsania.transfer.s3application.activties.MainActivity
import com.velsania.transfer.s3application.activties.SplashActivity
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel
import com.velsania.transfer.s3application.di.ui.viewmodel.GetContactsFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetDocumentsFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetMusicFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.RandomAccessFile

/** The device scan into Room, the counts and sizes, paged lists and the selection, as the app's Hilt graph joins them. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Rebuilt before each test. View models are scoped to it through `vm`.
     */
    private lateinit var main: MainActivity

    @Before
    fun scanDevice() {
        // Resets the app's singletons and registers the media and contacts providers before any
        // activity reads them.
        Device.setUp()
        SplashActivity.contactsGranted = true
        // Photos add up to 1000 + 2000 = 3000 bytes. There is one video (5000), one song (4000),
        // one pdf (700) and one zip (300).
        Device.putFile("DCIM/a.jpg", 1000)
        Device.putFile("DCIM/b.png", 2000)
        Device.putFile("Movies/v.mp4", 5000)
        Device.putFile("Music/s.mp3", 4000)
        Device.putFile("Documents/d.pdf", 700)
        Device.putFile("Download/z.zip", 300)
        Device.addContact("Ada", "+44 1234")
        // The first test expects an apps count of 2 after this one install.
        Device.installApp("com.example.game", 6000)
        main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("SharingType", 1)).setup().get()
        // Blocks until the cache holds one row for each photo, video and song on storage.
        Device.scanned()
    }

    /**
     * Within a test, each class yields one view model owned by `main`, so a query and its LiveData
     * belong to the same instance.
     */
    private fun <V : androidx.lifecycle.ViewModel> vm(type: Class<V>): V = ViewModelProvider(main)[type]

    /** Asks again until the scan has filled the table, then returns the answer. */
    private fun <T> answer(ask: () -> Unit, live: LiveData<DataResponse<T>>, expected: T): T? {
        // `ask` runs again on every round, because one query can finish before the scan's rows
        // exist. If the value never matches, `waitFor` throws "timed out".
        Device.waitFor { ask(); (live.value as? DataResponse.Success)?.data == expected }
        // Not null here, since `waitFor` returned only after the value matched.
        return live.value!!.data
    }

    @Test
    fun scanStoresEveryCategoryWithItsCountAndSize() {
        val images = vm(GetImagesFromDatabaseVM::class.java)
        // The wait is the check: a wrong count ends in a timeout.
        answer(images::getPhotosCount, images.countPhotos, 2)
        // 1000 + 2000.
        assertEquals(3000L, answer(images::getPhotosize, images.photosSize, 3000L))
        val videos = vm(GetVideosFromDatabaseVM::class.java)
        answer(videos::getVideoCount, videos.countVideos, 1)
        val music = vm(GetMusicFromDatabaseVM::class.java)
        answer(music::getMusicCount, music.countMusic, 1)
        val docs = vm(GetDocumentsFromDatabaseVM::class.java)
        answer(docs::getpdfCount, docs.countpdf, 1)
        answer(docs::getZipCount, docs.countZip, 1)
        val contacts = vm(GetContactsFromDatabaseVM::class.java)
        answer(contacts::getContactsCount, contacts.countContacts, 1)
        val apps = vm(GetAppsFromDataBaseViewModel::class.java)
        answer(apps::getAppsCount, apps.countApps, 2)
    }

    @Test
    fun sizesPastTwoGigabytesAreSummedWhole() {
        for (path in listOf("DCIM/big.jpg", "Movies/big.mp4", "Music/big.mp3", "Documents/big.pdf")) {
            // Each file holds 1 byte, then its length is set to 3,000,000,000. That is past Int's
            // 2,147,483,647, so a sum kept in an Int would overflow.
            RandomAccessFile(Device.putFile(path, 1), "rw").use { it.setLength(3_000_000_000L) }
        }
        // A new `MainActivity` starts after the big files exist. `scanned` then waits until the
        // cache again matches every media file on storage.
        main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("SharingType", 1)).setup().get()
        Device.scanned()
        val images = vm(GetImagesFromDatabaseVM::class.java)
        // 3,000,000,000 plus the 1000 and 2000 from setup.
        answer(images::getPhotosize, images.photosSize, 3_000_003_000L)
        val videos = vm(GetVideosFromDatabaseVM::class.java)
        // 3,000,000,000 + 5000.
        answer(videos::getVideoSize, videos.videosSize, 3_000_005_000L)
        val music = vm(GetMusicFromDatabaseVM::class.java)
        // 3,000,000,000 + 4000.
        answer(music::getMusicSize_2, music.musicSize, 3_000_004_000L)
        val docs = vm(GetDocumentsFromDatabaseVM::class.java)
        // 3,000,000,000 + 700.
        answer(docs::getPdfSize_2, docs.pdfSize, 3_000_000_700L)
    }

    @Test
    fun pagedListLoadsEachTimeItIsOpened() {
        val images = vm(GetImagesFromDatabaseVM::class.java)
        answer(images::getPhotosCount, images.countPhotos, 2)
        // The second open must load the rows too, not only the first.
        repeat(2) {
            val picker = Robolectric.buildActivity(FileManger::class.java, Intent().putExtra("type", "Photos").putExtra("page", 0)).setup().get()
            val list = picker.findViewById<RecyclerView>(R.id.galleryGridView)
            // the paged rows, not the loading footer (Paging may post a stale "Loading" to it after the last page)
            Device.waitFor { (list.adapter as ConcatAdapter).adapters.first { it is PagingDataAdapter<*, *> }.itemCount == 2 }
            // Finishing lets the next round build a fresh picker.
            picker.finish()
        }
    }

    @Test
    fun selectingAndClearingChangesTheSelectedSize() {
        val selection = vm(SelectedDataVM::class.java)
        // Sizes 1000 + 5000 give the 6000 checked below.
        selection.insertSelectedData(FileDetailsModelExt("a.jpg", 1000, "content://media/external/images/media/1", false))
        selection.insertSelectedData(FileDetailsModelExt("v.mp4", 5000, "content://media/external/video/media/3", false))
        assertEquals(6000L, answer(selection::countSize, selection.countItemsSize, 6000L))
        // After clearing, the summed size must come back as 0.
        selection.deleteAllData()
        assertEquals(0L, answer(selection::countSize, selection.countItemsSize, 0L))
    }
}
