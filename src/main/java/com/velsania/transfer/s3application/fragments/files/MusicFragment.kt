/*
 * Shows a paged list of songs from GetMusicFromDatabaseVM and keeps the user's picks in step with
 * the shared SelectedDataVM, the running totals in Utils and the host's Count. Songs picked one at
 * a time arrive through the ParentCommunicator callbacks and are also kept in musicTempList. The
 * select-all checkbox sets MusicPagingAdapter.isSelectAllMode and asks the view model to change
 * every song, and the _Insertion observer then adds or removes the whole batch. One coroutine,
 * listJob, presents the list; new data, a search or a select-all refresh replaces it.
 */
package com.velsania.transfer.s3application.fragments.files

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsania.transfer.s3application.activties.DataFetchListener
import com.velsania.transfer.s3application.activties.FileManger
import com.velsania.transfer.s3application.activties.SearchListener
import com.velsania.transfer.s3application.adapters.DataLoadStateAdapter
import com.velsania.transfer.s3application.adapters.MusicPagingAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.databinding.FragmentMusicBinding
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.di.ui.viewmodel.GetMusicFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.MusicListModel
import com.velsania.transfer.s3application.utils.Count
import com.velsania.transfer.s3application.utils.Utils
import com.velsania.transfer.s3application.utils.replacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Takes the Count that the selection methods call after each change; the host's own Count replaces
 * it in onAttach.
 */
@AndroidEntryPoint

class MusicFragment(var count: Count) : Hilt_MusicFragment(),
    ParentCommunicator, SearchListener, DataFetchListener {
    /** The coroutine that presents the list now (the data, or a search of it). */
    var listJob: Job? = null


    companion object {
        /**
         * Passes the caller's Count straight to the constructor.
         */
        fun newInstance(count: Count): MusicFragment {
            return MusicFragment(count)
        }

        /**
         * Lives in the companion, so all instances share it and it outlives the view. It holds the
         * songs picked one by one, so a later select-all can skip them by uri.
         */
        var musicTempList = ArrayList<FileDetailsModelExt>()
    }

    /** The system restores a fragment through a constructor without arguments; [onAttach] gives it its host's count. */
    constructor() : this(object : Count { override fun count() {} })

    /**
     * The host must implement Count, or the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        count = context as Count
    }

    var binding: FragmentMusicBinding? = null
    /**
     * Set in setupList, which onViewCreated calls before either collector reads it.
     */
    lateinit var musicAdapter: MusicPagingAdapter

    val musicVm: GetMusicFromDatabaseVM by viewModels()
    /**
     * Scoped to the activity, so the selection is shared beyond this fragment.
     */
    val selectionVM: SelectedDataVM by activityViewModels()
    /**
     * Holds the latest PagingData taken from musicVm.data.
     */
    var allMusic: PagingData<MusicListModel> = PagingData.empty()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the view itself.
        binding = FragmentMusicBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.noItem.visibility = View.GONE

        // The select-all control shows only when sharingType is 0.
        if (HomeClassActivity.sharingType == 0) {
            binding!!.selectAll.visibility = View.VISIBLE
        } else {
            binding!!.selectAll.visibility = View.GONE
        }
        // This runs before the checkbox listener is set further down, so restoring the check
        // starts no new select-all request.
        if (MusicPagingAdapter.isSelectAllMode) {
            binding!!.checkbox.isChecked = true
        }
        setupList()

        // the collector stays; only the presenting of its latest data is the list job that a search replaces
        lifecycleScope.launch {
            musicVm.data.collectLatest {
                listJob = currentCoroutineContext().job
                binding!!.include.pbLoadingWrapper.visibility = View.GONE
                allMusic = it
                musicAdapter.submitData(it)
                onDataFetched("")
            }
        }

        (activity as FileManger).setListener(this)

        lifecycleScope.launchWhenCreated {
            musicAdapter.loadStateFlow.collectLatest(MusicFragmentShowEmptyClosure(this@MusicFragment))
        }


        // Picks its branch from isSelectAllMode, which the checkbox listener sets before calling
        // the view model.
        musicVm._Insertion.observe(viewLifecycleOwner) {
            val payduyaBeans = it.data as ArrayList<MusicListModel>? ?: listOf()

            Toast.makeText(context, "fraghe", Toast.LENGTH_SHORT).show()
            // Example: with five songs in the batch and two of their uris already in
            // musicTempList, three items are made; totalItems grows by 3 and totalSize by their
            // three sizes.
            if (MusicPagingAdapter.isSelectAllMode) {
                // Skip items that were already selected one by one
                val fileLenghtt = payduyaBeans.filter { payduyaItem ->
                    musicTempList == null || musicTempList.none { it.fileUri == payduyaItem.uri }
                }.map {
                    FileDetailsModelExt(
                        fileName = it.musicName,
                        fileLenth = it.musicSize,
                        fileUri = it.uri ?: "",
                        fileState = false
                    )
                }

                Utils.totalItems += fileLenghtt.size
                Utils.totalSize += fileLenghtt.sumOf { it.fileLenth.toDouble() }

                selectionVM.insertAllSelectedData(ArrayList(fileLenghtt))

                selectAllRefresh(true)
                count.count()


            } else {
                // Every song in the batch is removed, with no check against musicTempList. With
                // five songs, totalItems drops by 5 and totalSize by all five sizes.
                val fileLenghtt = payduyaBeans.map {
                    FileDetailsModelExt(
                        fileName = it.musicName,
                        fileLenth = it.musicSize,
                        fileUri = it.uri ?: "",
                        fileState = false
                    )
                }
                Utils.totalItems -= fileLenghtt.size
                Utils.totalSize -= fileLenghtt.sumOf { it.fileLenth.toDouble() }
                musicTempList.clear() // every song is unselected now, those picked one by one too

                selectionVM.deleteAllSelectedData(ArrayList(fileLenghtt))
                selectAllRefresh(false)
                count.count()


            }
        }


        // The flag is set first because the _Insertion observer reads it when the view model's
        // batch arrives.
        binding!!.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                MusicPagingAdapter.isSelectAllMode = true
                musicVm.updateAllMusicSelection(true)
            } else {
                MusicPagingAdapter.isSelectAllMode = false
                musicVm.updateAllMusicSelection(false)
            }
        }
    }

    /**
     * Used by onSearch and by onDataFetched, which passes an empty query after each new batch of
     * data. The new closure's job takes the place of listJob.
     */
    fun searchUpdate(searchQuery: String) {
        listJob = lifecycleScope.replacing(listJob, MusicFragmentSearchUpdateClosure(searchQuery, this))
    }


    /**
     * Collects musicVm.data again in place of listJob, passing the select-all state to the refresh
     * closure.
     */
    fun selectAllRefresh(check: Boolean) {
        listJob = lifecycleScope.replacing(listJob) {
            musicVm.data.collectLatest(MusicFragmentSelectAllRefreshClosure(this@MusicFragment, check))
        }


    }


    private fun setupList() {
        musicAdapter = MusicPagingAdapter(this)
        val manager = LinearLayoutManager(requireContext())
        // The header and footer each get their own DataLoadStateAdapter; both retry the paging
        // adapter.
        val adapter = DataLoadStateAdapter {
            musicAdapter.retry()
        }
        binding!!.musicRecycler.adapter = musicAdapter.withLoadStateHeaderAndFooter(
            header = DataLoadStateAdapter {
                musicAdapter.retry()
            },
            footer = adapter
        )
        binding!!.musicRecycler.layoutManager = manager

    }

    /**
     * Called when a single song is picked. Adding it to musicTempList lets a later select-all skip
     * it. The uri and true go to updatemusicfromdb.
     */
    override fun insertSelectedData(data: FileDetailsModelExt) {
        selectionVM.insertSelectedData(data)
        musicTempList.add(data)
        Utils.totalSize = Utils.totalSize.plus(data.fileLenth)
        musicVm.updatemusicfromdb(data.fileUri, true)
    }

    /**
     * Forwards to the host's Count.
     */
    override fun countData() {
        count.count()
    }


    /**
     * Undoes insertSelectedData step by step: the song leaves the shared selection and
     * musicTempList, its size comes off totalSize, and updatemusicfromdb gets false.
     */
    override fun deleteSelectedData(data: FileDetailsModelExt) {
        selectionVM.deleteSelectedData(data)
        musicTempList.remove(data)
        Utils.totalSize = Utils.totalSize.minus(data.fileLenth)
        musicVm.updatemusicfromdb(data.fileUri, false)
    }

    override fun onSearch(string: String) {
        searchUpdate(string)
    }

    override fun onDataFetched(all: String) {
        searchUpdate("")
    }

}
