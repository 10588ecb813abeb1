/*
 * Shows the file-category home screen: item counts for each category, storage usage, a shortcut
 * into FileManger for each category, a clear-selection dialog, and a continue button to the send
 * or upload screen. onViewCreated wires the clicks, builds the clear dialog and subscribes to the
 * count LiveData of each category view model before asking it for a count. Each Success writes its
 * label, and any positive count other than contacts sets hasCounts. If hasCounts is still false at
 * the end of onViewCreated, checkCounts asks DataInsertionVM to refresh and re-requests the counts
 * through two 9999 ms delays on the shared handler. Selection state lives in statics on Utils, the
 * paging adapters and the category fragments, and resetVariables clears all of them together.
 */
package com.velsania.transfer.s3application.fragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowMetrics
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.activties.FileManger
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.activties.UploadActivity
import com.velsania.transfer.s3application.bluetoothTransfer.activity.SendActivity
import com.velsania.transfer.s3application.activties.SplashActivity
import com.velsania.transfer.s3application.adapters.AppsPagingAdapter
import com.velsania.transfer.s3application.adapters.ContactsPagingAdapter
import com.velsania.transfer.s3application.adapters.DocumentsPagingAdapter
import com.velsania.transfer.s3application.adapters.MusicPagingAdapter
import com.velsania.transfer.s3application.adapters.PhotoPagingAdapter
import com.velsania.transfer.s3application.adapters.VideoPagingAdapter
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.FragmentUpdateListener
import com.velsania.transfer.s3application.ads.InterstitialClosedListenerImplementer
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.databinding.ConfirmationdaialogBinding
import com.velsania.transfer.s3application.databinding.FragmentFilesBinding
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel
import com.velsania.transfer.s3application.di.ui.viewmodel.GetContactsFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetDocumentsFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetMusicFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.fragments.files.AppsFragment
import com.velsania.transfer.s3application.fragments.files.ContactsFragment
import com.velsania.transfer.s3application.fragments.files.DocsFragment
import com.velsania.transfer.s3application.fragments.files.MusicFragment
import com.velsania.transfer.s3application.fragments.files.PhotosFragment
import com.velsania.transfer.s3application.fragments.files.VideosFragment
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.Utils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import java.util.Timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Marked as a Hilt entry point so that its dependencies, such as the view models below, can be
 * injected.
 */
@AndroidEntryPoint
class FilesFragment : Hilt_FilesFragment() , FragmentUpdateListener {
    /**
     * Last contacts count from contactsVm, stored as 0 when the count is null. The dataInsertion
     * Loading branch reads it so that " Loading" only replaces the contacts label while no
     * contacts have been counted.
     */
    var contactsCount=0

    /**
     * Uses requireContext, so a call after the fragment is detached throws IllegalStateException
     * instead of showing nothing.
     */
    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


/**
 * These delegates are scoped to this fragment, so each instance lives as long as the fragment, not
 * the activity, and is not shared with other screens through this delegate.
 */
val viewModel: DataInsertionVM by viewModels()
    val imageVm: GetImagesFromDatabaseVM by viewModels()
    val videoVm: GetVideosFromDatabaseVM by viewModels()
    val audioVm: GetMusicFromDatabaseVM by viewModels()
    val appsVm: GetAppsFromDataBaseViewModel by viewModels()
    val contactsVm: GetContactsFromDatabaseVM by viewModels()
    /**
     * Holds the stored selection: deleteAllData clears it, and countItemsSize feeds Utils.size.
     */
    val selectedVm : SelectedDataVM by viewModels()
    val docsVm: GetDocumentsFromDatabaseVM by viewModels()

    private lateinit var binding: FragmentFilesBinding
    /**
     * Points at the selected-items counter once onCreateView has run. updateTextValue leaves the
     * label alone while it is still null.
     */
    private var firstHeadTextView: TextView? = null


/**
 * Runs from onResume so that returning from a category screen shows the totals kept in Utils. It
 * only ever shows the counter and button. For example, totalSize 0.0 leaves the label and button
 * as they were, and hiding them is left to emptyAll.
 */
private fun updateTextValue() {
    if (Utils.totalSize > 0) {
        if (firstHeadTextView != null) {
            firstHeadTextView?.text = Utils.totalItems.toString()
            binding.continueBtn.visibility = View.VISIBLE
        }
    }
}

    /**
     * Clears the static selection holders: the totals in Utils, the select-all flags of the six
     * paging adapters, the document-type flags, and the six temp lists. emptyAll then resets the
     * label and the per-item flags in the view models. emptyAll touches binding, so this must run
     * after onCreateView.
     */
    private fun resetVariables()
    {
        Utils.totalItems = 0
        Utils.totalSize =0.0
        DocumentsPagingAdapter.isSelectAllMode=false

        AppsPagingAdapter.isSelectAllMode=false
        MusicPagingAdapter.isSelectAllMode=false
        VideoPagingAdapter.isSelectAllMode=false
        ContactsPagingAdapter.isSelectAllMode=false
        PhotoPagingAdapter.isSelectAllMode=false
        DocsFragment.docsCheck=false
        DocsFragment.pptCheck=false
        DocsFragment.excelCheck = false
        DocsFragment.zipCheck = false
        DocsFragment.textCheck = false
        DocsFragment.pdfCheck = false
        DocsFragment.docsTempList.clear()
        AppsFragment.appsTempList.clear()
        MusicFragment.musicTempList.clear()
        VideosFragment.videoTempList.clear()
        ContactsFragment.contactsTempList.clear()
        PhotosFragment.imageTempList.clear()
        emptyAll()
    }

    /**
     * Shows 0 and hides the continue button with INVISIBLE, which keeps its layout space. It then
     * asks each category view model to mark its items unselected.
     */
    private fun emptyAll()
    {
        firstHeadTextView?.text = "0"
        binding.continueBtn.visibility = View.INVISIBLE

        videoVm.updateAllVideosSelection(false)
        imageVm.updateAllPhotosSelection(false)
        videoVm.updateAllVideosSelection(false)
        audioVm.updateAllMusicSelection(false)
        appsVm.updateAllPhotosSelection(false)
        contactsVm.updateAllContactsSelection(false)
        docsVm.updateAllDocsSelection(false)
    }

    private var fragmentWeakReference: WeakReference<FilesFragment>? = null
    private var initialLayoutComplete = false  
     lateinit var mAdView: AdView
    /**
     * getAdSize reads this container, so it must be assigned before that call, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var adContainerView : FrameLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    lateinit var consDown : ConstraintLayout
    lateinit var exitPop : ConstraintLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentFilesBinding.inflate(layoutInflater, container, false)
        firstHeadTextView = binding.txtfilescount
        exitPop=binding.exitPop
        // ctx is set here, so isNetworkAvailable, initClearDialog and composeEmail can only work
        // after onCreateView.
        ctx = requireActivity()
        return binding.root

    }

    /**
     * Refreshes the counter from Utils each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateTextValue()

    }

    lateinit var ctx: Activity

    /**
     * Returns true only when an active network exists and reports itself connected. An exception
     * from the service lookup leaves the result false.
     */
    private fun isNetworkAvailable(): Boolean {
        var isConnected = false
        try {
            val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                isConnected = true
            }
        } catch (e: Exception) {
        }
        return isConnected
    }

    /**
     * Runs the same sequence as the clear dialog's yes button: delete the stored selection, reset
     * the statics, then show a toast.
     */
    private fun deleteAllDataAndReset() {
        selectedVm.deleteAllData()
        resetVariables()
        Toast.makeText(context, "Clear All data", Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click handlers are attached first, so the buttons respond even if a later step throws.
        clicks()
        // Root of shared external storage. freeSpace and totalSpace are in bytes.
        var rootFile = Environment.getExternalStorageDirectory()

        // Built once per view. It also assigns clearAdLayout, which the delete handler below
        // reads, so it must run before that handler can be clicked.
        clearDialog=initClearDialog()

        // For example, 5,368,709,120 free bytes and 68,719,476,736 total bytes give "5 GB/64 GB".
        binding.txtStorage.text =
            "${bytesIntoHumanReadable(rootFile.freeSpace)}/${bytesIntoHumanReadable(
                rootFile.totalSpace
            )}"

        // The native ad is loaded into the dialog's ad area only when the device is online and the
        // user is not premium; otherwise that area is hidden. When an interstitial is loaded and
        // the user is not premium, the interstitial is shown and the dialog is not shown from
        // here; the closure registered with InterstitialClosedListenerImplementer receives this
        // fragment. Otherwise the dialog opens at once.
        binding.delbtn.setOnClickListener {

            if(isNetworkAvailable()&&!BillingUtilsIAP.isPremium)
            {
                NativeAdManger.getNativeAdManager().loadNativeAd(ctx,clearAdLayout,true,true)

            }
            else {
                clearAdLayout.visibility = View.GONE
            }

                Utils.analyticsEvent("btn_CLEAR","btn_CLEAR")
            if (AdMobInterstitial.mInterstitialAd != null && !BillingUtilsIAP.isPremium) {
                AdMobInterstitial.showInterstitial(ctx, "FilesFragment_delbtn")
                InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(
                    FilesFragmentShowClearDialogClosure(this)
                )
            } else {
                clearDialog?.show()

            }
        }



        // Copies the selected size into the static Utils.size. A Success with null data throws at
        // the !! here.
        selectedVm.countItemsSize.observe(viewLifecycleOwner)
        {

            when (it)
            {
                is DataResponse.Success ->
                {

                        val size = it.data!!
                        Utils.size = size
                }
                is DataResponse.Error -> {

                }
                is DataResponse.Loading -> {}
            }
        }

        // A Success writes the count with " items", including "0 items". Null data would write
        // "null items" and then throw at count!!. Only a positive count sets hasCounts, so zero
        // counts leave the retry in checkCounts active. Error and Loading keep the label's current
        // text, such as "Loading".
        imageVm.countPhotos.observe(viewLifecycleOwner)
        {
            when(it)
            {
                is DataResponse.Success -> {
                    val count = it.data
                    binding.txtCountPhotos.text = count.toString() + " items" // "0 items" too, not "Loading"
                    if (count!! > 0)
                    {
                        hasCounts=true
                    }

                }
                is DataResponse.Error -> {

                }
                is DataResponse.Loading -> {}
            }
        }
        // Asked only after the observer is attached, so the result has somewhere to land.
        imageVm.getPhotosCount()

        // Same handling as photos, for the video label.
        videoVm.countVideos.observe(viewLifecycleOwner)
        {
            when(it)
            {
                is DataResponse.Success -> {
                    val count = it.data
                    binding.txtCountVideos.text = count.toString() + " items" // "0 items" too, not "Loading"
                    if (count!! > 0)
                    {
                        hasCounts=true
                    }

                }
                is DataResponse.Error -> {

                }
                is DataResponse.Loading -> {}
            }
        }
        videoVm.getVideoCount()



        // Same handling as photos, for the music label.
        audioVm.countMusic.observe(viewLifecycleOwner)
        {
            when(it)
            {
                is DataResponse.Success -> {
                    val count = it.data
                    binding.txtCountMusic.text = count.toString() + " items" // "0 items" too, not "Loading"
                    if (count!! > 0)
                    {
                        hasCounts=true

                    }

                }
                is DataResponse.Error -> {

                }
                is DataResponse.Loading -> {}
            }

        }
        audioVm.getMusicCount()


        // Same handling as photos, for the apps label.
        appsVm.countApps.observe(viewLifecycleOwner)
        {
            when(it)
            {
                is DataResponse.Success -> {
                    val count = it.data
                    binding.txtCountApps.text = count.toString() + " items" // "0 items" too, not "Loading"
                    if (count!! > 0)
                    {
                        hasCounts=true
                    }

                }
                is DataResponse.Error -> {

                }
                is DataResponse.Loading -> {}
            }

        }
        appsVm.getAppsCount()

        // Only the zip count of the documents view model is shown on this screen.
        docsVm.countZip.observe(viewLifecycleOwner)
        {
            when(it)
            {
                is DataResponse.Success -> {
                    val count = it.data
                    binding.txtCountZip.text = count.toString() + " items" // "0 items" too, not "Loading"
                    if (count!! > 0)
                    {
                        hasCounts=true
                    }

                }
                is DataResponse.Error -> {

                }
                is DataResponse.Loading -> {}
            }

        }
        docsVm.getZipCount()

        // The contacts count never sets hasCounts, so a non-zero contacts count alone does not
        // stop the checkCounts retry.
        contactsVm.countContacts.observe(viewLifecycleOwner)
        {
            when(it)
            {
                is DataResponse.Success -> {
                    val count = it.data

                    binding.txtCountContacts.text = count.toString() + " items"
                    contactsCount = count ?: 0
                }
                is DataResponse.Error -> {
                }
                is DataResponse.Loading -> {}
            }
        }
        // Relies on the static grant flag kept by SplashActivity. Without the grant, the label is
        // blanked to a single space.
        if(SplashActivity.contactsGranted) {
            contactsVm.getContactsCount()
        }
        else
        {
            binding.txtCountContacts.text = " "
        }

        // A Success schedules a contacts count reload 9999 ms later on the handler, and the try
        // discards any exception it throws. During Loading, the label shows " Loading" only while
        // contactsCount is 0. For example, after an earlier count of 250, the label keeps 250
        // while data is inserted again.
        viewModel.dataInsertion.observe(viewLifecycleOwner)
        {
            when (it)
            {
                is DataResponse.Success -> {
                    // Reload the contact count once the inserted data has settled
                    handler.postDelayed(
                        {
                          try {
                              contactsVm.getContactsCount()
                          }
                          catch (ex:Exception)
                          {}


                        },
                        9999L
                    )
                }
                is DataResponse.Error -> {
                }
                is DataResponse.Loading ->
                {
                    if (contactsCount==0)
                    {
                        binding.txtCountContacts.text = " Loading"

                    }

                }
            }
        }
        // LiveData delivers only to started observers, so none of the observers above has fired
        // yet. hasCounts is true here only when an earlier view of this same fragment instance saw
        // a positive count.
        if (!hasCounts)
        {
            checkCounts()
        }

    }
    private val timer: Timer by lazy(FilesFragmentTimerClosure)
    /**
     * Created on first use by the lazy delegate. dataInsertion and checkCounts post their delayed
     * work to it.
     */
    private val handler: Handler by lazy(FilesFragmentHandlerClosure)
    /**
     * Set only by the photo, video, music, apps and zip observers, and never reset to false.
     */
    var hasCounts=false
    /**
     * Shows "Loading" on five labels, refreshes the data in the background, then checks hasCounts
     * after 9999 ms. If it is still false, it shows "Loading" again and asks each view model for
     * its count 9999 ms later, so the counts are re-requested about 20 s (2 × 9999 ms) after the
     * call. Each try discards exceptions, leaving the labels as they were.
     */
    fun checkCounts()
    {
        try {
            binding.txtCountPhotos.text = "Loading"
            binding.txtCountVideos.text = "Loading"
            binding.txtCountMusic.text = "Loading"
            binding.txtCountApps.text = "Loading"
            binding.txtCountZip.text = "Loading"

            // Runs on Dispatchers.Default in the fragment's lifecycleScope, so it is cancelled
            // when the fragment is destroyed, not just its view.
            lifecycleScope.launch(Dispatchers.Default) {

                viewModel.refreshData()
            }
            // If nothing was counted after the refresh, ask every view model again
                handler.postDelayed(
                {


                        try {
                            if (!hasCounts)
                            {
                                binding.txtCountPhotos.text = "Loading"
                                binding.txtCountVideos.text = "Loading"
                                binding.txtCountMusic.text = "Loading"
                                binding.txtCountApps.text = "Loading"
                                binding.txtCountZip.text = "Loading"

                                // This second delay gives the refresh started above more time
                                // before the counts are asked for again.
                                handler.postDelayed(
                                    {
                                        try {

                                            videoVm.getVideoCount()
                                            imageVm.getPhotosCount()
                                            audioVm.getMusicCount()
                                            appsVm.getAppsCount()

                                            docsVm.getZipCount()

                                            if(SplashActivity.contactsGranted) {

                                                contactsVm.getContactsCount()
                                            }
                                            else
                                            {
                                                binding.txtCountContacts.text = " "
                                            }
                                        }
                                        catch (ex:Exception)
                                        {}
                                    },
                                    9999L
                                )
                            }
                        }
                        catch (ex: Exception)
                        {}

                },
                9999L
            )

        }
        catch (ex: Exception)
        {}
    }

    /**
     * Re-requests every category count at once, without the delays used by checkCounts. Results
     * arrive through the observers set up in onViewCreated, so it needs to be called after that.
     */
    fun loadData(activity: Activity)
    {

        imageVm.getPhotosCount()
        audioVm.getMusicCount()
        appsVm.getAppsCount()
        docsVm.getZipCount()
        videoVm.getVideoCount()

        if(SplashActivity.contactsGranted) {
            contactsVm.getContactsCount()
        }
        else
        {
            binding.txtCountContacts.text = " "

        }

    }

    /**
     * Each category button opens FileManger with a "type" label and a "page" index: Photos 0,
     * Videos 1, Music 2, Apps 3 and Contacts 4. All document kinds share page 5 and are told apart
     * by the static Utils.type.
     */
    private fun clicks() {
        binding.continueBtn.setOnClickListener {
            Utils.analyticsEvent("btnContinue", "btnContinue")
            // sharingType 0 leads to SendActivity; any other value leads to UploadActivity.
            val next = if (HomeClassActivity.sharingType == 0) SendActivity::class.java else UploadActivity::class.java
            startActivity(Intent(requireContext(), next))
        }
        binding.btnPics.setOnClickListener {
            Utils.analyticsEvent("btnPics","btnPics")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Photos")
            intent.putExtra("page", 0)
            startActivity(intent)
        }
        binding.btnVideos.setOnClickListener {
            Utils.analyticsEvent("btnVideos","btnVideos")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Videos")
            intent.putExtra("page", 1)
            startActivity(intent)
        }
        binding.btnMusic.setOnClickListener {
            Utils.analyticsEvent("btnMusic","btnMusic")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Music")
            intent.putExtra("page", 2)
            startActivity(intent)
        }
        binding.btnApks.setOnClickListener {
            Utils.analyticsEvent("btnApks","btnApks")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Apps")
            intent.putExtra("page", 3)
            startActivity(intent)
        }
        binding.btnContacts.setOnClickListener {

            // The contacts list opens only with the static grant flag set. Otherwise the
            // permission is requested.
            if(SplashActivity.contactsGranted)
            {
                Utils.analyticsEvent("btnContacts","btnContacts")
                val intent = Intent(requireContext(), FileManger::class.java)
                intent.putExtra("type", "Contacts")
                intent.putExtra("page", 4)
                startActivity(intent)
            }
            else
            {
                // asked by this fragment, so the answer comes to its onRequestPermissionsResult
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    101
                )

                // requestPermissions returns at once, so this check sees the grant state from
                // before the user answers. onRequestPermissionsResult checks again once the answer
                // arrives.
                SplashActivity.contactsGranted =isContactsGranted()

                if (SplashActivity.contactsGranted)
                {
                    // Starts the closure on Dispatchers.Default in lifecycleScope and passes it
                    // this fragment.
                    lifecycleScope.launch(
                        Dispatchers.Default,
                        block = FilesFragmentRefreshDataClosure(this@FilesFragment)
                    )
                }
            }
        }
        binding.btnExcel.setOnClickListener {
            Utils.analyticsEvent("btnExel","btnExel")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Excel")
            intent.putExtra("page", 5)
            // Set before startActivity so the page-5 screen can read it. Because it is static, the
            // last click wins.
            Utils.type = "excel"
            startActivity(intent)
        }
        binding.btnPdf.setOnClickListener {
            Utils.analyticsEvent("btnPdf","btnPdf")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Pdf")
            intent.putExtra("page", 5)
            Utils.type = "pdf"
            startActivity(intent)
        }
        binding.btnZip.setOnClickListener {
            Utils.analyticsEvent("btnZip","btnZip")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Zip")
            intent.putExtra("page", 5)
            Utils.type = "zip"
            startActivity(intent)
        }
        binding.btnTxt.setOnClickListener {
            Utils.analyticsEvent("btnTxt","btnTxt")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Text")
            intent.putExtra("page", 5)
            Utils.type = "txt"
            startActivity(intent)
        }
        binding.btnPpt.setOnClickListener {
            Utils.analyticsEvent("btnPpt","btnPpt")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Ppt")
            intent.putExtra("page", 5)
            Utils.type = "ppt"
            startActivity(intent)
        }
        binding.btnWord.setOnClickListener {
            Utils.analyticsEvent("btnWordFiles","btnWordFiles")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Word")
            intent.putExtra("page", 5)
            Utils.type = "word"
            startActivity(intent)
        }
        // Opens the same zip view as btnZip, with its own analytics event name.
        binding.btnZip2.setOnClickListener {
            Utils.analyticsEvent("btnzip2","btnzip2")
            val intent = Intent(requireContext(), FileManger::class.java)
            intent.putExtra("type", "Zip")
            intent.putExtra("page", 5)
            Utils.type = "zip"
            startActivity(intent)
        }
    }



    /**
     * Checks READ_CONTACTS against the host activity. requireActivity throws if the fragment is
     * detached.
     */
    private fun isContactsGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            )
                    == PackageManager.PERMISSION_GRANTED)
        } else {
            (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            )
                    == PackageManager.PERMISSION_GRANTED)
        }
    }
    /**
     * Ad area inside the clear dialog, assigned by initClearDialog.
     */
    lateinit var clearAdLayout : ConstraintLayout
    /**
     * Builds the confirmation dialog without a title, full width and as tall as its content. "No"
     * only dismisses it. "Yes" deletes the stored selection, resets the statics and the label,
     * shows a toast, then dismisses. If a step throws, the exception is discarded and the dialog
     * stays open.
     */
    private fun initClearDialog(): Dialog? {
        if (null != ctx) {
            val view: ConfirmationdaialogBinding =
                ConfirmationdaialogBinding.bind(
                    layoutInflater.inflate(R.layout.confirmationdaialog, null)
                )
            val dialog = Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view.getRoot())
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The transparent background is inset 10 px on each side, which leaves a gap between
            // the dialog content and the screen edges.
            dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 10));
            clearAdLayout = view.constraintadlayout
            view.btnno.setOnClickListener(View.OnClickListener {
                if (dialog.isShowing()) {
                    dialog.dismiss()

                }
            })
            view.btnyes.setOnClickListener(View.OnClickListener {
                try {

                    selectedVm.deleteAllData()
                    resetVariables()
                    Toast.makeText(context, " Clear All data", Toast.LENGTH_LONG).show()

                    if (dialog.isShowing()) {
                        dialog.dismiss()

                    }
                } catch (ex: Exception) {
                }
            })
            return dialog
        }
        return null
    }
    /**
     * Created in onViewCreated and shown from the delete button or after an interstitial.
     */
    var clearDialog: Dialog? = null


    /**
     * Turns the container width in pixels into dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392 dp. getCurrentWindowMetrics needs API 30 or later.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val windowMetrics: WindowMetrics =
            requireActivity().getWindowManager().getCurrentWindowMetrics()
        val bounds: Rect = windowMetrics.getBounds()

        var adWidthPixels: Float = adContainerView.getWidth().toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = bounds.width().toFloat()
        }
        val density: Float = getResources().getDisplayMetrics().density
        val adWidth: Int = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    /**
     * The mailto: data limits the matches to email apps. Addresses, subject and body travel as
     * extras. When no activity resolves the intent, nothing happens.
     */
    fun composeEmail(addresses: Array<String>?, subject: String?, extraStr: String?) {

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, extraStr)

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            ctx.startActivity(intent)
        }

    }


    /**
     * Uses binary units with integer division, so 1,572,864 bytes gives "1 MB", dropping the half.
     * 1023 gives "1023 B", and a negative value falls through to the else branch as "-5 Bytes".
     */
    fun bytesIntoHumanReadable(bytes: Long): String {
        val kilobyte: Long = 1024
        val megabyte = kilobyte * 1024
        val gigabyte = megabyte * 1024
        val terabyte = gigabyte * 1024
        return when {
            bytes in 0..<kilobyte -> {
                "$bytes B"
            }

            bytes in kilobyte..<megabyte -> {
                "${bytes / kilobyte} KB"
            }

            bytes in megabyte..<gigabyte -> {
                "${bytes / megabyte} MB"
            }

            bytes in gigabyte..< terabyte -> {
                "${bytes / gigabyte} GB"
            }

            bytes >= terabyte -> {
                "${bytes / terabyte} TB"
            }

            else -> {
                "$bytes Bytes"
            }
        }
    }

    /**
     * Re-reads the permission directly instead of looking at requestCode or grantResults. When
     * READ_CONTACTS is granted, the data is refreshed on Dispatchers.Default.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        SplashActivity.contactsGranted =isContactsGranted()

        if (SplashActivity.contactsGranted)
        {
            lifecycleScope.launch(Dispatchers.Default) {

            viewModel.refreshData()

            }
        }

    }
}
