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
        holder.check.setOnCheckedChangeListener(null)
        holder.name.text = item?.fileName
        holder.name.isSelected = true
        holder.check.isChecked = item!!.check
        holder.main.setOnClickListener {
            holder.check.isChecked = !holder.check.isChecked
        }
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
        holder.size.text = HumanReadable(item.fileSize)
        holder.check.setOnCheckedChangeListener { view, bool ->
            try {

                // Selection is capped at roughly 1 GB in total
                if (Utils.totalSize + item.fileSize < 1_073_739_824) {
                    isLocalShare_Function(position, bool, item)
                } else {
                    if (bool) {
                        holder.check.isChecked = false
                    } else if (item.check) { // a refused check comes back here unchecked
                        isLocalShare_Function(position, bool, item)
                    }
                }

            } catch (ex: Exception) {
            }
        }
    }

    private fun isLocalShare_Function(position: Int, selected: Boolean, filesList: FilesModel) {
        if (selected) {
            val selectedItem =
                if (HomeClassActivity.sharingType == 0) FileDetailsModelExt(
                    filesList.fileName,
                    filesList.fileSize,
                    filesList.uri.toString(),
                    false
                ) else FileDetailsModelExt(
                    filesList.fileName,
                    filesList.fileSize,
                    filesList.fileURI,
                    false
                )
            comm.insertSelectedData(selectedItem) // one by one
            filesList.check = true;
            Utils.totalItems += 1;
            comm.countData();

        } else {
            val selectedItem =
                if (HomeClassActivity.sharingType == 0) FileDetailsModelExt(
                    filesList.fileName,
                    filesList.fileSize,
                    filesList.uri.toString(),
                    false
                ) else FileDetailsModelExt(
                    filesList.fileName,
                    filesList.fileSize,
                    filesList.fileURI,
                    false
                )
            comm.deleteSelectedData(selectedItem) // one by one
            filesList.check = false;
            if (Utils.totalItems > 0) {
                Utils.totalItems -= 1;
            }
            comm.countData();
        }
    }

    fun HumanReadable(bytes: Long): String {
        val i: Long = 1024
        val ki: Long = i * 1024
        val mi: Long = ki * 1024
        val gi: Long = mi * 1024
        return if (bytes in 0 until i) bytes
            .toString() + " B" else if (i <= bytes && bytes < ki) (bytes / i).toString() + " KB" else if (ki <= bytes && bytes < mi) (bytes / ki).toString() + " MB" else if (mi <= bytes && bytes < gi) (bytes / mi).toString() + " GB" else if (bytes >= gi) (bytes / gi).toString() + " TB" else bytes.toString() + " Bytes"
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
            override fun areItemsTheSame(oldItem: FilesModel, newItem: FilesModel): Boolean {
                return oldItem.fileURI == newItem.fileURI
            }

            override fun areContentsTheSame(oldItem: FilesModel, newItem: FilesModel): Boolean {
                return oldItem == newItem
            }

        }

    }
}
