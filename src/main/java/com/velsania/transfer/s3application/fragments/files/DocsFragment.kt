/*
 * Shows one kind of document, chosen from Utils.type when the view is created, in a paged list,
 * and keeps the user's selection of those documents in step with a shared selection view model,
 * the running totals in Utils and the Count host. onViewCreated builds the adapter, restores the
 * per-type select-all checkbox from a companion flag, then starts collecting the matching data
 * flow from GetDocumentsFromDatabaseVM. Toggling the checkbox asks the view model to update every
 * document of currentFileType. The batch that arrives on docsVm._Insertion is then added to or
 * removed from the selection, and the list is resubmitted with the check set the same way on all
 * items. Single picks come through insertSelectedData and deleteSelectedData, which record the
 * document in docsTempList so a later select-all batch skips it.
 */
package com.velsania.transfer.s3application.fragments.files

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsania.transfer.s3application.activties.DataFetchListener
import com.velsania.transfer.s3application.activties.FileManger
import com.velsania.transfer.s3application.activties.SearchListener
import com.velsania.transfer.s3application.adapters.DataLoadStateAdapter
import com.velsania.transfer.s3application.adapters.DocumentsPagingAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.databinding.FragmentDocsBinding
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.di.ui.viewmodel.GetDocumentsFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.FilesModel
import com.velsania.transfer.s3application.utils.Count
import com.velsania.transfer.s3application.utils.Utils
import com.velsania.transfer.s3application.utils.replacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The host activity must be both a FileManger (cast in onViewCreated) and a Count (cast in
 * onAttach); either cast throws ClassCastException otherwise.
 */
@AndroidEntryPoint
class DocsFragment : Hilt_DocsFragment(), ParentCommunicator, SearchListener,
    DataFetchListener {
    /** The coroutine that presents the list now (the data, or a search of it). */
    var listJob: Job? = null
    lateinit var binding: FragmentDocsBinding
    /**
     * Set by newInstance and again by onAttach. countData and the _Insertion observer call count()
     * on it with !!, so it must be set before they run.
     */
    private var count: Count? = null
    var recycler_view = false

    lateinit var docsAdapter: DocumentsPagingAdapter
    /**
     * Scoped to this fragment, so each DocsFragment instance gets its own data view model.
     */
    val docsVm: GetDocumentsFromDatabaseVM by viewModels()
    /**
     * Scoped to the activity, so the selection it holds is shared with other fragments of the same
     * activity and outlives this one.
     */
    val selectionVM: SelectedDataVM by activityViewModels()
    /**
     * The paging data that selectAllRefresh re-maps. It starts empty, so a refresh made before it
     * is given data submits an empty list.
     */
    var allDocs: PagingData<FilesModel> = PagingData.empty()
    /**
     * One of zip, text, exel, pdf, slides or doc, set from Utils.type in onViewCreated. It names
     * the group that updateAllDocsSelection works on and picks the flag that setSelectionType
     * writes. If Utils.type matches none of the six, it stays zip and no data flow is collected.
     */
    var currentFileType: String = "zip"
    companion object {

        /**
         * These are static, so each type's select-all state survives recreation of the fragment
         * and is shared by every instance. onViewCreated reads them and setSelectionType writes
         * them.
         */
        var docsCheck = false
        var excelCheck = false
        var pdfCheck = false
        var pptCheck = false
        var textCheck = false
        var zipCheck = false
        /**
         * Holds documents picked one by one: insertSelectedData adds to it and deleteSelectedData
         * removes from it. A select-all batch skips any document whose uri matches an entry here,
         * so that document's size is not counted twice.
         */
        var docsTempList: java.util.ArrayList<FileDetailsModelExt> = ArrayList()

        fun newInstance(
            str: String,
            count: Count
        ): DocsFragment {
            val frag = DocsFragment()
            // The Count passed here is kept only until onAttach replaces it with the context cast
            // to Count.
            frag.count = count
            return frag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        count = context as Count // set here too when the system restores the fragment without newInstance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressCircular.visibility = View.GONE
        // Select-all is offered only when HomeClassActivity.sharingType is 0.
        if (HomeClassActivity.sharingType == 0) {
            binding.selectAll.visibility = View.VISIBLE
        } else {
            binding.selectAll.visibility = View.GONE
        }
        // Must run before the per-type calls below, because they read docsAdapter, a lateinit
        // property that setupList assigns; without it they throw
        // UninitializedPropertyAccessException.
        setupList()
        (activity as FileManger).setListener(this)

        // The checkbox is ticked here, before its listener is attached further down, so restoring
        // a saved select-all state does not call updateAllDocsSelection again.
        if (Utils.type.equals("ppt")) {
            currentFileType ="slides"
            if(pptCheck){
                binding.checkbox.isChecked = true
            }

            ppt()

        } else if (Utils.type.equals("pdf")) {
            currentFileType ="pdf"
            if(pdfCheck){
                binding.checkbox.isChecked = true
            }

            pdf()

        } else if (Utils.type.equals("zip")) {
            currentFileType ="zip"
            if(zipCheck){
                binding.checkbox.isChecked = true
            }

            zip()

        } else if (Utils.type.equals("txt")) {
            currentFileType ="text"
            if(textCheck){
                binding.checkbox.isChecked = true
            }
            txt()

        } else if (Utils.type.equals("word")) {
            currentFileType ="doc"
            if(docsCheck){
                binding.checkbox.isChecked = true
            }
            word()

        } else if (Utils.type.equals("excel")) {
            currentFileType ="exel"
            if(excelCheck){
                binding.checkbox.isChecked = true

            }

            excel()

        }

        // Whenever _dataAllInsertion changes, checks or unchecks every row to match the static
        // select-all mode.
        selectionVM._dataAllInsertion.observe(viewLifecycleOwner) {
            selectAllRefresh(DocumentsPagingAdapter.isSelectAllMode)
        }
        // Adds the whole batch to the selection in select-all mode, otherwise removes it
        docsVm._Insertion.observe(viewLifecycleOwner) {
            // A null data field is treated as an empty batch, which leaves both totals unchanged.
            val list = it.data?:emptyList()
            if(DocumentsPagingAdapter.isSelectAllMode==true){

                // Example: in a batch of 5 documents where 2 were already picked one by one, 3 new
                // entries are made, so totalItems grows by 3 and totalSize by the three lengths.
                val selectedDataList= if(docsTempList != null){
                    list.filter { d1 ->
                        !docsTempList.any { d2 -> d2.fileUri == d1.uri } }
                       .map { FileDetailsModelExt(
                           it.fileName,
                           it.fileSize,
                           it.uri ?:"",
                           false
                       )
                       }

                } else{
                    list.map { FileDetailsModelExt(
                        it.fileName,
                        it.fileSize,
                        it.uri ?:"",
                        false
                    )
                    }
                }
                Utils.totalItems += selectedDataList.size
                Utils.totalSize += selectedDataList.sumOf { it.fileLenth.toDouble() }
                selectionVM.insertAllSelectedData(ArrayList(selectedDataList))
                selectAllRefresh(true)
                // The !! throws NullPointerException if count was never set.
                count!!.count()
            }
            else{
                val selectedDataList=list.map { FileDetailsModelExt(
                    it.fileName,
                    it.fileSize,
                    it.uri ?:"",
                    false
                )
                }
                // In this branch nothing is filtered: the whole batch is subtracted, including
                // documents that were picked one by one.
                Utils.totalItems -= selectedDataList.size
                Utils.totalSize -= selectedDataList.sumOf { it.fileLenth.toDouble() }
                docsTempList.clear() // every document is unselected now, those picked one by one too
                selectionVM.deleteAllSelectedData(ArrayList(selectedDataList))
                selectAllRefresh(false)
                count!!.count()
            }
        }

        // The static isSelectAllMode set here is what the _Insertion observer checks to choose
        // between adding and removing a batch.
        binding.checkbox.setOnCheckedChangeListener { compound, isChecked ->

            if (isChecked) {
                DocumentsPagingAdapter.isSelectAllMode = true
                docsVm.updateAllDocsSelection(true, currentFileType)
                setSelectionType(true)

            } else {

                DocumentsPagingAdapter.isSelectAllMode = false
                docsVm.updateAllDocsSelection(false, currentFileType)
                setSelectionType(false)
                    }
        }

        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    /**
     * Any other value falls to the else branch and writes zipCheck, which matches the zip default
     * of currentFileType.
     */
    fun setSelectionType(check : Boolean){
        when(currentFileType){
            "zip" ->  zipCheck = check
            "text" ->  textCheck = check

            "exel" -> excelCheck = check

            "pdf" -> pdfCheck = check

            "slides" -> pptCheck = check

            "doc" ->  docsCheck = check

            else -> zipCheck = check
        }
    }


    fun selectAllRefresh(check: Boolean) {
        // Builds a new PagingData from allDocs in which each item is copied with check set. The
        // job returned by replacing is stored back in listJob, so refreshes and searches go
        // through the same slot.
        listJob = lifecycleScope.replacing(listJob) {
            val updatedList =  allDocs.map {
                it.copy(check = check)
            }
            // submitData is a suspending call that keeps running while this paging data is
            // presented, which is why it sits inside a coroutine.
            docsAdapter.submitData(updatedList)

        }
    }
    fun searchUpdate(searchQuery :String){
        Log.d("Checking","Enter")
        // Uses the same listJob slot as selectAllRefresh, so a search and a select-all refresh
        // both go through it.
        listJob = lifecycleScope.replacing(listJob, DocsFragmentSearchUpdateClosure(searchQuery, this))
    }

    /**
     * Starts two coroutines. The first hands txtData to DocsFragmentTxtDataClosure through
     * collectLatest, so a newer value cancels work still running for the previous one. The second
     * watches load states to choose between the list and the no-item view.
     */
    private fun txt() {
        lifecycleScope.launch {
            docsVm.txtData.collectLatest(DocsFragmentTxtDataClosure(this@DocsFragment))
        }

        lifecycleScope.launchWhenCreated {
            docsAdapter.loadStateFlow.collectLatest {
                // The no-item view shows only when a refresh has finished (NotLoading) and the
                // snapshot is empty; while loading or after an error, the list stays visible.
                // Example: a finished refresh with zero items shows noItem.
                if (docsAdapter.snapshot().items.isEmpty() && it.refresh is LoadState.NotLoading) {
                    binding.noItem.visibility = View.VISIBLE
                    binding.itemsRecyclerview.visibility = View.GONE
                } else {
                    binding.noItem.visibility = View.GONE
                    binding.itemsRecyclerview.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Works the same way as txt, but collects docsData.
     */
    private fun word() {
        lifecycleScope.launch {
            docsVm.docsData.collectLatest(DocsFragmentWordDataClosure(this@DocsFragment))
        }

        lifecycleScope.launchWhenCreated {
            docsAdapter.loadStateFlow.collectLatest {
                if (docsAdapter.snapshot().items.isEmpty() && it.refresh is LoadState.NotLoading) {
                    binding.noItem.visibility = View.VISIBLE
                    binding.itemsRecyclerview.visibility = View.GONE
                } else {
                    binding.noItem.visibility = View.GONE
                    binding.itemsRecyclerview.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Works the same way as txt, but collects zipdata.
     */
    private fun zip() {
        lifecycleScope.launch {
            docsVm.zipdata.collectLatest(DocsFragmentZipDataClosure(this@DocsFragment))
        }
        lifecycleScope.launchWhenCreated {
            docsAdapter.loadStateFlow.collectLatest {
                if (docsAdapter.snapshot().items.isEmpty() && it.refresh is LoadState.NotLoading) {
                    binding.noItem.visibility = View.VISIBLE
                    binding.itemsRecyclerview.visibility = View.GONE
                } else {
                    binding.noItem.visibility = View.GONE
                    binding.itemsRecyclerview.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Works the same way as txt, but collects slidesdata.
     */
    private fun ppt() {
        lifecycleScope.launch {
            docsVm.slidesdata.collectLatest(DocsFragmentPptDataClosure(this@DocsFragment))
        }
        lifecycleScope.launchWhenCreated {
            docsAdapter.loadStateFlow.collectLatest {
                if (docsAdapter.snapshot().items.isEmpty() && it.refresh is LoadState.NotLoading) {
                    binding.noItem.visibility = View.VISIBLE
                    binding.itemsRecyclerview.visibility = View.GONE
                } else {
                    binding.noItem.visibility = View.GONE
                    binding.itemsRecyclerview.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Works the same way as txt, but collects pdfData.
     */
    private fun pdf() {
        lifecycleScope.launch {
            docsVm.pdfData.collectLatest(DocsFragmentPdfDataClosure(this@DocsFragment))
        }

        lifecycleScope.launchWhenCreated {
            docsAdapter.loadStateFlow.collectLatest {
                if (docsAdapter.snapshot().items.isEmpty() && it.refresh is LoadState.NotLoading) {
                    binding.noItem.visibility = View.VISIBLE
                    binding.itemsRecyclerview.visibility = View.GONE
                } else {
                    binding.noItem.visibility = View.GONE
                    binding.itemsRecyclerview.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Works the same way as txt, but collects exelData.
     */
    private fun excel() {
        lifecycleScope.launch {
            docsVm.exelData.collectLatest(DocsFragmentExcelDataClosure(this@DocsFragment))
        }
        lifecycleScope.launchWhenCreated {
            docsAdapter.loadStateFlow.collectLatest {
                if (docsAdapter.snapshot().items.isEmpty() && it.refresh is LoadState.NotLoading) {
                    binding.noItem.visibility = View.VISIBLE
                    binding.itemsRecyclerview.visibility = View.GONE
                } else {
                    binding.noItem.visibility = View.GONE
                    binding.itemsRecyclerview.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun setupList() {
        // The adapter is given this fragment. Both the header and the footer load-state adapters
        // call docsAdapter.retry, so a failed load can be retried from either end of the list.
        docsAdapter = DocumentsPagingAdapter(this)
        val layoutManager = LinearLayoutManager(requireContext())
        var footerAdapter = DataLoadStateAdapter() { docsAdapter.retry() }
        binding.itemsRecyclerview.adapter = docsAdapter.withLoadStateHeaderAndFooter(
            header = DataLoadStateAdapter { docsAdapter.retry() },
            footer = footerAdapter

        )
        binding.itemsRecyclerview.layoutManager = layoutManager


    }

    /**
     * Records the pick in docsTempList so a later select-all batch skips this uri, adds its size
     * to totalSize, and has updateDocsfromdb store the selected state for the uri.
     */
    override fun insertSelectedData(data: FileDetailsModelExt) {
        selectionVM.insertSelectedData(data)
        docsTempList.add(data)
        Utils.totalSize += data.fileLenth
        docsVm.updateDocsfromdb(data.fileUri,true)

    }

    /**
     * Passes the request on to the host; it throws if count is unset.
     */
    override fun countData() {

        count!!.count()

    }

    override fun deleteSelectedData(
        data: FileDetailsModelExt) {
        selectionVM.deleteSelectedData(data)
        // remove drops the first element equal to data and does nothing if there is none;
        // totalSize is reduced either way.
        docsTempList.remove(data)

        Utils.totalSize -= data.fileLenth

        docsVm.updateDocsfromdb(data.fileUri,false)

    }

    /**
     * Every search query goes through searchUpdate.
     */
    override fun onSearch(query: String) {
       searchUpdate(query)
    }

    override fun onDataFetched(all: String) {
   // A data fetch runs searchUpdate again with an empty query.
   searchUpdate("")
    }


}
