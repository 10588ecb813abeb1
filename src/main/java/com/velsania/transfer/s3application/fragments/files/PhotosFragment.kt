/*
 * Shows the device's photos in a three-column paged grid and keeps a shared selection in step as
 * photos are picked one by one or all at once. Paging data from imagesVM is collected in
 * onViewCreated and given to photoAdapter; searches and select-all refreshes pass listJob and
 * their new work to replacing and keep the job it returns. Single picks come in through
 * insertSelectedData and deleteSelectedData, which update the photo's row, imageTempList,
 * Utils.totalSize and selectionVM. The select-all checkbox asks imagesVM to update every photo,
 * and its _Insertion result adds or removes the whole list from the selection. setupList must run
 * before the collector and the pages listener are set, since both use photoAdapter.
 */
package com.velsania.transfer.s3application.fragments.files

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.velsania.transfer.s3application.adapters.PhotoPagingAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.databinding.FragmentPhotosBinding
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.PhotosInfoModel
import com.velsania.transfer.s3application.utils.Count
import com.velsania.transfer.s3application.utils.Utils
import com.velsania.transfer.s3application.utils.replacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotosFragment constructor(var count: Count) : Hilt_PhotosFragment(), ParentCommunicator, SearchListener, DataFetchListener {
    /** The coroutine that presents the list now (the data, or a search of it). */
    var listJob: Job? = null
    companion object {
        /**
         * Photos selected one by one, kept in the companion object so the list outlives any single
         * fragment; select-all skips these by uri, and unselect-all clears the list.
         */
        var imageTempList = ArrayList<FileDetailsModelExt>()
        fun newInstance(count: Count): PhotosFragment {
            return PhotosFragment(count)
        }
    }

    /** The system restores a fragment through a constructor without arguments; [onAttach] gives it its host's count. */
    constructor() : this(object : Count { override fun count() {} })

    /**
     * The host context must implement Count or the cast throws; this replaces the no-op count
     * given by the no-argument constructor.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        count = context as Count
    }

    private lateinit var binding: FragmentPhotosBinding
    lateinit var photoAdapter: PhotoPagingAdapter
    /**
     * Scoped to this fragment, so each fragment has its own photo source.
     */
    val imagesVM: GetImagesFromDatabaseVM by viewModels()
    /**
     * Scoped to the activity, so the selection is shared with other fragments of the same host.
     */
    val selectionVM: SelectedDataVM by activityViewModels()
    /**
     * Latest PagingData taken from the collector; it starts empty.
     */
    var allPhotos: PagingData<PhotosInfoModel> = PagingData.empty()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupList() {
        photoAdapter = PhotoPagingAdapter(this)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // The header and footer both retry the same adapter.
        val footer = DataLoadStateAdapter { photoAdapter.retry() }
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A position equal to photoAdapter.itemCount, while the footer has a load state to
                // show, takes all three spans, so a loading or error row gets its own full line;
                // every other cell takes one column.
                val isFooter = position == photoAdapter.itemCount && footer.itemCount > 0
                return if (isFooter) 3 else 1
            }
        }
        binding.galleryGridView.adapter = photoAdapter.withLoadStateHeaderAndFooter(
            header = DataLoadStateAdapter { photoAdapter.retry() },
            footer = footer
        )
        binding.galleryGridView.layoutManager = layoutManager
    }


    fun searchUpdate(searchQuery: String) {
        // Each search builds a new closure over the query and this fragment and swaps it in as the
        // list job.
        listJob = lifecycleScope.replacing(listJob, PhotosFragmentSearchUpdateClosure(searchQuery, this))
    }

    fun selectAllRefresh(check: Boolean) {
        listJob = lifecycleScope.replacing(listJob) {
            // collectLatest cancels the closure's run on the previous emission whenever imagesVM
            // emits new data.
            imagesVM.data.collectLatest(PhotosFragmentSelectAllRefreshClosure(this@PhotosFragment, check))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // The loading wrapper stays until the collector's first emission hides it.
        binding.include.pbLoadingWrapper.visibility = View.VISIBLE
        binding.noItem.visibility = View.GONE

        // Select-all is offered only when sharingType is 0.
        binding.selectAll.visibility =
            if (HomeClassActivity.sharingType == 0) View.VISIBLE else View.GONE
        // The checkbox is restored before its listener is set below, so restoring it does not
        // request a select-all again.
        if (PhotoPagingAdapter.isSelectAllMode) {
            binding.checkbox.isChecked = true
        }

        // Each bulk insertion into the selection makes the host recount.
        selectionVM._dataAllInsertion.observe(viewLifecycleOwner) {
            count.count()
        }
        // This result follows updateAllPhotosSelection; the branch is picked by isSelectAllMode,
        // which the checkbox set before making the request. Null data counts as an empty list.
        imagesVM._Insertion.observe(viewLifecycleOwner) {
            val list = it.data ?: listOf()
            Toast.makeText(context, "Photo", Toast.LENGTH_SHORT).show()
            if (PhotoPagingAdapter.isSelectAllMode) {
                // Photos already selected one by one are not added again
                val selectedDataList: List<FileDetailsModelExt> = (if (imageTempList != null) {
                    // A photo is skipped when its uri matches a fileUri in imageTempList; with 10
                    // photos of which 2 were already picked, 8 are added and totalItems grows by
                    // 8.
                    list.filterNot { item -> imageTempList.any { it.fileUri == item.uri } }
                        .map {
                            FileDetailsModelExt(
                                it.fileName ?: "Photo" + list.indexOf(it),
                                it.size,
                                it.uri ?: "",
                                false
                            )
                        }
                } else list.map {
                    FileDetailsModelExt(
                        it.fileName ?: "Photo" + list.indexOf(it),
                        it.size,
                        it.uri ?: "",
                        false
                    )
                })
                Utils.totalItems += selectedDataList.size
                Utils.totalSize += selectedDataList.sumOf { item -> item.fileLenth }
                selectionVM.insertAllSelectedData(ArrayList(selectedDataList))
                selectAllRefresh(true)
            } else {
                val selectedDataList = list.map {
                    FileDetailsModelExt(
                        it.fileName ?: "Photo" + list.indexOf(it),
                        it.size,
                        it.uri ?: "",
                        false
                    )
                }
                // Subtracts the count and total size of every photo in the list.
                Utils.totalItems -= selectedDataList.size
                Utils.totalSize -= selectedDataList.sumOf { item -> item.fileLenth }
                imageTempList.clear() // every photo is unselected now, those picked one by one too
                selectionVM.deleteAllSelectedData(ArrayList(selectedDataList))
                selectAllRefresh(false)
            }
        }
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                PhotoPagingAdapter.isSelectAllMode = true
                // The matching _Insertion result above then updates the selection and the totals.
                imagesVM.updateAllPhotosSelection(true)

            } else {
                PhotoPagingAdapter.isSelectAllMode = false
                imagesVM.updateAllPhotosSelection(false)

            }
        }


        (activity as FileManger).setListener(this)
        // the collector stays; only the presenting of its latest data is the list job that a search replaces
        lifecycleScope.launch {
            imagesVM.data.collectLatest {
                // The job of this collectLatest block becomes the list job, so a later search
                // replaces it, and each new emission cancels the block's run on the previous one.
                listJob = currentCoroutineContext().job
                binding.include.pbLoadingWrapper.visibility = View.GONE

                allPhotos = it
                photoAdapter.submitData(it)
                binding.noItem.visibility =
                    if (photoAdapter.itemCount < 1) View.VISIBLE else View.GONE
                // Runs an empty search through onDataFetched and searchUpdate.
                onDataFetched("")

            }
        }
        // the list shown, the data or a search of it, tells whether there is nothing to show
        photoAdapter.addOnPagesUpdatedListener {
            // Fires after every page update, whichever data is being shown.
            binding.noItem.visibility = if (photoAdapter.itemCount < 1) View.VISIBLE else View.GONE
        }


    }


    override fun insertSelectedData(data: FileDetailsModelExt) {
        // Marks the photo's row as selected by its uri and records it in imageTempList, so a later
        // select-all does not add it again.
        imagesVM.updatePhotofromdb(data.fileUri, true)
        imageTempList.add(data)
        Utils.totalSize += data.fileLenth
        selectionVM.insertSelectedData(data)
    }

    override fun countData() {
        count.count()
    }

    override fun deleteSelectedData(data: FileDetailsModelExt) {
        Log.d("testing", "insertSelectedData: " + data.fileUri)
        // Undoes insertSelectedData in the same order: row, temp list, total size, then the shared
        // selection.
        imagesVM.updatePhotofromdb(data.fileUri, false)
        imageTempList.remove(data)
        Utils.totalSize -= data.fileLenth
        selectionVM.deleteSelectedData(data)
    }


    override fun onSearch(string: String) {
        // The query goes straight to searchUpdate.
        searchUpdate(string)
    }

    override fun onDataFetched(all: String) {
        // The argument is ignored; the list is reset with an empty search.
        searchUpdate("")
    }
}
