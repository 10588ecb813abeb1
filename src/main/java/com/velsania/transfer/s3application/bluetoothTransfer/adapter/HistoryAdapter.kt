/*
 * Lists HistoryItem records in a RecyclerView, each row showing the stored path or URI, the name
 * and a formatted size, with share, delete and tap-to-open actions. onBindViewHolder wires each
 * row to shareFile, to deleteDialog through delete, and to view for opening. Deleting goes through
 * a confirmation dialog that calls deleteFile and, only when it reports success, tells updateRc to
 * drop the item and removes the matching entry from historyList before a full refresh. historyList
 * is the adapter's only data source, read directly by getItemCount and every bind.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryItem
import com.velsania.transfer.s3application.databinding.DeleteAlertBinding
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.UpdateRecyclerView
import com.velsania.transfer.s3application.utils.Utils
import java.io.File

class HistoryAdapter(historyList: ArrayList<HistoryItem> = ArrayList(),
                     var context: Context,var activity:Activity,var updateRc: UpdateRecyclerView
) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
    /**
     * Replaceable backing list; code that swaps or edits it from outside must also call a notify
     * method so the rows match it.
     */
    var historyList: ArrayList<HistoryItem> = historyList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return HistoryViewHolder(itemView)
    }

    /**
     * Listeners are reassigned on every bind, so a recycled holder always acts on the item now at
     * its position; the date, expiry tag and download views are hidden for every row.
     */
    override fun onBindViewHolder(holder: HistoryViewHolder, @SuppressLint("RecyclerView") po: Int) {
        val currentItem: HistoryItem = historyList[po]
        holder.url.text=currentItem.fileUriString
        holder.name.text=currentItem.fileName
        holder.size.text= humanReadable(currentItem.fileSize.toLong())
        Log.d("Checking",currentItem.fileSize.toString())
        holder.date.visibility= View.GONE
        holder.dateTag.visibility= View.GONE
        holder.download.visibility= View.GONE
        holder.delete.setOnClickListener {
            delete(currentItem.fileUriString!!,currentItem)
        }
        holder.share.setOnClickListener{
            shareFile(Uri.parse(currentItem.fileUriString))
        }
        // Opening tries the string as a local file path first; if no file exists there, it is
        // treated as a content URI and opened only when the resolver reports a MIME type,
        // otherwise the tap does nothing.
        holder.itemView.setOnClickListener{
            val filePath = currentItem.fileUriString
            if (filePath != null) {
                val file = File(filePath)
                if(file.exists()){
                    val url = Uri.fromFile(file).toString()
                    val extension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
                    val mimetype: String? =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

                    Log.d("Checking",mimetype.toString())
                    val path= FileProvider.getUriForFile(context, "com.at.easy.data.transfer.smart.mobile.content.switch.file.sharing.app", file)
                    view(context,path, mimetype ?: "*/*")
                }else{
                    val contentResolver: ContentResolver =context.getContentResolver()
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val extension = mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(Uri.parse(filePath)))
                    contentResolver.getType(Uri.parse(filePath))?.let { it1 ->
                        view(context,
                            Uri.parse(filePath), it1
                        )
                    }
                }
            }
        }
    }
    /**
     * Launches ACTION_VIEW with read permission granted on the URI; a failure shows a toast
     * instead of propagating. The two specific catches come before the general Exception catch,
     * which takes every other error.
     */
    fun view(context: Context,uri: Uri, type: String) {
        try {
            context.startActivity(Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uri,type)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            })
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Could not find an app to open the content with",
                Toast.LENGTH_LONG).show()
        } catch (e: SecurityException) {
            Toast.makeText(context, "Unable to locate the content",
                Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Unknown error",
                Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shares the URI through a chooser with no title, using whatever MIME type the content
     * resolver reports for it.
     */
    fun shareFile(contentUri: Uri) {
        val mimeType = context.contentResolver.getType(contentUri)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType // Set the MIME type of the file
            putExtra(Intent.EXTRA_STREAM, contentUri)
        }
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * Looks up each row view once when the holder is made, so every later bind reuses these
     * references.
     */
    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val url : TextView
        val size : TextView
        val date : TextView
        val dateTag : TextView
        val name : TextView
        val delete : ImageButton
        val share : ImageButton
        val download : ImageButton

        init {
            url = itemView.findViewById(R.id.txtLink)
            size = itemView.findViewById(R.id.textView10)
            date = itemView.findViewById(R.id.expDate)
            dateTag = itemView.findViewById(R.id.expTag)
            name = itemView.findViewById(R.id.textView9)
            delete = itemView.findViewById(R.id.btn_delete)
            share = itemView.findViewById(R.id.btn_share)
            download = itemView.findViewById(R.id.btn_download)
        }
    }
    /**
     * Formats a byte count with integer division, so results are truncated: 5000 falls in the
     * second band and shows as 4 KB, and 1,500,000 shows as 1 MB. Each label is one step above the
     * constant it divides by, so the local B holds 1024 and GB holds 1024^4 for the TB band.
     * Negative counts match no band and fall to the else branch.
     */
    fun humanReadable(bytes: Long): String {

        val B = 1024L
        val KB = B * 1024
        val MB = KB * 1024
        val GB = MB * 1024
        return when (bytes) {
            in 0 until B -> "$bytes B"
            in B until KB -> "${bytes / B} KB"
            in KB until MB -> "${bytes / KB} MB"
            in MB until GB -> "${bytes / MB} GB"
            in GB ..Long.MAX_VALUE-> "${bytes / GB} TB"
            else -> "$bytes Bytes"
        }
    }
    fun deleteDialog(path: String, data: HistoryItem){
        val layoutBinding = DeleteAlertBinding.bind(activity.layoutInflater.inflate(R.layout.delete_alert, null))
        var savedDialog: Dialog? = null
        // delete confirmation dialog setup
        savedDialog = Dialog(context)
        savedDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        savedDialog!!.setContentView(layoutBinding.root)
        savedDialog.getWindow()!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The native ad is requested only while the device has a connection and the user is not
        // premium; otherwise its container is hidden.
        if (Utils.checkConnection(activity) && !BillingUtilsIAP.isPremium) {
            NativeAdManger.getNativeAdManager().loadNativeAd(activity, layoutBinding.constraintadlayout, true,true)
        } else layoutBinding.constraintadlayout.visibility = View.GONE
        // making the background transparent
        savedDialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
        savedDialog.show()
        layoutBinding.header.text = "Delete File"
        layoutBinding.content.text = "Are You Sure you Want To delete this file?"
        layoutBinding.constraintadlayout.visibility= View.GONE
        layoutBinding.btnno.setOnClickListener {
            if (savedDialog!!.isShowing) savedDialog.dismiss()
        }
        // Yes changes the list only when deleteFile reports success, and the dialog is dismissed
        // in either case. The entry is matched by path, so when several entries share a path only
        // the first is removed here.
        layoutBinding.btnyes.setOnClickListener{
            if(deleteFile(Uri.parse(path))){
                updateRc.removeItem(data)
                // Find the item in the list
                val itemToRemove = historyList.find { it.fileUriString == path }
                if (itemToRemove != null) {
                    // Remove the item from the list
                    historyList.remove(itemToRemove)

                    // Notify the adapter that the data set has changed
                    notifyDataSetChanged()
                }
            }
            if (savedDialog!!.isShowing) savedDialog.dismiss()
        }
    }
    /**
     * Returns true only when something was removed: false when the URI has no path, and for a
     * content URI only when the resolver reports at least one deleted row.
     */
    fun deleteFile(contentUri: Uri): Boolean {
        // an entry stored as a file path or file uri is deleted as that file
        if (contentUri.scheme != ContentResolver.SCHEME_CONTENT) return File(contentUri.path ?: return false).delete()
        val contentResolver = context.contentResolver
        val rowsDeleted = contentResolver.delete(contentUri, null, null)
        return rowsDeleted > 0
    }
    /**
     * Entry point for a row's delete button; nothing is removed until the user confirms in the
     * dialog.
     */
    private fun delete(path:String, data: HistoryItem) {
       deleteDialog(path,data)
    }
}
