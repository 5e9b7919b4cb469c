// Stand-in for the backend's expert-tour and comment endpoints (ExpertTour/ lists, likes and forum,
// PoiComment/ reviews): computed from the expert tours in BackendState and the comments and likes
// the app posts.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object SocialRoutes {

    private const val PAGE = 10

    fun register(b: BackendStandIn) {
        b.route("GET", "ExpertTour/Exclusive") { r -> json(tours(r).map { tour(r, it) }) }
        // the home's recommended expert tours (RecommendItineraryObject): every expert tour, most liked first, with its
        // introduction
        b.route("GET", "GetExpertTourList") { r ->
            json(tours(r).sortedByDescending { it.arr("likedBy").size() }.map { t ->
                tour(r, t).apply { addProperty("introduction", t.s("introduction")) }
            })
        }
        b.route("POST", "ExpertTour/Highlight") { r ->
            val keys = r.list("locationKey")
            json(tours(r).filter { t -> keys.isEmpty() || t.arr("destinationList").any { it.asJsonObject.s("locationKey") in keys } }
                .map { tour(r, it) })
        }
        b.route("POST", "ExpertTour/TourGuide") { r ->
            val keys = r.list("locationKey"); val word = r.str("searchKey").lowercase()
            val days = r.list("totalDayKey").mapNotNull { it.toIntOrNull() }
            val months = r.list("monthKey").mapNotNull { it.toIntOrNull() }
            val hits = tours(r).filter { t -> keys.isEmpty() || t.arr("destinationList").any { it.asJsonObject.s("locationKey") in keys } }
                .filter { word.isEmpty() || word in it.s("name").lowercase() }.filter { days.isEmpty() || it.i("totalDay") in days }
                .filter { months.isEmpty() || Dates.parse(it.s("startDate"))?.monthValue in months }
            val page = r.int("page").coerceAtLeast(1)
            obj("nextPage" to if (page * PAGE < hits.size) page + 1 else 0, "totalCount" to hits.size,
                "expertTourDetailList" to hits.drop((page - 1) * PAGE).take(PAGE).map { tour(r, it) })
        }
        // the tour guide's filter options (text and value of each): the day counts and start months of the expert
        // tours in these places; the tours here keep no travel preferences
        b.route("POST", "ExpertTour/TourGuideOption") { r ->
            val keys = r.list("locationKey")
            val here = tours(r).filter { t -> keys.isEmpty() || t.arr("destinationList").any { it.asJsonObject.s("locationKey") in keys } }
            obj("totalDayList" to here.map { it.i("totalDay") }.distinct().sorted().map { obj("text" to if (it == 1) "1 day" else "$it days", "value" to "$it") },
                "monthList" to here.mapNotNull { Dates.parse(it.s("startDate"))?.month }.distinct().sorted().map {
                    obj("text" to it.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH), "value" to "${it.value}") },
                "travelPreferList" to JsonArray())
        }
        b.route("POST", "PlaylistExpert/PlaylistExpert") { r ->
            val keys = r.list("locationKey"); val word = r.str("searchKey").lowercase()
            val lists = r.state.playlists.values.filter { it.has("isExpert") }.filter { p ->
                keys.isEmpty() || p.arr("poiIds").any { id -> r.state.pois[id.asString]?.s("locationKey") in keys } }
                .filter { word.isEmpty() || word in it.s("name").lowercase() }
            val page = r.int("page").coerceAtLeast(1)
            obj("nextPage" to if (page * PAGE < lists.size) page + 1 else 0, "playlistExpertList" to lists.drop((page - 1) * PAGE).take(PAGE).map {
                // playlistId is the id an expert list row opens (AttractionListObject reads it)
                obj("id" to it.s("id"), "playlistId" to it.s("id"), "name" to it.s("name"), "description" to it.s("description"), "color" to it.s("color"),
                    "poiCount" to it.arr("poiIds").size(), "likeCount" to it.arr("likedBy").size(), "expertMemberId" to it.s("memberId"),
                    "expertName" to r.state.members[it.s("memberId")]?.s("name"), "expertPhotoUrl" to r.state.members[it.s("memberId")]?.s("photoUrl")) })
        }
        b.route("GET", "ExpertTour/PopularRanking") { r ->
            val page = r.int("page").coerceAtLeast(1)
            val ranked = tours(r).sortedByDescending { it.arr("likedBy").size() }
            obj("nextPage" to if (page * PAGE < ranked.size) page + 1 else 0,
                "expertTourDetailList" to ranked.drop((page - 1) * PAGE).take(PAGE).map { tour(r, it) })
        }
        b.route("GET", "ExpertTour/NineGridLocation") { r ->
            val places = r.state.locations.values.map {
                obj("locationKey" to it.s("locationKey"), "name" to it.s("locationName"),
                    "fullName" to it.s("countryName") + " " + it.s("locationName"), "imageUrl" to "")
            }
            obj("nineGridList" to places, "lastList" to r.member.arr("clickedLocations").mapNotNull { k ->
                places.firstOrNull { it.s("locationKey") == k.asString } })
        }
        // the places whose name or country holds the keyword (ExpertTourLocationObject with its full name)
        b.route("GET", "ExpertTour/SearchLocation") { r ->
            val word = r.str("keyword").lowercase()
            json(r.state.locations.values.map { obj("locationKey" to it.s("locationKey"), "name" to it.s("locationName"),
                "fullName" to it.s("countryName") + " " + it.s("locationName")) }.filter { word in it.s("fullName").lowercase() })
        }
        // the places searched for become the member's recent ones (the nine-grid answer's lastList)
        b.route("POST", "ExpertTour/SaveLocation") { r ->
            val clicked = r.member.arr("clickedLocations")
            r.list("locationKey").forEach { clicked.remove(json(it)); clicked.add(it) }
            obj()
        }
        b.route("POST", "Location/AddClickLocation") { r ->
            val clicked = r.member.arr("clickedLocations")
            clicked.remove(json(r.str("locationKey")))
            clicked.add(r.str("locationKey"))
            obj()
        }
        // a like keeps the member's reaction (emoji), as the expert lists' likes do
        b.route("POST", "ExpertTour/TravelScheduleLike") { r ->
            val t = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val likes = t.arr("likedBy")
            likes.remove(json(r.member.s("id")))
            if (r.bool("isLike")) likes.add(r.member.s("id"))
            if (!t.has("emojis")) t.add("emojis", JsonObject())
            t.getAsJsonObject("emojis").remove(r.member.s("id"))
            if (r.bool("isLike")) t.getAsJsonObject("emojis").addProperty(r.member.s("id"), r.int("emoji"))
            obj("travelScheduleId" to t.s("id"), "isLike" to r.bool("isLike"), "likeCount" to likes.size())
        }
        // the tour's share link (the detail page asks for it once the overview has loaded)
        b.route("POST", "DeepLink/CreateExpertTourDeepLink") { r ->
            val t = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            json("chictrip://recommendByExpertsDetail?travelScheduleId=" + t.s("id"))
        }
        // shop products offered at the tour's stops
        b.route("GET", "ExpertTour/GetEcProduct") { r ->
            val t = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val stops = t.arr("days").flatMap { d -> d.asJsonObject.arr("tsdList").map { it.asJsonObject.s("poiId") } }.toSet()
            json(r.state.seed.arr("products").map { it.asJsonObject }.filter { p -> p.arr("poiIds").any { it.asString in stops } })
        }
        b.route("POST", "ExpertTour/AddComment") { r ->
            val t = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val c = comment(r, obj("id" to r.state.nextId("tc"), "memberId" to r.member.s("id"), "message" to r.str("message"),
                "createTime" to r.state.now()).also { t.arr("comments").add(it) })
            c
        }
        b.route("GET", "ExpertTour/GetCommentListPaging") { r ->
            val all = ItineraryRoutes.find(r, r.str("travelScheduleId")).arr("comments").map { it.asJsonObject }.reversed()
            val from = r.str("lastCommentId").let { last -> if (last.isEmpty()) 0 else all.indexOfFirst { it.s("id") == last } + 1 }
            // data is the page itself (ItineraryForumSheetFragment reads it as an array)
            json(all.drop(from).take(PAGE).map { entry(r, it) })
        }
        b.route("GET", "ExpertTour/GetLatestTourCommentAndTotalCount") { r ->
            val all = ItineraryRoutes.find(r, r.str("travelScheduleId")).arr("comments").map { it.asJsonObject }
            obj("totalCount" to all.size, "commentList" to all.takeLast(3).reversed().map { entry(r, it) })
        }
        b.route("DELETE", "ExpertTour/DeleteComment") { r ->
            val id = r.str("commentId")
            val t = r.state.itineraries.values.firstOrNull { t -> t.arr("comments").any { it.asJsonObject.s("id") == id } }
                ?: throw ApiError(2, "no comment $id")
            t.arr("comments").removeAll { it.asJsonObject.s("id") == id && it.asJsonObject.s("memberId") == r.member.s("id") }
            obj("commentId" to id)
        }

        for ((method, path, on) in listOf(Triple("POST", "ExpertTour/CommentLike", true), Triple("DELETE", "ExpertTour/CancelCommentLike", false))) {
            b.route(method, path) { r ->
                val id = r.str("commentId")
                val c = tours(r).flatMap { t -> t.arr("comments").map { it.asJsonObject } }.firstOrNull { it.s("id") == id }
                    ?: throw ApiError(2, "no comment $id")
                c.arr("likedBy").remove(json(r.member.s("id")))
                if (on) c.arr("likedBy").add(r.member.s("id"))
                comment(r, c)
            }
        }

        b.route("GET", "PoiComment/GetSummaryAndPoiCommentList") { r -> summary(r, true) }
        b.route("GET", "PoiComment/GetSummaryAndMyPoiComment") { r -> summary(r, false) }
        b.route("GET", "PoiComment/GetPoiCommentList") { r ->
            val page = r.int("page").coerceAtLeast(1)
            var list = poiComments(r, r.str("poiId"))
            list = when (r.str("orderByColumn")) {
                "score" -> list.sortedBy { it.i("score") }
                "likeCount" -> list.sortedBy { it.arr("likedBy").size() }
                else -> list.sortedBy { it.get("updateTime").asLong }
            }
            if (!r.str("sort").equals("asc", true)) list = list.reversed()
            obj("nextPage" to if (page * PAGE < list.size) page + 1 else 0,
                "poiCommentList" to list.drop((page - 1) * PAGE).take(PAGE).map { poiComment(r, it) })
        }
        b.route("POST", "PoiComment/AddPoiComment") { r ->
            val poi = PoiRoutes.findPoi(r, r.str("poiId"))
            if (poiComments(r, poi.s("id")).any { it.s("memberId") == r.member.s("id") })
                throw ApiError(2, "one review per member and POI")
            val c = obj("id" to r.state.nextId("pc"), "poiId" to poi.s("id"), "memberId" to r.member.s("id"),
                "score" to r.int("score"), "message" to r.str("message"), "updateTime" to r.state.now())
            poi.arr("comments").add(c)
            poiComment(r, c)
        }
        b.route("PUT", "PoiComment/UpdatePoiComment") { r ->
            val c = myPoiComment(r, r.str("poiCommentId"))
            c.addProperty("score", r.int("score"))
            c.addProperty("message", r.str("message"))
            c.addProperty("updateTime", r.state.now())
            poiComment(r, c)
        }
        b.route("DELETE", "PoiComment/DeletePoiComment") { r ->
            val c = myPoiComment(r, r.str("poiCommentId"))
            r.state.pois.getValue(c.s("poiId")).arr("comments").remove(c)
            obj("poiCommentId" to c.s("id"))
        }
        for ((method, path, on) in listOf(Triple("POST", "PoiComment/LikePoiComment", true), Triple("DELETE", "PoiComment/CancelLikePoiComment", false))) {
            b.route(method, path) { r ->
                val c = anyPoiComment(r, r.str("poiCommentId"))
                c.arr("likedBy").remove(json(r.member.s("id")))
                if (on) c.arr("likedBy").add(r.member.s("id"))
                poiComment(r, c)
            }
        }
        b.route("PUT", "PoiComment/ReportPoiComment") { r ->
            val c = anyPoiComment(r, r.str("poiCommentId"))
            if (c.arr("reportedBy").any { it.asString == r.member.s("id") }) throw ApiError(21, "already reported")
            c.arr("reportedBy").add(r.member.s("id"))
            obj("poiCommentId" to c.s("id"))
        }
    }

    private fun tours(r: Req) = r.state.itineraries.values.filter { it.has("isExpertTour") }

    /**
     * An expert tour's overview as its detail page reads it: the list fields plus dates, comments, the member's own
     * reaction and the time it was published (in seconds, as SetPublishTimeTextView reads it).
     */
    fun overview(r: Req, t: JsonObject): JsonObject = tour(r, t).apply {
        listOf("introduction", "startDate", "endDate").forEach { k -> addProperty(k, t.s(k)) }
        addProperty("publishTime", t.get("createTime").asLong)
        addProperty("selectedEmojiId", t.getAsJsonObject("emojis")?.get(r.member.s("id"))?.asInt ?: 0)
        listOf("travelPreferList", "monthList").forEach { k -> add(k, JsonArray()) }
        add("simplePassingLocationList", json(t.arr("destinationList").map { it.asJsonObject.s("locationName") }))
        // the passing area sheet's list: each city the tour passes with its areas
        add("fullPassingLocationList", json(t.arr("destinationList").mapNotNull { r.state.location(it.asJsonObject.s("locationKey")) }
            .groupBy { it.s("cityName") }.map { (city, places) -> obj("cityName" to city, "locationList" to places.map { it.s("areaName") }) }))
        val comments = t.arr("comments").map { it.asJsonObject }
        addProperty("commentCount", comments.size)
        add("commentList", json(comments.takeLast(3).reversed().map { entry(r, it) }))
    }

    private fun tour(r: Req, t: JsonObject): JsonObject {
        val expert = r.state.members[t.s("memberId")]
        return obj("travelScheduleId" to t.s("id"), "name" to t.s("name"), "coverUrl" to t.s("coverUrl"),
            "destination" to t.arr("destinationList").joinToString("、") { it.asJsonObject.s("locationName") },
            "expertMemberId" to t.s("memberId"), "expertName" to expert?.s("name"), "expertPhotoUrl" to expert?.s("photoUrl"),
            "likeCount" to t.arr("likedBy").size(), "isLike" to t.arr("likedBy").any { it.asString == r.member.s("id") },
            "usedCount" to r.state.itineraries.values.count { it.s("copiedFrom") == t.s("id") },
            "top2Emoji" to top2(t), "tag" to "", "tags" to JsonArray(), "totalDay" to t.i("totalDay"))
    }

    /** The two reactions the tour's likes gave most often, the commonest first. */
    private fun top2(t: JsonObject): List<Int> = (t.getAsJsonObject("emojis") ?: JsonObject()).entrySet()
        .groupingBy { it.value.asInt }.eachCount().entries.sortedByDescending { it.value }.take(2).map { it.key }

    /** A comment as the forum lists read it (CommentListObject): the comment and its replies (none are kept here). */
    private fun entry(r: Req, c: JsonObject) = obj("comment" to comment(r, c), "replyList" to JsonArray())

    private fun comment(r: Req, c: JsonObject): JsonObject {
        val m = r.state.members[c.s("memberId")]
        return c.deepCopy().apply {
            addProperty("commentId", c.s("id"))
            addProperty("memberName", m?.s("name") ?: "")
            addProperty("memberPhotoUrl", m?.s("photoUrl") ?: "")
            addProperty("isMine", c.s("memberId") == r.member.s("id"))
            addProperty("likeCount", c.arr("likedBy").size())
            addProperty("isLike", c.arr("likedBy").any { it.asString == r.member.s("id") })
        }
    }

    private fun poiComments(r: Req, poiId: String) = PoiRoutes.findPoi(r, poiId).arr("comments").map { it.asJsonObject }

    private fun anyPoiComment(r: Req, id: String): JsonObject =
        r.state.pois.values.flatMap { p -> p.arr("comments").map { it.asJsonObject } }.firstOrNull { it.s("id") == id }
            ?: throw ApiError(2, "no review $id")

    private fun myPoiComment(r: Req, id: String): JsonObject = anyPoiComment(r, id).also {
        if (it.s("memberId") != r.member.s("id")) throw ApiError(18, "not your review")
    }

    /** A review as POICommentItemModel reads it. */
    private fun poiComment(r: Req, c: JsonObject): JsonObject {
        val m = r.state.members[c.s("memberId")]
        return obj("id" to c.s("id"), "poiId" to c.s("poiId"), "memberId" to c.s("memberId"), "memberName" to m?.s("name"),
            "memberPhotoUrl" to m?.s("photoUrl"), "score" to c.i("score"), "message" to c.s("message"),
            "updateTime" to c.get("updateTime"), "likeCount" to c.arr("likedBy").size(),
            "isLike" to c.arr("likedBy").any { it.asString == r.member.s("id") }, "mediaList" to JsonArray())
    }

    /** Score summary (counts per star, average) plus the first page or the member's own review. */
    private fun summary(r: Req, withList: Boolean): JsonObject {
        val poi = PoiRoutes.findPoi(r, r.str("poiId"))
        val list = poiComments(r, poi.s("id"))
        val mine = list.firstOrNull { it.s("memberId") == r.member.s("id") }
        val stars = (1..5).associateWith { s -> list.count { it.i("score") == s } }
        val average = if (list.isEmpty()) poi.d("ratingCount") else list.sumOf { it.i("score") }.toDouble() / list.size
        return obj(
            "scoreSummary" to obj("averageScore" to average, "poiCommentTotalCount" to list.size, "baseScore" to 5),
            "starSummary" to obj("oneStarCount" to stars[1], "twoStarCount" to stars[2], "threeStarCount" to stars[3],
                "fourStarCount" to stars[4], "fiveStarCount" to stars[5]),
            // the screens read myPoiCommentStatus as an object: write a new review only without one of one's own;
            // one's own review counts as reported once another member reported it
            "myPoiComment" to mine?.let { poiComment(r, it) },
            "myPoiCommentStatus" to obj("isShowWriteNewCommentBtn" to (mine == null),
                "isMyCommentReport" to (mine != null && mine.arr("reportedBy").size() > 0)),
            "poiCommentList" to if (withList) list.sortedByDescending { it.get("updateTime").asLong }.take(PAGE).map { poiComment(r, it) } else null)
    }
}
