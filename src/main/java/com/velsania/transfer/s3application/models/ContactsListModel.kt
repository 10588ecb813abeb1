/*
 * Wraps ContactModel entries; list equality compares contacts by identity, not content.
 */
package com.velsania.transfer.s3application.models

data class ContactsListModel(
    val list: List<ContactModel>,
)
