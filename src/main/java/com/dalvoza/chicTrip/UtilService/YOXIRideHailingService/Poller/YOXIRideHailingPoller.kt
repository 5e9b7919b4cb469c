/*
 * Contract for a source that streams poll results as a flow and can be stopped.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller

import kotlinx.coroutines.flow.Flow

interface YOXIRideHailingPoller {
    fun poll(): Flow<YOXIRideHailingPollerCallBackData>
    fun close()
}
