/*
 * Shows the device's contacts in a paged list and keeps their selection for sharing in step across
 * the shared selection view model, the contacts view model's stored flags, the static
 * contactsTempList and the running totals in Utils. Single rows go through insertSelectedData and
 * deleteSelectedData. The select-all checkbox asks the contacts view model to update every
 * contact, and its _Insertion result then adds or removes the whole list at once. Searches and
 * select-all refreshes each replace listJob, and after each selection change the host's Count
 * callback is told to recount.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsania.transfer.s3application.activties.DataFetchListener
import com.velsania.transfer.s3application.activties.FileManger
import com.velsania.transfer.s3application.activties.SearchListener
import com.velsania.transfer.s3application.adapters.ContactsPagingAdapter
import com.velsania.transfer.s3application.adapters.DataLoadStateAdapter
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.databinding.FragmentContactsBinding
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.di.ui.viewmodel.GetContactsFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.ContactModel
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.utils.Count
import com.velsania.transfer.s3application.utils.Utils
import com.velsania.transfer.s3application.utils.replacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactsFragment(var count: Count) : Hilt_ContactsFragment(), ParentCommunicator, SearchListener,
    DataFetchListener {
    /** The coroutine that presents the list now (the data, or a search of it). */
    var listJob: Job? = null

    companion object {

        /**
         * Contacts picked one by one, shared by every instance; select-all skips these so their
         * sizes are not counted twice.
         */
        var contactsTempList : ArrayList<FileDetailsModelExt> = ArrayList()

        /**
         * The given count is used only until onAttach replaces it with the host context.
         */
        fun newInstance(count: Count): ContactsFragment {

            return ContactsFragment(count)
        }


    }

    /** The system restores a fragment through a constructor without arguments; [onAttach] gives it its host's count. */
    constructor() : this(object : Count { override fun count() {} })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Count, or this cast throws when the fragment attaches.
        count = context as Count
    }

    @JvmField
    var binding: FragmentContactsBinding? = null
    lateinit var contactsAdapter: ContactsPagingAdapter
    /**
     * Scoped to this fragment; selectionVM below is scoped to the activity, so selections outlive
     * this fragment.
     */
    val contactVM: GetContactsFromDatabaseVM by viewModels()
    val selectionVM: SelectedDataVM by activityViewModels()
    var allContacts: PagingData<ContactModel> = PagingData.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactsBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.noItem.visibility = View.GONE

        // Must run before the load-state collector below, because that collector reads the
        // lateinit contactsAdapter.
        setupList()
        // The select-all control is offered only when HomeClassActivity.sharingType is 0.
        if (HomeClassActivity.sharingType==0){
            binding!!.selectAll.visibility=View.VISIBLE

        } else{
            binding!!.selectAll.visibility=View.GONE

        }

        // This is set before the change listener is attached, so restoring the box does not run
        // updateAllContactsSelection again.
        if (ContactsPagingAdapter.isSelectAllMode){

            binding!!.checkbox.isChecked=true
        }


        (activity as FileManger).setListener(this)

        // the collector stays; only the presenting of its latest data is the list job that a search replaces
        lifecycleScope.launch {
            contactVM.data.collectLatest(ContactsFragmentPresentDataClosure(this@ContactsFragment))
        }


        // Passes each load state of the adapter to the empty-state closure; collectLatest drops a
        // state still being handled when a newer one arrives.
        lifecycleScope.launchWhenCreated {
            contactsAdapter.loadStateFlow.collectLatest(ContactsFragmentShowEmptyClosure(this@ContactsFragment))
        }

        // When the shared selection reports a bulk insertion, the list is presented again with the
        // current select-all flag.
        selectionVM._dataAllInsertion.observe(viewLifecycleOwner) {

            selectAllRefresh(ContactsPagingAdapter.isSelectAllMode)

        }

        // The bulk update's result carries every contact, and the flag decides whether they are
        // added to or removed from the selection.
        contactVM._Insertion.observe(viewLifecycleOwner) {

            if (ContactsPagingAdapter.isSelectAllMode){

                val allContactsList = it.data ?: emptyList<ContactModel>()


                // A contact is skipped when its vcfURI equals the fileUri of an entry already
                // picked by hand; a missing vcfURI is stored as an empty string.
                val resultList= if (contactsTempList != null){
                    // Keep only the contacts that are not already in contactsTempList
                    val filteredList = allContactsList.filter { contact ->
                        contactsTempList.none { it.fileUri == contact.vcfURI }
                    }

                    // Map filtered list to FileDetailsModelExt
                    val mappedList = filteredList.map { contact ->
                        FileDetailsModelExt(
                            contact.name,
                            contact.filesize,
                            contact.vcfURI ?: "",
                            false
                        )
                    }

                    mappedList

                } else{

                    // Map allContactsList to FileDetailsModelExt
                    val mappedList = allContactsList.map { contact ->
                        FileDetailsModelExt(
                            contact.name,
                            contact.filesize ,
                            contact.vcfURI ?: "",
                            false
                        )
                    }

                    mappedList

                }

                // For example, if A is in contactsTempList and the result holds A, B and C of
                // sizes 10, 20 and 30, only B and C are added: totalItems rises by 2 and totalSize
                // by 50.
                Utils.totalItems += resultList.size
                Utils.totalSize +=
                    resultList.sumOf { fileModelExt ->
                        fileModelExt.fileLenth.toDouble()
                    }


                selectionVM.insertAllSelectedData(ArrayList(resultList))
                count.count()

            } else{

                val allContactsList = it.data ?: emptyList<ContactModel>()
                val resultList = allContactsList.map { contact ->
                    FileDetailsModelExt(
                        contact.name,
                        contact.filesize ,
                        contact.vcfURI ?: "",
                        false
                    )
                }

                // Removal covers the whole result, with no filter: with A, B and C above,
                // totalItems falls by 3 and totalSize by 60.
                Utils.totalItems -= resultList.size
                Utils.totalSize -=
                    resultList.sumOf { fileModelExt ->
                        fileModelExt.fileLenth.toDouble()
                    }
                contactsTempList.clear() // every contact is unselected now, those picked one by one too


                selectionVM.deleteAllSelectedData(ArrayList(resultList))
                count.count()

            }



        }
            // This only sets the flag and starts the update; the totals change later, when
            // _Insertion reports back.
            binding!!.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    ContactsPagingAdapter.isSelectAllMode=true
                    contactVM.updateAllContactsSelection(true)

                }else{
                    ContactsPagingAdapter.isSelectAllMode=false

                    contactVM.updateAllContactsSelection(false)

                }
            }

    }

    private fun selectAllRefresh(check: Boolean) {

        // The new collector goes through replacing, with the current job passed in, and the
        // returned job becomes listJob, the same slot a search uses.
        listJob = lifecycleScope.replacing(listJob) {
            contactVM.data.collectLatest(ContactsFragmentSelectAllRefreshClosure(this@ContactsFragment, check))
        }
    }


    private fun setupList() {
        // The fragment is passed as the adapter's ParentCommunicator, so row taps call
        // insertSelectedData, deleteSelectedData and countData here.
        contactsAdapter = ContactsPagingAdapter(this)
        val layoutManager = LinearLayoutManager(requireContext())
        // The header and footer both retry the adapter's failed load.
        val footer = DataLoadStateAdapter() { contactsAdapter.retry() }
        binding!!.musicRecycler.adapter = contactsAdapter.withLoadStateHeaderAndFooter(
            header = DataLoadStateAdapter() { contactsAdapter.retry() },
            footer = footer
        )
        binding!!.musicRecycler.layoutManager = layoutManager

    }


    fun searchUpdate(searchQuery: String) {

        // Every query, the empty one too, runs through the search closure in place of the current
        // list job.
        listJob = lifecycleScope.replacing(listJob, ContactsFragmentSearchUpdateClosure(searchQuery, this))
    }

    /**
     * Adds the row's size to Utils.totalSize and marks the contact as selected in the database by
     * its URI.
     */
    override fun insertSelectedData(data: FileDetailsModelExt) {
        selectionVM.insertSelectedData(data)
        contactsTempList.add(data)
        Utils.totalSize += data.fileLenth
        contactVM.updatecontactsfromdb(data.fileUri, true)

    }

    override fun countData() {

        count.count()
    }


    /**
     * Undoes insertSelectedData: it removes the entry from both lists, subtracts its size and
     * stores the contact as unselected.
     */
    override fun deleteSelectedData(data: FileDetailsModelExt) {

        selectionVM.deleteSelectedData(data)
        contactsTempList.remove(data)

        Utils.totalSize -= data.fileLenth
        contactVM.updatecontactsfromdb(data.fileUri, false)

    }

    /**
     * Called by the host activity, which registered this fragment as its listener in
     * onViewCreated.
     */
    override fun onSearch(string: String) {

        searchUpdate(string)
    }

    /**
     * The argument is ignored; the list is always presented again with an empty query.
     */
    override fun onDataFetched(all: String) {
        searchUpdate("")
    }


}
