// Stand-in for the itinerary co-editing hub (a SignalR hub on the app's API server), which can't be had here.
// The API stand-in's negotiate sends the client on to this server (a SignalR negotiate redirect), an okhttp
// MockWebServer on 127.0.0.1 that answers the negotiate and the WebSocket and speaks SignalR's JSON protocol
// (records ending in 0x1E). It keeps who has which itinerary open (JoinCollaboration) and tells everyone in that
// itinerary who is there now (LiveMemberChange) whenever a member joins or leaves.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString

object CollaborationHub {
    private const val RS = "\u001e"
    private var server: MockWebServer? = null
    private val open = LinkedHashSet<WebSocket>()
    /** an open connection -> (member id, itinerary id) once it joined */
    private val rooms = LinkedHashMap<WebSocket, Pair<String, String>>()

    init {
        // the hub pings every open connection, as a SignalR server does, so that the clients' server timeout holds
        Executors.newSingleThreadScheduledExecutor { Thread(it, "hub-ping").apply { isDaemon = true } }
            .scheduleWithFixedDelay({ synchronized(this) { open.toList() }.forEach { it.send("{\"type\":6}$RS") } }, 5, 5, TimeUnit.SECONDS)
    }

    /** The hub's URL, where the server is started on first use. */
    @Synchronized
    fun url(): String {
        val s = server ?: MockWebServer().also {
            it.dispatcher = dispatcher
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        return s.url("/Hubs/TravelScheduleCollaborationHub").toString()
    }

    fun stop() {
        val (s, sockets) = synchronized(this) { (server to open.toList()).also { server = null; open.clear(); rooms.clear() } }
        sockets.forEach { it.close(1001, null) }
        s?.shutdown()
    }

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            if (request.method == "POST" && (request.path ?: "").contains("/negotiate")) {
                val id = synchronized(BackendStandIn) { BackendStandIn.state.nextId("hub") }
                return MockResponse().setBody(obj("negotiateVersion" to 1, "connectionId" to id, "connectionToken" to id,
                    "availableTransports" to listOf(obj("transport" to "WebSockets", "transferFormats" to listOf("Text")))).toString())
            }
            // the member is the one whose refresh token the client sends
            val token = (request.getHeader("Authorization") ?: "").removePrefix("Bearer ").trim()
            val memberId = synchronized(BackendStandIn) { BackendStandIn.state.memberIdForRefreshToken(token) }
                ?: return MockResponse().setResponseCode(401)
            return MockResponse().withWebSocketUpgrade(Connection(memberId))
        }
    }

    private class Connection(val memberId: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(CollaborationHub) { open.add(webSocket) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            text.split(RS).filter { it.isNotBlank() }.map { JsonParser.parseString(it).asJsonObject }.forEach { m ->
                when {
                    m.has("protocol") -> webSocket.send("{}$RS") // the handshake
                    m.i("type") == 1 && m.s("target") == "JoinCollaboration" ->
                        join(webSocket, memberId, m.getAsJsonArray("arguments")[0].asJsonObject.s("id"))
                    m.i("type") == 7 -> leave(webSocket)
                }
            }
        }

        // the client sends its records in binary frames
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            leave(webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = leave(webSocket)
    }

    private fun join(socket: WebSocket, memberId: String, itineraryId: String) {
        synchronized(this) { rooms[socket] = memberId to itineraryId }
        tell(itineraryId)
    }

    private fun leave(socket: WebSocket) {
        val left = synchronized(this) { open.remove(socket); rooms.remove(socket) } ?: return
        tell(left.second)
    }

    /** Sends the members who have the itinerary open to each of them. */
    private fun tell(itineraryId: String) {
        val sockets = synchronized(this) { rooms.filterValues { it.second == itineraryId } }
        val members = synchronized(BackendStandIn) {
            sockets.values.map { it.first }.distinct().mapNotNull { BackendStandIn.state.members[it] }.map {
                obj("id" to it.s("id"), "name" to it.s("name"), "isHotaiBind" to (it.s("isHotaiBind") == "true"),
                    // a member without a photo of their own gets the default avatar, as the app loads each photo by URL
                    "photoUrl" to it.s("photoUrl").ifEmpty { "http://127.0.0.1/avatars/default.png" })
            }
        }
        val message = obj("type" to 1, "target" to "LiveMemberChange", "arguments" to listOf(members)).toString() + RS
        sockets.keys.forEach { it.send(message) }
    }
}
