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
    var filename = ""
    var name = ""
    var downloaded: Boolean = false
    private lateinit var prel: ConstraintLayout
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
        prel = findViewById(R.id.rel)
        activityWeakReference = WeakReference(this@DownloadActivity)
        isConnected = Utils.checkConnection(this@DownloadActivity)
        isPremium =
            BillingUtilsIAP.isPremium
        if (!isPremium) AdMobInterstitial.canRequestAd(this, "DownlaodAct")
        if (intent.data != null) {
            Log.d("testtag", "onCreate: " + intent.data)
            Toast.makeText(
                applicationContext,
                intent.dataString,
                Toast.LENGTH_SHORT
            ).show()
            filename = intent.data.toString()
            name = filename.substring(filename.lastIndexOf("=") + 1)

        } else {
            filename = intent.getStringExtra("name") ?: "return"
            name = filename.substring(filename.lastIndexOf("/") + 1)
        }

        binding.included.imgArrow.setImageDrawable(getDrawable(R.drawable.ic_arrow_download))
        binding.included.txtTask.text = "Downloading File"

        Glide.with(this).asGif()
                .load(R.drawable.download_gif).into(binding.imageView6)


        binding.tvFileName.text = name + ".zip"
        download(name, filename)
        binding.btnCancel.setOnClickListener {
            Utils.analyticsEvent("btnCancelDownload", "btnCancelDownload")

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
        if (!downloaded)
            Toast.makeText(applicationContext, "You will not able to see download progress", Toast.LENGTH_SHORT).show() else
            super.onBackPressed()
    }


    private fun download(name: String, filename: String) {
        val path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + getString(R.string.app_name).replace(" ", ""))
        val file = File(path)

        // Make sure the path directory exists.
        if (!file.exists()) {
            file.mkdirs()
        }
        val path1 = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + getString(R.string.app_name).replace(" ", "")
                + File.separator + name + ".zip")
        val file1 = File(path1)
        if (!isInsideDirectory(file, file1)) {
            dialogExpired()
            return
        }

        val options = StorageDownloadFileOptions.defaultInstance()
        val filenamever = ("Data/$name.zip").replace(" ", "")
        request = Amplify.Storage.downloadFile(filenamever, file1, options,
            { progress ->
                binding.txtFileSize.text = (HumanReadable(progress.totalBytes))
                val d: Long = (progress.fractionCompleted / 1.0 * 100).roundToLong()

                binding.included.pbAllTransfers.progress = d.toInt()
                binding.included.tvPercentage.text = "$d %"
                Log.d("MyAmplifyApp", "Fraction completed: " + progress.fractionCompleted)
            },
            { result ->

                val current: Date = Calendar.getInstance().time
                println("Current time => $current")
                val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val formattedDate: String = df.format(current)



                val filename_extract = "https://transfer-storage.example/public/Data/${name}.zip"
                val filesize = binding.txtFileSize.text.toString()

                val st = addDay(formattedDate.toString(), 2)
                addInHistroy(HistoryModel(filename_extract, filesize, st, "Downloaded"))
                Log.d("MyAmplifyApp", "Successfully downloaded: " + result.file.name)
                binding.included.txtTask.text = "Completed"
                binding.imageView6.setBackgroundResource(R.drawable.download_gif);
                val file2 = result.file.name

                if (file2.endsWith(".zip"))
                    unzip(File("" + "$file" + "/" + result.file.name), name)
            },
            { error ->
                dialogExpired()
                Log.d("MyAmplifyApp", "Download Failure")
            }
        )

    }

    fun unzip(zipFile: File, name: String) {
        downloaded = true
        binding.included.txtTask.text = "Extracting File"

        try {
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { s -> extract(s, name) }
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
    private fun extract(`in`: ZipInputStream, name: String?) {
        val destDir = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + getString(R.string.app_name).replace(" ", "")
                + File.separator +
                name)
        val dir = File(destDir)
        val baseDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + File.separator + getString(R.string.app_name).replace(" ", "")
        )
        if (!isInsideDirectory(baseDir, dir)) {
            throw IOException("Extraction directory is outside the download folder")
        }
        if (dir.exists() && !dir.isDirectory) {
            throw IllegalStateException("Location file must be directory or not exist")
        } else if (!dir.isDirectory) {
            dir.mkdirs()
        }
        var destination = dir.absolutePath
        if (!destination.endsWith(File.separator)) {
            destination += File.separator
        }
        while (true) {
            val entry = `in`.nextEntry ?: break
            val fileName = destination + entry.name

            val file = File(fileName)
            // Skip entries that would land outside the destination directory
            if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
            HumanReadable(file.length())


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
                val parent = file.parentFile
                if (parent != null) {
                    if (!parent.isDirectory) {
                        parent.mkdirs()
                    }
                }
                BufferedOutputStream(FileOutputStream(file)).use {
                    `in`.copyTo(it)
                }


            }
        }
        downloaded(("File Downloaded $destination"))
    }

    private fun isInsideDirectory(base: File, target: File): Boolean {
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
            c.time = dateFormat.parse(oldDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        c.add(Calendar.DAY_OF_YEAR, numberOfDays)
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        return sdf.format(Date(c.timeInMillis))
    }

    private fun addInHistroy(historyModel: HistoryModel) {
        val db = HistoryDatabase(this)
        db.addHistoryDownload(historyModel)

        Log.d("MyAmplifyApp", "History Added")
    }

    fun HumanReadable(size: Long): String {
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

        val binding_alert = DeleteAlertBinding.bind(this@DownloadActivity.layoutInflater.inflate(R.layout.delete_alert, null))
        val dialogN1 = Dialog(this@DownloadActivity)

        dialogN1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogN1.setContentView(binding_alert.root)
        dialogN1.setCancelable(false)
        dialogN1.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60)
        dialogN1.window?.setBackgroundDrawable(inset)

        dialogN1.show()
        binding_alert.header.text = "Link Expired"

        binding_alert.content.text = "Link Expired! Ask the sender to send link again"
        binding_alert.btnno.setVisibility(View.GONE)

        binding_alert.btnno.setOnClickListener {
            Utils.analyticsEvent("btnLinkExpiredNo", "btnLinkExpiredNoButton")

            if (dialogN1.isShowing) dialogN1.dismiss()
        }
        binding_alert.btnyes.text = "Okay!"

        binding_alert.btnyes.setOnClickListener {
            Utils.analyticsEvent("btnLinkExpiredYes", "btnLinkExpiredYesButton")

            if (dialogN1.isShowing) dialogN1.dismiss()
            finish()
        }
    }

    private fun downloaded(str: String?) {
        try {
            binding.imageView5.visibility = View.VISIBLE
            val binding_alert = DeleteAlertBinding.bind(this@DownloadActivity.layoutInflater.inflate(R.layout.delete_alert, null))
            val dialogN1 = Dialog(this@DownloadActivity)
            if (Utils.checkConnection(this@DownloadActivity) && !BillingUtilsIAP.isPremium) {
                NativeAdManger.getNativaAdManager().loadNativeAd(this@DownloadActivity, binding_alert.constraintadlayout, true, true)
            } else {
                binding_alert.constraintadlayout.visibility = View.GONE
            }
            dialogN1.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogN1.setContentView(binding_alert.root)
            dialogN1.setCancelable(false)
            dialogN1.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60)
            dialogN1.window?.setBackgroundDrawable(inset)

            binding_alert.header.text = "File Downloaded"
            binding_alert.content.text = str
            dialogN1.show()
            binding_alert.btnno.setOnClickListener {
                Utils.analyticsEvent("btnDownloadNo", "btnDownloadNoButton")

                if (dialogN1.isShowing) dialogN1.dismiss()
            }
            binding_alert.btnno.visibility = View.GONE
            binding_alert.btnyes.text = "Ok"
            binding_alert.btnyes.setOnClickListener {
                Utils.analyticsEvent("btnDownloadYes", "btnDownloadYesButton")

                if (AdMobInterstitial.mInterstitialAd != null && isConnected && !isPremium) {
                    if (dialogN1.isShowing) dialogN1.dismiss()
                    prel.visibility = android.view.View.VISIBLE
                    Handler(Looper.myLooper()!!).postDelayed({
                        val activity = activityWeakReference?.get()
                        if (activity != null) {
                            showInterstitial()
                        }
                    }, 400)
                    Handler(Looper.myLooper()!!).postDelayed({
                        val activity = activityWeakReference?.get()
                        if (activity != null) {
                            prel.visibility = android.view.View.GONE
                        }
                    }, 1000)
                } else {
                    if (dialogN1.isShowing) dialogN1.dismiss()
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
        dialog!!.dismiss()
    }
}
