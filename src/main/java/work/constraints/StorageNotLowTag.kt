package work.constraints

import androidx.work.Logger.LogcatLogger

/**
 * Abstract holder: reading kind runs the companion init, which calls LogcatLogger.tagWithPrefix
 * once.
 */
abstract class StorageNotLowTag {
    companion object{
        @JvmField
        val kind: Int = 0

        init {
            LogcatLogger.tagWithPrefix("StorageNotLowTracker")
        }
    }
}
