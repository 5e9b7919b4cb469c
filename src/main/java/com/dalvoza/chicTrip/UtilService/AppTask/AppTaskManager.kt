/*
 * Holds a first-in, first-out queue of AppRunnable tasks: addTask appends, and getTask takes the
 * oldest or returns null.
 */
package com.dalvoza.chicTrip.UtilService.AppTask

object AppTaskManager {
    private val mPendingTasks = ArrayList<AppRunnable>()
    fun addTask(runnable: AppRunnable) {
        mPendingTasks.add(runnable)
    }

    fun getTask(): AppRunnable? {
        if (mPendingTasks.isEmpty()) return null
        // Removing index 0 takes the earliest added task and shifts the rest forward.
        return mPendingTasks.removeAt(0)
    }
}
