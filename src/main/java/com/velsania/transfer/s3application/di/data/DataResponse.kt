/*
 * Wraps a result as loading, success or error, carrying optional data and an error message.
 */
package com.velsania.transfer.s3application.di.data

sealed class DataResponse<T>(var data: T?, val message: String?) {
    class Success<T>(data: T) : DataResponse<T>(data, null)
    /**
     * Only Error sets message; its data defaults to null but may still be supplied.
     */
    class Error<T>(message: String, data: T? = null) : DataResponse<T>(data, message)
    class Loading<T>(data: T? = null) : DataResponse<T>(data, null)
}
