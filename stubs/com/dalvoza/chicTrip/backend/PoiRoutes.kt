// Stand-in for the backend's POI and collect-list endpoints (Poi/, PoiSearch/, PoiClassification/,
// Playlist/, PlaylistExpert/): searches and nearby queries computed from the seed POIs, collect
// lists kept in BackendState.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object PoiRoutes {

    /** ApiStateCodeEnum.PLAY_LIST_NOT_FOUND */
    const val PLAYLIST_NOT_FOUND = 19
    private const val PAGE = 20
    private const val HOT = 10

    fun register(b: BackendStandIn) {
        b.route("GET", "Poi/Search/Get") { r ->
            val lat = r.double("centerLatitude"); val lng = r.double("centerLongitude")
            // the boundary point is a corner of the map's view: the radius is its distance from the centre
            val radius = distance(lat, lng, r.double("boundaryLatitude"), r.double("boundaryLongitude")).coerceAtLeast(1.0)
            val playlist = r.str("playlistId").takeIf { it.isNotEmpty() }?.let { r.state.playlists[it] }
            var hits = r.state.pois.values
                .filter { playlist == null || playlist.arr("poiIds").any { id -> id.asString == it.s("id") } }
                .filter { r.str("categoryId").isEmpty() || it.s("categoryId") == r.str("categoryId") }
            val near = hits.filter { distance(lat, lng, it.d("latitude"), it.d("longitude")) <= radius }
            if (near.isNotEmpty() || !r.bool("isAllowExpandSearch")) hits = near
            page(r, sort(hits, r.str("displayMode"), lat, lng), lat, lng,
                if (near.isEmpty() && hits.isNotEmpty()) "allpoi" else "noaction")
        }
        b.route("GET", "PoiSearch/SearchByKeyword") { r ->
            // the member's search log (PoiSearch/GetKeywords offers it back), one entry a keyword
            r.member.arr("searchLog").apply { remove(json(r.str("keyword"))); add(r.str("keyword")) }
            val words = r.str("keyword").lowercase().split(' ').filter { it.isNotBlank() }
            val hits = r.state.pois.values.filter { p ->
                val text = (p.s("name") + " " + p.s("address") + " " + (r.state.category(p.s("categoryId"))?.s("name") ?: "")).lowercase()
                words.isNotEmpty() && words.all { it in text }
            }
            val lat = r.double("centerLatitude"); val lng = r.double("centerLongitude")
            page(r, sort(hits, r.str("sortMode"), lat, lng), lat, lng, "allpoi")
        }
        // the search page's start: the member's keyword searches, newest first, and the names of the most collected POIs
        b.route("GET", "PoiSearch/GetKeywords") { r ->
            obj("memberSearchLogList" to r.member.arr("searchLog").reversed(),
                "hotKeywordList" to r.state.pois.values.sortedByDescending { it.i("favoriteCount") }.take(HOT).map { it.s("name") })
        }
        // what the search page offers for a typed keyword: the places and categories whose names hold it, the
        // keyword itself, and the names of the POIs that hold it
        b.route("GET", "AppSearch/Autocomplete") { r ->
            val typed = r.str("keyword").trim()
            fun has(name: String) = typed.isNotEmpty() && name.lowercase().contains(typed.lowercase())
            obj("locationList" to r.state.locations.values.filter { has(it.s("locationName")) }.map { ServiceRoutes.area(it) },
                "poiClassificationList" to r.state.seed.arr("classifications").map { it.asJsonObject }.filter { has(it.s("name")) },
                "searchInputList" to (if (typed.isEmpty()) emptyList() else listOf(obj("name" to typed))),
                "keywordAutocompleteList" to r.state.pois.values.filter { has(it.s("name")) }.map { obj("name" to it.s("name")) })
        }
        b.route("GET", "Poi/GetPoiById") { r ->
            val p = findPoi(r, r.str("id"))
            // the area the POI lies in, for the page's "explore the area" (expert tours and lists there)
            val place = r.state.location(p.s("locationKey"))
            poi(r, p).apply { add("nearByExpertTourLocation", obj("name" to place?.s("locationName"),
                "fullName" to place?.let { it.s("countryName") + " " + it.s("locationName") }, "locationKey" to place?.s("locationKey")))
                // the POI's phone, its name in the local language and its ride service, where the place has them
                addProperty("phoneNumber", p.s("phoneNumber")); add("localDescription", p.get("localDescription") ?: obj())
                addProperty("isShowRentCar", p.get("isShowRentCar")?.asBoolean == true) }
        }
        b.route("GET", "Poi/GetPoisByPoiNearBy") { r ->
            val p = findPoi(r, r.str("poiId"))
            val others = r.state.pois.values.filter { it.s("id") != p.s("id") }
                .sortedBy { distance(p.d("latitude"), p.d("longitude"), it.d("latitude"), it.d("longitude")) }.take(PAGE)
            // the POI page's nearby list reads the POIs as the data array itself
            json(others.map { poi(r, it, p.d("latitude"), p.d("longitude")) })
        }
        b.route("GET", "PoiClassification/GetAll") { r -> obj("hasNextPage" to false, "page" to r.state.seed.arr("classifications").deepCopy()) }
        b.route("GET", "PoiClassification/GetMember") { r ->
            // the member's own categories (all of them until the member has chosen): the app shows this list as the member's
            val chosen = r.member.arr("classificationIds").map { it.asString }
            json(r.state.seed.arr("classifications").map { it.asJsonObject }.filter { chosen.isEmpty() || it.s("id") in chosen }.map { it.deepCopy() })
        }
        b.route("PUT", "PoiClassification/UpdateMember") { r ->
            r.member.add("classificationIds", json(r.list("poiClassificationList"))); obj()
        }

        b.route("GET", "Playlist/GetPlaylists") { r ->
            val keyword = r.str("poiId")
            val mine = r.state.myPlaylists(r.member)
            val skip = r.int("skip")
            obj("totalCount" to mine.size, "hasNextPage" to (skip + PAGE < mine.size),
                "page" to mine.drop(skip).take(PAGE).map { playlist(r, it, keyword) })
        }
        b.route("GET", "Playlist/GetPlaylist") { r ->
            val p = findPlaylist(r, r.str("playlistId"))
            val ids = p.arr("poiIds").map { it.asString }
            val skip = r.int("skip")
            playlist(r, p, "").apply {
                addProperty("hasNextPage", skip + PAGE < ids.size)
                add("pois", json(ids.drop(skip).take(PAGE).mapNotNull { r.state.pois[it] }.map { poi(r, it) }))
            }
        }
        b.route("GET", "PlaylistExpert/GetPlaylistExpertDetail") { r ->
            val p = findPlaylist(r, r.str("playlistId").ifEmpty { r.str("playlistExpertId") })
            val owner = r.state.members[p.s("memberId")]
            // the expert page reads data.overview; the member's reaction is the emoji stored by PlaylistExpertLike
            val emojis = p.getAsJsonObject("emojis") ?: JsonObject()
            val top = emojis.entrySet().groupingBy { it.value.asInt }.eachCount().entries.sortedByDescending { it.value }.take(2).map { it.key }
            val overview = obj("playlistId" to p.s("id"), "name" to p.s("name"), "introduction" to p.s("description"),
                "expertName" to owner?.s("name"), "expertMemberId" to p.s("memberId"), "expertPhotoUrl" to owner?.s("photoUrl"),
                "likeCount" to p.arr("likedBy").size(), "usedCount" to r.state.playlists.values.count { it.s("copiedFrom") == p.s("id") },
                "top2Emoji" to top, "selectedEmojiId" to (emojis.get(r.member.s("id"))?.asInt ?: 0),
                "publishTime" to p.i("createTime"), "color" to p.s("color"))
            val pois = p.arr("poiIds").mapNotNull { r.state.pois[it.asString] }
            playlist(r, p, "").apply {
                add("overview", overview)
                add("pois", json(pois.map { poi(r, it) }))
                // the header's place count (ExpertCollectListDetailOverviewParse reads data.poiFavorites.totalCount)
                add("poiFavorites", obj("totalCount" to pois.size))
            }
        }
        b.route("GET", "PlaylistExpert/GetPlaylistExpertPois") { r ->
            // page from 1; nextPage 0 when it is the last
            val ids = findPlaylist(r, r.str("playlistId")).arr("poiIds").map { it.asString }
            val page = maxOf(r.int("page"), 1)
            obj("nextPage" to if (page * PAGE < ids.size) page + 1 else 0,
                "pois" to ids.drop((page - 1) * PAGE).take(PAGE).mapNotNull { r.state.pois[it] }.map { poi(r, it) })
        }
        b.route("POST", "Playlist/AddPlaylist") { r ->
            playlist(r, newPlaylist(r, r.str("name"), r.str("color"), r.str("description")), "")
        }
        b.route("PUT", "Playlist/UpdatePlaylist") { r ->
            val p = mine(r, r.str("id"))
            listOf("name", "color", "description").forEach { p.addProperty(it, r.str(it)) }
            playlist(r, p, "")
        }
        b.route("DELETE", "Playlist/RemovePlaylist") { r ->
            val p = mine(r, r.str("playlistId"))
            r.state.playlists.remove(p.s("id"))
            obj("id" to p.s("id"))
        }
        b.route("DELETE", "Playlist/RemovePlaylistPois") { r ->
            val p = mine(r, r.str("playlistId"))
            if (r.bool("isSelectedAll")) p.add("poiIds", JsonArray())
            else r.list("poiIds").forEach { id -> p.arr("poiIds").remove(json(id)) }
            // data is the number of POIs the list still holds (both callers read it as the list's new count)
            json(p.arr("poiIds").size())
        }
        b.route("POST", "Playlist/SetPoisToPlaylists") { r ->
            // maintainPlaylistIds are the lists the member was shown (none named: all of them): among them the
            // POIs end up in exactly the chosen ones (plus a new list when a name is given); lists not shown stay as they are
            val poiIds = r.list("poiIds")
            val chosen = r.list("playlistIds").toMutableList()
            val shown = r.list("maintainPlaylistIds").toSet()
            val wasFavorite = poiIds.any { r.state.isFavorite(r.member, it) }
            val newName = r.str("playlist.name")
            if (newName.isNotEmpty()) chosen.add(newPlaylist(r, newName, "", "").s("id"))
            val changed = mutableListOf<JsonObject>()
            r.state.myPlaylists(r.member).filter { shown.isEmpty() || it.s("id") in shown || it.s("id") in chosen }.forEach { p ->
                val ids = p.arr("poiIds")
                val before = ids.size()
                poiIds.forEach { id -> ids.remove(json(id)) }
                if (p.s("id") in chosen) poiIds.forEach { id -> ids.add(id) }
                if (ids.size() != before || p.s("id") in chosen) changed.add(p)
            }
            val isFavorite = poiIds.any { r.state.isFavorite(r.member, it) }
            obj("mode" to when { isFavorite && !wasFavorite -> "add"; !isFavorite && wasFavorite -> "remove"; else -> "unchange" },
                "changeMemberPlaylists" to changed.map { playlist(r, it, "") },
                "pois" to poiIds.mapNotNull { r.state.pois[it] }.map { poi(r, it) })
        }
        b.route("POST", "Playlist/CopyPoisToPlaylists") { r ->
            val targets = r.list("playlistIds").map { mine(r, it) }.toMutableList()
            if (r.str("playlist.name").isNotEmpty()) targets.add(newPlaylist(r, r.str("playlist.name"), "", ""))
            // no POIs named: all of the source list's (a list picked whole with "select all")
            val poiIds = r.list("poiIds").ifEmpty {
                r.str("sourcePlaylistId").takeIf { it.isNotEmpty() }?.let { findPlaylist(r, it).arr("poiIds").map { id -> id.asString } } ?: emptyList()
            }
            targets.forEach { p -> poiIds.forEach { id -> if (p.arr("poiIds").none { it.asString == id }) p.arr("poiIds").add(id) } }
            json(targets.map { playlist(r, it, "") })
        }
        for (path in listOf("Playlist/CopyPlaylist", "PlaylistExpert/CopyPlaylistExpert")) {
            b.route("POST", path) { r ->
                val source = findPlaylist(r, r.str("sourcePlaylistId").ifEmpty { r.str("playlistId") })
                val copy = newPlaylist(r, source.s("name"), source.s("color"), source.s("description"))
                copy.add("poiIds", source.arr("poiIds").deepCopy())
                copy.addProperty("copiedFrom", source.s("id"))
                // the copy's id, first of the answer's list (the member's copy opens by it)
                json(listOf(copy.s("id")))
            }
        }
        b.route("POST", "PlaylistExpert/PlaylistExpertLike") { r ->
            val p = findPlaylist(r, r.str("playlistId"))
            val likes = p.arr("likedBy")
            likes.remove(json(r.member.s("id")))
            if (r.bool("isLike")) likes.add(r.member.s("id"))
            if (!p.has("emojis")) p.add("emojis", JsonObject())
            p.getAsJsonObject("emojis").remove(r.member.s("id"))
            if (r.bool("isLike")) p.getAsJsonObject("emojis").addProperty(r.member.s("id"), r.int("emoji"))
            obj("isLike" to r.bool("isLike"), "likeCount" to likes.size())
        }
    }

    fun findPoi(r: Req, id: String): JsonObject = r.state.pois[id] ?: throw ApiError(2, "no POI $id")

    private fun findPlaylist(r: Req, id: String): JsonObject =
        r.state.playlists[id] ?: throw ApiError(PLAYLIST_NOT_FOUND, "collect list $id does not exist")

    private fun mine(r: Req, id: String): JsonObject {
        val p = findPlaylist(r, id)
        if (p.s("memberId") != r.member.s("id")) throw ApiError(18, "not your collect list")
        return p
    }

    private fun newPlaylist(r: Req, name: String, color: String, description: String): JsonObject {
        val p = obj("id" to r.state.nextId("pl"), "memberId" to r.member.s("id"), "name" to name, "color" to color,
            "description" to description, "poiIds" to JsonArray(), "createTime" to r.state.now())
        r.state.playlists[p.s("id")] = p
        return p
    }

    /** A collect list as CollectListItemObject and the detail overview read it. */
    private fun playlist(r: Req, p: JsonObject, poiId: String): JsonObject {
        val ids = p.arr("poiIds").map { it.asString }
        val owner = r.state.members[p.s("memberId")]
        return obj("id" to p.s("id"), "memberId" to p.s("memberId"), "memberName" to owner?.s("name"),
            "memberPhotoUrl" to owner?.s("photoUrl"), "name" to p.s("name"), "color" to p.s("color"),
            "description" to p.s("description"), "totalCount" to ids.size, "poiCount" to ids.size,
            "isDefault" to (r.state.myPlaylists(r.member).firstOrNull() === p),
            "isLike" to p.arr("likedBy").any { it.asString == r.member.s("id") },
            "covers" to ids.take(4).mapNotNull { r.state.pois[it] }.map { cover(it) },
            "visit" to obj("isContain" to (poiId in ids), "isSelected" to (poiId in ids), "isFavorite" to (poiId in ids)))
    }

    private fun cover(p: JsonObject) = obj("id" to "media-${p.s("id")}", "type" to "photo",
        "url" to "http://127.0.0.1/media/${p.s("id")}.png", "coverUrl" to "http://127.0.0.1/media/${p.s("id")}.png",
        "width" to 640, "height" to 480, "length" to 0, "likeCount" to 0)

    /** A POI as PoiObject reads it; visit.isFavorite and favoriteCount come from the collect lists. */
    fun poi(r: Req, p: JsonObject, lat: Double? = null, lng: Double? = null): JsonObject {
        val category = r.state.category(p.s("categoryId"))
        val place = r.state.location(p.s("locationKey"))
        return obj("id" to p.s("id"), "name" to p.s("name"), "categoryId" to p.s("categoryId"),
            "categoryName" to category?.s("name"), "categoryType" to category?.s("type"), "address" to p.s("address"),
            "latitude" to p.d("latitude"), "longitude" to p.d("longitude"), "ratingCount" to p.d("ratingCount"),
            "ratingTotal" to p.i("ratingTotal"), "favoriteCount" to r.state.favoriteCount(p.s("id")),
            "placeId" to "", "newType" to "poi", "type" to "poi", "joinCount" to p.i("ratingTotal") / 10,
            "promoteTag" to "", "advertisePrice" to 0, "tags" to JsonArray(),
            "media" to listOf(cover(p)) + r.state.media.values.filter { it.s("poiId") == p.s("id") && it.s("authority") == "public" }
                .map { MediaRoutes.view(r, it) },
            "location" to obj("locationCountryId" to place?.i("countryId"), "locationCountryName" to place?.s("countryName"),
                "locationCityId" to place?.i("cityId"), "locationCityName" to place?.s("cityName"),
                "locationAreaId" to place?.i("areaId"), "locationAreaName" to place?.s("areaName")),
            "poiMark" to obj("icon" to category?.s("icon"), "mode" to "normal"),
            "visit" to obj("isFavorite" to r.state.isFavorite(r.member, p.s("id"))),
            "distance" to if (lat != null && lng != null) distance(lat, lng, p.d("latitude"), p.d("longitude")) else null)
    }

    private fun sort(pois: List<JsonObject>, mode: String, lat: Double, lng: Double): List<JsonObject> = when {
        mode == "rating" -> pois.sortedByDescending { it.d("ratingCount") }
        mode == "favoritecount" -> pois.sortedByDescending { it.i("favoriteCount") }
        mode == "recommend" || mode == "joinschedule" -> pois.sortedByDescending { it.i("ratingTotal") }
        else -> pois.sortedBy { distance(lat, lng, it.d("latitude"), it.d("longitude")) }
    }

    private fun page(r: Req, pois: List<JsonObject>, lat: Double, lng: Double, mode: String): JsonObject {
        val skip = r.int("skip")
        return obj("mapPoiDisplayMode" to mode, "hasNextPage" to (skip + PAGE < pois.size), "totalCount" to pois.size,
            "result" to pois.drop(skip).take(PAGE).map { poi(r, it, lat, lng) })
    }

    /** Great-circle distance in metres. */
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }
}
