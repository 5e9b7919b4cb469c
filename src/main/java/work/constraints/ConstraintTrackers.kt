/*
 * Builds the four constraint trackers together from one context and one task executor. Each
 * tracker gets the application context rather than the passed context, so none of them holds a
 * shorter-lived context. The network tracker is created only after NetworkStateTrackerTag has been
 * loaded. All four fields are vals set once in the constructor, so the same tracker instances last
 * as long as this object.
 */
package work.constraints

import android.content.Context

import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker24
import androidx.work.impl.constraints.trackers.StorageNotLowTracker

import executor.TaskExecutor

class ConstraintTrackers{
    val batteryChargingTracker :TrackerListNode
    val batteryNotLowTracker :BatteryNotLowTracker
    val networkStateTracker :TrackerListNode
    val storageNotLowTracker :TrackerListNode

    constructor(context: Context, taskExecutor: TaskExecutor) {
        val appContext = context.applicationContext


        batteryChargingTracker = BatteryChargingTracker(appContext, taskExecutor)
        batteryNotLowTracker = BatteryNotLowTracker(context.applicationContext, taskExecutor)
        // Reading the field makes sure the network tag holder is initialized first.
        NetworkStateTrackerTag.kind
        networkStateTracker = NetworkStateTracker24(context.applicationContext, taskExecutor)
        storageNotLowTracker = StorageNotLowTracker(context.applicationContext, taskExecutor)
    }

}
