/*
 * Mutable contact entry; as a plain class, equality compares identity, not fields.
 */
package com.velsania.transfer.s3application.models

class ContactModel(
    var id: String,
    var name: String,
    var mobileNumber: String,
    var vcfURI: String,
    var filesize: Long = 0,
    var checked: Boolean,
)
