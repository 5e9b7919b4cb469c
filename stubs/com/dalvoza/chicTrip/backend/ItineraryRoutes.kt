// Stand-in for the backend's itinerary endpoints (TravelSchedule/, TravelScheduleDetail/,
// TravelScheduleCollaboration/, ExpertTour/ copy and overview, cover and destination lists):
// itineraries with their days and stops, kept in BackendState.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ItineraryRoutes {

    /** The app's code for an itinerary that does not exist (ApiStateCodeEnum.ITINERARY_NOT_EXIST_STATE). */
    const val NOT_EXIST = 11
    /** ApiStateCodeEnum.COLLABORATION_UPDATE_TIME_CONFLICT_STATE */
    const val UPDATE_CONFLICT = 4
    /** ApiStateCodeEnum.COLLABORATION_NOT_EDIT_PERMISSION_STATE */
    const val NO_EDIT = 9

    fun register(b: BackendStandIn) {
        b.route("GET", "TravelSchedule/GetMyAndCollaboration") { r ->
            val column = r.str("orderByColumn").ifEmpty { "updateTime" }
            val list = r.state.itineraries.values.filter { r.state.canSee(r.member, it) && !it.has("isExpertTour") }
                .sortedWith(compareBy<JsonObject> { sortKey(it, column) }.let { c -> if (r.str("sort").equals("asc", true)) c else c.reversed() })
            json(list.map { info(r, it) })
        }
        b.route("GET", "TravelSchedule/GetMyAndCollaborationWithTsdCount") { r ->
            json(r.state.itineraries.values.filter { r.state.canSee(r.member, it) && !it.has("isExpertTour") }.map {
                info(r, it).apply { add("dayList", json(it.arr("days").map { d -> d.asJsonObject.let { day ->
                    obj("day" to day.i("day"), "tsdCount" to day.arr("tsdList").size()) } })) }
            })
        }
        // the itinerary as it is now, read by the settings page before an edit (updateItineraryByGetUpdateTravelScheduleInfoApi)
        b.route("GET", "TravelSchedule/GetUpdateTravelScheduleInfo") { r -> info(r, find(r, r.str("travelScheduleId"))) }
        b.route("POST", "TravelSchedule/AddV2") { r ->
            val it = r.state.newItinerary(r.member, r.str("name"), r.str("startDate"), maxOf(1, r.int("totalDay")),
                r.str("trafficType"), r.str("coverMediaId"), r.list("locationKey"))
            info(r, it)
        }
        b.route("PUT", "TravelSchedule/UpdateV2") { r ->
            val it = editable(r, r.str("id"), r.long("updateTime"))
            val deleted = r.list("deleteDay").mapNotNull { d -> d.toIntOrNull() }.sortedDescending()
            deleted.forEach { d -> if (d in 1..it.arr("days").size()) it.arr("days").remove(d - 1) }
            renumber(it)
            it.addProperty("name", r.str("name"))
            it.addProperty("startDate", r.str("startDate"))
            it.addProperty("trafficType", r.str("trafficType"))
            it.addProperty("coverMediaId", r.str("coverMediaId"))
            it.addProperty("coverUrl", r.state.coverUrl(r.str("coverMediaId")))
            r.state.setDestinations(it, r.list("locationKey"))
            r.state.resizeDays(it, maxOf(1, r.int("totalDay")))
            touch(r, it)
            info(r, it)
        }
        // new start and end dates (the flight pages move a trip to a found flight's days); answers the new updateTime
        b.route("PUT", "TravelSchedule/UpdateStartDate") { r ->
            val it = editable(r, r.str("id"), r.long("updateTime"))
            val start = Dates.parse(r.str("startDate")) ?: throw ApiError(2, "bad startDate")
            val end = Dates.parse(r.str("endDate")) ?: throw ApiError(2, "bad endDate")
            if (end < start) throw ApiError(2, "endDate before startDate")
            it.addProperty("startDate", r.str("startDate"))
            r.state.resizeDays(it, (java.time.temporal.ChronoUnit.DAYS.between(start, end) + 1).toInt())
            touch(r, it)
            com.google.gson.JsonPrimitive(it.get("updateTime").asLong)
        }
        b.route("PUT", "TravelSchedule/UpdateNote") { r ->
            val it = editable(r, r.str("id"), r.long("updateTime"))
            it.addProperty("note", r.str("note"))
            touch(r, it)
            obj("id" to it.s("id"), "note" to it.s("note"), "updateTime" to it.get("updateTime"))
        }
        b.route("DELETE", "TravelSchedule/Delete") { r ->
            val it = find(r, r.str("id"))
            if (it.s("memberId") != r.member.s("id")) throw ApiError(NO_EDIT, "only the owner deletes an itinerary")
            r.state.itineraries.remove(it.s("id"))
            obj("id" to it.s("id"))
        }
        b.route("DELETE", "TravelScheduleCollaboration/Quit") { r ->
            val it = find(r, r.str("travelScheduleId"))
            it.arr("collaborators").remove(json(r.member.s("id")))
            obj("id" to it.s("id"))
        }
        b.route("DELETE", "TravelScheduleCollaboration/DeleteByOwner") { r ->
            val it = find(r, r.str("travelScheduleId"))
            if (it.s("memberId") != r.member.s("id")) throw ApiError(NO_EDIT, "only the owner removes members")
            it.arr("collaborators").remove(json(r.str("memberId")))
            touch(r, it)
            info(r, it)
        }
        b.route("POST", "TravelSchedule/Copy") { r -> copy(r, r.str("travelScheduleId")) }
        b.route("POST", "ExpertTour/TravelScheduleCopy") { r -> copy(r, r.str("travelScheduleId")) }
        b.route("GET", "TravelScheduleDetail/GetV2") { r -> detail(r, find(r, r.str("travelScheduleId"))) }
        b.route("GET", "TravelScheduleDetail/Preview") { r -> detail(r, findShared(r, r.str("travelScheduleId"))) }
        // the reduce-days sheet (parseEachDayTsdList): each day with the names of its stops
        b.route("GET", "TravelSchedule/GetEachDayTsdList") { r ->
            obj("dayList" to find(r, r.str("travelScheduleId")).arr("days").map { d ->
                obj("day" to d.asJsonObject.i("day"), "tsdNameList" to d.asJsonObject.arr("tsdList").map { t -> t.asJsonObject.s("name") })
            })
        }
        b.route("GET", "ExpertTour/TourV2") { r ->
            val tour = find(r, r.str("travelScheduleId"))
            // the expert page draws its own day headers: its days hold the stops only
            detail(r, tour).apply { add("overview", SocialRoutes.overview(r, tour)); arr("dayList").forEach { it.asJsonObject.arr("tsdList").remove(0) } }
        }
        b.route("POST", "TravelSchedule/AddOneDayToTheEnd") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("updateTime"))
            r.state.resizeDays(it, it.arr("days").size() + 1)
            touch(r, it)
            // data is the itinerary's new updateTime (PostTravelScheduleAddOneDayToTheEnd reads it as a Long)
            it.get("updateTime")
        }
        // the days in a new order: dayList holds the old day numbers, each once, in their new places
        b.route("PUT", "TravelSchedule/SortDay") { r ->
            val it = editable(r, r.str("id"), r.long("updateTime"))
            val days = it.arr("days")
            val order = r.list("dayList").mapNotNull { d -> d.toIntOrNull() }
            if (order.sorted() != (1..days.size()).toList()) throw ApiError(2, "bad dayList $order")
            it.add("days", JsonArray().apply { order.forEach { d -> add(days[d - 1]) } })
            renumber(it)
            touch(r, it)
            // data is the new updateTime (putTravelScheduleDaySort reads it as a Long)
            it.get("updateTime")
        }
        b.route("DELETE", "TravelSchedule/DeleteDay") { r ->
            val it = editable(r, r.str("id"), r.long("updateTime"))
            val day = r.int("deleteDay")
            if (day !in 1..it.arr("days").size()) throw ApiError(2, "no day $day")
            it.arr("days").remove(day - 1)
            renumber(it)
            r.state.resizeDays(it, it.arr("days").size())
            touch(r, it)
            // data is the new updateTime (deleteTravelScheduleDayApiSuccess reads it as a Long)
            it.get("updateTime")
        }
        b.route("POST", "TravelScheduleDetail/Add") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val poi = r.state.pois[r.str("poiId")] ?: throw ApiError(2, "no POI ${r.str("poiId")}")
            val day = r.int("day").coerceAtLeast(1)
            if (day > it.arr("days").size()) throw ApiError(2, "no day $day")
            val stop = r.state.addStop(it, day, poi, r.str("tsdName"))
            // with addWhereId (a place of GetAddWhere) the stop goes right after that stop, or first for "start" (before
            // the first stop), else at the day's end
            val list = it.arr("days")[day - 1].asJsonObject.arr("tsdList")
            val after = list.indexOfFirst { t -> t.asJsonObject.s("id") == r.str("addWhereId") }
            if (after >= 0 || r.str("addWhereId") == "start") { list.remove(list.size() - 1); list.asList().add(after + 1, stop); renumber(it) }
            touch(r, it)
            // the app keeps the itinerary's new updateTime from data.travelScheduleUpdateTime (CallTravelScheduleAddPOIApiSuccess)
            detail(r, it).apply { add("tsd", stop); add("travelScheduleUpdateTime", it.get("updateTime")) }
        }
        b.route("POST", "TravelScheduleDetail/AddByFavoritePoi") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val day = r.int("day").coerceIn(1, it.arr("days").size())
            // no POIs named: all of the collect list's (a list picked whole with "select all")
            val poiIds = r.list("poiIdList").ifEmpty {
                r.state.playlists[r.str("playListId")]?.arr("poiIds")?.map { id -> id.asString } ?: emptyList()
            }
            poiIds.mapNotNull { id -> r.state.pois[id] }.forEach { poi -> r.state.addStop(it, day, poi, "") }
            touch(r, it)
            detail(r, it)
        }
        b.route("DELETE", "TravelScheduleDetail/Delete") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val ids = r.list("tsdId").toSet()
            it.arr("days").forEach { d -> d.asJsonObject.arr("tsdList").removeAll { t -> t.asJsonObject.s("id") in ids } }
            renumber(it)
            touch(r, it)
            detail(r, it)
        }
        b.route("PUT", "TravelScheduleDetail/Sort") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val days = it.arr("days")
            val outDay = r.int("moveOutDay"); val inDay = r.int("moveInDay")
            if (outDay !in 1..days.size() || inDay !in 1..days.size()) throw ApiError(2, "no such day")
            val out = days[outDay - 1].asJsonObject.arr("tsdList")
            val moved = out.firstOrNull { t -> t.asJsonObject.s("id") == r.str("moveTsdId") }
            if (moved != null) { out.remove(moved); days[inDay - 1].asJsonObject.arr("tsdList").add(moved) }
            // the day that receives takes the order the app sends
            val target = days[inDay - 1].asJsonObject
            val order = r.list("tsdIdList")
            val sorted = target.arr("tsdList").sortedBy { t -> order.indexOf(t.asJsonObject.s("id")).let { i -> if (i < 0) Int.MAX_VALUE else i } }
            target.add("tsdList", JsonArray().apply { sorted.forEach { t -> add(t) } })
            renumber(it)
            touch(r, it)
            detail(r, it)
        }
        b.route("PUT", "TravelScheduleDetail/UpdateNote") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val stop = stops(it).firstOrNull { t -> t.s("id") == r.str("tsdId") }
                ?: throw ApiError(2, "no stop ${r.str("tsdId")}")
            stop.addProperty("note", r.str("note"))
            touch(r, it)
            stop
        }
        // a stop's page: its place as Poi/GetPoiById gives it, with the stop's own name; the media mark the stop's cover
        b.route("GET", "TravelScheduleDetail/GetDetail") { r ->
            val stop = stop(find(r, r.str("travelScheduleId")), r.str("tsdId"))
            val place = r.state.pois[stop.s("poiId")]
            val out = if (place != null) PoiRoutes.poi(r, place) else obj("id" to stop.s("poiId"), "name" to stop.s("name"))
            val media = out.arr("media").map { it.asJsonObject }
            media.forEach { m -> m.addProperty("isTsdCover", m.s("id") == stop.s("coverMediaId")) }
            out.add("tsdInfo", obj("name" to stop.s("name"), "description" to stop.s("note"), "categoryId" to stop.s("categoryId")))
            out.add("cover", media.firstOrNull { it.s("id") == stop.s("coverMediaId") } ?: media.firstOrNull())
            out
        }
        b.route("PUT", "TravelScheduleDetail/SetCover") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val stop = stop(it, r.str("tsdId"))
            stop.addProperty("coverMediaId", r.str("mediaId"))
            stop.addProperty("coverUrl", r.state.media[r.str("mediaId")]?.s("url") ?: "")
            touch(r, it)
            stop
        }
        // a stop's edit page (ItineraryTSDEditFragment, buildTsdEditModel): its name, category, times as its day's plan from
        // 08:00 gives them, custom times as HH:mm (Update keeps them as "0001-01-01 HH:mm:00"), and the categories to pick from
        b.route("GET", "TravelScheduleDetail/GetEditInfo") { r ->
            val it = find(r, r.str("travelScheduleId"))
            val stop = stop(it, r.str("tsdId"))
            val times = plan(dayStops(it, stop.i("day")), "08:00", null, null).first { t -> t.s("tsdId") == stop.s("id") }
            fun hm(v: String) = Regex("\\d\\d:\\d\\d").find(v)?.value ?: ""
            obj("id" to stop.s("id"), "name" to stop.s("name"), "sort" to stop.i("sort"), "categoryId" to stop.s("categoryId"),
                "categoryName" to stop.s("categoryName"), "categoryIcon" to stop.s("categoryIcon"), "poiClassificationId" to stop.s("categoryId"),
                "arrivalTime" to times.s("arrivalTime"), "stayTime" to stop.i("stayTime"), "departureTime" to times.s("departureTime"),
                "isUseCustomArrivalTime" to (stop.get("isUseCustomArrivalTime")?.takeIf { t -> t.isJsonPrimitive }?.asBoolean ?: false), "customArrivalTime" to hm(stop.s("customArrivalTime")),
                "isUseCustomDepartureTime" to (stop.get("isUseCustomDepartureTime")?.takeIf { t -> t.isJsonPrimitive }?.asBoolean ?: false), "customDepartureTime" to hm(stop.s("customDepartureTime")),
                "address" to stop.s("address"),
                "categoryList" to r.state.seed.arr("classifications").map { c -> c.asJsonObject.deepCopy().apply { addProperty("isSystem", true) } })
        }
        b.route("PUT", "TravelScheduleDetail/Update") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val stop = stop(it, r.str("tsdId"))
            stop.addProperty("name", r.str("name")); stop.addProperty("tsdName", r.str("name"))
            r.state.category(r.str("poiClassificationId"))?.let { c ->
                stop.addProperty("categoryId", c.s("id")); stop.addProperty("categoryName", c.s("name")); stop.addProperty("categoryIcon", c.s("icon"))
            }
            stop.addProperty("stayTime", r.int("stayTime"))
            stop.addProperty("isUseCustomArrivalTime", r.int("isUseCustomArrivalTime") == 1)
            stop.addProperty("customArrivalTime", r.str("customArrivalTime"))
            stop.addProperty("isUseCustomDepartureTime", r.int("isUseCustomDepartureTime") == 1)
            stop.addProperty("customDepartureTime", r.str("customDepartureTime"))
            touch(r, it)
            stop
        }
        b.route("POST", "TravelScheduleDetail/Copy") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val source = stop(it, r.str("copyTsdId"))
            val day = r.int("copyDay")
            if (day !in 1..it.arr("days").size()) throw ApiError(2, "no day $day")
            val poi = r.state.pois[source.s("poiId")] ?: obj("id" to source.s("poiId"), "name" to source.s("name"),
                "latitude" to source.d("latitude"), "longitude" to source.d("longitude"), "categoryId" to source.s("categoryId"))
            val copy = r.state.addStop(it, day, poi, source.s("name"))
            copy.addProperty("stayTime", r.int("stayTime"))
            if (r.str("arrivalTrafficType").isNotEmpty()) copy.addProperty("routeMode", r.str("arrivalTrafficType"))
            touch(r, it)
            // as for Add: PostTravelScheduleTsdCopyUpdateTimeCoroutine reads data.travelScheduleUpdateTime
            detail(r, it).apply { add("travelScheduleUpdateTime", it.get("updateTime")) }
        }
        // where the map to add stops opens (getAddTsdGpsApiSuccess): after the day's last stop, or, for an empty day, at the
        // itinerary's first stop or first destination
        b.route("GET", "TravelScheduleDetail/GetAddTsdGps") { r ->
            val it = find(r, r.str("travelScheduleId"))
            val list = dayStops(it, r.int("day").coerceIn(1, it.arr("days").size()))
            val at = list.lastOrNull() ?: stops(it).firstOrNull()
            val place = at ?: it.arr("destinationList").firstOrNull()?.asJsonObject?.let { d -> r.state.location(d.s("locationKey")) }
            obj("day" to r.int("day"), "isFirstTsd" to list.isEmpty(), "tsdId" to (list.lastOrNull()?.s("id") ?: ""),
                "sort" to list.size + 1, "latitude" to (place?.d("latitude") ?: 0.0), "longitude" to (place?.d("longitude") ?: 0.0),
                "zoomLevel" to 15)
        }
        // one-click sorting of a day (ItineraryOneClickSortingFragment): the day's stops with the first as the start
        b.route("GET", "TravelScheduleDetail/GetPreviewSettingByDay") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val list = dayStops(it, r.int("day"))
            obj("travelScheduleId" to it.s("id"), "day" to r.int("day"), "travelScheduleUpdateTime" to it.get("updateTime"),
                "startTime" to Dates.parse(it.s("startDate"))?.plusDays(r.int("day") - 1L)?.toString() + "T08:00:00", "notice" to "",
                "tsdList" to list.mapIndexed { i, t -> obj("tsdId" to t.s("id"), "sort" to i + 1, "tsdName" to t.s("name"),
                    "isRecommend" to (i == 0), "isStart" to (i == 0), "isEnd" to false) })
        }
        // the shortest plan: from the start, always on to the nearest stop not yet visited (the end, if one, last)
        b.route("GET", "TravelScheduleDetail/PreviewBestSortByDayV2") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val list = dayStops(it, r.int("day"))
            val start = list.firstOrNull { t -> t.s("id") == r.str("startTsdId") } ?: list.firstOrNull()
            val end = list.firstOrNull { t -> t.s("id") == r.str("endTsdId") && t !== start }
            val rest = list.filter { t -> t !== start && t !== end }.toMutableList()
            val best = listOfNotNull(start).toMutableList()
            while (rest.isNotEmpty()) {
                val last = best.last()
                val next = rest.minBy { t -> PoiRoutes.distance(last.d("latitude"), last.d("longitude"), t.d("latitude"), t.d("longitude")) }
                rest.remove(next); best.add(next)
            }
            if (end != null) best.add(end)
            val first = r.str("firstArrivalTime").ifEmpty { "08:00" }
            obj("travelScheduleId" to it.s("id"), "day" to r.int("day"), "travelScheduleUpdateTime" to it.get("updateTime"), "notice" to "",
                "bestSortResultList" to listOf(obj("resultType" to "shortest", "isRecommend" to true, "notice" to "",
                    "bestSortResult" to plan(best, first, start, end))),
                "originPlan" to plan(list, first, start, end))
        }
        // data: the itinerary's new updateTime (savePutOneClickSortingApplyPlan reads it as a Long)
        b.route("PUT", "TravelScheduleDetail/SaveBestSortByDayV2") { r ->
            val it = editable(r, r.str("travelScheduleId"), r.long("travelScheduleUpdateTime"))
            val day = it.arr("days")[r.int("day") - 1].asJsonObject
            val order = r.json?.getAsJsonArray("bestSortTsdList")?.map { t -> t.asJsonObject }.orEmpty()
            val sorted = day.arr("tsdList").sortedBy { t -> order.firstOrNull { o -> o.s("tsdId") == t.asJsonObject.s("id") }?.i("sort") ?: Int.MAX_VALUE }
            day.add("tsdList", JsonArray().apply { sorted.forEach { t -> add(t) } })
            renumber(it)
            touch(r, it)
            it.get("updateTime")
        }
        // the home asks again as the member's itineraries change; with no trip ahead (state new) it names none: a card without one
        b.route("GET", "GetTravelScheduleDashboard") { r ->
            if (r.str("travelScheduleId").isEmpty()) obj("travelStatus" to r.str("travelStatus"))
            else dashboard(r, find(r, r.str("travelScheduleId")), r.int("day"))
        }
        b.route("PUT", "UpdateSelectTsd") { r ->
            val it = find(r, r.str("travelScheduleId"))
            r.member.add("selectedTsd", obj("travelScheduleId" to it.s("id"), "tsdId" to r.str("tsdId"), "day" to r.int("day"),
                "travelStatus" to r.str("travelStatus")))
            // the live card again, on the day of the chosen stop (ItineraryStore.applyJson reads the answer)
            dashboard(r, it, it.arr("days").indexOfFirst { d -> d.asJsonObject.arr("tsdList").any { t -> t.asJsonObject.s("id") == r.str("tsdId") } } + 1)
        }
        // TravelCoverObject reads id and value (the picture's address)
        b.route("GET", "TravelSchedule/GetSystemCoverList") { r ->
            json(r.state.seed.arr("covers").map { c -> obj("id" to c.asJsonObject.s("id"), "value" to c.asJsonObject.s("url")) })
        }
        b.route("GET", "Location/TravelScheduleDestinationNineGrid") { r ->
            // the shape HandleTravelScheduleDestinationNineGridSuccess reads: data.nineGridList of ItineraryDestinationObject
            obj("nineGridList" to r.state.locations.values.map { obj("locationKey" to it.s("locationKey"), "name" to it.s("locationName"),
                "fullName" to it.s("locationName") + ", " + it.s("countryName"), "imageUrl" to "") })
        }
        b.route("GET", "Share/GetTravelScheduleLink") { r ->
            val it = find(r, r.str("travelScheduleId"))
            val token = it.s("shareToken").ifEmpty { r.state.nextId("share").also { t -> it.addProperty("shareToken", t) } }
            // ShareTravelFragmentViewModel reads link, content (the text shared with the link) and isShowMemberRating
            val link = "http://127.0.0.1/share/$token"
            obj("link" to link, "token" to token, "content" to "${it.s("name")} $link", "isShowMemberRating" to false)
        }
        // data: the itinerary as plain text (the shared text file)
        b.route("GET", "Share/GetTravelScheduleText") { r ->
            val it = find(r, r.str("travelScheduleId"))
            json((listOf(it.s("name"), "${it.s("startDate")} - ${it.s("endDate")}") + it.arr("days").map { d ->
                "Day ${d.asJsonObject.i("day")}: " + d.asJsonObject.arr("tsdList").joinToString(", ") { t -> t.asJsonObject.s("name") }
            }).joinToString("\n"))
        }
        // data: whether the caller owns or co-edits the itinerary
        b.route("GET", "TravelScheduleDetail/IsTravelScheduleMember") { r ->
            val it = r.state.itineraries[r.str("travelScheduleId")] ?: throw ApiError(NOT_EXIST, "no itinerary ${r.str("travelScheduleId")}")
            json(it.s("memberId") == r.member.s("id") || it.arr("collaborators").any { m -> m.asString == r.member.s("id") })
        }
        // the shape MyTravelScheduleDataModel.setJsonToModel reads: owner, travelSchedule, collaborationList
        b.route("GET", "TravelScheduleCollaboration/GetWithToken") { r ->
            val it = r.state.itineraries[r.str("travelScheduleId")]?.takeIf { t -> t.s("shareToken") == r.str("token") }
                ?: throw ApiError(NOT_EXIST, "no itinerary for this link")
            collaboration(r, it)
        }
        b.route("POST", "TravelScheduleCollaboration/AddWithToken") { r ->
            val it = r.state.itineraries[r.str("travelScheduleId")]?.takeIf { t -> t.s("shareToken") == r.str("token") }
                ?: throw ApiError(NOT_EXIST, "no itinerary for this link")
            if (it.s("memberId") != r.member.s("id") && it.arr("collaborators").none { m -> m.asString == r.member.s("id") }) {
                it.arr("collaborators").add(r.member.s("id"))
                // the permission the link grants (a viewer's link makes a viewer)
                permissions(it).addProperty(r.member.s("id"), if (r.str("permission") == VIEWER) VIEWER else EDITOR)
            }
            touch(r, it)
            info(r, it)
        }
        // the co-editing page (CollaborationDataModel.setJsonToModel): the owner, the co-editors with their permissions
        // and the caller's own (loginMemberPermission)
        b.route("GET", "TravelScheduleCollaboration/Get") { r ->
            val it = find(r, r.str("travelScheduleId"))
            collaboration(r, it).apply { addProperty("loginMemberPermission", permissionOf(it, r.member.s("id"))) }
        }
        // the co-editing link (CollaborationApiListener reads content and link): joining from it grants the permission asked;
        // a co-editor may hand out links of at most his own permission
        b.route("GET", "Share/GetCollaborationLink") { r ->
            val it = find(r, r.str("travelScheduleId"))
            val permission = if (r.str("permission") == VIEWER || permissionOf(it, r.member.s("id")) == VIEWER) VIEWER else EDITOR
            val token = it.s("shareToken").ifEmpty { r.state.nextId("share").also { t -> it.addProperty("shareToken", t) } }
            val link = "http://127.0.0.1/collaboration/${it.s("id")}?token=$token&permission=$permission"
            obj("link" to link, "content" to "${it.s("name")} $link")
        }
        // the owner sets a co-editor's permission (Editor or Viewer)
        b.route("PUT", "TravelScheduleCollaboration/UpdatePermissionByOwner") { r ->
            val it = find(r, r.str("travelScheduleId"))
            if (it.s("memberId") != r.member.s("id")) throw ApiError(NO_EDIT, "only the owner sets permissions")
            if (it.arr("collaborators").none { m -> m.asString == r.str("memberId") }) throw ApiError(2, "${r.str("memberId")} is no co-editor")
            if (r.str("permission") != EDITOR && r.str("permission") != VIEWER) throw ApiError(2, "bad permission ${r.str("permission")}")
            permissions(it).addProperty(r.str("memberId"), r.str("permission"))
            touch(r, it)
            info(r, it)
        }
    }

    const val EDITOR = "Editor"
    const val VIEWER = "Viewer"

    /** The co-editors' permissions (member id to Editor or Viewer); a co-editor not in it is an editor. */
    fun permissions(it: JsonObject): JsonObject = it.getAsJsonObject("permissions") ?: JsonObject().also { p -> it.add("permissions", p) }

    /** Owner, Editor or Viewer: what [memberId] may do with the itinerary. */
    fun permissionOf(it: JsonObject, memberId: String) = when {
        it.s("memberId") == memberId -> "Owner"
        it.arr("collaborators").any { m -> m.asString == memberId } -> permissions(it).get(memberId)?.asString ?: EDITOR
        else -> VIEWER
    }

    /** The owner, the itinerary and its co-editors as the co-editing pages read them (owner, travelSchedule, collaborationList). */
    private fun collaboration(r: Req, it: JsonObject): JsonObject {
        fun member(m: JsonObject, permission: String) = obj("memberId" to m.s("id"), "name" to m.s("name"), "photoUrl" to m.s("photoUrl"),
            "permission" to permission, "createTime" to it.get("createTime"),
            "followerCount" to r.state.followersOf(m.s("id")).size,
            "travelScheduleCount" to r.state.itineraries.values.count { t -> t.s("memberId") == m.s("id") && !t.has("isExpertTour") },
            "mediaCount" to r.state.media.values.count { x -> x.s("memberId") == m.s("id") })
        return obj("owner" to r.state.members[it.s("memberId")]?.let { o -> member(o, "Owner") },
            "travelSchedule" to obj("name" to it.s("name"), "coverUrl" to it.s("coverUrl"), "startDate" to it.s("startDate"), "endDate" to it.s("endDate")),
            "collaborationList" to it.arr("collaborators").mapNotNull { m -> r.state.members[m.asString] }.map { m -> member(m, permissionOf(it, m.s("id"))) })
    }

    /** An itinerary the member sees, or one whose owner has made a share link of it (its preview page and copy). */
    fun findShared(r: Req, id: String): JsonObject =
        r.state.itineraries[id]?.takeIf { it.s("shareToken").isNotEmpty() } ?: find(r, id)

    fun find(r: Req, id: String): JsonObject {
        val it = r.state.itineraries[id] ?: throw ApiError(NOT_EXIST, "itinerary $id does not exist")
        if (!r.state.canSee(r.member, it)) throw ApiError(NOT_EXIST, "itinerary $id does not exist")
        return it
    }

    /**
     * An itinerary the member may change. An update that starts from an older updateTime than the last
     * change another member made is refused with the app's conflict shape (data: updateMemberName, updateTime).
     */
    private fun editable(r: Req, id: String, updateTime: Long): JsonObject {
        val it = find(r, id)
        if (it.has("isExpertTour")) throw ApiError(NO_EDIT, "expert tours are read-only")
        if (permissionOf(it, r.member.s("id")) == VIEWER) throw ApiError(NO_EDIT, "a viewer does not change the itinerary")
        val lastBy = it.s("updateMemberId")
        if (updateTime in 1 until it.get("updateTime").asLong && lastBy.isNotEmpty() && lastBy != r.member.s("id"))
            throw ApiError(UPDATE_CONFLICT, "changed meanwhile",
                obj("updateMemberName" to r.state.members[lastBy]?.s("name"), "updateTime" to it.get("updateTime")))
        return it
    }

    private fun touch(r: Req, it: JsonObject) {
        it.addProperty("updateTime", maxOf(r.state.now(), it.get("updateTime").asLong + 1))
        it.addProperty("updateMemberId", r.member.s("id"))
    }

    private fun renumber(it: JsonObject) {
        it.arr("days").forEachIndexed { i, d ->
            d.asJsonObject.addProperty("day", i + 1)
            d.asJsonObject.arr("tsdList").forEachIndexed { j, t ->
                t.asJsonObject.addProperty("day", i + 1); t.asJsonObject.addProperty("sort", j + 1)
            }
        }
    }

    private fun dayStops(it: JsonObject, day: Int): List<JsonObject> {
        if (day !in 1..it.arr("days").size()) throw ApiError(2, "no day $day")
        return it.arr("days")[day - 1].asJsonObject.arr("tsdList").map { t -> t.asJsonObject }
    }

    /** The stops in this order with their times: arrival from [first] on, each stay, and the drive (11 m/s) between. */
    private fun plan(stops: List<JsonObject>, first: String, start: JsonObject?, end: JsonObject?): List<JsonObject> {
        var minutes = first.substringBefore(':').toIntOrNull()?.times(60)?.plus(first.substringAfter(':').toIntOrNull() ?: 0) ?: 480
        fun hm(m: Int) = "%02d:%02d".format(m / 60 % 24, m % 60)
        return stops.mapIndexed { i, t ->
            val traffic = if (i == 0) 0 else (PoiRoutes.distance(stops[i - 1].d("latitude"), stops[i - 1].d("longitude"), t.d("latitude"), t.d("longitude")) / 11 / 60).toInt() + 1
            minutes += traffic
            val arrival = minutes
            minutes += t.i("stayTime")
            obj("tsdId" to t.s("id"), "name" to t.s("name"), "latitude" to t.d("latitude"), "longitude" to t.d("longitude"),
                "sort" to i + 1, "stayTime" to t.i("stayTime"), "arrivalTrafficTime" to traffic, "crossDayQuantity" to 0,
                "tsdArrivalTime" to hm(arrival), "arrivalTime" to hm(arrival), "departureTime" to hm(minutes), "arrivalTimeNotice" to "",
                "isStart" to (t === start), "isEnd" to (t === end))
        }
    }

    private fun stop(it: JsonObject, id: String): JsonObject = stops(it).firstOrNull { t -> t.s("id") == id } ?: throw ApiError(2, "no stop $id")

    private fun stops(it: JsonObject) = it.arr("days").flatMap { d -> d.asJsonObject.arr("tsdList").map { t -> t.asJsonObject } }

    private fun sortKey(it: JsonObject, column: String): Comparable<*> = when (column.lowercase()) {
        "name" -> it.s("name")
        "startdate" -> it.s("startDate")
        "createtime" -> it.get("createTime").asLong
        else -> it.get("updateTime").asLong
    }

    private fun copy(r: Req, id: String): JsonObject {
        val source = findShared(r, id)
        val copy = r.state.newItinerary(r.member, source.s("name"), source.s("startDate"), source.i("totalDay"),
            source.s("trafficType"), source.s("coverMediaId"),
            source.arr("destinationList").map { d -> d.asJsonObject.s("locationKey") })
        copy.addProperty("copiedFrom", source.s("id"))
        source.arr("days").forEachIndexed { i, d ->
            d.asJsonObject.arr("tsdList").forEach { t ->
                val poi = r.state.pois[t.asJsonObject.s("poiId")]
                if (poi != null) r.state.addStop(copy, i + 1, poi, t.asJsonObject.s("name"))
            }
        }
        return info(r, copy)
    }

    /**
     * The home's live itinerary card (ItineraryStore.applyJson): the trip, the status the home pre-data gave it and one
     * day's stops (the asked day, else today's day of a running trip, else the first), the member's chosen stop (else
     * the day's first) marked.
     */
    fun dashboard(r: Req, it: JsonObject, askedDay: Int): JsonObject {
        val today = Dates.parse(it.s("startDate"))?.let { s -> java.time.temporal.ChronoUnit.DAYS.between(s, java.time.LocalDate.now()).toInt() + 1 } ?: 1
        val day = (if (askedDay > 0) askedDay else if (r.str("travelStatus") == "traveling") today else 1).coerceIn(1, it.arr("days").size())
        val stops = it.arr("days")[day - 1].asJsonObject.arr("tsdList").map { t -> t.asJsonObject }
        val chosen = r.member.getAsJsonObject("selectedTsd")?.takeIf { s -> s.s("travelScheduleId") == it.s("id") }?.s("tsdId")
            ?.takeIf { id -> stops.any { t -> t.s("id") == id } } ?: stops.firstOrNull()?.s("id")
        return obj("travelStatus" to r.str("travelStatus"), "shareTravel" to it.s("shareToken"), "travelSchedule" to info(r, it),
            "dayList" to obj("day" to day, "tsdList" to stops.map { t ->
                obj("tsdId" to t.s("id"), "tsdName" to t.s("name"), "latitude" to t.d("latitude"), "longitude" to t.d("longitude"),
                    "isSelected" to (t.s("id") == chosen), "isTimeAbnormal" to false) }))
    }

    /** An itinerary as the list and the info parsers read it (ItineraryDataModel.setJsonToModel). */
    fun info(r: Req, it: JsonObject): JsonObject {
        val out = it.deepCopy()
        listOf("days", "collaborators", "permissions", "shareToken", "updateMemberId", "isExpertTour", "likedBy", "comments", "copiedFrom", "files").forEach { k -> out.remove(k) }
        val collaborators = it.arr("collaborators").mapNotNull { m -> r.state.members[m.asString] }
        out.addProperty("collaborationCount", collaborators.size)
        out.add("collaborationList", json(collaborators.map { m -> mapOf("memberId" to m.s("id"), "memberPhotoUrl" to m.s("photoUrl")) }))
        out.addProperty("permission", if (it.s("memberId") == r.member.s("id")) "owner" else "edit")
        return out
    }

    /**
     * The detail shape: travelScheduleInfo plus dayList with each day's tsdList, which opens with the day's header row
     * (viewType 0: the day pages' and the stop strip's header, VerticalTSDAdapter / HorizontalTSDAdapter) before the stops.
     */
    fun detail(r: Req, it: JsonObject) = obj("travelScheduleInfo" to info(r, it), "dayList" to it.arr("days").deepCopy().onEach { d ->
        TravelRoutes.addRoutes(d.asJsonObject, d.asJsonObject.s("trafficType").ifEmpty { it.s("trafficType") })
        val day = d.asJsonObject
        day.add("tsdList", JsonArray().apply { add(obj("viewType" to 0, "day" to day.i("day"))); addAll(day.arr("tsdList")) })
    })
}
