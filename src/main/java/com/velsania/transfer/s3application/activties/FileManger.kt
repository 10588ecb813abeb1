/*
 * Shows one category's picker pages. It opens at the page given in the intent and passes every
 * change in the search box to the listener that a page registers through setListener. count()
 * rewrites the header from the shared Utils.totalItems, and onCreate calls it once so the header
 * is correct on entry.
 */
package com.velsania.transfer.s3application.activties

import android.os.Bundle

import androidx.core.widget.addTextChangedListener

import com.velsania.transfer.s3application.databinding.ActivityFileMangerBinding
import com.velsania.transfer.s3application.pager.FilePickerPager
import com.velsania.transfer.s3application.utils.Count
import com.velsania.transfer.s3application.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

/** Browses one category (extras "type": title, "page": pager position) and keeps the selection count. */
@AndroidEntryPoint
class FileManger : Hilt_FileManger(), Count {
    lateinit var binding: ActivityFileMangerBinding
    /**
     * Stays null until a page calls setListener, so typing before that is ignored; a later call
     * replaces the earlier listener.
     */
    private var searchListener: SearchListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileMangerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = intent.getStringExtra("type")
        binding.viewPager.adapter = FilePickerPager(supportFragmentManager, lifecycle, this)
        binding.viewPager.setCurrentItem(intent.getIntExtra("page", 0), false)
        binding.search.addTextChangedListener { searchListener?.onSearch(it.toString()) }
        binding.back.setOnClickListener { finish() }
        count()
    }

    fun setListener(listener: SearchListener) {
        searchListener = listener
    }

    /**
     * Reads the shared total each time it is called, so any screen that changes Utils.totalItems
     * must call this again to refresh the header.
     */
    override fun count() {
        binding.selected.text = "${Utils.totalItems} Selected"
    }
}
