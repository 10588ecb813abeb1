/*
 * Binds paged contact rows with a checkbox that adds the contact to, or removes it from, a shared
 * selection through ParentCommunicator, and keeps Utils.totalItems in step. A row click only flips
 * the checkbox, and the checkbox listener does the selection work through updateSelection, so
 * every change passes through that listener. New selections are refused once Utils.totalSize plus
 * the contact's filesize reaches a fixed limit. The checked flag is also written back onto the
 * ContactModel, which lets a recycled row show the right state on its next bind. DiffUtil treats
 * two rows as the same contact when their vcfURI matches.
 */
package com.velsania.transfer.s3application.adapters

import android.content.Context
import android.graphics.Color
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
import com.velsania.transfer.s3application.di.ui.interfaces.ParentCommunicator
import com.velsania.transfer.s3application.models.ContactModel
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.utils.Utils
import java.util.Locale
import java.util.Random

class ContactsPagingAdapter(val comm:ParentCommunicator) :PagingDataAdapter<ContactModel,ContactsPagingAdapter.ContactViewHolder>(ContactViewHolder.Differentiator){

    companion object {
        var isSelectAllMode:Boolean = false
    }
    /**
     * Set in onCreateViewHolder from the parent view, so it is ready once a row has been created;
     * the limit Toast uses it.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = getItem(position)
        // Cleared before isChecked is restored from the model, so rebinding a recycled row does
        // not fire the previous row's listener and insert or delete a selection.
        holder.check.setOnCheckedChangeListener(null)
        holder.name.isSelected = true

        holder.check.isChecked = item!!.checked
        // A new random color is drawn on every bind, so a row's badge color changes each time it
        // is rebound.
        holder.img.setBackgroundColor(getRandomColor());
        holder.img.text = initials(item.name).uppercase(Locale.getDefault());
        holder.name.text = item.name
        holder.size.text = item.mobileNumber
        // Selection is capped at roughly 1 GB in total
        holder.parent.setOnClickListener {
            // Under the limit the click only flips the box and leaves the bookkeeping to the check
            // listener. Over it, a checked row can still be unchecked to free space, while an
            // unchecked row gets only a Toast.
            if (Utils.totalSize + item.filesize < 1_073_741_324) {
                holder.check.isChecked = !holder.check.isChecked
            }else{
                if(holder.check.isChecked){
                    holder.check.isChecked = false // the check listener deselects it
                }else {
                    Toast.makeText(
                        context,
                        "Sorry your data limit exceeds or you are selecting large file",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }



        // This limit is tested on its own, apart from the click handler's. Over it, only the
        // deselection of a contact already recorded as checked reaches updateSelection, and a new
        // tick is undone at once.
        holder.check.setOnCheckedChangeListener { view, bool ->
            if (Utils.totalSize + item.filesize < 1_073_740_824) {
                updateSelection(position,bool,item)
            }else{
                if(bool){
                    holder.check.isChecked = false
                }else if (item.checked){ // a refused check comes back here unchecked
                    updateSelection(position,bool,item)
                }
            }
        }

    }
    /**
     * Both branches build a FileDetailsModelExt from the same contact fields, so the delete call
     * carries the same name, size and URI as the insert call did. The counter decrement is guarded
     * so it never drops below zero.
     */
    private fun updateSelection(position:Int,selected:Boolean,contact: ContactModel){
        if (selected){
            val selectedItem = FileDetailsModelExt(contact.name!!,contact.filesize,contact.vcfURI,false);
            contact.checked = true;
            comm.insertSelectedData(selectedItem);
            Utils.totalItems += 1;
            comm.countData();
        }else{
            val selectedItem = FileDetailsModelExt(contact.name!!,contact.filesize,contact.vcfURI,false);
            contact.checked = false;
            comm.deleteSelectedData(selectedItem);
            if(Utils.totalItems > 0){
                Utils.totalItems -= 1;
            }
            comm.countData();
        }
    }

    private fun getRandomColor(): Int {
        val random = Random()
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
    }

    /**
     * Returns the first two characters, e.g. "Office" gives "Of"; strings shorter than two
     * characters, including empty ones, come back unchanged.
     */
    fun initials(str: String) : String
    {
        if(str.length >= 2)
        {
            return str.substring(0, 2)
        }
        return str
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contacts,parent,false)
        return ContactViewHolder(view)
    }

    class ContactViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val check = itemView.findViewById<CheckBox>(R.id.music_check)
        val name = itemView.findViewById<TextView>(R.id.music_name)
        val size = itemView.findViewById<TextView>(R.id.music_size)
        val img = itemView.findViewById<TextView>(R.id.imageView11)
        val parent = itemView.findViewById<ConstraintLayout>(R.id.parent)
        object Differentiator : DiffUtil.ItemCallback<ContactModel>(){
            override fun areItemsTheSame(
                oldItem: ContactModel,
                newItem: ContactModel
            ): Boolean {
                return oldItem.vcfURI == newItem.vcfURI
            }

            override fun areContentsTheSame(
                oldItem: ContactModel,
                newItem: ContactModel
            ): Boolean {
                return oldItem==newItem
            }

        }
    }
}
