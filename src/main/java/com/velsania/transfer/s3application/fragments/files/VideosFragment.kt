/*
 * Shows the device's videos in a three-column paged grid and keeps a shared selection of them for
 * transfer. Paged data from GetVideosFromDatabaseVM flows into VideoPagingAdapter, and each new
 * emission goes through the search path with an empty query, so the list job points at the current
 * presentation. Picking a single video goes through insertSelectedData or deleteSelectedData.
 * These mark it in the database, track it in videoTempList, adjust Utils.totalSize and forward it
 * to the activity-scoped SelectedDataVM. The select-all checkbox flips the static select-all mode
 * and asks the view model for every video, and the answer on _Insertion is added to or removed
 * from the selection in bulk.
 */
package com.velsania.transfer.s3application.fragments.files

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.velsania.transfer.s3application.activties.DataFetchListener
import com.velsania.transfer.s3application.activties.FileManger
import com.velsania.transfer.s3application.activties.SearchListener
import com.velsania.transfer.s3application.adapters.DataLoadStateAdapter
import com.velsania.transfer.s3application.adapters.VideoPagingAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.databinding.FragmentVideosBinding
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.VideoHolderModel
import com.velsania.transfer.s3application.utils.Count
import com.velsania.transfer.s3application.utils.Utils
import com.velsania.transfer.s3application.utils.replacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Takes a Count from its host and calls it when the selection changes. The adapter is built with
 * this fragment, and the host FileManger gets it as its listener in onViewCreated.
 */
@AndroidEntryPoint
class VideosFragment(var count: Count) : Hilt_VideosFragment(),
    ParentCommunicator, SearchListener, DataFetchListener {
    /** The coroutine that presents the list now (the data, or a search of it). */
    var listJob: Job? = null

    companion object {
        fun newInstance(count: Count): VideosFragment {
            return VideosFragment(count);
        }

        /**
         * Holds videos picked one at a time. It lives in the companion, so every instance shares
         * it and it outlives the fragment. Select-all uses it to skip videos already picked, and
         * deselect-all empties it.
         */
        var videoTempList = ArrayList<FileDetailsModelExt>()
    }

    /** The system restores a fragment through a constructor without arguments; [onAttach] gives it its host's count. */
    constructor() : this(object : Count { override fun count() {} })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the placeholder Count with the host; a host that does not implement Count makes
        // this cast throw ClassCastException.
        count = context as Count
    }

    var binding: FragmentVideosBinding? = null

    lateinit var videoAdapter: VideoPagingAdapter
    val videosVM: GetVideosFromDatabaseVM by viewModels()

    val selectionVM: SelectedDataVM by activityViewModels()

    /**
     * Holds the latest paging data from videosVM; it is empty until the first emission.
     */
    var allVideos = PagingData.empty<VideoHolderModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideosBinding.inflate(inflater, container, false);

        return binding!!.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because videoAdapter is lateinit and the collectors below use it.
        setupList();
        (activity as FileManger).setListener(this);

        binding!!.noItem.visibility = View.GONE;
        binding!!.include.pbLoadingWrapper.visibility = View.VISIBLE;

        // Select-all is offered only when sharingType is 0.
        if (HomeClassActivity.sharingType == 0) {
            binding!!.selectAll.visibility = View.VISIBLE;
        } else {
            binding!!.selectAll.visibility = View.GONE;
        }

        // Restores the checkbox from the static mode before its change listener is attached below,
        // so this does not call updateAllVideosSelection again.
        if (VideoPagingAdapter.isSelectAllMode) {
            binding!!.checkbox.isChecked = true;
        }



        // the collector stays; only the presenting of its latest data is the list job that a search replaces
        lifecycleScope.launch{
            videosVM.data.collectLatest {
                // Kept so a later searchUpdate hands this presenting job to replacing.
                listJob = currentCoroutineContext().job
                binding!!.include.pbLoadingWrapper.visibility = View.GONE;
                allVideos = it
                videoAdapter.submitData(it)
                // An empty query routes the fresh data through the search path.
                onDataFetched("")
            }
        }

        lifecycleScope.launchWhenCreated {
            // Hands each load state to VideosFragmentShowEmptyClosure; collectLatest drops a state
            // still being handled when a newer one arrives.
            videoAdapter.loadStateFlow.collectLatest(VideosFragmentShowEmptyClosure(this@VideosFragment))
        }

        binding!!.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                VideoPagingAdapter.isSelectAllMode = true;
                // The view model answers on _Insertion, handled below, which adds or removes the
                // videos in the shared selection.
                videosVM.updateAllVideosSelection(true);
            } else {
                VideoPagingAdapter.isSelectAllMode = false;
                videosVM.updateAllVideosSelection(false);
            }
        }

        // After a bulk change to the shared selection, runs VideosFragmentCollectDataClosure and
        // tells the host to recount.
        selectionVM._dataAllInsertion.observe(
            viewLifecycleOwner
        ) {
            lifecycleScope.launch(block = VideosFragmentCollectDataClosure(this@VideosFragment))

            count.count();
        }

        // Receives every video after a select-all toggle. Example: with 10 videos of which 2 were
        // picked singly, select-all adds 8 items and their sizes to Utils.totalItems and
        // Utils.totalSize, while deselect-all subtracts all 10.
        videosVM._Insertion.observe(viewLifecycleOwner) { selectAll ->
            val allVideoModels = selectAll.data ?: emptyList()
            var selectedVideos = allVideoModels

                if (VideoPagingAdapter.isSelectAllMode) {
                    // Skip videos that were already selected one by one
                    selectedVideos = selectedVideos.filter {video->
                        videoTempList?.any {
                            it.fileUri == video.uri
                        } == false
                    }
                }

            val allImagesFiles = selectedVideos.map {
                // A video with no name is called video plus its index in the full list, so the
                // third becomes video2; a missing uri becomes an empty string.
                FileDetailsModelExt(
                    it.videoName ?: "video" + allVideoModels.indexOf(it),
                    it.size,
                    it.uri ?: "", false
                )
            }

                if (VideoPagingAdapter.isSelectAllMode) {

                    Utils.totalItems = Utils.totalItems + allImagesFiles.size
                    Utils.totalSize = Utils.totalSize + allImagesFiles.sumOf {
                        it.fileLenth.toDouble()
                    }

                    selectionVM.insertAllSelectedData(ArrayList(allImagesFiles));
                } else {
                    Utils.totalItems = Utils.totalItems - allImagesFiles.size
                    Utils.totalSize = Utils.totalSize - allImagesFiles.sumOf {
                        it.fileLenth.toDouble()
                    }
                    videoTempList.clear() // every video is unselected now, those picked one by one too

                    selectionVM.deleteAllSelectedData(ArrayList(allImagesFiles));
                }

        }
    }

  fun   selectAllRefresh(it: PagingData<VideoHolderModel>, check : Boolean){
        // Launches VideosFragmentSelectAllRefreshClosure with the given data and flag on the
        // fragment's lifecycle scope.
        lifecycleScope.launch(block = VideosFragmentSelectAllRefreshClosure(it, this, check))
    }

    fun searchUpdate(searchQuery : String){
        // Passes the current list job and a search closure to replacing, then keeps the job it
        // returns as the new list job for the next search or emission to replace.
        listJob = lifecycleScope.replacing(listJob, VideosFragmentSearchUpdateClosure(searchQuery, this))
    }



    private fun setupList() {
        videoAdapter = VideoPagingAdapter(this)

        val layoutManager = GridLayoutManager(requireContext(), 3)

        var footerAdapter = DataLoadStateAdapter { videoAdapter.retry() }

        // The position equal to videoAdapter.itemCount spans all three columns while the footer
        // has an item. With 30 videos, position 30 takes the full row and positions 0 to 29 take
        // one column each.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == videoAdapter.itemCount && footerAdapter.itemCount > 0) {
                    3 // Span footer across 3 columns
                } else {
                    1 // Span other items as usual
                }
            }
        }

        // The header and the footer each retry the adapter, but only footerAdapter is checked by
        // the span lookup.
        binding!!.galleryGridView.adapter = videoAdapter.withLoadStateHeaderAndFooter(
            DataLoadStateAdapter { videoAdapter.retry() }, footerAdapter
        )

        binding!!.galleryGridView.layoutManager = layoutManager;
    }


    override fun insertSelectedData(data: FileDetailsModelExt) {
        android.util.Log.d("testing", "insertSelectedData: ${data.fileUri}")
        // Marks the video selected in the database and records it in videoTempList; only
        // Utils.totalSize changes here, and Utils.totalItems is left as it is.
        videosVM.updateVideofromdb(data.fileUri, true);
        videoTempList.add(
            data
        )
        Utils.totalSize = Utils.totalSize + data.fileLenth;
        selectionVM.insertSelectedData(data)
    }

    override fun countData() {
        // Forwards to the host's Count.
        count.count()
    }

    override fun deleteSelectedData(data: FileDetailsModelExt) {
        android.util.Log.d("testing", "delete: ${data.fileUri}")
        // Reverses insertSelectedData. remove drops the first entry equal to data, so it depends
        // on how FileDetailsModelExt defines equality.
        videosVM.updateVideofromdb(data.fileUri, false)
        videoTempList.remove(
            data
        )
        Utils.totalSize = Utils.totalSize - data.fileLenth;
        selectionVM.deleteSelectedData(data)
    }

    override fun onSearch(string: String) {
         // Each query replaces whatever list job is running.
         searchUpdate(string)
    }

    override fun onDataFetched(all : String) {
         // Ignores its argument and presents the list unfiltered.
         searchUpdate("")
    }

}
