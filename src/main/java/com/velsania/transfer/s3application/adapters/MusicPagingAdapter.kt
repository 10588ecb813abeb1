/*
 * Feeds paged music entries into a checkable list, using a DiffUtil callback keyed on musicURI.
 * Binding first detaches the checkbox listener, restores the checked state from the model, then
 * attaches a row-tap listener and a checkbox listener that both test Utils.totalSize plus the
 * item's size against a fixed limit. Accepted changes reach updateSelection. That method sets the
 * model's checked flag and builds a FileDetailsModelExt from uri or musicURI, depending on
 * HomeClassActivity.sharingType. It then passes the model to the ParentCommunicator and adjusts
 * Utils.totalItems before calling countData.
 */
package com.velsania.transfer.s3application.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.MusicListModel
import com.velsania.transfer.s3application.utils.Utils

/**
 * comm receives each selected or deselected file and is asked to recount after every change.
 */
class MusicPagingAdapter(
    val comm: ParentCommunicator
) : PagingDataAdapter<MusicListModel, MusicPagingAdapter.MusicViewHolder>(MusicViewHolder.Differentiator) {

    /**
     * Assigned in onCreateViewHolder, so it is set only once at least one holder has been created;
     * the limit toast relies on it.
     */
    lateinit var context: Context

    companion object {
        /**
         * Held in the companion object, so every adapter instance shares the same value.
         */
        var isSelectAllMode = false
    }


    class MusicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val check = itemView.findViewById<CheckBox>(R.id.music_check)
        val name = itemView.findViewById<TextView>(R.id.music_name)
        val size = itemView.findViewById<TextView>(R.id.music_size)
        val parent = itemView.findViewById<ConstraintLayout>(R.id.parent)

        //DiffUtil
        object Differentiator : DiffUtil.ItemCallback<MusicListModel>() {
            // An item's identity is its musicURI, so a reloaded page keeps rows for the same track
            // in place.
            override fun areItemsTheSame(
                oldItem: MusicListModel,
                newItem: MusicListModel
            ): Boolean {
                return oldItem.musicURI == newItem.musicURI
            }

            // Uses equals on the whole model to decide whether an item that kept its identity
            // needs rebinding.
            override fun areContentsTheSame(
                oldItem: MusicListModel,
                newItem: MusicListModel
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        context = parent.context
        return MusicViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_music, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet; the !! below requires a
        // loaded item.
        val music = getItem(position)

            // Clearing the listener first stops the restored isChecked from firing the listener
            // left over from the holder's previous item, which would call updateSelection for the
            // wrong entry.
            holder.check.setOnCheckedChangeListener(null)
            holder.name.isSelected = true
            holder.check.isChecked = music!!.checked
            holder.name.text = music.musicName
            holder.size.text = music.musicSize.toString()

            holder.parent.setOnClickListener {
                    holder.check.isChecked = !holder.check.isChecked
            }


            // Example: with totalSize 1.0E9 and musicSize 1.0E8, the sum of 1.1E9 is over the
            // limit, so a checked row can still be unchecked but an unchecked row only shows the
            // toast.
            holder.parent.setOnClickListener {
                if (Utils.totalSize + music.musicSize < 1.073741324E9 ) {
                    holder.check.isChecked = !holder.check.isChecked
                } else {
                    if (holder.check.isChecked) {
                        holder.check.isChecked = !holder.check.isChecked // the check listener deselects it
                    }else{
                        Toast.makeText(context,"Sorry your data limit exceeds or you are selecting large file",Toast.LENGTH_LONG).show()
                    }
                }
            }

            // Under the limit every change is passed on; over it, a new check is reverted and only
            // an uncheck of an item whose model is checked gets through.
            holder.check.setOnCheckedChangeListener { compoundButton, s ->
                if (Utils.totalSize + music.musicSize < 1.073740824E9  ) {
                    updateSelection(position, s, music)
                }else{
                    if (s) {
                        holder.check.isChecked = false
                    } else if (music.checked) { // a refused check comes back here unchecked
                        updateSelection(position, s, music)
                    }
                }
            }
    }

    /**
     * Keeps the model's checked flag, the communicator's selection and Utils.totalItems moving
     * together for one item.
     */
    private fun updateSelection(position: Int, selected: Boolean, musiclist: MusicListModel) {

        if (selected) {
            val selectedFile: FileDetailsModelExt
            // Sharing type 0 builds the file from uri, which must be non-null; every other type
            // uses musicURI.
            if (HomeClassActivity.sharingType == 0) {
                selectedFile = FileDetailsModelExt(
                    musiclist.musicName,
                    musiclist.musicSize,
                    musiclist.uri!!, fileState = false
                )
            } else {
                selectedFile = FileDetailsModelExt(
                    musiclist.musicName,
                    musiclist.musicSize,
                    musiclist.musicURI,
                    fileState = false
                )
            }

            // Storing the flag on the model lets a later bind restore the checkbox after the row
            // scrolls away.
            musiclist.checked = true
            comm.insertSelectedData(selectedFile)
            //Update Global Data Values
            Utils.totalItems += 1
            comm.countData()
        } else {

            // The removal model is built from the same fields as on selection, so comm receives
            // matching values.
            val modelfile: FileDetailsModelExt
            if (HomeClassActivity.sharingType == 0) {
                modelfile = FileDetailsModelExt(
                    musiclist.musicName,
                    musiclist.musicSize,
                    musiclist.uri!!,
                    fileState = false
                )
            } else {
                modelfile = FileDetailsModelExt(
                    musiclist.musicName,
                    musiclist.musicSize,
                    musiclist.musicURI,
                    fileState = false
                )
            }

            musiclist.checked = false
            comm.deleteSelectedData(modelfile)
            //Update Global Data Values
            if (Utils.totalItems > 0) {
                Utils.totalItems -= 1
            }
            comm.countData()
        }

    }


}
