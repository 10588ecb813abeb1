package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStoreOwner

/**
 * An implementation of the lambda required for [by viewModels].
 */
class VideosFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
