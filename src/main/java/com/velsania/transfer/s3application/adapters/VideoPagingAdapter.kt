/*
 * Displays a paged grid of video thumbnails, each with a checkbox, and keeps a selection in the
 * ParentCommunicator in step with those boxes. Each bind restores the box from the item's checked
 * flag while no listener is attached. A thumbnail tap flips the box, and the checked-change
 * listener enforces the size cap against Utils.totalSize before it calls updateSelection.
 * updateSelection records the choice on the item, sends a FileDetailsModelExt to the communicator
 * and updates the global Utils.totalItems counter.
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
import com.velsania.transfer.s3application.models.VideoHolderModel
import com.velsania.transfer.s3application.utils.Utils

class VideoPagingAdapter(val comm: ParentCommunicator): PagingDataAdapter<VideoHolderModel, VideoPagingAdapter.VideoViewHolder>(VideoViewHolder.Differentiator) {
    companion object{
        /**
         * Held in the companion object, so all adapter instances share one value.
         */
        var isSelectAllMode =false
    }
    /**
     * Assigned in onCreateViewHolder and used by Glide and the toast during bind, so it is ready
     * once a holder exists.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
             context = parent.context
            val view = LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
            return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoPagingAdapter.VideoViewHolder, position: Int) {
        val videoInfoHolder=getItem(position)
        // Detaches the previous listener first, so setting the state of a recycled box does not
        // change the selection for another position.
        holder.check.setOnCheckedChangeListener(null)
        // The !! requires a loaded item rather than a paging placeholder.
        holder.check.setChecked(videoInfoHolder!!.checked)
        // Example with this cap: if 1,050,000,000 bytes are selected, a 30,000,000-byte video
        // gives 1,080,000,000, which is not below the cap, so tapping an unchecked video shows the
        // toast.
        holder.image.setOnClickListener{
            // selection is capped at roughly 1 GB in total
            if ((Utils.totalSize + videoInfoHolder.size) < 1.073739824E9) {
                holder.check.setChecked(!holder.check.isChecked())
            }
            else{
                if (holder.check.isChecked) {
                    holder.check.setChecked(false) // the check listener deselects it
                }
                else{
                    Toast.makeText(context,"Sorry your data limit exceeds or you are selecting large file", Toast.LENGTH_LONG).show()

                }
            }
            }

            Glide.with(context).load(videoInfoHolder.path).centerCrop().into(holder.image)

            // Removes any click listener from the box itself, while state changes still reach the
            // checked-change listener below.
            holder.check.setOnClickListener(null)
        // Under the cap, every change goes to updateSelection. Over it, only unchecking an item
        // that is already selected is applied.
        holder.check.setOnCheckedChangeListener{buttonView, isChecked ->
            if ((Utils.totalSize + videoInfoHolder.size) < 1.073739824E9) {
                updateSelection(position, isChecked, videoInfoHolder)
            }
            else{

                // A refused check is undone by unchecking the box, and because the item's flag was
                // never set, the item is not added.
                if (isChecked) {
                    holder.check.setChecked(false)

                }
                else if (videoInfoHolder.checked) { // a refused check comes back here unchecked
                    updateSelection(position, false, videoInfoHolder)

                }
            }
            }

    }

    /**
     * Mirrors the box state onto the item and the communicator. The model is built from the video
     * name (or "video" plus the position, such as "video3"), the size, and the uri when
     * sharingType is 0 or the path otherwise. countData is called after either branch so the shown
     * count stays current.
     */
    private fun updateSelection(position: Int,isChecked: Boolean,videoInfoHolder: VideoHolderModel){
        if (isChecked) {
            videoInfoHolder.checked = true


            // Requires uri to be non-null whenever an item is checked.
            Log.d("Kestrel", videoInfoHolder.uri!!.toString())
            var fileDetailsModel: FileDetailsModelExt = if (HomeClassActivity.sharingType == 0) {
                FileDetailsModelExt(videoInfoHolder.videoName?:"video"+position,videoInfoHolder.size,videoInfoHolder.uri,false)
            }

            else {
                FileDetailsModelExt(videoInfoHolder.videoName?:"video"+position,videoInfoHolder.size,videoInfoHolder.path,false)
            }

            comm.insertSelectedData(fileDetailsModel)
            Utils.totalItems++
            comm.countData()
        } else {
            var fileDetailsModel:FileDetailsModelExt= if(HomeClassActivity.sharingType==0){
                FileDetailsModelExt(videoInfoHolder.videoName?:"video"+position,videoInfoHolder.size,videoInfoHolder.uri,false)
            }
            else{
                FileDetailsModelExt(videoInfoHolder.videoName?:"video"+position,videoInfoHolder.size,videoInfoHolder.path,false)
            }
            videoInfoHolder.checked = false
            comm.deleteSelectedData(fileDetailsModel)

            // Keeps the shared item count from going below zero.
            if(Utils.totalItems>0)
            Utils.totalItems--
            comm.countData()
        }
    }

    class VideoViewHolder (itemView:View): RecyclerView.ViewHolder(itemView){
        val check: CheckBox =itemView.findViewById(R.id.checkbox) as CheckBox
        val image: ImageView = itemView.findViewById(R.id.bucket_image) as ImageView

        /**
         * Rows are matched by uri, and a matched row is rebound only when equals reports that the
         * two items differ.
         */
        object Differentiator : DiffUtil.ItemCallback<VideoHolderModel>() {
            override fun areItemsTheSame(oldItem: VideoHolderModel, newItem: VideoHolderModel): Boolean {
                return oldItem.uri == newItem.uri
            }

            override fun areContentsTheSame(oldItem: VideoHolderModel, newItem: VideoHolderModel): Boolean {
                return oldItem == newItem
            }


        }
}


}
