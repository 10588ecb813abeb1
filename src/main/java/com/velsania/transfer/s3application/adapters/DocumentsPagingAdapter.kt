/*
 * Binds paged document rows that show a type icon, a name and a human-readable size, with a
 * checkbox that adds the file to, or removes it from, the shared selection through
 * ParentCommunicator. A tap on the card only flips the checkbox. The checkbox listener tests
 * Utils.totalSize plus the file's size against a fixed limit and then calls updateSelection.
 * updateSelection writes the check flag back onto the FilesModel and updates Utils.totalItems.
 * HomeClassActivity.sharingType decides which URI goes into the selected entry, and DiffUtil
 * treats rows as the same file when fileURI matches.
 */
package com.velsania.transfer.s3application.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.FilesModel
import com.velsania.transfer.s3application.utils.Utils

class DocumentsPagingAdapter(val comm: ParentCommunicator) :
    PagingDataAdapter<FilesModel, DocumentsPagingAdapter.FilesViewHolder>(FilesViewHolder.Differentiator) {

    companion object {
        var isSelectAllMode: Boolean = false
    }
    lateinit var context: Context
    override fun onBindViewHolder(holder: FilesViewHolder, position: Int) {
        val item = getItem(position)
        // Detached before isChecked is restored from the model, so a recycled row's old listener
        // does not change the selection during bind.
        holder.check.setOnCheckedChangeListener(null)
        holder.name.text = item?.fileName
        holder.name.isSelected = true
        holder.check.isChecked = item!!.check
        // The card tap does no size check here; flipping the box hands the decision to the
        // listener below.
        holder.main.setOnClickListener {
            holder.check.isChecked = !holder.check.isChecked
        }
        // file_type must be non-null. Each known value picks an icon, and "exel" shares the text
        // icon.
        val type: String = item.file_type!!
        if (type == "pdf") {
            holder.img.setImageResource(R.drawable.ic_pdf)
        }
        if (type == "doc") {
            holder.img.setImageResource(R.drawable.ic_word)
        }
        if (type == "slides") {
            holder.img.setImageResource(R.drawable.ic_ppt)
        }
        if (type == "zip") {
            holder.img.setImageResource(R.drawable.ic_zips)
        }
        if (type == "text") {
            holder.img.setImageResource(R.drawable.ic_txt)
        }
        if (type == "exel") {
            holder.img.setImageResource(R.drawable.ic_txt)
        }
        holder.size.text = humanReadable(item.fileSize)
        holder.check.setOnCheckedChangeListener { view, isChecked ->
            try {

                // Selection is capped at roughly 1 GB in total
                if (Utils.totalSize + item.fileSize < 1_073_739_824) {
                    // Under the limit both ticks and unticks go through updateSelection.
                    updateSelection(position, isChecked, item)
                } else {
                    if (isChecked) {
                        holder.check.isChecked = false
                    } else if (item.check) { // a refused check comes back here unchecked
                        updateSelection(position, isChecked, item)
                    }
                }

            } catch (ex: Exception) {
            }
        }
    }

    /**
     * The entry uses file.uri as a string when sharingType is 0 and fileURI otherwise. The delete
     * branch builds it the same way, so both calls carry matching values, and totalItems is
     * decremented only while it is positive.
     */
    private fun updateSelection(position: Int, selected: Boolean, file: FilesModel) {
        if (selected) {
            val selectedItem =
                if (HomeClassActivity.sharingType == 0) FileDetailsModelExt(
                    file.fileName,
                    file.fileSize,
                    file.uri.toString(),
                    false
                ) else FileDetailsModelExt(
                    file.fileName,
                    file.fileSize,
                    file.fileURI,
                    false
                )
            comm.insertSelectedData(selectedItem) // one by one
            file.check = true;
            Utils.totalItems += 1;
            comm.countData();

        } else {
            val selectedItem =
                if (HomeClassActivity.sharingType == 0) FileDetailsModelExt(
                    file.fileName,
                    file.fileSize,
                    file.uri.toString(),
                    false
                ) else FileDetailsModelExt(
                    file.fileName,
                    file.fileSize,
                    file.fileURI,
                    false
                )
            comm.deleteSelectedData(selectedItem) // one by one
            file.check = false;
            if (Utils.totalItems > 0) {
                Utils.totalItems -= 1;
            }
            comm.countData();
        }
    }

    /**
     * Uses 1024-based units with integer division, so the value is truncated: 1536 gives "1 KB"
     * and 5368709120 gives "5 GB". Negative input fails every range and falls to the last branch,
     * e.g. -5 gives "-5 Bytes".
     */
    fun humanReadable(bytes: Long): String {
        val kilobyte: Long = 1024
        val megabyte: Long = kilobyte * 1024
        val gigabyte: Long = megabyte * 1024
        val terabyte: Long = gigabyte * 1024
        return if (bytes in 0 until kilobyte) bytes
            .toString() + " B" else if (kilobyte <= bytes && bytes < megabyte) (bytes / kilobyte).toString() + " KB" else if (megabyte <= bytes && bytes < gigabyte) (bytes / megabyte).toString() + " MB" else if (gigabyte <= bytes && bytes < terabyte) (bytes / gigabyte).toString() + " GB" else if (bytes >= terabyte) (bytes / terabyte).toString() + " TB" else bytes.toString() + " Bytes"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_document, parent, false)
        return FilesViewHolder(view)
    }

    class FilesViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val main = itemview.findViewById<CardView>(R.id.main)
        val check = itemview.findViewById<CheckBox>(R.id.file_check)
        val img = itemview.findViewById<ImageView>(R.id.imageView11)
        val size = itemview.findViewById<TextView>(R.id.doc_size)
        val name = itemview.findViewById<TextView>(R.id.doc_name);

        object Differentiator : DiffUtil.ItemCallback<FilesModel>() {
            /**
             * Rows count as the same item when fileURI matches, and their contents are compared
             * with equals.
             */
            override fun areItemsTheSame(oldItem: FilesModel, newItem: FilesModel): Boolean {
                return oldItem.fileURI == newItem.fileURI
            }

            override fun areContentsTheSame(oldItem: FilesModel, newItem: FilesModel): Boolean {
                return oldItem == newItem
            }

        }

    }
}
