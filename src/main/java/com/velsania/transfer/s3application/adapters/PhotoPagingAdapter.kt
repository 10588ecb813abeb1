/*
 * Displays a paged grid of photo thumbnails, each with a checkbox, and turns checkbox changes into
 * additions to and removals from a selection held by the ParentCommunicator. Paging supplies
 * PhotosInfoModel items, and DiffUtil matches them by uri. Each bind restores the box from the
 * item's checked flag before it wires the listeners. A tap on the thumbnail only flips the
 * checkbox. The checkbox listener then applies the size cap against Utils.totalSize and calls
 * updateSelection, which updates the flag, the communicator and Utils.totalItems.
 */
package com.velsania.transfer.s3application.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.PhotosInfoModel
import com.velsania.transfer.s3application.utils.Utils

class PhotoPagingAdapter(val comm: ParentCommunicator):PagingDataAdapter<PhotosInfoModel, PhotoPagingAdapter.PhotosViewHolder>(PhotosViewHolder.Differentiator) {
     companion object{
         /**
          * Lives in the companion object, so one value is shared by every instance of this
          * adapter.
          */
         var isSelectAllMode =false
     }
     /**
      * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind of
      * that holder, so Glide and the toast in onBindViewHolder can use it.
      */
     private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
        return PhotosViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        val imagesinfoHolder=getItem(position)
        // Detaches the listener left over from an earlier bind of this recycled holder, so
        // restoring the box below does not run updateSelection for the old position.
        holder.check.setOnCheckedChangeListener(null)
        // Paging can hand out null placeholders, but this bind requires a loaded item.
        if(imagesinfoHolder!!.checked){
            holder.check.setChecked(true)
            Log.d("Home","checked")
        } else {
            holder.check.setChecked(false)
            Log.d("Home","unchecked")
        }
         holder.image.setOnClickListener(){
            holder.check.setChecked(!holder.check.isChecked())
        }

        // A thumbnail tap only flips the box, so the change passes through the checked-change
        // listener. Example: with 1,000,000,000 bytes selected, an 80,000,000-byte photo gives
        // 1,080,000,000, which is not below the cap, so tapping an unchecked photo shows the toast
        // instead.
        holder.image.setOnClickListener(){
            // selection is capped at roughly 1 GB in total
            if ((Utils.totalSize + imagesinfoHolder.size) < 1.073741324E9) {
                holder.check.setChecked(!holder.check.isChecked())
            }
            else{
                // Over the cap, unchecking is still allowed so that space can be freed.
                if (holder.check.isChecked) {
                    holder.check.setChecked(false) // the check listener deselects it
                }
                else {
                    Toast.makeText(context,"Sorry your data limit exceeds or you are selecting large file", Toast.LENGTH_LONG).show()
                }
            }
        }

            Glide.with(context).load(imagesinfoHolder.path).centerCrop().into(holder.image)
            holder.check.setOnCheckedChangeListener { buttonView, isChecked ->
                updateSelection(position, isChecked, imagesinfoHolder)
            }
            // Under the cap, both checking and unchecking go through updateSelection. Over it, a
            // check is undone by setting the box back to false, which fires this listener again.
            holder.check.setOnCheckedChangeListener{ buttonView, isChecked ->
                if ((Utils.totalSize + imagesinfoHolder.size) < 1.073741324E9) {
                    updateSelection(position, isChecked, imagesinfoHolder)
                }
                else{
                    if(isChecked){
                        holder.check.setChecked(false)
                    }
                    else if (imagesinfoHolder.checked) // a refused check comes back here unchecked
                        updateSelection(position, isChecked, imagesinfoHolder)
                }

            }
    }

    /**
     * Applies one checkbox change. It sets the item's flag and builds a FileDetailsModelExt from
     * the name (or "Photo" plus the position, such as "Photo7"), the size, and the uri when
     * sharingType is 0 or the path otherwise. It then passes the model to the communicator and
     * adjusts Utils.totalItems, and countData runs after either branch.
     */
    private fun updateSelection(position: Int, isChecked: Boolean,imagesinfoHolder:PhotosInfoModel) {
        if (isChecked) {
            imagesinfoHolder.checked = true

            val fileDetailsModel: FileDetailsModelExt = if (HomeClassActivity.sharingType == 0) {
                FileDetailsModelExt(imagesinfoHolder.fileName
                    ?: "Photo" + position, imagesinfoHolder.size, imagesinfoHolder.uri ?: "", false)
            } else {
                FileDetailsModelExt(
                    imagesinfoHolder.fileName ?: "Photo" + position,
                    imagesinfoHolder.size,
                    imagesinfoHolder.path ?: "",
                    false
                )
            }

            comm.insertSelectedData(fileDetailsModel)
            Log.d("Notify", "true")
            Utils.totalItems++
        } else {
            imagesinfoHolder.checked = false

            val fileDetailsModel: FileDetailsModelExt = if (HomeClassActivity.sharingType == 0) {
                FileDetailsModelExt(imagesinfoHolder.fileName
                    ?: "Photo" + position, imagesinfoHolder.size, imagesinfoHolder.uri ?: "", false)
            } else {
                FileDetailsModelExt(
                    imagesinfoHolder.fileName ?: "Photo" + position,
                    imagesinfoHolder.size,
                    imagesinfoHolder.path ?: "",
                    false
                )
            }
            comm.deleteSelectedData(fileDetailsModel)

            Log.d("Notify", "false")
            // Keeps the shared item count from going below zero.
            if(Utils.totalItems>0)
            Utils.totalItems--
        }
        comm.countData()

    }

    /**
     * Rebinds every row, so each checkbox is redrawn from its item's checked flag.
     */
    fun selectAllItems() {
        notifyDataSetChanged()
         }

     class PhotosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val check: CheckBox = itemView.findViewById(R.id.checkbox) as CheckBox
        val image: ImageView = itemView.findViewById(R.id.bucket_image) as ImageView

        /**
         * Rows are matched by uri, and a matched row is rebound only when equals reports that the
         * two items differ.
         */
        object Differentiator : DiffUtil.ItemCallback<PhotosInfoModel>() {
            override fun areItemsTheSame(oldItem: PhotosInfoModel, newItem: PhotosInfoModel): Boolean {
                return oldItem.uri == newItem.uri
            }

            override fun areContentsTheSame(oldItem: PhotosInfoModel, newItem: PhotosInfoModel): Boolean {
                return oldItem == newItem
            }


        }
    }

}
