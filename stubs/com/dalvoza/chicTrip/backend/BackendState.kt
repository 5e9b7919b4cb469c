// Stand-in for the backend's database: members and login tokens, itineraries with their days and
// stops, collect lists (playlists) and the seed data (config, locations, POIs, expert tours) read
// from seed.json beside this file. Everything the app posts is kept here in memory.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.atomic.AtomicLong

class BackendState(val seed: JsonObject) {

    val members = LinkedHashMap<String, JsonObject>()
    /** access token -> member id */
    val tokens = HashMap<String, String>()
    /** member id -> refresh token */
    val refreshTokens = HashMap<String, String>()
    /** third-party login key (company:userId) -> member id */
    val logins = HashMap<String, String>()
    /**
     * Whether the backend asks members after login for the basic info and travel preferences they have not given
     * (GetMemberTravelPreferProcessV2, job S4). Off unless a test turns it on: the prompt stays open over the
     * screens a new member goes on to, and the other tests' new members go straight on.
     */
    var asksNewMembers = false
    /** Whether each country's places also stand behind the area picker's expand chip ("hide"). Off unless a test turns it on. */
    var placesBehindChip = false
    val itineraries = LinkedHashMap<String, JsonObject>()
    val playlists = LinkedHashMap<String, JsonObject>()
    val pois = LinkedHashMap<String, JsonObject>()
    val locations = LinkedHashMap<String, JsonObject>()
    /** uploaded photos and films (metadata) */
    val media = LinkedHashMap<String, JsonObject>()
    /** the bytes of the itineraries' member files (privateFileId -> what the app uploaded) */
    val fileContents = HashMap<String, ByteArray>()
    /** what the app logs (clicks, shares, GPS) */
    val log = JsonArray()
    /** the booked adverts (id, title, position, startTime, endTime, appAction, webUrl, media, seqNo) */
    val advertises = seed.arr("advertises").deepCopy()
    private val counter = AtomicLong(1000)

    init {
        seed.arr("locations").forEach { locations[it.asJsonObject.s("locationKey")] = it.asJsonObject }
        seed.arr("pois").forEach { pois[it.asJsonObject.s("id")] = it.asJsonObject }
        seed.arr("members").forEach { members[it.asJsonObject.s("id")] = it.asJsonObject.deepCopy() }
        // a seed member with a third-party login (company:userId) is the one who logs in with it
        members.values.filter { it.s("login").isNotEmpty() }.forEach { logins[it.s("login")] = it.s("id") }
        seed.arr("expertPlaylists").forEach {
            val p = it.asJsonObject.deepCopy()
            p.addProperty("isExpert", true)
            playlists[p.s("id")] = p
        }
        seed.arr("expertTours").forEach {
            val t = it.asJsonObject
            val keys = t.arr("locationKeys").map { k -> k.asString }
            val itinerary = newItinerary(members.getValue(t.s("memberId")), t.s("name"), t.s("startDate"),
                t.i("totalDay"), t.s("trafficType"), "", keys, t.s("id"))
            itinerary.addProperty("isExpertTour", true)
            t.arr("days").forEachIndexed { index, day ->
                day.asJsonArray.forEach { poiId -> addStop(itinerary, index + 1, pois.getValue(poiId.asString), "") }
            }
        }
    }

    fun nextId(prefix: String) = "$prefix-${counter.incrementAndGet()}"

    fun now() = System.currentTimeMillis() / 1000

    /** The member behind a token; a token not seen before (the app's guest token) gets a new member. */
    fun memberForToken(token: String): JsonObject {
        val id = tokens.getOrPut(token) {
            val m = obj("id" to nextId("m"), "name" to "Guest", "introduction" to "", "photoUrl" to "", "isGuest" to true)
            members[m.s("id")] = m
            m.s("id")
        }
        return members.getValue(id)
    }

    /** Issues a new access and refresh token pair for a member. */
    fun issueTokens(memberId: String): JsonObject {
        val access = nextId("at")
        val refresh = nextId("rt")
        tokens[access] = memberId
        refreshTokens[memberId] = refresh
        return obj("memberId" to memberId, "accessToken" to access, "refreshToken" to refresh)
    }

    /** The member id a refresh token was issued to, or null. */
    fun memberIdForRefreshToken(token: String?): String? = refreshTokens.entries.firstOrNull { it.value == token }?.key

    fun location(key: String): JsonObject? = locations[key]

    fun newItinerary(owner: JsonObject, name: String, startDate: String, totalDay: Int, trafficType: String,
                     coverMediaId: String, locationKeys: List<String>, id: String = nextId("ts")): JsonObject {
        val it = obj(
            "id" to id, "memberId" to owner.s("id"), "memberPhotoUrl" to owner.s("photoUrl"),
            "coverMediaId" to coverMediaId, "coverUrl" to coverUrl(coverMediaId), "name" to name,
            "startDate" to startDate, "trafficType" to trafficType, "note" to "",
            "userLabelId" to "", "userLabel" to "", "userLabelIsSystem" to false,
            "createTime" to now(), "updateTime" to now(), "viewMode" to "edit",
            "bestSortTsdLimitCount" to obj("minCount" to 3, "maxCount" to 25),
            "isAskExpertTourLike" to obj(), "collaborators" to JsonArray(), "days" to JsonArray()
        )
        setDestinations(it, locationKeys)
        resizeDays(it, totalDay)
        itineraries[id] = it
        return it
    }

    fun coverUrl(coverMediaId: String): String = media[coverMediaId]?.s("url")
        ?: seed.arr("covers").map { it.asJsonObject }.firstOrNull { it.s("id") == coverMediaId }?.s("url") ?: ""

    fun setDestinations(itinerary: JsonObject, keys: List<String>) {
        itinerary.add("destinationList", json(keys.filter { it.isNotEmpty() }.map {
            mapOf("locationKey" to it, "locationName" to (location(it)?.s("locationName") ?: it))
        }))
    }

    /** Makes the itinerary hold exactly totalDay days, keeping the stops of the days that stay. */
    fun resizeDays(itinerary: JsonObject, totalDay: Int) {
        val days = itinerary.arr("days")
        while (days.size() < totalDay) days.add(obj("day" to days.size() + 1, "trafficType" to itinerary.s("trafficType"), "tsdList" to JsonArray()))
        while (days.size() > totalDay) days.remove(days.size() - 1)
        itinerary.addProperty("totalDay", totalDay)
        itinerary.addProperty("endDate", Dates.plusDays(itinerary.s("startDate"), totalDay - 1))
    }

    fun addStop(itinerary: JsonObject, day: Int, poi: JsonObject, name: String): JsonObject {
        val tsdList = itinerary.arr("days").get(day - 1).asJsonObject.arr("tsdList")
        val id = nextId("tsd")
        val category = category(poi.s("categoryId"))
        val stop = obj(
            "id" to id, "tsdId" to id, "poiId" to poi.s("id"), "day" to day, "sort" to tsdList.size() + 1,
            "name" to name.ifEmpty { poi.s("name") }, "tsdName" to name.ifEmpty { poi.s("name") },
            "latitude" to poi.d("latitude"), "longitude" to poi.d("longitude"), "address" to poi.s("address"),
            "categoryId" to poi.s("categoryId"), "categoryName" to category?.s("name"), "categoryIcon" to category?.s("icon"),
            "viewType" to 1, "note" to "", "stayTime" to 60, "arrivalTime" to "", "customArrivalTime" to "",
            "isUseCustomArrivalTime" to false
        )
        tsdList.add(stop)
        return stop
    }

    fun category(id: String): JsonObject? =
        seed.arr("classifications").map { it.asJsonObject }.firstOrNull { it.s("id") == id }

    /** Whether the member may see the itinerary: owner or collaborator (expert tours are public). */
    fun canSee(member: JsonObject, itinerary: JsonObject) = itinerary.s("memberId") == member.s("id") ||
        itinerary.arr("collaborators").any { it.asString == member.s("id") } || itinerary.has("isExpertTour")

    fun myPlaylists(member: JsonObject) = playlists.values.filter { it.s("memberId") == member.s("id") }

    fun isFavorite(member: JsonObject, poiId: String) =
        myPlaylists(member).any { p -> p.arr("poiIds").any { it.asString == poiId } }

    /** The members who follow [memberId]. */
    fun followersOf(memberId: String) = members.values.filter { f -> f.arr("following").any { it.asString == memberId } }

    fun favoriteCount(poiId: String) = (pois[poiId]?.i("favoriteCount") ?: 0) +
        playlists.values.count { p -> !p.has("isExpert") && p.arr("poiIds").any { it.asString == poiId } }

    companion object {
        /** seed.json is read from the setting chictrip.backend.seed, else from stubs/ under the working directory. */
        fun fromSeed(): BackendState {
            val path = System.getProperty("chictrip.backend.seed", "stubs/com/dalvoza/chicTrip/backend/seed.json")
            return BackendState(JsonParser.parseString(File(path).readText()).asJsonObject)
        }
    }
}

/** The app's date strings (yyyy/MM/dd). */
object Dates {
    private val format = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")
    fun parse(s: String): java.time.LocalDate? =
        runCatching { java.time.LocalDate.parse(s.replace('-', '/'), format) }.getOrNull()
    fun plusDays(start: String, days: Int): String = parse(start)?.plusDays(days.toLong())?.format(format) ?: start
    fun today(): String = java.time.LocalDate.now().format(format)
}
