/*
 * Polls trip info for one hash id through a YOXIRideHailingDataPoller and forwards each result to
 * a single listener. Polling starts and stops with the network status, which is observed only
 * while the lifecycle is at least STARTED. A loss of network stops polling and sends the listener
 * a disconnected result with no trip info. The poller also gets this builder, and the failure
 * counter is checked against a per-minute limit derived from the polling delay. Set the hash id
 * and the listener before the network reports Available.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkMonitor
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkStatus
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller.YOXIRideHailingDataPoller
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller.YOXIRideHailingPollerCallBackData
import dagger.hilt.android.EntryPointAccessors
import kd.NetworkEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.ceil

class YOXIRideHailingServiceBuilder(
    private val mContext: Context,
    private val mLifecycle: Lifecycle
) {
    private val TAG = "YOXIRideHailingServiceBuilder"

    // Resolved lazily through the Hilt entry point of the application component
    private val networkMonitor: NetworkMonitor by lazy {
        EntryPointAccessors.fromApplication(
            mContext.applicationContext,
            NetworkEntryPoint::class.java
        ).networkMonitor()
    }

    private var mTripInfoDataListener: ((pollerData: YOXIRideHailingPollerCallBackData) -> Unit)? = null

    private val mYOXIRideHailingDataPoller = YOXIRideHailingDataPoller(
        context = mContext,
        builder = this,
        dispatcher = Dispatchers.IO
    )
    /**
     * The default of 6 is never read, because init replaces it with the value computed from the
     * delay.
     */
    private var mPollingFailMaxCount: Int = 6
    private var mPollingDelay: Long = 5000
    private var mHashId: String = ""

    /** The polling job whose trip info the poller asks for. */
    val hashId: String get() = mHashId

    private var mPollJob: Job? = null
    private var mGetTripFailApiCount: Int = 0

    init {
        updatePollingFailMaxCount()
        handleNetworkAvailableState()
    }

    private fun handleNetworkAvailableState() {
        // Collection pauses below STARTED and resumes on return; launching in the lifecycle scope
        // ends it when the lifecycle is destroyed.
        networkMonitor.networkStatus
            .flowWithLifecycle(mLifecycle, Lifecycle.State.STARTED)
            .onEach { status ->
                when (status) {
                    is NetworkStatus.Available -> {
                        // mPollJob is cleared only by closePolling, so a repeated Available
                        // emission cannot start a second job.
                        if (mPollJob != null) return@onEach
                        // Setting a hash id does not start polling by itself; the next Available
                        // emission or an explicit polling() call does.
                        if (mHashId.isEmpty()) return@onEach

                        polling()
                    }

                    is NetworkStatus.Unavailable -> {
                        // The job is cancelled first, so no late poll result reaches the listener
                        // after the disconnected result below.
                        closePolling()
                        mTripInfoDataListener?.invoke(
                            YOXIRideHailingPollerCallBackData(
                            tripInfo = null,
                                apiMessageModel = null,
                                isDisconnected = true
                        )
                        )
                    }
                }

            }.launchIn(mLifecycle.coroutineScope)
    }

    // Number of failed polls tolerated within one minute
    private fun updatePollingFailMaxCount() {
        // Runs from init and whenever the delay changes; the default 5000 ms gives ceil(60000 / 5000) = 12.
        mPollingFailMaxCount = ceil(60.times(1000).toDouble() / getPollingDelay()).toInt()
    }

    fun getPollingDelay(): Long = mPollingDelay

    /**
     * Setting 7000 ms changes the limit to ceil(60000 / 7000) = ceil(8.57) = 9.
     */
    fun setPollingDelay(delay: Long) {
        mPollingDelay = delay
        updatePollingFailMaxCount()
    }

    /**
     * The hashId property already produces a JVM getter named getHashId, so this function needs
     * another JVM name.
     */
    @JvmName("getHashIdCall")
    fun getHashId(): String = mHashId

    fun setHashId(hashId: String) {
        mHashId = hashId
    }
    internal fun addPollingFailCount() {
        mGetTripFailApiCount++
    }

    internal fun resetPollingFailCount() {
        mGetTripFailApiCount = 0
    }

    fun closePolling() {
        mYOXIRideHailingDataPoller.close()
        mPollJob?.cancel()
        mPollJob = null
    }

    fun polling() {
        // This scope is not tied to the lifecycle, so the job keeps running when the lifecycle
        // stops until closePolling cancels it.
        mPollJob = CoroutineScope(Dispatchers.IO).launch {
            mYOXIRideHailingDataPoller.poll().collect {
                mTripInfoDataListener?.invoke(it)
            }
        }
    }

    /**
     * The check is strictly greater, so with a limit of 12 the thirteenth failure counted since
     * the last reset exceeds it.
     */
    internal fun isExceedPollingFailCount() = mGetTripFailApiCount > mPollingFailMaxCount

    /**
     * apply returns this builder, so setup calls can be chained after init.
     */
    fun setTripInfoDataListener(listener: (pollerData: YOXIRideHailingPollerCallBackData) -> Unit) = apply {
        mTripInfoDataListener = listener
    }

    companion object {
        fun init(
            context: Context,
            lifecycle: Lifecycle
        ): YOXIRideHailingServiceBuilder =
            YOXIRideHailingServiceBuilder(
                mContext = context,
                mLifecycle = lifecycle
            )
    }
}
