/*
 * Pushes the fragment's photos, narrowed by the search query when one is given, into the photo
 * adapter from a coroutine.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.filter

import kotlinx.coroutines.CoroutineScope

internal class PhotosFragmentSearchUpdateClosure(
    private val searchQuery: String,
    private val fragment: PhotosFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pagingData = if (searchQuery.isNotEmpty()) {
            // Photos with a null file name never match; for the query "cat", a photo named
            // "Cat.jpg" is kept.
            fragment.allPhotos.filter { model -> model.fileName?.contains(searchQuery, ignoreCase = true) == true }
        } else {
            fragment.allPhotos
        }
        fragment.photoAdapter.submitData(pagingData)
    }
}
