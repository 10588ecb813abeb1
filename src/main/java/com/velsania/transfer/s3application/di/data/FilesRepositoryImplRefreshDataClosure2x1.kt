package com.velsania.transfer.s3application.di.data

import android.util.Log

import com.velsania.transfer.s3application.activties.SplashActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class FilesRepositoryImplRefreshDataClosure2x1(
    private val impl: FilesRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis() // Record start time
        // Launch concurrent coroutines to fetch data from different sources
        val audioDeferred = scope.async(block = FilesRepositoryImplRefreshDataAudioFilesDfferedClosure2x1x1(impl))
        val docDeferred = scope.async(block = FilesRepositoryImplRefreshDataDocsFilesDefferedClosure2x1x1(impl))
        val videoDeferred = scope.async { impl.dataSourceMedia.getVideos() }
        val imageDeferred = scope.async(block = FilesRepositoryImplRefreshDataPhotosFilesDefferedClosure2x1x1(impl))
        val appDeferred = scope.async(block = FilesRepositoryImplRefreshDataAppsFilesDefferedClosure2x1x1(impl))

        // Contacts are fetched and stored before the other results are awaited
        if (SplashActivity.contactsGranted) {
            val contactDeferred = scope.async(block = FilesRepositoryImplRefreshDataContactFilesDefferedClosure2x1x1(impl))
            val contactsList = contactDeferred.await()
            val contactCardDeferred = scope.async(block = FilesRepositoryImplRefreshDataContactsDaoFilesDaoClosure2x1x1(impl, contactsList!!))
            contactCardDeferred.await()
        }

        // Wait for all initial data fetching coroutines to complete
        val audioList = audioDeferred.await()
        val docList = docDeferred.await()
        val videoList = videoDeferred.await()
        val imageList = imageDeferred.await()
        val appList = appDeferred.await()
        // Launch new coroutines to insert fetched data into respective stores or databases
        val audioStoreDeferred = scope.async(block = FilesRepositoryImplRefreshDataMusicFilesDaoDfferedClosure2x1x1(impl, audioList!!))
        val imageStoreDeferred = scope.async(block = FilesRepositoryImplRefreshDataImagesFilesDaoDefferedClosure2x1x1(impl, imageList!!))
        val videoStoreDeferred = scope.async { impl.videosDao.insertAndDeleteInTransaction(videoList) }
        val imagesStoreDeferred = scope.async(block = FilesRepositoryImplRefreshDataImagesFilesDaoClosure2x1x1(impl, docList!!))
        val appsStoreDeferred = scope.async(block = FilesRepositoryImplRefreshDataAppsDaoFilesDaoClosure2x1x1(impl, appList!!))

        // Wait for all data insertion coroutines to complete
        audioStoreDeferred.await()
        imageStoreDeferred.await()
        videoStoreDeferred.await()
        imagesStoreDeferred.await()
        appsStoreDeferred.await()

        val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.getDefault())
        val currentDateAndTime = sdf.format(Date())
        // Update timestamp in preferences storage
        impl.pref.saveFetchTime(currentDateAndTime)

        val endTime = System.currentTimeMillis() // Record end time
        val elapsedTimeSeconds = (endTime - startTime) / 1000
        Log.d("Database_Tasks", "Database Insertion Completed!  in $elapsedTimeSeconds seconds")

        // Wait for the photo fetching coroutine to complete
        imageDeferred.join()
    }
}
