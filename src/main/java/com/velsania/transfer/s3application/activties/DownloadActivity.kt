package com.velsania.transfer.s3application.activties

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.operation.StorageDownloadFileOperation
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.bumptech.glide.Glide
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.AppOpenAdListener
import com.velsania.transfer.s3application.ads.InterstitialClosedListener
import com.velsania.transfer.s3application.ads.InterstitialClosedListenerImplementer
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.databinding.ActivityDownloadBinding
import com.velsania.transfer.s3application.databinding.DeleteAlertBinding
import com.velsania.transfer.s3application.models.HistoryModel
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.HistoryDatabase
import com.velsania.transfer.s3application.utils.Utils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlin.math.roundToLong

class DownloadActivity : AppCompatActivity(), AppOpenAdListener {
    private lateinit var binding: ActivityDownloadBinding
    var request: StorageDownloadFileOperation<*>? = null
    var link = ""
    var code = ""
    var downloaded: Boolean = false
    private lateinit var loadingLayout: ConstraintLayout
    var dialog: Dialog? = null
    private var activityWeakReference: WeakReference<DownloadActivity>? = null
    var isConnected = false
    var isPremium = false
    private fun showInterstitial() {
        AdMobInterstitial.showInterstitial(this@DownloadActivity, "DownlaodAct_")
        AdMobInterstitial.analyticsEvent(
                "Download_act",
                "Download_act",
                this@DownloadActivity
        )
        // The activity finishes whether the interstitial closes or fails to show.
        InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object : InterstitialClosedListener {
            override fun onInterstitialClosed() {
                finish()
            }

            override fun onInterstitialFailedToShow() {
                finish()
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingLayout = findViewById(R.id.rel)
        activityWeakReference = WeakReference(this@DownloadActivity)
        // This value is read later when deciding whether to show an interstitial.
        isConnected = Utils.checkConnection(this@DownloadActivity)
        isPremium =
            BillingUtilsIAP.isPremium
        // Ad requests are made only for non-premium users.
        if (!isPremium) AdMobInterstitial.canRequestAd(this, "DownlaodAct")
        if (intent.data != null) {
            Log.d("testtag", "onCreate: " + intent.data)
            Toast.makeText(
                applicationContext,
                intent.dataString,
                Toast.LENGTH_SHORT
            ).show()
            link = intent.data.toString()
            // Deep links carry the code after the last "=", so "...?id=abc" gives "abc". With no
            // "=", lastIndexOf is -1 and the whole link becomes the code.
            code = link.substring(link.lastIndexOf("=") + 1)

        } else {
            link = intent.getStringExtra("name") ?: "return"
            // Takes the text after the last "/". The "return" fallback has no "/", so the code is
            // "return" itself.
            code = link.substring(link.lastIndexOf("/") + 1)
        }

        binding.included.imgArrow.setImageDrawable(getDrawable(R.drawable.ic_arrow_download))
        binding.included.txtTask.text = "Downloading File"

        Glide.with(this).asGif()
                .load(R.drawable.download_gif).into(binding.imageView6)


        binding.tvFileName.text = code + ".zip"
        download(code, link)
        binding.btnCancel.setOnClickListener {
            Utils.analyticsEvent("btnCancelDownload", "btnCancelDownload")

            // request is null until download() has registered the operation, so cancel is skipped
            // in that case.
            request?.cancel()
            finish()
        }
        binding.imageView5.setOnClickListener {
            Utils.analyticsEvent("btnDownloadBack", "btnDownloadBackButton")

            request?.cancel()
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Back is blocked with a toast until extraction has begun. After that it behaves normally.
        if (!downloaded)
            Toast.makeText(applicationContext, "You will not able to see download progress", Toast.LENGTH_SHORT).show() else
            super.onBackPressed()
    }


    private fun download(code: String, link: String) {
        // Downloads and extractions live under Downloads/<app name with spaces removed>.
        val folderPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + getString(R.string.app_name).replace(" ", ""))
        val folder = File(folderPath)

        // Make sure the path directory exists.
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val zipPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + getString(R.string.app_name).replace(" ", "")
                + File.separator + code + ".zip")
        val zipFile = File(zipPath)
        // A code containing ".." or separators could resolve the zip outside the app folder. Such
        // links are treated as expired and nothing is downloaded.
        if (!isInsideDirectory(folder, zipFile)) {
            dialogExpired()
            return
        }

        val options = StorageDownloadFileOptions.defaultInstance()
        // Spaces are stripped from the storage key only. The local zip path above keeps the code
        // as given.
        val key = ("Data/$code.zip").replace(" ", "")
        request = Amplify.Storage.downloadFile(key, zipFile, options,
            { progress ->
                binding.txtFileSize.text = (humanReadable(progress.totalBytes))
                // fractionCompleted runs from 0.0 to 1.0, so 0.456 becomes 46.
                val percent: Long = (progress.fractionCompleted * 100).roundToLong()

                binding.included.pbAllTransfers.progress = percent.toInt()
                binding.included.tvPercentage.text = "$percent %"
                Log.d("MyAmplifyApp", "Fraction completed: " + progress.fractionCompleted)
            },
            { result ->

                val current: Date = Calendar.getInstance().time
                println("Current time => $current")
                val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val formattedDate: String = df.format(current)



                val historyLink = "https://transfer-storage.example/public/Data/${code}.zip"
                // The history size is whatever text the last progress callback wrote to
                // txtFileSize.
                val fileSize = binding.txtFileSize.text.toString()

                // The expiry is two days after today. The date goes in as yyyy-MM-dd and comes out
                // as dd-MM-yyyy.
                val expiryDate = addDay(formattedDate, 2)
                addInHistory(HistoryModel(historyLink, fileSize, expiryDate, "Downloaded"))
                Log.d("MyAmplifyApp", "Successfully downloaded: " + result.file.name)
                binding.included.txtTask.text = "Completed"
                binding.imageView6.setBackgroundResource(R.drawable.download_gif);
                val downloadedName = result.file.name

                if (downloadedName.endsWith(".zip"))
                    // This resolves to the same path as zipFile, because the downloaded file is
                    // named code.zip inside folder.
                    unzip(File("$folder/${result.file.name}"), code)
            },
            { error ->
                dialogExpired()
                Log.d("MyAmplifyApp", "Download Failure")
            }
        )

    }

    fun unzip(zipFile: File, code: String) {
        // Set before extraction starts, so back navigation is allowed from here on even if
        // extraction fails.
        downloaded = true
        binding.included.txtTask.text = "Extracting File"

        try {
            // use closes the stream chain before the zip is deleted. A failed extraction also
            // deletes the zip, in the catch below.
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { s -> extract(s, code) }
            if (zipFile.exists()) {
                zipFile.delete()
                Log.d("MyAmplifyApp", "Succesful");
            }
        } catch (e: Exception) {
            Log.d("ZIP_EXCEPTION", e.message ?: "ZIP ERROR")
            zipFile.delete()
            Toast.makeText(this, "Unable to extract the file", Toast.LENGTH_LONG).show()
        }
    }

    @Throws(IOException::class)
    private fun extract(`in`: ZipInputStream, code: String?) {
        val destDir = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + getString(R.string.app_name).replace(" ", "")
                + File.separator +
                code)
        val dir = File(destDir)
        val baseDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + File.separator + getString(R.string.app_name).replace(" ", "")
        )
        if (!isInsideDirectory(baseDir, dir)) {
            throw IOException("Extraction directory is outside the download folder")
        }
        // An existing plain file at the destination aborts extraction. unzip catches the exception
        // and shows the failure toast.
        if (dir.exists() && !dir.isDirectory) {
            throw IllegalStateException("Location file must be directory or not exist")
        } else if (!dir.isDirectory) {
            dir.mkdirs()
        }
        var destination = dir.absolutePath
        // The trailing separator lets entry names be appended directly.
        if (!destination.endsWith(File.separator)) {
            destination += File.separator
        }
        while (true) {
            // A null nextEntry marks the end of the archive.
            val entry = `in`.nextEntry ?: break
            val fileName = destination + entry.name

            val file = File(fileName)
            // Skip entries that would land outside the destination directory
            if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
            humanReadable(file.length())


            try {
                parseDateToddMMyyyy(Calendar.getInstance().time.toString())!!

            } catch (e: Exception) {
                Log.d("TIME_Exception", e.message ?: "")
            }


            if (entry.isDirectory) {
                if (!file.isDirectory) {
                    file.mkdirs()
                }
            } else {
                // Parents are created here because an archive may list a file before its directory
                // entry, or omit the directory entry.
                val parent = file.parentFile
                if (parent != null) {
                    if (!parent.isDirectory) {
                        parent.mkdirs()
                    }
                }
                BufferedOutputStream(FileOutputStream(file)).use {
                    // copyTo stops at the end of the current entry, not the end of the archive.
                    `in`.copyTo(it)
                }


            }
        }
        // The completion dialog appears only after every entry has been processed.
        downloaded(("File Downloaded $destination"))
    }

    private fun isInsideDirectory(base: File, target: File): Boolean {
        // The separator appended to the base keeps a sibling folder that shares the prefix from
        // passing, so "Downloads/App" does not match "Downloads/AppOld/x". The base itself also
        // fails.
        return target.canonicalPath.startsWith(base.canonicalPath + File.separator)
    }

    fun parseDateToddMMyyyy(time: String?): String? {
        val inputPattern = "EEE MMM dd HH:mm:ss zzzz yyyy"

        val outputPattern = "dd-MM-yyyy hh:mm a"
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        var date: Date? = null
        var str: String? = null
        try {
            date = inputFormat.parse(time)
            str = outputFormat.format(date)


        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return str
    }

    fun addDay(oldDate: String?, numberOfDays: Int): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        try {
            // If parsing fails, the calendar keeps the current time, so the result is counted from
            // now.
            c.time = dateFormat.parse(oldDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Adding to DAY_OF_YEAR rolls over month and year ends.
        c.add(Calendar.DAY_OF_YEAR, numberOfDays)
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        return sdf.format(Date(c.timeInMillis))
    }

    private fun addInHistory(historyModel: HistoryModel) {
        val db = HistoryDatabase(this)
        db.addHistoryDownload(historyModel)

        Log.d("MyAmplifyApp", "History Added")
    }

    /**
     * Integer division truncates: 1536 gives "1 KB" and 1048575 gives "1023 KB". Negative sizes
     * fall through to "$size Bytes".
     */
    fun humanReadable(size: Long): String {
        val KILOBYTE = 1024L
        val MEGABYTE = KILOBYTE * 1024
        val GIGABYTE = MEGABYTE * 1024
        val TERABYTE = GIGABYTE * 1024
        if (size in 0..1023) return "$size B"
        if (KILOBYTE <= size && size < MEGABYTE) return (size / KILOBYTE).toString() + " KB"
        if (MEGABYTE <= size && size < GIGABYTE) return (size / MEGABYTE).toString() + " MB"
        if (GIGABYTE <= size && size < TERABYTE) return (size / GIGABYTE).toString() + " GB"
        return if (size >= TERABYTE) (size / TERABYTE).toString() + " TB" else "$size Bytes"
    }

    fun dialogExpired() {

        val alertBinding = DeleteAlertBinding.bind(this@DownloadActivity.layoutInflater.inflate(R.layout.delete_alert, null))
        val alertDialog = Dialog(this@DownloadActivity)

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(alertBinding.root)
        // The dialog cannot be dismissed by back or an outside tap. Only the visible button closes
        // it and finishes the activity.
        alertDialog.setCancelable(false)
        alertDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60)
        alertDialog.window?.setBackgroundDrawable(inset)

        alertDialog.show()
        alertBinding.header.text = "Link Expired"

        alertBinding.content.text = "Link Expired! Ask the sender to send link again"
        alertBinding.btnno.setVisibility(View.GONE)

        alertBinding.btnno.setOnClickListener {
            Utils.analyticsEvent("btnLinkExpiredNo", "btnLinkExpiredNoButton")

            if (alertDialog.isShowing) alertDialog.dismiss()
        }
        alertBinding.btnyes.text = "Okay!"

        alertBinding.btnyes.setOnClickListener {
            Utils.analyticsEvent("btnLinkExpiredYes", "btnLinkExpiredYesButton")

            if (alertDialog.isShowing) alertDialog.dismiss()
            finish()
        }
    }

    private fun downloaded(str: String?) {
        try {
            binding.imageView5.visibility = View.VISIBLE
            val alertBinding = DeleteAlertBinding.bind(this@DownloadActivity.layoutInflater.inflate(R.layout.delete_alert, null))
            val alertDialog = Dialog(this@DownloadActivity)
            // Connectivity is checked fresh here. Without a connection, or for premium users, the
            // ad container is hidden.
            if (Utils.checkConnection(this@DownloadActivity) && !BillingUtilsIAP.isPremium) {
                NativeAdManger.getNativeAdManager().loadNativeAd(this@DownloadActivity, alertBinding.constraintadlayout, true, true)
            } else {
                alertBinding.constraintadlayout.visibility = View.GONE
            }
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.setContentView(alertBinding.root)
            alertDialog.setCancelable(false)
            alertDialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60)
            alertDialog.window?.setBackgroundDrawable(inset)

            alertBinding.header.text = "File Downloaded"
            alertBinding.content.text = str
            alertDialog.show()
            alertBinding.btnno.setOnClickListener {
                Utils.analyticsEvent("btnDownloadNo", "btnDownloadNoButton")

                if (alertDialog.isShowing) alertDialog.dismiss()
            }
            alertBinding.btnno.visibility = View.GONE
            alertBinding.btnyes.text = "Ok"
            alertBinding.btnyes.setOnClickListener {
                Utils.analyticsEvent("btnDownloadYes", "btnDownloadYesButton")

                // isConnected was sampled once in onCreate. The interstitial is shown only if one
                // is already loaded. Otherwise the activity closes at once.
                if (AdMobInterstitial.mInterstitialAd != null && isConnected && !isPremium) {
                    if (alertDialog.isShowing) alertDialog.dismiss()
                    loadingLayout.visibility = View.VISIBLE
                    // The ad is shown after 400 ms and the loading overlay is hidden after 1000
                    // ms. Both callbacks first check the weak reference.
                    Handler(Looper.myLooper()!!).postDelayed({
                        val activity = activityWeakReference?.get()
                        if (activity != null) {
                            showInterstitial()
                        }
                    }, 400)
                    Handler(Looper.myLooper()!!).postDelayed({
                        val activity = activityWeakReference?.get()
                        if (activity != null) {
                            loadingLayout.visibility = View.GONE
                        }
                    }, 1000)
                } else {
                    if (alertDialog.isShowing) alertDialog.dismiss()
                    finish()
                }
            }
        } catch (unused: Exception) {
        }
    }

    override fun onAdShown() {
        dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog!!.setContentView(R.layout.ad_loader)
        dialog!!.show()
    }

    override fun onAdDismissed() {
        // Must follow onAdShown; otherwise dialog is null and the !! throws.
        dialog!!.dismiss()
    }
}
