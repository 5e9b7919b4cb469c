/*
 * Abstract holder: reading kind runs the companion init, which calls LogcatLogger.tagWithPrefix
 * once.
 */
package work.constraints

import androidx.work.Logger.LogcatLogger

abstract class BatteryChargingTag {
    companion object{
        @JvmField
        val kind: Int = 0

        init {
            LogcatLogger.tagWithPrefix("BatteryChrgTracker")
        }
    }
}
