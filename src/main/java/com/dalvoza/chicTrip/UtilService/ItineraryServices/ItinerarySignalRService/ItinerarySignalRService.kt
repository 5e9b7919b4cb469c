/*
 * Keeps one SignalR WebSocket connection to the itinerary collaboration hub for a single
 * itinerary, passing live member-change pushes to a listener the caller sets and start failures to
 * an error listener. The caller first sets listeners, then calls setupHubConnection, which
 * registers the hub handler, starts the connection and, once it is up, joins the itinerary's
 * collaboration. Retries come only from attemptReconnect, which runs one delayed start on a
 * private single-thread executor. stopHubConnection cancels any pending retry before stopping.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService

import android.content.Context
import android.util.Log
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel.ItinerarySignalRActionEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel.MemberChangeObject
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.ItinerarySignalRServiceBuilderActionsExtension.joinCollaboration
import com.microsoft.signalr.HttpRequestException
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import io.realm.kotlin.Realm
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItinerarySignalRService(
    internal val mContext: Context,
    internal val mCoroutineScope: CoroutineScope? = null,
    internal val mItineraryId: String
) {
    internal val TAG = ItinerarySignalRService::class.java.simpleName
    // The hub lives on the API server: the setting chictrip.api.baseUrl points both elsewhere (as ModuleProvider reads it).
    private val URL = System.getProperty("chictrip.api.baseUrl", "https://uatapi.tripservice.example/") + "Hubs/TravelScheduleCollaborationHub"

    private val mRealm: Realm by lazy {
        RealmService.openRealm()
    }
    private val mMyProfileDao: MyProfileDao by lazy {
        MyProfileDao(mRealm)
    }
    /**
     * Built eagerly during construction, so it forces mMyProfileDao and mRealm, and with them the
     * Realm, open at once. The token is read a single time, so a token stored later is not sent by
     * this instance.
     */
    private val mHeaderMap: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        this["Authorization"] = "Bearer ${mMyProfileDao.getRefreshToken()}"
    }

    /**
     * Created on first use, normally from registerListener. Both timeouts are in milliseconds: 30
     * s for the handshake and 15 s without server traffic before the connection counts as lost.
     */
    internal val mHubConnection: HubConnection by lazy {
        HubConnectionBuilder.create(URL)
            .withHeaders(mHeaderMap)
            .withTransport(TransportEnum.WEBSOCKETS)
            .withHandshakeResponseTimeout(30_000)
            .withServerTimeout(15_000)
            .build()
    }

    /**
     * When these are null, pushes and errors are dropped silently.
     */
    internal var mMemberChangeListener: ((Array<MemberChangeObject>) -> Unit)? = null
    internal var mServiceErrorListener: ((Exception) -> Unit)? = null

    /**
     * A single thread means two scheduled retries never run at once.
     */
    private val mExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var mReconnectTask: ScheduledFuture<*>? = null

    /**
     * cancel(true) also interrupts a retry that is already running.
     */
    private fun cancelReconnectTask() {
        mReconnectTask?.run {
            if (!isCancelled) this.cancel(true)
        }
    }

    /**
     * Each push is deserialized into Array<MemberChangeObject>. This is called before start() so
     * that no early message is missed.
     */
    private fun registerListener() {
        mHubConnection.on(
            ItinerarySignalRActionEnum.LIVE_MEMBER_CHANGE.action,
            { objects -> mMemberChangeListener?.invoke(objects) }, Array<MemberChangeObject>::class.java
        )
    }

    companion object {
        fun init(
            context: Context,
            coroutineScope: CoroutineScope,
            itineraryId: String
        ): ItinerarySignalRService {
            return ItinerarySignalRService(context, coroutineScope, itineraryId)
        }
    }

    /**
     * Does nothing when there is no coroutine scope. Any pending retry is cancelled first, so
     * repeated calls keep just one: calls at 0 s and 3 s give a single start at 8 s.
     */
    internal fun attemptReconnect() {
        mCoroutineScope?.launch {
            cancelReconnectTask()

            mReconnectTask = mExecutor.schedule(
                {
                    Log.d(TAG, "Retry connection")
                    startHubConnection()
                },
                5000,
                TimeUnit.MILLISECONDS
            )
        }
    }

    internal fun closeHubConnection() {
        mHubConnection.close()
    }

    internal fun setupHubConnection() {
        registerListener()
        // Only logs the close, and no retry follows from it.
        mHubConnection.onClosed { e ->
            Log.d(TAG, "disconnect: ${e?.message}")
        }
        startHubConnection()
    }

    internal fun startHubConnection() {
        // With a null scope this is a no-op. blockingAwait holds the coroutine's thread until
        // start() succeeds or throws, and caught failures go to mServiceErrorListener.
        mCoroutineScope?.launch {
            try {
                mHubConnection.start()
                    .doOnEvent { e ->
                        Log.d(TAG, e?.message.toString())
                    }
                    .doOnComplete {
                        Log.d(TAG, "connect success")
                        // A successful start clears any queued retry, then sends the join for
                        // mItineraryId.
                        cancelReconnectTask()
                        joinCollaboration()
                    }
                    .blockingAwait()
            } catch (e: HttpRequestException) {
                Log.d(TAG, e.message.toString())
                e.printStackTrace()
                mServiceErrorListener?.invoke(e)
            } catch (e: RuntimeException) {
                Log.d(TAG, e.message.toString())
                e.printStackTrace()
                mServiceErrorListener?.invoke(e)
            }
        }
    }

    @Throws(Exception::class)
    internal fun stopHubConnection() {
        cancelReconnectTask()
        // stop() is not awaited, so this returns before the connection has closed. The elvis
        // throws only if stop() returns null.
        mHubConnection.stop() ?: throw Exception("stop error")
    }
}
