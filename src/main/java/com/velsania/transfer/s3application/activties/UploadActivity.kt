/*
 * Packs the files a user picked or shared into one zip in a folder under public Downloads, uploads
 * it through Amplify Storage and shows a shareable link. onCreate chooses the source: one shared
 * stream, several, or the selection behind SelectedDataVM. Each route fills uploadingItemsPath,
 * enqueues a FileZipWorkManger request and calls zip from the executor given to that request's
 * result listener. zip writes the archive and posts uploadFile; a successful upload sets uploaded
 * and runs downloadUrl, which records the link in history and offers uploadedDialog. onBackPressed
 * leaves the screen only once uploaded is true.
 */
package com.velsania.transfer.s3application.activties

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.ACTION_SEND_MULTIPLE
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.CursorLoader
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.operation.StorageUploadFileOperation
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.bumptech.glide.Glide
import com.velsania.transfer.s3application.FileZipWorkManger
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.AppOpenAdListener
import com.velsania.transfer.s3application.ads.BannerAdsManager
import com.velsania.transfer.s3application.ads.BannerAdsManager2
import com.velsania.transfer.s3application.ads.InterstitialClosedListener
import com.velsania.transfer.s3application.ads.InterstitialClosedListenerImplementer
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.databinding.ActivityUploadBinding
import com.velsania.transfer.s3application.databinding.CanceluploadBinding
import com.velsania.transfer.s3application.databinding.DeleteAlertBinding
import com.velsania.transfer.s3application.databinding.HelpBinding
import com.velsania.transfer.s3application.databinding.LayoutUploadCompledtedBinding
import com.velsania.transfer.s3application.databinding.ProgressLayoutBinding
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.HistoryModel
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.HistoryDatabase
import com.velsania.transfer.s3application.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the whole zip, upload and link sequence on one screen. It also implements
 * AppOpenAdListener: onAdShown and onAdDismissed cover the screen with a full-screen loader dialog
 * and then remove it.
 */
@AndroidEntryPoint
class UploadActivity : Hilt_UploadActivity(), AppOpenAdListener {
    val selectedVm: SelectedDataVM by viewModels()
    /**
     * Fixed once in onCreate and reused both for the local archive's file name and for the storage
     * key in uploadFile and downloadUrl, which keeps the two matched.
     */
    var zipName: String = ""
    /**
     * Rows delivered by SelectedDataVM on the database route. Each Success emission is appended
     * here.
     */
    var selectedItems: ArrayList<FileDetailsModelExt> = ArrayList()
    /**
     * Ordered local paths that zip packs. Its size is the total in the zip progress text and the
     * file count in the completion dialog. Cancel and back clear it.
     */
    var uploadingItemsPath: ArrayList<String> = ArrayList()
    var activityWeakReference: WeakReference<UploadActivity>? = null

    /**
     * Does something only when an interstitial is loaded and the user is not premium. Both the
     * close callback and the failure callback then go to onBackPressed, which leaves the screen
     * because uploaded is true by then. With no ad, or for a premium user, this method does
     * nothing at all, including no navigation.
     */
    fun showInterstitial() {
        if (AdMobInterstitial.mInterstitialAd != null && (!BillingUtilsIAP.isPremium)) {

            AdMobInterstitial.showInterstitial(this, "Upload_")

            InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object :
                InterstitialClosedListener {
                override fun onInterstitialClosed() {
                    onBackPressed()
                }

                override fun onInterstitialFailedToShow() {
                    onBackPressed()
                }
            })
        }

    }

    /**
     * Abandons the transfer. It resets the shared item count, empties the stored selection and the
     * path list, and cancels the Amplify upload if one has started; request is still null while
     * zipping. It then restarts MainActivity with CLEAR_TOP and NEW_TASK and finishes. A zip
     * already running is not interrupted here; uploadFile checks isFinishing before uploading.
     */
    fun cancelUpload() {
        Utils.analyticsEvent(
            "btnCancelUpload",
            "btnCancelUpload"
        )
        Utils.totalItems = 0
        selectedVm.deleteAllData()
        uploadingItemsPath.clear()
        request?.cancel()
        Utils.totalItems = 0
        val intent = Intent(this@UploadActivity, MainActivity::class.java)
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Builds the dialog that btnCancel opens, without showing it. closr and btnyes only dismiss
     * it, so the transfer carries on. back cancels the transfer, after an interstitial when one is
     * ready. btnsuggest opens the suggestion dialog and guide opens the guide screen. The dialog
     * is built once in onCreate and reused.
     */
    private fun initCancelDialog(): Dialog {
        var cancelBinding: CanceluploadBinding = CanceluploadBinding.bind(layoutInflater.inflate(R.layout.cancelupload, null))
        var dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(cancelBinding.root)
        // The native ad is requested only with a connection and a non-premium user. Otherwise its
        // container is set to GONE so it takes no space in the dialog.
        if (Utils.checkConnection(this@UploadActivity) && (!BillingUtilsIAP.isPremium)) {
            NativeAdManger.getNativeAdManager()
                .loadNativeAd(this@UploadActivity, cancelBinding.constraintadlayout, true, true)
        } else {
            cancelBinding.constraintadlayout.visibility = View.GONE

        }
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // The transparent 10 px inset leaves a margin around the content, because the window is
        // stretched to full width on the next line.
        val insetDrawable = InsetDrawable(colorDrawable, 10)
        dialog.window?.setBackgroundDrawable(insetDrawable)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        cancelBinding.closr.setOnClickListener {
            dialog.dismiss()
        }

        cancelBinding.back.setOnClickListener {
            // Both listener callbacks end in cancelUpload, so a failed ad still cancels the
            // transfer. The listener is registered right after showInterstitial is called.
            if (AdMobInterstitial.mInterstitialAd != null && (!BillingUtilsIAP.isPremium)) {

                AdMobInterstitial.showInterstitial(this, "UPloadAct_cancek")

                InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object :
                    InterstitialClosedListener {
                    override fun onInterstitialClosed() {
                        cancelUpload()
                    }

                    override fun onInterstitialFailedToShow() {
                        cancelUpload()
                    }
                })

            } else {
                cancelUpload()
            }

        }
        cancelBinding.btnyes.setOnClickListener {
            dialog.dismiss()
        }

        cancelBinding.btnsuggest.setOnClickListener {
            // suggestionDialog is assigned in onCreate before this dialog is built, so the show
            // branch is the normal one.
            if (suggestionDialog != null) {
                suggestionDialog!!.show()
            } else {
                Toast.makeText(this@UploadActivity, "Thanks", Toast.LENGTH_LONG).show()
            }
        }
        cancelBinding.guide.setOnClickListener {
            val intent = Intent(this, guide::class.java)
            // The guide screen opens whether or not an ad is shown. The dialog is dismissed at
            // once in either case, without waiting for the ad to close.
            if (AdMobInterstitial.mInterstitialAd != null && (!BillingUtilsIAP.isPremium)) {

                AdMobInterstitial.showInterstitial(this, "DownlaodAct_guide")
                AdMobInterstitial.analyticsEvent(
                    "Download_act",
                    "Download_Fragment_btn_down",
                    this
                )
                InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object :
                    InterstitialClosedListener {
                    override fun onInterstitialClosed() {
                        startActivity(intent)
                    }

                    override fun onInterstitialFailedToShow() {
                        startActivity(intent)
                    }
                })

            } else {
                startActivity(intent)
            }
            try {
                dialog.dismiss()
            } catch ( e: Exception) {

            }
        }

        return dialog
    }

    /**
     * ACTION_SENDTO with a mailto: Uri limits the handlers to mail apps. If resolveActivity finds
     * none, the method returns with no message to the user.
     */
    fun composeEmail(addresses: Array<String>?, subject: String?, extraStr: String?) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, extraStr)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Both dialogs are built once in onCreate and reused every time their buttons are pressed.
     */
    var suggestionDialog: Dialog? = null
    var cancelDialog: Dialog? = null
    /**
     * Builds the suggestion dialog opened from the cancel dialog. btnyes passes the typed text to
     * composeEmail only when it is longer than four characters: "good" (4) does nothing and
     * "great" (5) opens the mail app. The dialog stays open afterwards; only btnno closes it.
     */
    private fun initSubmitDialog(): Dialog {
        var helpBinding: HelpBinding = HelpBinding.bind(layoutInflater.inflate(R.layout.help, null))
        var dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(helpBinding.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val insetDrawable = InsetDrawable(colorDrawable, 3)
        dialog.window?.setBackgroundDrawable(insetDrawable)
        helpBinding.edit.requestFocus()
        helpBinding.btnno.setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()
        }

        helpBinding.btnyes.setOnClickListener {
            try {
                if (helpBinding.edit.text.toString().length > 4) {
                    composeEmail(
                        arrayOf("support@mail.example"),
                        "Content Transfer Suggestions",
                        helpBinding.edit.text.toString()
                    )
                }
            } catch (ignord: Exception) {
            }
        }
        return dialog
    }

    lateinit var constraint_ad_layout: ConstraintLayout


    lateinit var binding: ActivityUploadBinding
    /**
     * The order of steps matters. The dialogs exist before any button can open them, the zip
     * progress dialog is shown before a route enqueues work, and zipName is set before any route
     * asks getOutputZipFile for the archive path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityWeakReference = WeakReference(this)
        // The overlay that uploadedDialog's close handler shows briefly while an interstitial is
        // posted.
        loadingLayout = findViewById(R.id.rel)
        suggestionDialog = initSubmitDialog()
        cancelDialog = initCancelDialog()
        if (!BillingUtilsIAP.isPremium) {
            AdMobInterstitial.canRequestAd(this, "Upload_act_btnclose")
        }
        // The dataupdate observer reacts to none of the states. updateData is launched on the IO
        // dispatcher, so it runs off the main thread.
        viewModel.dataupdate.observe(this) { response ->
            when (response) {
                is DataResponse.Loading -> {
                }

                is DataResponse.Success -> {
                }

                is DataResponse.Error -> {
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.updateData()
        }
        // Clears the same shared state as cancelUpload and cancels any running upload. Instead of
        // restarting MainActivity itself, it calls onBackPressed, which only shows a toast while
        // uploaded is false and restarts MainActivity once uploaded is true.
        binding.imageView5.setOnClickListener {
            Utils.analyticsEvent(
                "btnUploadBack",
                "btnUploadBackButton"
            )
            Utils.totalItems = 0
            uploadingItemsPath.clear()
            selectedVm.deleteAllData()
            request?.cancel()
            onBackPressed()
            finish() // the upload is cancelled: nothing is left to watch here
        }

        // Seconds since the epoch, cut to Int, form the name. A clock of 1234567890123 ms gives
        // 1234567890 and the name transfer_1234567890, so two uploads started in the same second
        // get the same name.
        zipName = "transfer_" + (System.currentTimeMillis() / 1000).toInt()
        binding.btnCancel.setOnClickListener {

            // The cancel dialog is only shown here. Nothing is cancelled until its back button is
            // pressed.
            cancelDialog?.show()

        }

        Glide.with(this).asGif().load(R.drawable.upload_gif).into(binding.imageView6)
        showZipProgressDialog() // the zip may start as soon as its work request is enqueued
        // One shared item arrives as ACTION_SEND and several as ACTION_SEND_MULTIPLE. Any other
        // launch reads the stored selection instead.
        if (intent?.action == ACTION_SEND) {
            Log.d(
                "Robinnn",
                "onCreate: Action Send "
            )

            handleSendImage(intent)
        } else if (intent?.action == ACTION_SEND_MULTIPLE) {
            Log.d("Robinnn", "onCreate: Action ")
            handleSendMultipleImages(intent)
        } else {
            Log.d("Robinnn", "onCreate: FromDB ")
            dataFromDb()
        }

    }

    override fun onResume() {
        super.onResume()

    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Running total in bytes over every shared file resolved so far. It is compared with
     * 1073741824, which is 1024 × 1024 × 1024, the 1GB limit that dialogSize reports.
     */
    var sharedSize = 0.0
    /**
     * Handles one shared EXTRA_STREAM Uri: it resolves the Uri to a path, checks the size limit
     * and starts the zip. If resolving fails, the toast shows and sharedPath stays empty, so no
     * path is added. zip then gets an empty list, throws on its first index, and the "Unable to
     * zip" toast replaces the progress dialog.
     */
    private fun handleSendImage(intent: Intent) {
        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
            if (it.path != null) {

                try {
                    sharedPath = getRealPathFromURI(it)!!

                    sharedSize += File(sharedPath).length().toDouble()
                    // Over the limit, the method returns before any work is enqueued and
                    // dialogSize takes over. That dialog's only button ends the task.
                    if (sharedSize > 1073741824.0) {
                        dialogSize()
                        return
                    }

                } catch (e: Exception) {
                    Toast.makeText(this, "Unable to read the shared file", Toast.LENGTH_LONG).show()
                }
                Log.d("robinnnnn", "handleSendImage: $sharedPath")
                if (sharedPath.isNotEmpty()) uploadingItemsPath.add(sharedPath)
                // The archive goes to the Downloads folder named after app_name. A null here means
                // the folder could not be created, and then nothing is zipped.
                val outputZipFile = getOutputZipFile("$zipName.zip")
                val extension = outputZipFile?.extension
                Log.d("MyAmplifyApp", extension.toString())
                if (outputZipFile != null) {
                    val absolutePath = outputZipFile.absolutePath
                    binding.tvFileName.text = outputZipFile.name

                    var workRequest =
                        OneTimeWorkRequestBuilder<FileZipWorkManger>()

                    // The work request carries empty input data. The files to pack stay in
                    // uploadingItemsPath on this activity and are not passed to the worker.
                    val inputData: Data = Data.Builder().build()
                    workRequest.setInputData(inputData)

                    val enqueue =
                        WorkManager.getInstance().enqueue(workRequest.build())

                    // The executor starts the zip step once the request is enqueued
                    enqueue.result.addListener(Runnable {

                    }, {
                        // The second lambda given to addListener is the Executor. Its body ignores
                        // the empty Runnable it receives and calls zip directly. zip therefore
                        // runs on the thread that delivers the enqueue result, or on the calling
                        // thread if the result is already complete; zip posts its own UI updates.
                        // extension is non-null in this branch because outputZipFile is.
                        Log.d("MyAmplifyApp", "pp ${absolutePath} ext ${extension}!!")
                        zip(
                            absolutePath,
                            extension!!,
                            uploadingItemsPath
                        )
                    })

                } else
                    Log.d("Robinnn", "onfailed3: FromDB ")
            } else
                Log.d("Robinnn", "onCreate: SENDD ")
        }
    }

    /**
     * Follows the same flow as handleSendImage for a list of Uris. A Uri that cannot be resolved
     * shows a toast and is skipped, and the rest still go into the archive. Because forEach is
     * inline, the return inside it leaves this whole method, so passing the size limit stops both
     * the loop and the zip step.
     */
    private fun handleSendMultipleImages(intent: Intent) {
        val imageUris: ArrayList<Uri>? = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
        // A missing or empty list skips everything below, so no work is enqueued.
        if (imageUris != null && imageUris.size > 0) {
            try {
                imageUris.forEach {
                    Log.d("Robinnn", "onCreate: $it ")
                    try {

                        sharedPath = getRealPathFromURI(Uri.parse(it.toString()))!!
                        sharedSize += File(sharedPath).length().toDouble()
                        if (sharedSize > 1073741824.0) {
                            dialogSize()
                            return
                        }
                        uploadingItemsPath.add(sharedPath)
                    } catch (e: Exception) {
                        Toast.makeText(this, "Unable to read the shared file", Toast.LENGTH_LONG).show()
                    }


                }
            } catch (e: Exception) {
                Log.d("Robinnn", "onCreate: " + e.message + " ")
            }
            val outputZipFile = getOutputZipFile("$zipName.zip")
            val extension = outputZipFile?.extension
            Log.d("MyAmplifyApp", extension.toString())
            if (outputZipFile != null) {
                val absolutePath = outputZipFile.absolutePath
                binding.tvFileName.text = outputZipFile.name

                var workRequest =
                    OneTimeWorkRequestBuilder<FileZipWorkManger>()

                val inputData: Data = Data.Builder().build()
                workRequest.setInputData(inputData)

                val enqueue =
                    WorkManager.getInstance().enqueue(workRequest.build())

                enqueue.result.addListener(Runnable {

                }, {
                    // The same executor pattern as in handleSendImage: zip runs in place of the
                    // empty Runnable.
                    Log.d("MyAmplifyApp", "pp ${absolutePath} ext ${extension}!!")
                    zip(
                        absolutePath,
                        extension!!,
                        uploadingItemsPath
                    )
                })

            }


        }
    }

    /**
     * Holds the last path resolved by either share handler, or the path of the copy made for a
     * .vcf row. handleSendImage reads it after its try block, so a failed resolve leaves the
     * earlier value, which is empty on first use.
     */
    var sharedPath = ""

    /**
     * Requests the stored selection and, on Success, turns each row into a local path. A fileUri
     * ending in .apk is used as is, and so is any row that is not .vcf. A row whose fileName ends
     * in .vcf has its content Uri copied into the app's files directory by getFiles, and the
     * copy's path is used. The .apk test on fileUri runs before fileName is looked at.
     */
    private fun dataFromDb() {
        selectedVm.getSelectedData()

        selectedVm.getData.observe(this) { response ->
            when (response) {
                is DataResponse.Loading -> {

                }

                is DataResponse.Success -> {
                    // Each Success emission is appended to selectedItems, and the loop below walks
                    // the whole list. response.data and fileName are dereferenced with !!, so a
                    // null in either throws inside the observer.
                    selectedItems.addAll(response.data!!)
                    for (fileDetailsModelExt in selectedItems) {
                        if (fileDetailsModelExt.fileUri.endsWith(".apk")) {

                            Log.d(
                                "MyAmplifyApp",
                                "File URI ${fileDetailsModelExt.fileUri}"
                            )
                            val path = fileDetailsModelExt.fileUri
                            uploadingItemsPath.add(path)
                        } else if (fileDetailsModelExt.fileName!!.endsWith(".vcf")) {
                            val path = fileDetailsModelExt.fileUri
                            val file =
                                fileDetailsModelExt.fileName

                            Log.d("MyAmplifyApp", "name :${file}")
                            // getFiles returns a File, and toString gives its path. A row named
                            // contact.vcf becomes contact.vcf inside filesDir.
                            sharedPath = getFiles(applicationContext, Uri.parse(path)).toString()
                            Log.d(
                                "MyAmplifyApp",
                                "path :${sharedPath}"
                            )
                            uploadingItemsPath.add(sharedPath)
                        } else {
                            val path = fileDetailsModelExt.fileUri
                            Log.d(
                                "MyAmplifyApp",
                                "File URI ${fileDetailsModelExt.fileUri}"
                            )
                            uploadingItemsPath.add(path)
                        }

                    }



                    // Builds the same archive path and starts the same executor-driven zip step as
                    // the two share routes.
                    val outputZipFile = getOutputZipFile("$zipName.zip")
                    val extension = outputZipFile?.extension
                    Log.d("MyAmplifyApp", extension.toString())
                    if (outputZipFile != null) {
                        val absolutePath = outputZipFile.absolutePath
                        binding.tvFileName.text = outputZipFile.name

                        var workRequest =
                            OneTimeWorkRequestBuilder<FileZipWorkManger>()

                        val inputData: Data = Data.Builder().build()
                        workRequest.setInputData(inputData)
                        val enqueue =
                            WorkManager.getInstance().enqueue(workRequest.build())

                        enqueue.result.addListener(Runnable {

                        }, {
                            Log.d("MyAmplifyApp", "pp ${absolutePath} ext ${extension}!!")
                            zip(
                                absolutePath,
                                extension!!,
                                uploadingItemsPath
                            )
                        })

                    }

                }

                is DataResponse.Error -> {

                }

            }
        }
    }

    /**
     * Created and shown by showZipProgressDialog in onCreate, before any route can reach zip.
     * uploadFile dismisses it after a successful zip, and zip's catch block dismisses it after a
     * failure.
     */
    lateinit var zipProgressDialog: Dialog
    /**
     * Counts the files written to the archive so far. It changes only inside runOnUiThread, so the
     * main thread is its one writer.
     */
    var zippedCount = 0

    /**
     * Writes each path in mFilePathList as one entry of a new archive at zipFilePath, replacing
     * any file already there, and then posts uploadFile to the main thread. Any exception, such as
     * an unreadable path or an empty list, ends in the catch block. That block dismisses the
     * progress dialog and shows a toast, and uploadFile is not called.
     */
    fun zip(
        zipFilePath: String, extension: String,
        mFilePathList: ArrayList<String>,
    ) {
        try {

            runOnUiThread{
                // Every caller passes uploadingItemsPath itself as mFilePathList, so this total
                // equals the loop bound. With 3 files, the text first reads 0/3.
                dialogBinding!!.textView11.text = "0/" + uploadingItemsPath.size

            }
            // On an empty list, mFilePathList[0] throws IndexOutOfBoundsException, which jumps to
            // the catch block before the output file is opened.
            Log.d("MyAmplifyApp", "ppp ${mFilePathList[0]}")

            val dest = FileOutputStream(zipFilePath)
            val out = ZipOutputStream(BufferedOutputStream(dest))
            var data: ByteArray? = ByteArray(BUFFER)
            for (i in 0 until mFilePathList.size) {

                val fi = FileInputStream(mFilePathList[i])
                val origin = BufferedInputStream(fi, BUFFER)
                // Random prefix keeps entry names distinct when files share a name
                val prefix: Int = (0..10000009).random()
                // Takes the text after the last slash as the base name. For
                // /storage/emulated/0/DCIM/a.jpg this is a.jpg, and with prefix 42 the entry name
                // is 42a.jpg, with no separator between the two.
                val substring =
                    mFilePathList[i].substring(mFilePathList[i].lastIndexOf("/") + 1)
                val entryName = prefix.toString() + substring


                val entry = ZipEntry(entryName)

                out.putNextEntry(entry)
                var count: Int = 0
                // read returns up to BUFFER bytes per call and -1 at end of file. count holds the
                // bytes actually read, so the last short chunk is written without stale bytes from
                // the previous read.
                while (origin.read(data, 0, BUFFER).also { count = it } != -1) {
                    out.write(data, 0, count)


                }
                Log.d("MyAmplifyApp", "robin max" + uploadingItemsPath.size)
                Log.d("MyAmplifyApp", "robin $count")
                // After the second of three files, zippedCount is 2, the text becomes 2/3, and 2.0
                // / 3 × 100 = 66.67 rounds to 67, shown as "67 %".
                runOnUiThread {
                    zippedCount++
                    dialogBinding.textView11.text = "${zippedCount}/${uploadingItemsPath.size}"
                    val round: Long =
                        Math.round(((1.0 * zippedCount) / uploadingItemsPath.size) * 100)
                    dialogBinding.txtzipProgress.text = "${round} %"


                }
                origin.close()


            }
            Log.d("MyAmplifyApp", "zip")
            // Closing the ZipOutputStream writes the archive's central directory and flushes the
            // buffered stream. The file is not a complete zip until then, so uploadFile is posted
            // only after this line.
            out.close()
            runOnUiThread { uploadFile() }
        } catch (e: java.lang.Exception) {
            Log.d("MyAmplifyApp", "zip exception " + e.localizedMessage)
            e.printStackTrace()
            runOnUiThread {
                if (zipProgressDialog.isShowing) zipProgressDialog.dismiss()
                Toast.makeText(this, "Unable to zip the files", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Uploads the finished archive under the storage key Data/<zipName>.zip. The local path is
     * rebuilt here from the same Downloads folder and app name that getOutputZipFile uses, so the
     * two must change together. The returned operation is kept in request so that cancel and back
     * can stop it.
     */
    @SuppressLint("SetTextI18n")
    private fun uploadFile() {
        if (isFinishing) return // cancelled while the files were being zipped
        BannerAdsManager.isFirstTime = false
        BannerAdsManager2.isFirstTime = false
        if (zipProgressDialog.isShowing) {
            zipProgressDialog.dismiss()
        }

        binding.included.txtTask.text = "Uploading"
        val externalPublicDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val filePath =
            "$externalPublicDirectory" + File.separator + getString(R.string.app_name)
                .replace(" ", "") + File.separator + zipName + ".zip"
        uploadFile = File(filePath)
        // Shows the size in readable form, e.g. 5000000 bytes as 4 MB. This text is later copied
        // into the history entry and the completion dialog.
        binding.tvZipSize.text = humanReadable(uploadFile.length())
        // replace strips spaces from the key. zipName contains none, so the key is
        // Data/transfer_<seconds>.zip.
        val path = "Data/$zipName.zip".replace(" ", "")
        val options = StorageUploadFileOptions.defaultInstance()
        request =
            Amplify.Storage.uploadFile(path, uploadFile, options,
                { progress ->
                    val round: Long =
                        Math.round(progress.fractionCompleted * 100)
                    // A fractionCompleted of 0.456 becomes round(45.6) = 46, which drives both the
                    // bar and the "46 %" label.
                    binding.included.pbAllTransfers.progress = round.toInt()
                    binding.included.tvPercentage.text = "${round.toInt()} %"
                    Log.i(
                        "MyAmplifyApp",
                        "Successfully uploaded: ${progress.fractionCompleted} bytes ${progress.totalBytes}"
                    )
                }
                ,
                { result ->
                    uploaded = true
                    // uploaded is already true here, so back presses from now on leave the screen.
                    // downloadUrl is then started on the main dispatcher.
                    Log.i("MyAmplifyApp", "Successfully uploaded: ${result.key}")

                    lifecycleScope.launch(Dispatchers.Main) {

                        downloadUrl()
                    }



                },
                { error ->
                    Log.e("MyAmplifyApp", "Upload failure", error.cause)
                    // uploaded stays false after a failure, so onBackPressed still keeps the user
                    // on this screen with its toast.
                    runOnUiThread { Toast.makeText(this, "Upload failed, try again", Toast.LENGTH_LONG).show() }
                }
            )

    }

    /**
     * Asks Amplify Storage for a URL to the same key uploadFile used. On the main thread it then
     * clears the stored selection, records the link in history with an expiry two days ahead, and
     * reveals the get-link and exit buttons. A URL failure is only logged, and the screen keeps
     * its "Uploading" text.
     */
    fun downloadUrl() {
        val path = "Data/$zipName.zip".replace(" ", "")
        Amplify.Storage.getUrl(
            path,
            { result ->
                runOnUiThread {
                    binding.btnCancel.visibility = View.GONE
                    binding.included.txtTask.text = "Generating Link"
                    // split("?")[0] keeps everything before the first "?". This drops the query
                    // string, so only the scheme, host and path reach the stored and shared link.
                    val url = result!!.url.toString().split("?")[0]
                    Log.d(
                        "uploadeddd",
                        "downloadUrl: ${url} full: ${result.url.toString().split("?")[0]}"
                    )


                    Utils.totalItems = 0







                    selectedVm.deleteAllData()
                    binding.included.txtTask.text = "Generating Link"
                    val inputDate: String?
                    val calendar: Calendar = Calendar.getInstance()
                    val mills = calendar.getTimeInMillis()
                    println("Current time => $mills")



                    // Today is formatted as yyyy-MM-dd because addDay parses exactly that pattern.
                    val myFormat = "yyyy-MM-dd"

                    val sdf = SimpleDateFormat(myFormat, Locale.getDefault())

                    inputDate = sdf.format(mills)

                    // size is tvZipSize's display text, such as "4 MB", not a byte count.
                    addInHistory(
                        HistoryModel(

                            link = url,
                            size = binding.tvZipSize.text.toString(),
                            date = addDay(inputDate, 2),
                            status = "Created"
                        )
                    )
                    binding.btnCancel.visibility = View.INVISIBLE
                    binding.getlink.visibility = View.VISIBLE
                    val anim = AnimationUtils.loadAnimation(this, R.anim.pump)
                    binding.getlink.startAnimation(anim)
                    binding.exit.visibility = View.VISIBLE
                    // uploaded is true by now, so onBackPressed returns to MainActivity.
                    binding.exit.setOnClickListener(View.OnClickListener { v: View? ->

                        onBackPressed()
                    })

                    // uploadedDialog opens after the interstitial closes, after it fails, or at
                    // once when no ad applies.
                    binding.getlink.setOnClickListener(View.OnClickListener { view: View? ->
                        if (AdMobInterstitial.mInterstitialAd != null && (!BillingUtilsIAP.isPremium)) {
                            AdMobInterstitial.showInterstitial(this@UploadActivity, "Upload_act_get_file")

                            InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object :
                                InterstitialClosedListener {
                                override fun onInterstitialClosed() {
                                    uploadedDialog(
                                        url,
                                        binding.tvZipSize.text.toString(),
                                        uploadingItemsPath.size.toString()
                                    )
                                }

                                override fun onInterstitialFailedToShow() {
                                    uploadedDialog(
                                        url,
                                        binding.tvZipSize.text.toString(),
                                        uploadingItemsPath.size.toString()
                                    )
                                }
                            })
                        } else {
                            uploadedDialog(
                                url,
                                binding.tvZipSize.text.toString(),
                                uploadingItemsPath.size.toString()
                            )
                        }
                    })


                }
                // This log runs right after runOnUiThread is called, not after the posted block
                // finishes. It dereferences result again with !!.
                Log.i(
                    "MyAmplifyApp",
                    "Successfully generated: ${result!!.url.toString().split("?")[0]}"
                )
            },
            { error -> Log.i("MyAmplifyApp", "URL generation failure: $error") }
        )

    }

    /**
     * Returns a File for fileName inside a folder under public Downloads, named after app_name
     * with spaces removed, and creates the folder if needed. It returns null only when the folder
     * is missing and mkdirs fails. The file itself is not created here.
     */
    fun getOutputZipFile(fileName: String): File? {
        val externalPublicDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val zipFilePath: String =
            externalPublicDirectory.toString() + File.separator + getString(R.string.app_name)
                .replace(" ", "")
        val zipFile = File(zipFilePath)
        if (zipFile.exists() || zipFile.mkdirs()) {
            return File(zipFile.path + File.separator + fileName)
        }
        return null
    }

    /**
     * Maps a content Uri to a filesystem path by reading the DATA column of the first row.
     * loadInBackground is called directly, so the query runs on the calling thread. A null cursor,
     * a missing column or an empty result throws, and both share handlers catch the exception and
     * show a toast.
     */
    private fun getRealPathFromURI(contentUri: Uri): String? {
        val proj = arrayOf(MediaStore.Audio.Media.DATA)
        val loader =
            CursorLoader(
                applicationContext, contentUri, proj,
                null, null, null
            )
        val cursor = loader.loadInBackground()
        val column_index: Int = cursor!!
            .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
        cursor.moveToFirst()
        val result: String = cursor.getString(column_index)
        cursor.close()
        return result
    }

    /**
     * Copies the content behind uri into the app's files directory under its display name and
     * returns that File. If openInputStream returns null, nothing is copied but the File is still
     * returned.
     */
    fun getFiles(context: Context, uri: Uri?): File? {
        Log.e("testtag", "getFiles: here too ")
        val destinationFilename: String =
            context.filesDir.path + File.separatorChar + queryName(context, uri!!)
        val file = File(destinationFilename)
        Log.e("testtag", " destination -> \${destinationFilename}")
        context.contentResolver.openInputStream(uri)?.use { ins ->
            createFileFromStream(
                ins,
                file
            )
        }
        return file
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns 0 or -1. use closes the output even
     * on failure; the input is closed by the caller's use block. Errors are logged and not
     * rethrown, so a partial file can be left at destination.
     */
    fun createFileFromStream(ins: InputStream, destination: File?) {
        Log.e("testtag",
            "createFileFromStream: yahan bhi")
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4096)
                var length: Int
                while (ins.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (e: Exception) {
            Log.e("testtag", e.localizedMessage!!)
            e.printStackTrace()
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider's metadata. getFiles uses it as the
     * copy's file name.
     */
    private fun queryName(context: Context, uri: Uri): String? {
        val returnCursor: Cursor =
            context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String? = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }

    /**
     * Uses 1024-based units and integer division, so each value is rounded down: 1536 gives 1 KB
     * and 5000000 gives 4 MB. A negative size fits no range and ends in the final " Bytes" branch.
     */
    fun humanReadable(size: Long): String? {
        val kb: Long = 1024
        val mb = kb * 1024
        val gb = mb * 1024
        val tb = gb * 1024
        return if (size in 0..<kb) size.toString() + " B" else if (size >= kb && size < mb) (size / kb).toString() + " KB" else if (size >= mb && size < gb) (size / mb).toString() + " MB" else if (size >= gb && size < tb) (size / gb).toString() + " GB" else if (size >= tb) (size / tb).toString() + " TB" else size.toString() + " Bytes"
    }

    /**
     * Replaces back handling without calling super. Until uploaded is true, the user only sees a
     * toast and stays here. After that, the shared totals and the stored selection are cleared,
     * MainActivity is restarted with CLEAR_TOP and NEW_TASK, and this screen finishes.
     */
    override fun onBackPressed() {
        if (!uploaded) {
            Toast.makeText(
                applicationContext,
                "You will not able to see upload progress",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Utils.totalSize = 0.0
            Utils.totalItems = 0

            selectedVm.deleteAllData()
            val intent =
                Intent(this@UploadActivity, MainActivity::class.java)
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * Parses a yyyy-MM-dd string and adds days through Calendar, which rolls over months and
     * years: the 31st of a 31-day month plus 2 gives the 2nd of the next month. The result is
     * formatted as dd-MM-yyyy. On a ParseException the calendar keeps the current time, so the
     * result is today plus days.
     */
    fun addDay(inputDate: String?, days: Int): String {
        val inputFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        try {
            c.setTime(inputFormat.parse(inputDate))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        c.add(Calendar.DAY_OF_YEAR, days)
        val outputFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        return outputFormat.format(Date(c.getTimeInMillis()))
    }

    /**
     * Assigned in uploadFile before it is read.
     */
    lateinit var uploadFile: File
    /**
     * Null until uploadFile starts the transfer. cancelUpload and the back button cancel it
     * through ?.
     */
    var request: StorageUploadFileOperation<*>? = null
    lateinit var dialogBinding: ProgressLayoutBinding
    var wRequest: WorkRequest? = null
    /**
     * Set only in the upload success callback. It decides whether onBackPressed leaves the screen.
     */
    var uploaded = false
    val viewModel: DataInsertionVM by viewModels()
    /**
     * Chunk size in bytes for both the BufferedInputStream and each read in zip.
     */
    private val BUFFER = 2048
    /**
     * Opens a new HistoryDatabase helper for each entry it adds.
     */
    private fun addInHistory(history: HistoryModel) {
        val db = HistoryDatabase(this)
        db.addHistory(history)

    }

    /**
     * The full-screen loader shown between onAdShown and onAdDismissed.
     */
    var dialog: Dialog? = null
    var linkDialog: Dialog? = null
    lateinit var loadingLayout: ConstraintLayout
    /**
     * Builds and shows a non-cancelable completion dialog with the link and share, copy and close
     * actions. total is the number of archived paths and size is the tvZipSize text, giving e.g.
     * "3 files - 4 MB Expires in 2 Days". The two days match addDay's offset in downloadUrl. Each
     * call inflates a new dialog and overwrites linkDialog.
     */
    fun uploadedDialog(url: String, size: String?, total: String) {

        Utils.totalSize = 0.0

        binding.imageView5.visibility = View.VISIBLE
        val layout: View =
            layoutInflater.inflate(R.layout.layout_upload_compledted, null)
        val linkBinding: LayoutUploadCompledtedBinding = LayoutUploadCompledtedBinding.bind(layout)

        linkDialog = Dialog(this)
        linkDialog!!.setCancelable(false)
        // Without an ad, the ad container is removed and textView7 is anchored to imageView8. Its
        // start and end match imageView8's, its top goes to imageView8's bottom, and its bottom
        // goes to that same bottom edge.
        if (Utils.checkConnection(this@UploadActivity) && (!BillingUtilsIAP.isPremium)) {
            NativeAdManger.getNativeAdManager()
                .loadNativeAd(this, linkBinding.constraintadlayout, true, true)
        } else {
            linkBinding.constraintadlayout.visibility = View.GONE
            layout.findViewById<ImageView>(R.id.imageView8).visibility = View.VISIBLE
            val constraintLayout = layout.findViewById<ConstraintLayout>(R.id.up_complete_layout)
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout);
            constraintSet.connect(
                R.id.textView7,
                ConstraintSet.END,
                R.id.imageView8,
                ConstraintSet.END,
                0
            )
            constraintSet.connect(
                R.id.textView7,
                ConstraintSet.START,
                R.id.imageView8,
                ConstraintSet.START,
                0
            )
            constraintSet.connect(
                R.id.textView7,
                ConstraintSet.TOP,
                R.id.imageView8,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.connect(
                R.id.textView7,
                ConstraintSet.BOTTOM,
                R.id.imageView8,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.applyTo(constraintLayout)

        }


        linkDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        linkDialog!!.setContentView(linkBinding.root)
        linkDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val insetDrawable = InsetDrawable(colorDrawable, 60)
        linkDialog!!.window?.setBackgroundDrawable(insetDrawable)
        // The dialog is shown only while the activity is not destroyed, since its window needs a
        // live activity.
        if (!linkDialog!!.isShowing) {
            if (!isDestroyed) {
                linkDialog!!.show()
            }
        }
        linkBinding.txtLink.text = url

        linkBinding.btnShare.setOnClickListener {


            Utils.analyticsEvent("btnPopupShare", "btnPopupShare")
            val i: Intent = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(
                Intent.EXTRA_TEXT,
                url + "\n \n Get Content Transfer App: \n https://play.google.com/store/apps/details?id=com.example.contenttransfer"
            )
            i.setType("text/plain")
            startActivity(Intent.createChooser(i, null))
        }
        linkBinding.btnclose.setOnClickListener {
            Utils.analyticsEvent(
                "btnUploadBack",
                "btnUploadBackButton"
            )
            // With an ad ready, the dialog closes and the loading overlay covers the screen.
            // showInterstitial runs after 300 ms and the overlay is hidden after 1000 ms.
            // showInterstitial's listener then calls onBackPressed, which leaves because uploaded
            // is true.
            if (AdMobInterstitial.mInterstitialAd != null && Utils.checkConnection(this) && !BillingUtilsIAP.isPremium) {

                if (linkDialog!!.isShowing) {
                    linkDialog!!.dismiss()

                }
                loadingLayout.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({ showInterstitial() }, 300)

                Handler(Looper.getMainLooper()).postDelayed({ loadingLayout.visibility = View.GONE }, 1000)
            } else {
                Log.d("Checking", "pass")
                if (linkDialog!!.isShowing) {
                    linkDialog!!.dismiss()
                }
                onBackPressed()
            }

        }
        linkBinding.textView8.text = "$total files - $size Expires in 2 Days"

        linkBinding.btnCopytxt.setOnClickListener {
            Utils.analyticsEvent(
                "btnPopupCopyLink",
                "btnPopupCopyLink"
            )
            // Puts the link on the clipboard as plain text under the label "url".
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("url", url)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(applicationContext, "Link Copied", Toast.LENGTH_LONG).show()
        }

    }



    /**
     * Creates and shows the non-cancelable dialog whose textView11 and txtzipProgress are updated
     * by zip. dialogBinding is assigned here, before zip's first runOnUiThread block reads it.
     */
    private fun showZipProgressDialog() {

        zipProgressDialog = Dialog(this)
        dialogBinding = ProgressLayoutBinding.bind(layoutInflater.inflate(R.layout.progress_layout,
            null))
        binding.imageView5.visibility = View.VISIBLE
        zipProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        zipProgressDialog.setContentView(dialogBinding.root)
        zipProgressDialog.setCancelable(false)
        zipProgressDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val insetDrawable = InsetDrawable(colorDrawable, 60)
        zipProgressDialog.window?.setBackgroundDrawable(insetDrawable)
        zipProgressDialog.show()
    }

    /**
     * Shown when the shared files exceed the 1GB limit. The no button is hidden, so the only way
     * out is the ok button. It dismisses the dialog and calls finishAffinity, which closes this
     * activity and the ones below it in the same task.
     */
    private fun dialogSize() {

        binding.imageView5.visibility = View.VISIBLE

        val deleteAlertBinding =
            DeleteAlertBinding.bind(layoutInflater.inflate(R.layout.delete_alert,
                null))

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(deleteAlertBinding.root)
        dialog.setCancelable(false)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val insetDrawable = InsetDrawable(colorDrawable, 60)
        dialog.window?.setBackgroundDrawable(insetDrawable)
        deleteAlertBinding.header.text = "File Limit Size Exceeds"
        deleteAlertBinding.content.text = "Total size must not exceed 1GB"
        dialog.show()
        deleteAlertBinding.btnno.setOnClickListener {
            Utils.analyticsEvent(
                "btnSizeExceedNo",
                "btnSizeExceedNoButton"
            )
            if (dialog.isShowing) {
                dialog.dismiss()

            }
        }
        deleteAlertBinding.btnno.visibility = View.GONE
        deleteAlertBinding.btnyes.text = "ok"
        deleteAlertBinding.btnyes.setOnClickListener {
            Utils.analyticsEvent(
                "btnSizeExceedYes",
                "btnSizeExceedyesButton"
            )
            if (dialog.isShowing)
                dialog.dismiss()
            finishAffinity()
        }

    }

    /**
     * Each call creates a new full-screen dialog with the ad_loader layout and stores it in
     * dialog.
     */
    override fun onAdShown() {
        dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog?.let {
            it.setContentView(R.layout.ad_loader)
            it.show()
        }
    }

    /**
     * Dismisses the dialog from onAdShown. dialog is dereferenced with !!, so onAdShown must have
     * run first.
     */
    override fun onAdDismissed() {
        dialog!!.dismiss()
    }

}
