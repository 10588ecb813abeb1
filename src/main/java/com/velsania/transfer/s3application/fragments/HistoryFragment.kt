/*
 * Shows transfer history in two RecyclerViews, one for outgoing and one for incoming items,
 * switched by two tab buttons. The static HomeClassActivity.sharingType picks the source: 0 reads
 * rows tagged "sent" or "received" through the HistoryDb DAO into HistoryAdapter, and any other
 * value reads HistoryDatabase cursors filtered by status into HistoryDataAdapter. onCreateView
 * must run before any loader because it sets binding, historyDb and act, and onViewCreated sets
 * recyclerUpdater before the first load. Adapters receive this fragment as UpdateRecyclerView, so
 * updateRc reloads a list and removeItem deletes a row from HistoryDb.
 */
package com.velsania.transfer.s3application.fragments

import android.app.Activity
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.adapters.HistoryDataAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.bluetoothTransfer.adapter.HistoryAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryDb
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryItem
import com.velsania.transfer.s3application.databinding.FragmentHistoryBinding
import com.velsania.transfer.s3application.models.HistoryModel
import com.velsania.transfer.s3application.utils.HistoryDatabase
import com.velsania.transfer.s3application.utils.UpdateRecyclerView
import com.velsania.transfer.s3application.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() , UpdateRecyclerView {
    /**
     * Set in onCreateView; every loader and click handler reads it, so none may run before then.
     */
    lateinit var binding: FragmentHistoryBinding

    /**
     * Activity captured in onCreateView and handed to HistoryAdapter in send and received.
     */
    lateinit var act: Activity

    /**
     * Holds this fragment once onViewCreated runs; adapters get it so they can trigger reloads
     * here.
     */
    lateinit var recyclerUpdater: UpdateRecyclerView
    /**
     * Rebuilt by uploaded from rows whose status is "Created"; the same instance goes to each new
     * HistoryDataAdapter.
     */
    var uploadedList:MutableList<HistoryModel> = ArrayList()
    /**
     * Rebuilt by downloaded from rows whose status is "Downloaded"; reused across adapters like
     * uploadedList.
     */
    var downloadedList:MutableList<HistoryModel> = ArrayList()
    /**
     * Null until onCreateView; send and received dereference it with !!.
     */
    private var historyDb: HistoryDb? = null
    /**
     * The same list object goes to each HistoryAdapter, so clearing it in send or received also
     * empties the list an older adapter holds.
     */
    private val historyList: ArrayList<HistoryItem> = ArrayList()
    /**
     * Staging list: the DAO result is copied here first, then into historyList.
     */
    private val tempList: ArrayList<HistoryItem> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       binding = FragmentHistoryBinding.inflate(layoutInflater,container,false)
        historyDb = HistoryDb.getInstance(requireContext())
        act = requireActivity()
     return   binding.root
    }

    /**
     * With a null historyDb both safe calls short-circuit and nothing is deleted.
     */
    fun removeItemFromDb(history: HistoryItem) {
        historyDb?.historyDao()?.deleteHistory(history)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before clicks() and the first load, because the loaders pass recyclerUpdater
        // to their adapters and reading an unassigned lateinit throws.
        recyclerUpdater = this

        clicks()

        // Only the outgoing list is loaded here; the incoming list is filled on the first
        // btnDownload click or on updateRc("d").
        if (HomeClassActivity.sharingType == 0) {
            send()
            binding.tvupload.text = "Sent"
            binding.tvdownload.text = "Received"
        } else {
            binding.tvupload.text = "Uploaded"
            binding.tvdownload.text = "Downloaded"
            uploaded()
        }
    }

    /**
     * Reloads the "sent" DAO rows into recyclerviewUploaded, with a new LinearLayoutManager and
     * HistoryAdapter on each call. It hides noLink even when the query returns nothing.
     */
    fun send() {
        binding.noLink.visibility = View.GONE
        tempList.clear()
        historyList.clear()
        tempList.addAll(historyDb!!.historyDao().getHistory("sent"))
        historyList.addAll(tempList)
        var adapter = HistoryAdapter(
            historyList,
            requireContext(), act,recyclerUpdater
        )
        Log.d("histdev", "Upload:" + uploadedList.size+" ")
        val manager: LinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewUploaded.setLayoutManager(manager)
        binding.recyclerviewUploaded.setAdapter(adapter)
    }

    /**
     * Mirror of send for rows tagged "received", shown in recyclerviewDownloaded.
     */
    fun received() {
        binding.noLink.visibility = View.GONE
        tempList.clear()
        historyList.clear()
        tempList.addAll(historyDb!!.historyDao().getHistory("received"))
        historyList.addAll(tempList)
        var adapter = HistoryAdapter(
            historyList,
            requireContext(), act,recyclerUpdater
        )
        Log.d("histdev", "Upload:" + uploadedList.size+" ")
        val manager: LinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewDownloaded.setLayoutManager(manager)
        binding.recyclerviewDownloaded.setAdapter(adapter)
    }
    /**
     * Reads every row from readAllData, builds a HistoryModel from columns 1 to 4 (column 0 is
     * skipped) and keeps only those whose status is "Created". noLink becomes visible only when
     * none are kept; for example, rows with statuses Created, X, Created give a list of two and
     * noLink stays hidden.
     */
    fun uploaded() {

        binding.noLink.visibility = View.GONE
        uploadedList.clear()

        val helper = HistoryDatabase(requireContext())

        val cursor: Cursor = helper.readAllData()
        while (cursor.moveToNext()) {
            val history: HistoryModel = HistoryModel(
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4)
            )
            if (history.status.equals("Created")) {
                uploadedList.add(history)
            }
        }
        // Cursor and helper are closed before the adapter is built; the list already holds the
        // strings read out, so nothing depends on the open cursor.
        cursor.close()
        helper.close()
        if (uploadedList.size == 0) {
            binding.noLink.visibility = View.VISIBLE
        }
        var adapter: HistoryDataAdapter =
            HistoryDataAdapter(
                uploadedList,
                requireContext(),
                requireActivity(),recyclerUpdater
            )
        Log.d("histdev", "Upload:" + uploadedList.size+" ")
        val manager: LinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewUploaded.setLayoutManager(manager)
        binding.recyclerviewUploaded.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Same steps as uploaded, but over readAllDataDownload keeping status "Downloaded", and it
     * passes this directly, which is the same object recyclerUpdater holds after onViewCreated.
     */
    fun downloaded(){
        downloadedList.clear()
        binding.noLink.visibility = View.GONE
        val helper = HistoryDatabase(requireContext())

        val cursor: Cursor = helper.readAllDataDownload()
        while (cursor.moveToNext()) {
            val history: HistoryModel =
                HistoryModel(
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4)
                )
            if (history.status.equals("Downloaded")) {
                downloadedList.add(history)
            }
        }
        cursor.close()
        helper.close()
        if (downloadedList.size == 0) {
            binding.noLink.visibility = View.VISIBLE
        }
        var adapter = HistoryDataAdapter(
            downloadedList,
            requireContext(), requireActivity(),this
        )
        val manager: LinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewDownloaded.setLayoutManager(manager)
        binding.recyclerviewDownloaded.setAdapter(adapter)
    }


    /**
     * Wires the two tab buttons. Each reloads its list for the current sharingType, logs an
     * analytics event, shows its own RecyclerView while hiding the other, and swaps the
     * rounded_main/rounded_white backgrounds and white/main tints to highlight the selected tab.
     */
    private fun clicks() {
        binding.btnDownload.setOnClickListener {

            if (HomeClassActivity.sharingType == 0) {
                received()
                Utils.analyticsEvent("btnReceivedHistory","btnReceivedHistoryButton")
            } else {
                downloaded()
                Utils.analyticsEvent("btnHistoryDownload","btnHistoryDownload")
            }
            // Visibility switches after the reload, so the shown list is already filled.
            binding.recyclerviewUploaded.visibility = View.GONE
            binding.recyclerviewDownloaded.visibility = View.VISIBLE
            binding.btnDownload.background = resources.getDrawable(R.drawable.rounded_main)
            binding.btnUpload.background = resources.getDrawable(R.drawable.rounded_white)
            binding.imgDownload.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
            binding.imgUpload.setColorFilter(ContextCompat.getColor(requireContext(), R.color.main), android.graphics.PorterDuff.Mode.SRC_IN)
            binding.tvdownload.setTextColor(resources.getColor(R.color.white))
            binding.tvupload.setTextColor(resources.getColor(R.color.main))
        }
        binding.btnUpload.setOnClickListener {
            if (HomeClassActivity.sharingType == 0) {
                send()
                Utils.analyticsEvent("btnSendHistory","btnSendHistoryButton")
            } else {
                uploaded()
                Utils.analyticsEvent("btnHistoryUpload","btnHistoryUpload")

            }
            binding.recyclerviewUploaded.visibility = View.VISIBLE
            binding.recyclerviewDownloaded.visibility = View.GONE
            binding.btnUpload.background = resources.getDrawable(R.drawable.rounded_main)
            binding.btnDownload.background = resources.getDrawable(R.drawable.rounded_white)
            binding.imgDownload.setColorFilter(ContextCompat.getColor(requireContext(), R.color.main), android.graphics.PorterDuff.Mode.SRC_IN)
            binding.imgUpload.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
            binding.tvupload.setTextColor(resources.getColor(R.color.white))
            binding.tvdownload.setTextColor(resources.getColor(R.color.main))

        }
    }

    /**
     * Adapter callback: "d" refreshes the incoming list for the current mode, and any other string
     * refreshes the outgoing one. For example, updateRc("d") with sharingType 1 calls
     * downloaded(), while updateRc("u") with sharingType 0 calls send().
     */
    override fun updateRc(download: String) {
        super.updateRc(download)
        if (download.equals("d")) {
            Log.d("histdev", "download: ")
            if (HomeClassActivity.sharingType == 0) {
                received()
            } else {
                downloaded()

            }
        } else {
            if (HomeClassActivity.sharingType == 0) {
                send()
            } else {
                uploaded()
            }
        }
    }

    /**
     * Runs the interface's default removeItem first, then deletes the row from HistoryDb; this
     * override itself does not reload any list.
     */
    override fun removeItem(history: HistoryItem) {
        super.removeItem(history)
        removeItemFromDb(history)
    }
}
