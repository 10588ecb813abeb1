/*
 * Shows the device's apps in a three-column paged grid and keeps a shared selection of them in
 * step with the user's picks. Single picks arrive through insertSelectedData and
 * deleteSelectedData, which update the activity-wide SelectedDataVM, the static appsTempList, the
 * shared totals in Utils and the app database. The select-all checkbox only sets a static flag and
 * asks the fragment's view model to update every app; the _Insertion observer then adds or removes
 * the whole list. Exactly one list job presents the grid at a time, and searches, data fetches and
 * select-all refreshes replace it.
 */
package com.velsania.transfer.s3application.fragments.files

import android.content.Context
import android.net.Uri
import android.os.Bundle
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
import com.velsania.transfer.s3application.adapters.AppsPagingAdapter
import com.velsania.transfer.s3application.adapters.DataLoadStateAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.databinding.FragmentAppsBinding
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.AppsModel
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.utils.Count
import com.velsania.transfer.s3application.utils.Utils
import com.velsania.transfer.s3application.utils.replacing
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through its generated Hilt_AppsFragment base, and it serves as the
 * parent, search and data-fetch listener for its adapter and host.
 */
@AndroidEntryPoint
class AppsFragment(var count: Count) : Hilt_AppsFragment(),
    ParentCommunicator, SearchListener, DataFetchListener {
    /** The coroutine that presents the list now (the data, or a search of it). */
    var listJob: Job? = null
    companion object {
        fun newInstance(count: Count): AppsFragment {
            return AppsFragment(count)
        }

        /**
         * Kept in the companion, so every instance shares it; it holds apps picked one by one, so
         * that select-all skips them and deselect-all clears them.
         */
        var appsTempList = ArrayList<FileDetailsModelExt>()
    }

    /** The system restores a fragment through a constructor without arguments; [onAttach] gives it its host's count. */
    constructor() : this(object : Count { override fun count() {} })

    /**
     * Replaces any count given to newInstance with the attaching context, which must implement
     * Count or the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        count = context as Count
    }

    /**
     * Set in onCreateView and read with !! afterwards, so it is used only while the view exists.
     */
    var binding: FragmentAppsBinding? = null

    var dataCount: Count? = null

    lateinit var appsAdapter: AppsPagingAdapter
    val appsVM: GetAppsFromDataBaseViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments see the same selection.
     */
    val selectionVM: SelectedDataVM by activityViewModels()
    var allApps: PagingData<AppsModel> = PagingData.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Hands the current listJob to replacing and keeps the returned job, a collectLatest over the
     * app data that passes each latest PagingData to the select-all closure with the checkbox
     * state.
     */
    fun selectAllRefresh(check: Boolean) {
        listJob = lifecycleScope.replacing(listJob) {
            appsVM.data.collectLatest(AppsFragmentSelectAllRefreshClosure(this@AppsFragment, check))
        }
    }

    private fun setupList() {
        appsAdapter = AppsPagingAdapter(this)
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        val footerAdapter = DataLoadStateAdapter(retry = { appsAdapter.retry() })
        // The footer row spans all three columns; with 30 apps and a load-state footer showing,
        // position 30 gets span 3 and positions 0 to 29 get 1.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == appsAdapter.itemCount && footerAdapter.itemCount > 0) {
                    3
                } else {
                    1
                }
            }
        }

        // Wraps the paging adapter in a ConcatAdapter with load-state rows above and below, whose
        // retry buttons reload the failed page.
        binding!!.galleryGridView.adapter =
            appsAdapter.withLoadStateHeaderAndFooter(
                header = DataLoadStateAdapter { appsAdapter.retry() },
                footer = footerAdapter
            )

        binding!!.galleryGridView.layoutManager = gridLayoutManager
    }

    fun searchUpdate(searchQuery: String) {
        listJob = lifecycleScope.replacing(listJob, AppsFragmentSearchUpdateClosure(searchQuery, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // Only sharingType 0 offers select-all; any other value hides the checkbox.
        if (HomeClassActivity.sharingType == 0) {
            binding!!.selectAll.visibility = View.VISIBLE
        } else {
            binding!!.selectAll.visibility = View.GONE
        }
        // Restores the checkbox from the static flag before its listener is attached below, so
        // this does not start a new select-all.
        if (AppsPagingAdapter.isSelectAllMode) {
            binding!!.checkbox.isChecked = true
        }
        (activity as FileManger).setListener(this)

        selectionVM._dataAllInsertion.observe(viewLifecycleOwner) {
            count.count()
        }

        // Each emission carries the full app list; a null list counts as empty, so the totals stay
        // unchanged.
        appsVM._Insertion.observe(viewLifecycleOwner) { response ->
            Toast.makeText(context, "Apps", Toast.LENGTH_SHORT).show()
            val apps: List<AppsModel> = response.data ?: emptyList()

            if (AppsPagingAdapter.isSelectAllMode) {
                // Skip apps that were already selected one by one
                val selectedAllApps: List<FileDetailsModelExt> =
                    if (appsTempList != null) {
                        apps.filter { a ->
                            !appsTempList.any {
                                it.fileUri == Uri.fromFile(File(a.path!!)).toString() // as the adapter stores it
                            }
                        }.map { app ->
                            FileDetailsModelExt(app.pname, app.size, Uri.fromFile(File(app.path!!)).toString() ?: "", false)
                        }
                    } else {
                        apps.map { app ->
                            FileDetailsModelExt(app.pname, app.size, Uri.fromFile(File(app.path!!)).toString() ?: "", false)
                        }
                    }
                // Three newly selected apps of sizes 10, 20 and 5 raise totalItems by 3 and
                // totalSize by 35.0.
                Utils.totalItems = Utils.totalItems + selectedAllApps.size
                Utils.totalSize =
                    Utils.totalSize + selectedAllApps.sumOf { it.fileLenth.toDouble() }
                selectionVM.insertAllSelectedData(ArrayList(selectedAllApps))
                selectAllRefresh(true)
            } else {
                // Subtracts every app in the list, including those picked one by one, whose sizes
                // insertSelectedData added earlier.
                val deselectedApps: List<FileDetailsModelExt> = apps.map { app ->
                    FileDetailsModelExt(app.pname, app.size, Uri.fromFile(File(app.path!!)).toString() ?: "", false)
                }
                Utils.totalItems = Utils.totalItems - deselectedApps.size
                Utils.totalSize = Utils.totalSize - deselectedApps.sumOf { it.fileLenth.toDouble() }
                appsTempList.clear() // every app is unselected now, those picked one by one too
                selectionVM.deleteAllSelectedData(ArrayList(deselectedApps))
                selectAllRefresh(false)
            }
        }

        // Changes only the flag and the database; the totals and the selection change when
        // _Insertion emits.
        binding!!.checkbox.setOnCheckedChangeListener { button, b ->
            if (b) {
                AppsPagingAdapter.isSelectAllMode = true
                appsVM.updateAllPhotosSelection(true)
            } else {
                AppsPagingAdapter.isSelectAllMode = false
                appsVM.updateAllPhotosSelection(false)
            }
        }

        // The loader shows and the empty view hides until the first page update decides what to
        // show.
        binding!!.include.pbLoadingWrapper.visibility = View.VISIBLE
        binding!!.noItem.visibility = View.GONE
        // the collector stays; only the presenting of its latest data is the list job that a search replaces
        lifecycleScope.launch {
            appsVM.data.collectLatest(AppsFragmentPresentDataClosure(this@AppsFragment))
        }
        // the list shown, the data or a search of it, tells whether there is nothing to show
        appsAdapter.addOnPagesUpdatedListener {
            binding!!.noItem.visibility = if (appsAdapter.itemCount < 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * The order matters: selection, temp list, size, then the database row, found by the file path
     * parsed back from the URI; a URI without a path throws.
     */
    override fun insertSelectedData(data: FileDetailsModelExt) {
        selectionVM.insertSelectedData(data)
        appsTempList.add(data)
        // Only the size changes here; the item count goes through countData.
        Utils.totalSize = Utils.totalSize + data.fileLenth
        appsVM.updateAppsfromdb(Uri.parse(data.fileUri).path!!, true)
    }

    override fun countData() {
        count.count()
    }

    /**
     * Undoes insertSelectedData step for step; ArrayList.remove drops the first element equal to
     * data.
     */
    override fun deleteSelectedData(data: FileDetailsModelExt) {
        selectionVM.deleteSelectedData(data)
        appsTempList.remove(data)
        Utils.totalSize = Utils.totalSize - data.fileLenth
        appsVM.updateAppsfromdb(Uri.parse(data.fileUri).path!!, false)
    }

    override fun onSearch(string: String) {
        searchUpdate(string)
    }

    /**
     * Ignores its argument and reapplies an empty query, replacing whatever search was shown.
     */
    override fun onDataFetched(all: String) {
        searchUpdate("")
    }
}
