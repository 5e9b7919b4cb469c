package logging

import timber.log.Timber

/**
 * The app's logger: a Timber tree that hands each formatted line to the trees planted in Timber
 * (TimberService plants the debug tree). tree, logger, log and instance are this same logger.
 */
object AppLogger : Timber.Tree() {
    val tree: Timber.Tree get() = this
    val logger: Timber.Tree get() = this
    val log: Timber.Tree get() = this
    val instance: Timber.Tree get() = this

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Timber.log(priority, message)
    }
}
