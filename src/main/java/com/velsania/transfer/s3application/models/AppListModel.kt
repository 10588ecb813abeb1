/*
 * Holds a read-only list of AppsModel entries in one data value.
 */
package com.velsania.transfer.s3application.models

data class AppListModel(
    val list: List<AppsModel>
)
