package com.velsania.transfer.s3application.fragments.files

import androidx.paging.PagingData
import androidx.paging.map

import com.velsania.transfer.s3application.models.PhotosInfoModel

/**
 * Pages loaded after this call also pass through map, so rows not yet on screen take the same
 * checked value.
 */
internal class PhotosFragmentSelectAllRefreshClosure(
    private val fragment: PhotosFragment,
    private val check: Boolean
) : suspend (PagingData<PhotosInfoModel>) -> Unit {
    override suspend fun invoke(data: PagingData<PhotosInfoModel>) {
        // Each item is replaced by a copy carrying the new checked state
        fragment.photoAdapter.submitData(data.map { model -> model.copy(checked = check) })
    }
}
