/*
 * Abstract holder: reading kind triggers the companion init, which calls
 * LogcatLogger.tagWithPrefix once.
 */
package work.constraints

import androidx.work.Logger.LogcatLogger

abstract class BroadcastReceiverTag {
    companion object{
        @JvmField
        val kind: Int = 0

        init {
            LogcatLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
        }
    }
}
