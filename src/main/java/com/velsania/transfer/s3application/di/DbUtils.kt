package com.velsania.transfer.s3application.di

import java.text.SimpleDateFormat
import java.util.Date

object DbUtils {
    /**
     * 12 hours is 43,200,000 ms.
     */
    private const val MILLIS_PER_12_HOUR = 12*60*60*1000L

    /**
     * method to check if current time is within threshold value with given time stamp
     * @param timeStamp: [String] to be checked
     * @return if time is within threshold value
     */
    fun isTimeInThreshold(timeStamp: String) : Boolean{
        try{
            // The gap is absolute, so stamps up to 12 hours ahead or behind pass; the pattern
            // matches Date.toString() output.
            if (Math.abs(Date().time-SimpleDateFormat(
                    "EEE MMM dd HH:mm:ss z yyyy"
                ).parse(timeStamp).time) > MILLIS_PER_12_HOUR)
                    return false
        } catch (e: Exception) {
            // An unparseable stamp fails the check.
            return false
        }
        return true
    }

}
