/*
 * Repeatedly fetches trip info for the builder's hashId and emits each outcome as a flow item
 * until the flow is cancelled or the network is unavailable. poll builds a channelFlow on the
 * given dispatcher. Its loop checks connectivity, fires an asynchronous request through
 * callGetYOXITripInfo, then waits builder.getPollingDelay() before the next round. Each response
 * is sent from a child coroutine and also updates the builder's failure counter. close cancels the
 * stored producer job, which ends the loop.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller

import android.content.Context



import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.SingletonComponent
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkMonitor
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkStatus
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.YOXIRideHailingServiceBuilder

import dagger.hilt.android.EntryPointAccessors
import di.NetworkMonitorEntryPoint

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONObject

class YOXIRideHailingDataPoller(
    private val context: Context,
    private val builder: YOXIRideHailingServiceBuilder,
    private val dispatcher: CoroutineDispatcher
): YOXIRideHailingPoller {

    private val TAG = "YOXIRideHailingDataPoller"

    /**
     * Written inside the producer coroutine and read by close, possibly from another thread; it
     * stays null until poll is collected.
     */
    @Volatile
    private var pollJob: Job? = null

    private val networkMonitor by lazy {
        (EntryPointAccessors.fromApplication(context.applicationContext, NetworkMonitorEntryPoint::class.java) as SingletonComponent).networkProvider.get() as NetworkMonitor
    }

    /**
     * Wraps every outcome in an ApiMessageModel tagged GET_YOXI_GET_TRIP_INFO. HTTP and API errors
     * pass null trip info, and only a success parses the "data" object.
     */
    private fun callGetYOXITripInfo(callback: YOXITripInfoObjectDataListener) {
        val call = AppClientManager.create(ApiRepositories::class.java).getYOXITripInfo(builder.hashId)
        ApiService().httpResponseData(call, object: OnApiListener<JSONObject> {
            override fun onHttpError(message: String, responsecode: Int) {
                callback.onGetTripInfoData(null, ApiMessageModel("GET_YOXI_GET_TRIP_INFO", false, message, responsecode))
            }
            override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                callback.onGetTripInfoData(null, ApiMessageModel("GET_YOXI_GET_TRIP_INFO", false, message, responsecode, data.toString()))
            }
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                val tripInfoData = JsonObjectService.getJsonObject(data, "data")
                callback.onGetTripInfoData(YOXITripInfoObject().handleJsonObjectToObject(tripInfoData), ApiMessageModel("GET_YOXI_GET_TRIP_INFO", true, ""))
            }
        })
    }
    override fun close() {
        dispatcher.cancel()
        pollJob?.cancel()
    }
    override  fun poll(): Flow<YOXIRideHailingPollerCallBackData>   = channelFlow {
            // Captures this flow's job so that close can stop it; each new collection overwrites
            // the stored job.
            pollJob = this.coroutineContext[Job]
            while (!isClosedForSend) {
                // With no network, the builder is told to close polling and the flow completes
                // without emitting anything for that round.
                if(networkMonitor.currentNetworkStatus==NetworkStatus.Unavailable){
                    this@YOXIRideHailingDataPoller.builder.closePolling()
                    return@channelFlow
                }
                // The request is not awaited, so the loop goes straight to the delay. A slow
                // response can therefore arrive after later requests have been sent.
                callGetYOXITripInfo(object: YOXITripInfoObjectDataListener {
                    override fun onGetTripInfoData(tripInfo: YOXITripInfoObject?, apiMessageModel: ApiMessageModel) {
                        // send suspends, so it has to run in a coroutine, and launching it in the
                        // producer scope ties it to the flow's cancellation. isDisconnected is
                        // always false here.
                        launch {
                            if(!apiMessageModel.isSuccess){
                                this@YOXIRideHailingDataPoller.builder.addPollingFailCount()
                            }else{
                                this@YOXIRideHailingDataPoller.builder.resetPollingFailCount()
                            }
                            send(YOXIRideHailingPollerCallBackData(tripInfo, apiMessageModel, false))
                        }
                    }
                })
                delay(builder.getPollingDelay())
            }
        }.catch {
            // Errors from the polling flow are swallowed.
        }.flowOn(dispatcher)
}
