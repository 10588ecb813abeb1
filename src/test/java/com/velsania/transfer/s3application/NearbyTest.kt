/*
 * Robolectric tests of nearby transfer, with ReceiveActivity and SendActivity running side by side
 * in one process. pick() fills SelectedDataVM with one entry per file row the media provider
 * lists, plus a contact's vCard. connect() opens the receiver, then the sender, and waits until
 * both show their progress layout. It then runs the SendPayloadService that the sender asked the
 * system to start, since Robolectric only records that request. The tests then check the bytes
 * under Downloads/ContentTransfer, the "sent" and "received" rows in HistoryDb, the progress bars,
 * a dropped connection, teardown of closed screens and the history tab.
 */
package com.velsania.transfer.s3application

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.activties.MainActivity
import com.velsania.transfer.s3application.bluetoothTransfer.activity.ReceiveActivity
import com.velsania.transfer.s3application.bluetoothTransfer.activity.SendActivity
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryDb
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryItem
import com.velsania.transfer.s3application.bluetoothTransfer.service.SendPayloadService
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.utils.Apps
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CompletableFuture

/** Sharing nearby: a receiver advertises, a sender connects and sends the picked files; nearby history. */
@RunWith(RobolectricTestRunner::class)
class NearbyTest {
    /**
     * The three files written in the setup, compared byte for byte with what arrives and by length
     * with the sent history.
     */
    private lateinit var files: List<File>

    @Before
    fun device() {
        Device.setUp()
        // The sizes differ, so after sorting, each size in the sent history can be matched to one
        // of these files.
        files = listOf(Device.putFile("DCIM/a.jpg", 300_000), Device.putFile("Music/s.mp3", 200_000), Device.putFile("Documents/d.pdf", 5_000))
    }

    /**
     * The folder where the receiving side writes arrived files; every arrival check reads from
     * here.
     */
    private val received get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ContentTransfer")

    /** The picked files as nearby mode stores them (their MediaStore uris) and a contact (its vCard uri). */
    private fun pick() {
        // SharingType 0 is the mode whose selection feeds nearby sending.
        val main = Screen.open(MainActivity::class.java, Intent().putExtra("SharingType", 0))
        val selection = ViewModelProvider(main)[SelectedDataVM::class.java]
        Device.app.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf("_id", "_display_name", "_size"), null, null, null)!!.use {
            while (it.moveToNext()) selection.insertSelectedData(
                FileDetailsModelExt(it.getString(1), it.getLong(2), "content://media/external/file/" + it.getLong(0), false))
        }
        // The contact makes the fourth entry, which is why the history waits below expect 4 rows.
        // The 6585 passed as its size is not the vCard's length: the sent-history check expects
        // the received file's real length.
        selection.insertSelectedData(FileDetailsModelExt("Ada.vcf", 6585, Device.addContact("Ada", "+44 1234").toString(), false))
        Screen.settle(main, 1)
    }

    /** A receiver, then a sender that connects to it; the system runs the service the sender starts. */
    private fun connect(): Pair<ReceiveActivity, SendActivity> {
        pick()
        val receiver = Screen.open(ReceiveActivity::class.java)
        val sender = Screen.open(SendActivity::class.java)
        // The sender's progress layout shows once a connection exists and sending has begun.
        Device.waitFor { sender.binding.progressLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, receiver.binding.progressLayout.visibility)
        // Robolectric records a started service but does not run it, so the recorded intent is
        // taken and the service is driven by hand.
        val service = shadowOf(Device.app).nextStartedService
        assertEquals(SendPayloadService::class.java.name, service.component!!.className)
        // create() and then startCommand with flags 0 and start id 1 run the service's start path
        // with the sender's own intent and extras.
        Robolectric.buildService(SendPayloadService::class.java, service).create().startCommand(0, 1)
        return receiver to sender
    }

    /** Waits until the service has sent its last file and told the sender's screen, so none of its work outlives the test. */
    private fun sentAll() = Device.waitFor { ShadowToast.showedToast("Successfully sent all Files") }

    @Test
    fun pickedFilesArriveWholeWithProgressAndHistoryOnBothSides() {
        val (receiver, sender) = connect()
        // 4 received rows means three files plus the vCard have been written.
        Device.waitFor { HistoryDb.getInstance(Device.app).historyDao().getHistory("received").size == 4 }
        files.forEach { assertArrayEquals(it.readBytes(), File(received, it.name).readBytes()) }
        assertTrue(File(received, "Ada.vcf").readText().startsWith("BEGIN:VCARD"))
        // Both bars reach 100 only once the whole batch has been sent and received.
        assertEquals(100, sender.findViewById<ProgressBar>(R.id.pbAllTransfers).progress)
        assertEquals(100, receiver.findViewById<ProgressBar>(R.id.pbAllTransfers).progress)
        Device.waitFor { HistoryDb.getInstance(Device.app).historyDao().getHistory("sent").size == 4 }
        // Sorting both lists makes the check independent of the order in which history rows come
        // back. fileSize is held as text, hence the toLong.
        assertEquals((files.map { it.length() } + File(received, "Ada.vcf").length()).sorted(),
            HistoryDb.getInstance(Device.app).historyDao().getHistory("sent").map { it.fileSize.toLong() }.sorted())
        // Exactly one showing dialog may carry "Receive More" in its share_tv, so a dialog shown
        // twice would fail here.
        assertEquals(listOf("Receive More"), ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.findViewById<TextView>(R.id.share_tv)?.text?.toString() }.filter { it == "Receive More" })
        // Ends only after the service's final toast, so no transfer work runs into the next test.
        sentAll()
    }

    @Test
    fun aDroppedConnectionIsReported() {
        val (receiver, _) = connect()
        // Cuts every endpoint at once, as an out-of-range peer would; the app is expected to
        // respond with the "Connection Interrupted" toast.
        Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
        Device.waitFor { ShadowToast.getTextOfLatestToast() == "Connection Interrupted" }
        receiver.finish()
        // the sender hung up: a file it still sends fails at once instead of waiting for ever
        val sent = CompletableFuture.supplyAsync {
            // The send runs on a pool thread, so a send that blocks cannot stall the test thread
            // that polls for its result. A false result means the send gave up.
            Apps.nearbyConnectionApi!!.sendFile(0, "a.jpg", files[0].length(), ParcelFileDescriptor.open(files[0], ParcelFileDescriptor.MODE_READ_ONLY))
        }
        Device.waitFor { sent.isDone }
        assertFalse(sent.get())
        // As in the other connecting tests, this waits for the service's final toast before the
        // test ends.
        sentAll()
    }

    @Test
    fun aClosedScreenNeitherAdvertisesNorDiscovers() {
        pick()
        // A receiver that has gone through its whole lifecycle to destroy must leave nothing
        // advertising.
        Robolectric.buildActivity(ReceiveActivity::class.java).setup().pause().stop().destroy()
        val sender = Robolectric.buildActivity(SendActivity::class.java).setup()
        Screen.settle(sender.get(), 3)
        // Three seconds after opening, the sender still shows its connection layout rather than
        // its progress layout, so it found no peer in the destroyed receiver.
        assertEquals(View.VISIBLE, sender.get().binding.connectionLayout.visibility)
        sender.pause().stop().destroy()
        // The same check the other way round: a fresh receiver must not connect to the sender that
        // was just destroyed.
        val receiver = Screen.open(ReceiveActivity::class.java)
        Screen.settle(receiver, 3)
        assertEquals(View.VISIBLE, receiver.binding.connectionLayout.visibility)
    }

    @Test
    fun nearbyHistoryListsSentFilesAndDeletesOne() {
        val (_, _) = connect()
        Device.waitFor { HistoryDb.getInstance(Device.app).historyDao().getHistory("sent").size == 4 }
        sentAll()
        val main = Screen.open(MainActivity::class.java, Intent().putExtra("SharingType", 0))
        Screen.tap(main, R.id.tabHistory)
        val list = main.findViewById<RecyclerView>(R.id.recyclerviewUploaded)
        // Waiting for a bound first row as well as the count keeps the lookup below from returning
        // null.
        Device.waitFor { list.adapter?.itemCount == 4 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_delete).performClick()
        // Deleting asks for confirmation; btnyes is found in the dialog window that Screen.top
        // picks.
        Screen.tap(main, R.id.btnyes)
        assertEquals(3, list.adapter!!.itemCount)
        // The row goes from both the list and the database.
        assertEquals(3, HistoryDb.getInstance(Device.app).historyDao().getHistory("sent").size)
    }

    @Test
    fun nearbyHistoryOpensAndDeletesEntriesStoredAsFiles() {
        // A name with no extension, which makes the row open with the catch-all type.
        val notes = Device.putFile("Documents/notes", 100)
        val apk = Device.putFile("apks/game.apk", 300)
        HistoryDb.getInstance(Device.app).historyDao().insertHistory(HistoryItem("notes", notes.path, "sent", "100", "", notes.path))
        HistoryDb.getInstance(Device.app).historyDao().insertHistory(HistoryItem("game.apk", apk.path, "sent", "300", "", Uri.fromFile(apk).toString()))
        val main = Screen.open(MainActivity::class.java, Intent().putExtra("SharingType", 0))
        Screen.tap(main, R.id.tabHistory)
        val list = main.findViewById<RecyclerView>(R.id.recyclerviewUploaded)
        Device.waitFor { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        // Row order is not fixed, so the notes row is found by its title and the apk row is the
        // other of the two positions.
        val row = (0..1).first { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textView9).text == "notes" }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick() // a file with no extension opens as any type
        assertEquals("*/*", shadowOf(Device.app).nextStartedActivity.type)
        // The apk row is deleted through its button and confirmed, which is expected to remove the
        // file from storage and its history row.
        list.findViewHolderForAdapterPosition(1 - row)!!.itemView.findViewById<View>(R.id.btn_delete).performClick()
        Screen.tap(main, R.id.btnyes)
        assertFalse(apk.exists())
        assertEquals(listOf("notes"), HistoryDb.getInstance(Device.app).historyDao().getHistory("sent").map { it.fileName })
    }
}
