package com.velsania.transfer.s3application.di.data

import android.util.Log

import com.velsania.transfer.s3application.activties.SplashActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Refreshes every table in three phases: all sources are fetched concurrently, then every list is
 * stored, then the fetch time is saved.
 */
internal class FilesRepositoryImplRefreshDataClosure(
    private val impl: FilesRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis() // Record start time
        // Launch concurrent coroutines to fetch data from different sources
        val audioDeferred = scope.async(block = FilesRepositoryImplRefreshDataAudioFilesDeferredClosure(impl))
        val docDeferred = scope.async(block = FilesRepositoryImplRefreshDataDocsFilesDeferredClosure(impl))
        val videoDeferred = scope.async { impl.dataSourceMedia.getVideos() }
        val imageDeferred = scope.async(block = FilesRepositoryImplRefreshDataPhotosFilesDeferredClosure(impl))
        val appDeferred = scope.async(block = FilesRepositoryImplRefreshDataAppsFilesDeferredClosure(impl))

        // Contacts are fetched and stored before the other results are awaited
        if (SplashActivity.contactsGranted) {
            val contactDeferred = scope.async(block = FilesRepositoryImplRefreshDataContactFilesDeferredClosure(impl))
            val contactsList = contactDeferred.await()
            // A null contact list throws NullPointerException here, before any other list is
            // stored.
            val contactCardDeferred = scope.async(block = FilesRepositoryImplRefreshDataContactsDaoClosure(impl, contactsList!!))
            contactCardDeferred.await()
        }

        // Wait for all initial data fetching coroutines to complete
        val audioList = audioDeferred.await()
        val docList = docDeferred.await()
        val videoList = videoDeferred.await()
        val imageList = imageDeferred.await()
        val appList = appDeferred.await()
        // Launch new coroutines to insert fetched data into respective stores or databases
        val audioStoreDeferred = scope.async(block = FilesRepositoryImplRefreshDataMusicDaoClosure(impl, audioList!!))
        val imageStoreDeferred = scope.async(block = FilesRepositoryImplRefreshDataImagesDaoClosure(impl, imageList!!))
        val videoStoreDeferred = scope.async { impl.videosDao.insertAndDeleteInTransaction(videoList) }
        val docsStoreDeferred = scope.async(block = FilesRepositoryImplRefreshDataDocsDaoClosure(impl, docList!!))
        val appsStoreDeferred = scope.async(block = FilesRepositoryImplRefreshDataAppsDaoClosure(impl, appList!!))

        // Wait for all data insertion coroutines to complete
        audioStoreDeferred.await()
        imageStoreDeferred.await()
        videoStoreDeferred.await()
        docsStoreDeferred.await()
        appsStoreDeferred.await()

        // The fetch time is saved only after every store has finished. It is stored as text in the
        // device's default locale.
        val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.getDefault())
        val currentDateAndTime = sdf.format(Date())
        // Update timestamp in preferences storage
        impl.pref.saveFetchTime(currentDateAndTime)

        val endTime = System.currentTimeMillis() // Record end time
        // Integer division truncates the elapsed time, so 1999 ms is logged as 1 second.
        val elapsedTimeSeconds = (endTime - startTime) / 1000
        Log.d("Database_Tasks", "Database Insertion Completed!  in $elapsedTimeSeconds seconds")

        // Wait for the photo fetching coroutine to complete
        imageDeferred.join()
    }
}
