/*
 * Pages installed-app entries into checkable rows and reports each selection change to a
 * ParentCommunicator. A change builds a FileDetailsModelExt and passes it to insertSelectedData or
 * deleteSelectedData. It then adjusts the shared Utils.totalItems counter and calls countData.
 * Rows are matched by package name, so a refreshed page keeps rows whose pname is unchanged.
 */
package com.velsania.transfer.s3application.adapters

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.models.AppsModel
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.utils.Utils

import java.io.File

class AppsPagingAdapter(val comm: ParentCommunicator) :
    PagingDataAdapter<AppsModel, AppsPagingAdapter.AppsViewHolder>(AppsViewHolder.Differentiator) {
    /**
     * Set from the parent in onCreateViewHolder, so binding relies on at least one holder having
     * been created first.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppsViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.apps_item, parent, false)
        return AppsViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppsViewHolder, position: Int) {
        // Assumes the paged data holds no placeholders; a null item here throws.
        val item = getItem(position)!!
        // The old listener is cleared before the stored state is applied, so recycling a row never
        // fires a stale callback for another item.
        holder.check.setOnCheckedChangeListener(null)
        holder.name.isSelected = true
        holder.check.isChecked = item.checked
        holder.Image.scaleType = ImageView.ScaleType.FIT_CENTER
        if(item.pname!= null){
            try {
                // If the app is no longer installed, NameNotFoundException is caught, so only the
                // icon load is skipped and the row still binds.
                val ai: Drawable = context.packageManager.getApplicationIcon(item.pname!!)
                Glide.with(context)
                    .load(ai)
                    .placeholder(R.drawable.ic_apps)
                    .centerCrop()
                    .into(holder.Image)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // Shows only the text before the first dot. For example, "Camera.apk" becomes "Camera"; a
        // name without a dot is shown whole.
        holder.name.text = item.appname!!.split(".")[0]
        holder.check.setOnCheckedChangeListener { _, isChecked ->
            val model: FileDetailsModelExt;
            // Selection is only allowed while the total stays under the size limit; a picked app can always be unpicked
            if(Utils.totalSize + item.size < 1.073739824E9 || item.checked && !isChecked
                ){
                item.checked = isChecked
                val imagepath = item.path
                val outputurl: String = Uri.fromFile(File(imagepath!!)).toString()
                if (HomeClassActivity.sharingType == 0) {
                    // A null appname falls back to "app" plus the position, for example "app3".
                    model = FileDetailsModelExt(
                        item.appname ?: "app" + position,
                        item.size,
                        outputurl,
                        false
                    )
                } else {
                    model = FileDetailsModelExt(
                        item.appname ?: "app" + position,
                        item.size,
                        item.path!!,
                        false
                    )
                }
                // Adding always counts one more item, while removing never lets totalItems drop
                // below zero.
                if (isChecked) {
                    comm.insertSelectedData(model)
                    Utils.totalItems += 1
                    comm.countData()

                } else {
                    comm.deleteSelectedData(model)
                    if(Utils.totalItems >0){
                        Utils.totalItems-=1
                    }
                    comm.countData()

                }
            }else{
                    // A blocked selection is forced back to unchecked. This re-enters the listener
                    // with isChecked false, which does nothing because item.checked is still
                    // false.
                    if(isChecked){
                    holder.check.isChecked=false;
                    }
            }
        }
        // Tapping the icon flips the checkbox and so runs the listener above. Past the same size
        // limit it shows a toast instead.
        holder.Image.setOnClickListener(){
            if(Utils.totalSize + item.size < 1.073739824E9
            ) {
                holder.check.isChecked = !holder.check.isChecked
            } else {
                Toast.makeText(
                    context,
                    "Sorry your data limit exceeds or you are selecting large file",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    class AppsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val check: CheckBox = itemView.findViewById(R.id.checkbox)
        val Image: ImageView = itemView.findViewById(R.id.bucket_image)
        val name: TextView = itemView.findViewById(R.id.appname)
        /**
         * Identity is the package name alone. Content equality uses AppsModel's equals, which
         * decides whether an existing row is rebound.
         */
        object Differentiator : DiffUtil.ItemCallback<AppsModel>() {
            override fun areItemsTheSame(oldItem: AppsModel, newItem: AppsModel): Boolean {
                return oldItem.pname == newItem.pname
            }
            override fun areContentsTheSame(oldItem: AppsModel, newItem: AppsModel): Boolean {
                return oldItem == newItem
            }
        }
    }
    companion object {
        var isSelectAllMode = false
    }

}
