/*
 * Flags a video duration in milliseconds whose whole seconds exceed sixty.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

object UploadMediaHelper {

    fun Long.checkVideoOverDurationMsLimit(): Boolean {
        // The division truncates: 60999 gives 60, which is not over, while 61000 gives 61.
        return this / 1000 > 60
    }
}
