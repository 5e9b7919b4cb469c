/*
 * Abstract holder: reading kind runs the companion init, which calls LogcatLogger.tagWithPrefix
 * once.
 */
package work.constraints

import androidx.work.Logger.LogcatLogger

abstract class BatteryNotLowTag {
    companion object{
        @JvmField
        val kind: Int = 0

        init {
            LogcatLogger.tagWithPrefix("BatteryNotLowTracker")
        }
    }
}
