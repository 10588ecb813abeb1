/*
 * Supplies the Paging header or footer row that mirrors a LoadState: a progress bar while loading,
 * and an error message with a retry button on error, with everything hidden otherwise. The retry
 * lambda given to the constructor is handed to each view holder and run when the button is
 * clicked.
 */
package com.velsania.transfer.s3application.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsania.transfer.s3application.databinding.ItemLoadingStateBinding

class DataLoadStateAdapter(
    private val retry : ()-> Unit
) : LoadStateAdapter<DataLoadStateAdapter.DataLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: DataLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): DataLoadStateViewHolder {
        val binding = ItemLoadingStateBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DataLoadStateViewHolder(binding,retry)
    }

    /**
     * Maps true to VISIBLE and false to GONE, so hidden views take no space; the inner holder can
     * call it because it is declared in the adapter.
     */
    fun View.visible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    inner class DataLoadStateViewHolder(
        private val binding: ItemLoadingStateBinding,
        private val retry: () -> Unit
    ): RecyclerView.ViewHolder(binding.root){

        fun bind(loadState: LoadState){
            if(loadState is LoadState.Error){
                // The message is set only on error; in every other state the text view is hidden.
                binding.textViewError.text = loadState.error.localizedMessage
            }
            binding.progressbar.visible(loadState is LoadState.Loading)
            binding.buttonRetry.visible(loadState is LoadState.Error)
            binding.textViewError.visible(loadState is LoadState.Error)

            binding.buttonRetry.setOnClickListener {
                retry()
            }
        }

    }


}
