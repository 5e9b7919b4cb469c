// Stand-in for the app's backend servers (the API behind ApiRepositories and the account server
// behind HoTaiApiRepositories), which can't be had here. An HTTP server inside the JVM on
// 127.0.0.1, routed by the paths of the Retrofit annotations; it answers from BackendState (what
// the app posted, kept in memory, plus seed.json) in the envelope the app's ApiService reads:
// {"apiStatus": 1, "message": "", "data": ...}. start() points ModuleProvider's base URLs at it
// through the settings chictrip.api.baseUrl and chictrip.oauth.baseUrl.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** An answer other than success: apiStatus is one of the app's ApiStateCodeEnum codes. */
class ApiError(val apiStatus: Int, message: String, val data: JsonElement = JsonNull.INSTANCE) : Exception(message)

/** One request as the handlers see it: query and form fields (repeated keys kept), JSON body, caller. */
class Req(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val form: Map<String, List<String>>,
    val json: JsonObject?,
    val token: String,
    val state: BackendState
) {
    fun str(name: String): String = form[name]?.firstOrNull() ?: query[name]?.firstOrNull()
        ?: json?.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    fun int(name: String): Int = str(name).toIntOrNull() ?: 0
    fun long(name: String): Long = str(name).toLongOrNull() ?: 0L
    fun double(name: String): Double = str(name).toDoubleOrNull() ?: 0.0
    fun bool(name: String): Boolean = str(name).equals("true", true) || str(name) == "1"
    /** A list field: repeated keys, or name[] keys, or a JSON array. */
    fun list(name: String): List<String> = form[name] ?: form["$name[]"] ?: query[name]
        ?: json?.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
    /** The bytes of an uploaded file part ([name] as <part>.content). */
    fun bytes(name: String): ByteArray = str(name).toByteArray(Charsets.ISO_8859_1)
    /** The member that the Authorization header names. */
    val member: JsonObject get() = state.memberForToken(token)
}

object BackendStandIn {

    private var server: HttpServer? = null
    private var lastPort = 0
    private val routes = HashMap<String, (Req) -> JsonElement>()

    /** The state the running server answers from. */
    var state = BackendState.fromSeed()
        private set

    fun route(method: String, path: String, handler: (Req) -> JsonElement) {
        routes["$method ${path.lowercase()}"] = handler
    }

    private val rawRoutes = HashSet<String>()

    /** A route whose answer goes out as it is, without the API envelope (the SignalR hub's negotiate). */
    fun rawRoute(method: String, path: String, handler: (Req) -> JsonObject) {
        route(method, path, handler)
        rawRoutes.add("$method ${path.lowercase()}")
    }

    private val fileRoutes = HashMap<String, (Req) -> ByteArray>()

    /** A route whose answer is a file: its bytes go out as they are (a member file the app downloads). */
    fun fileRoute(method: String, path: String, handler: (Req) -> ByteArray) {
        fileRoutes["$method ${path.lowercase()}"] = handler
    }

    init {
        MemberRoutes.register(this)
        ItineraryRoutes.register(this)
        PoiRoutes.register(this)
        SocialRoutes.register(this)
        ServiceRoutes.register(this)
        MediaRoutes.register(this)
        TravelRoutes.register(this)
        FlightRoutes.register(this)
    }

    /** Starts the server on a free port of 127.0.0.1 (once) and returns its base URL. */
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl(it) }
        // the port of the last start where it is free again: the app keeps its first Retrofit (and base URL)
        // for the process, as AppClientManager caches the first application's entry point
        val s = runCatching { HttpServer.create(InetSocketAddress("127.0.0.1", lastPort), 0) }.getOrNull()
            ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        lastPort = s.address.port
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
        val url = baseUrl(s)
        System.setProperty("chictrip.api.baseUrl", url)
        System.setProperty("chictrip.oauth.baseUrl", url)
        return url
    }

    /** Forgets what the app posted: the state goes back to the seed data. */
    @Synchronized
    fun reset() {
        state = BackendState.fromSeed()
    }

    /** Stops outside the lock: stop(0) waits for the exchange in hand, which may be waiting for the lock in answer(). */
    fun stop() {
        val s = synchronized(this) { server.also { server = null } }
        s?.stop(0)
        CollaborationHub.stop()
    }

    private fun baseUrl(s: HttpServer) = "http://127.0.0.1:${s.address.port}/"

    private fun handle(exchange: HttpExchange) {
        val (code, body) = try {
            answer(exchange)
        } catch (e: ApiError) {
            200 to envelope(e.apiStatus, e.message ?: "", e.data)
        } catch (e: Exception) {
            500 to envelope(999, "stand-in error: $e", JsonNull.INSTANCE)
        }
        val bytes = if (body is ByteArray) body else body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (body is ByteArray) "application/octet-stream" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange): Pair<Int, Any> {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.path.trim('/')
        val fileHandler = fileRoutes["$method ${path.lowercase()}"]
        val handler = routes["$method ${path.lowercase()}"]
        if (fileHandler == null && handler == null) return 404 to envelope(2, "not served by the stand-in: $method /$path", JsonNull.INSTANCE)
        val body = exchange.requestBody.readBytes()
        val raw = body.toString(Charsets.UTF_8)
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val form = when {
            type.startsWith("application/x-www-form-urlencoded") -> parseQuery(raw)
            type.startsWith("multipart/form-data") -> parseMultipart(body, type.substringAfter("boundary=").trim('"'))
            else -> emptyMap()
        }
        val json = if (raw.trimStart().startsWith("{")) JsonParser.parseString(raw).asJsonObject else null
        val token = (exchange.requestHeaders.getFirst("Authorization") ?: "").removePrefix("Bearer ").trim()
        val req = Req(method, path, parseQuery(exchange.requestURI.rawQuery ?: ""), form, json, token, state)
        if (fileHandler != null) return 200 to synchronized(this) { fileHandler(req) }
        val data = synchronized(this) { handler!!(req) }
        if ("$method ${path.lowercase()}" in rawRoutes) return 200 to data.asJsonObject
        return 200 to envelope(1, "", data)
    }

    private fun envelope(status: Int, message: String, data: JsonElement) = JsonObject().apply {
        addProperty("apiStatus", status)
        addProperty("message", message)
        add("data", data)
    }

    /**
     * The text parts of a multipart body (the app's @PartMap fields); of a file part its name, as <part>.fileName, and
     * its bytes, as <part>.content (one char a byte: ISO-8859-1, read back by Req.bytes).
     */
    private fun parseMultipart(body: ByteArray, boundary: String): Map<String, List<String>> {
        val map = LinkedHashMap<String, MutableList<String>>()
        String(body, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            if (file != null) {
                map.getOrPut("$name.fileName") { mutableListOf() }.add(String(file.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
                map.getOrPut("$name.content") { mutableListOf() }.add(content)
            }
            else map.getOrPut(name) { mutableListOf() }.add(String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
        }
        return map
    }

    private fun parseQuery(raw: String): Map<String, List<String>> {
        val map = LinkedHashMap<String, MutableList<String>>()
        raw.split('&').filter { it.isNotEmpty() }.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            val v = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            map.getOrPut(k) { mutableListOf() }.add(v)
        }
        return map
    }
}

// Small builders for the JSON answers.
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, json(v)) }
}

fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> com.google.gson.JsonPrimitive(v)
    is Number -> com.google.gson.JsonPrimitive(v)
    is Boolean -> com.google.gson.JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), json(x)) } }
    is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> com.google.gson.JsonPrimitive(v.toString())
}

fun JsonObject.s(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
fun JsonObject.i(name: String): Int = get(name)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
fun JsonObject.d(name: String): Double = get(name)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
fun JsonObject.arr(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray
    ?: JsonArray().also { add(name, it) }
