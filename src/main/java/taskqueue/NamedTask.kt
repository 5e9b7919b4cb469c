package taskqueue

/**
 * A task identified by [name], which is also its string form.
 */
abstract class NamedTask(
    val name: String,
    val cancelable: Boolean
) {


    var taskQueue: ItineraryRefresher? = null


    var nextExecuteNanos = -1L

    /** Runs the task and returns the delay before its next run, or -1L to not repeat. */
    abstract fun runOnce(): Long

    /**
     * Final, so every subclass prints just its name.
     */
    final override fun toString(): String = name
}
