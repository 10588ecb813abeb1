package com.velsania.transfer.s3application

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.velsania.transfer.s3application.models.HistoryModel
import com.velsania.transfer.s3application.utils.HistoryDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun resourcesAndLinkHistoryLoad() {
        assertEquals("Content Transfer", context.getString(R.string.app_name))
        val db = HistoryDatabase(context)
        db.addHistory(HistoryModel("https://a/1.zip", "2 MB", "today", "Created"))
        db.addHistory(HistoryModel("https://a/2.zip", "3 MB", "today", "Created"))
        db.readalldata().use { assertEquals(2, it.count); it.moveToFirst(); assertEquals("https://a/2.zip", it.getString(1)) }
        db.deleteTitle("https://a/2.zip")
        db.readalldata().use { assertEquals(1, it.count) }
    }
}
