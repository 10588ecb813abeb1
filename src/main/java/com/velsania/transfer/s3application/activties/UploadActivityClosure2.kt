/*
 * A Runnable whose run body is empty, so running it changes nothing.
 */
package com.velsania.transfer.s3application.activties

class UploadActivityClosure2 : Runnable {
    override fun run() {
    }
}
