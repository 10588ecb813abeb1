/*
 * Lists saved link-history entries in a RecyclerView and wires each row's share, download and
 * delete buttons. Binding fills in the link, size and date, then attaches click listeners that
 * capture the row's position and model at bind time. Delete goes through delete into deleteDialog.
 * That dialog confirms the choice, removes the link through HistoryDatabase and calls updateRc
 * with "d" for downloaded entries or "up" for the rest. Download first looks for an existing file
 * in the app's folder under public Downloads, and only then decides whether to open
 * DownloadActivity.
 */
package com.velsania.transfer.s3application.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.activties.DownloadActivity
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.databinding.DeleteAlertBinding
import com.velsania.transfer.s3application.models.HistoryModel
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.HistoryDatabase
import com.velsania.transfer.s3application.utils.UpdateRecyclerView
import com.velsania.transfer.s3application.utils.Utils
import java.io.File

/**
 * historyList is read by position both when binding and later in the delete dialog, so it has to
 * match what the list shows; context starts activities and dialogs, while activity supplies the
 * layout inflater and hosts the native ad.
 */
class HistoryDataAdapter(
    var historyList: MutableList<HistoryModel> = mutableListOf(),
    var context: Context,
    var activity : Activity,
    var updateRc: UpdateRecyclerView
) :
    RecyclerView.Adapter<HistoryDataAdapter.HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history, parent, false)
        return HistoryViewHolder(view)

    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {

        val history = historyList[position]
        holder.url.text = history.link
        holder.size.text = history.size
        holder.date.text = history.date

        // "Downloaded" is the same status literal deleteDialog uses to pick which database delete
        // to call.
        if (history.status == "Downloaded") {
            holder.date.visibility = View.GONE
            holder.dateTag.visibility = View.GONE
        }

        // Position and status are captured when the row is bound, and deleteDialog later reads
        // historyList at that same position.
        holder.delete.setOnClickListener {
            delete(position, history.status)
        }

        // Shares the raw link as plain text through the system chooser; the null title leaves the
        // chooser's default heading.
        holder.share.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, history.link)
            intent.type = "text/plain"
            context.startActivity(
                Intent.createChooser(
                    intent,
                    null
                )
            )
        }

        holder.download.setOnClickListener {
            val link = history.link
            // The file name is the last path segment once the link's final four characters are dropped
            val trimmedLink = link.dropLast(4)
            val fileName =  trimmedLink.substring(trimmedLink.lastIndexOf("/") + 1)
            Log.d("Tovik", "onBindViewHolder: "+ fileName)

            // The folder is the public Downloads directory plus the app name with its spaces
            // removed; for example "My App" becomes Downloads/MyApp/.
            val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + File.separator + context.getString(R.string.app_name).replace(" ","") + File.separator
            val filePathStr = folderPath + fileName
            val file = File(filePathStr)

            // An empty name would make the path the folder itself, which can exist, so the
            // existence test is applied only when a name was found.
            if (fileName.isNotEmpty() && file.exists()) {
                Toast.makeText(
                    context,
                    "File Aleady exist at path /download/Content Transfer/",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (history.link.isEmpty()) {
                    Toast.makeText(context, "Paste Link First", Toast.LENGTH_LONG).show()
                } else {
                    // Only a trimmed link of exactly 80 characters opens DownloadActivity, which
                    // receives the file name in the "name" extra; any other length shows the
                    // "Invalid URL" toast.
                    if (trimmedLink.length == 80) {
                        val intent=Intent(context,DownloadActivity::class.java)
                        intent.putExtra("name",fileName)
                        context.startActivity(intent)
                    } else {
                        if (URLUtil.isValidUrl(trimmedLink)) {
                            Toast.makeText(context, "Invalid URL", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(context, "Invalid URL", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    fun deleteDialog(position: Int,status : String) {
        var binding= DeleteAlertBinding.bind(activity.layoutInflater.inflate(R.layout.delete_alert,null))
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // feature requests once content has been added.
        var dialog= Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // setLayout comes after setContentView so the dialog spans the full width and wraps its
        // height.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // The transparent InsetDrawable leaves a 60-pixel margin on every side, so the full-width
        // dialog does not touch the screen edges.
        dialog.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                ), 60
            ));
        dialog.show();

        binding.header.text="Delete Link"
        binding.content.text="Are You Sure you Want To delete this link?"

        binding.btnno.setOnClickListener {
            if(dialog.isShowing){
                dialog.dismiss()
            }
        }

        // The native ad loads only when a connection is available and the user is not premium;
        // otherwise the ad container collapses.
        if (Utils.checkConnection(activity) && !BillingUtilsIAP.isPremium) {
            NativeAdManger.getNativeAdManager().loadNativeAd(
                activity!!,
                binding.constraintadlayout, true, true
            )
        } else {
            binding.constraintadlayout.visibility = View.GONE
        }


        binding.btnyes.setOnClickListener {
            // The dialog is dismissed only if the entry at this position still has the status
            // captured at bind time, but the delete below runs in either case.
            if((historyList[position].status==status) && dialog.isShowing){
                dialog.dismiss()
            }
            val db = HistoryDatabase(context)
            // The link is the delete key, and the entry's current status decides which delete
            // method and which refresh code are used.
            if(historyList[position].status=="Downloaded"){
                db.deleteLinkDownload(historyList[position].link)
                updateRc.updateRc("d")
            }else{
                db.deleteLink(historyList[position].link)
                updateRc.updateRc("up")
            }

        }
    }
    /**
     * Forwards straight to deleteDialog, which owns all the confirmation and deletion logic.
     */
    private fun delete(position: Int, status : String) {
       deleteDialog(position,status)

    }

    /**
     * Looks up each row's views once per inflated layout so that rebinding only sets values.
     */
    class HistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val url = itemView.findViewById<TextView>(R.id.txtLink)
        val size = itemView.findViewById<TextView>(R.id.textView10)
        val date = itemView.findViewById<TextView>(R.id.expDate)
        val dateTag = itemView.findViewById<TextView>(R.id.expTag)
        val delete = itemView.findViewById<ImageButton>(R.id.btn_delete)
        val share = itemView.findViewById<ImageButton>(R.id.btn_share)
        val download = itemView.findViewById<ImageButton>(R.id.btn_download)
    }
}
