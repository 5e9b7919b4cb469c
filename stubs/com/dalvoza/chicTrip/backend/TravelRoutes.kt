// Stand-in for the backend's route, member-file and rental endpoints (TravelScheduleDetailRoute/,
// TravelScheduleDetail/SetRoute, SetCustomRoute and SetFlightRoute, TravelScheduleMemberFile/, irent/): routes
// between two stops are worked out from their distance and the mode's speed, and drawn as a straight line; files keep their
// names and types (not their contents); rental stations come from the seed.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonObject

object TravelRoutes {

    /** metres per second for each traffic type the app offers */
    private val speeds = linkedMapOf("driving" to 11.0, "transit" to 8.0, "twoWheeler" to 9.0, "walking" to 1.3)

    fun register(b: BackendStandIn) {
        b.route("GET", "TravelScheduleDetailRoute/GetRouteList") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val (from, to) = leg(it, r.str("tsdRouteDetailId"))
            // the app asks one mode at a time (TrafficActionEnum.action: Driving, Transit, Walking, TwoWheeler, Flight,
            // Custom) and reads data.tsdRouteList, data.tsdRouteTransitList (transit) or data.tsdCustomRoute (flight, custom)
            val asked = r.str("trafficType")
            val modes = speeds.keys.filter { asked.isEmpty() || it.equals(asked, true) }
            val chosen = if (to.has("customRoute")) "" else to.s("routeMode").ifEmpty { it.arr("days")[to.i("day") - 1].asJsonObject.s("trafficType").ifEmpty { "driving" } }
            val options = modes.map { mode -> option(from, to, mode, r.str("tsdRouteDetailId")).apply { addProperty("isSelected", mode == chosen) } }
            obj("tsdRouteList" to options.filter { o -> o.s("trafficType") != "transit" },
                "tsdRouteTransitList" to options.filter { o -> o.s("trafficType") == "transit" },
                "tsdCustomRoute" to (to.getAsJsonObject("customRoute") ?: obj("note" to "", "duration" to 0)))
        }
        b.route("GET", "TravelScheduleDetailRoute/GetRouteDetail") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val legId = r.str("poiRouteDetailId").substringBefore(':')
            val mode = r.str("poiRouteDetailId").substringAfter(':', "")
            val (from, to) = leg(it, legId)
            option(from, to, mode, legId).apply {
                addProperty("overviewPolyline", ServiceRoutes.polyline(listOf(from, to).map { it.d("latitude") to it.d("longitude") }))
                add("steps", json(listOf(mapOf("instruction" to "From ${from.s("name")} to ${to.s("name")}",
                    "distance" to get("distance"), "duration" to get("duration")))))
            }
        }
        b.route("PUT", "TravelScheduleDetail/SetRoute") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val (_, to) = leg(it, r.str("tsdRouteDetailId"))
            val mode = r.str("poiRouteDetailId").substringAfter(':', "")
            if (mode !in speeds) throw ApiError(2, "no route ${r.str("poiRouteDetailId")}")
            to.addProperty("routeMode", mode)
            to.remove("customRoute")
            to.remove("customMode")
            ItineraryRoutes.detail(r, it)
        }
        b.route("PUT", "TravelScheduleDetail/SetCustomRoute") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val (_, to) = leg(it, r.str("tsdRouteDetailId"))
            to.add("customRoute", obj("note" to r.str("note"), "duration" to r.int("duration")))
            to.remove("customMode")
            ItineraryRoutes.detail(r, it)
        }
        // a flight leg is a custom route (note, duration) that the app shows as a flight
        b.route("PUT", "TravelScheduleDetail/SetFlightRoute") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val (_, to) = leg(it, r.str("tsdRouteDetailId"))
            to.add("customRoute", obj("note" to r.str("note"), "duration" to r.int("duration")))
            to.addProperty("customMode", "flight")
            ItineraryRoutes.detail(r, it)
        }

        b.route("GET", "TravelScheduleMemberFile/GetList") { r ->
            val it = ItineraryRoutes.find(r, r.str("TravelScheduleId"))
            json(it.arr("files").map { f -> f.asJsonObject })
        }
        b.route("POST", "TravelScheduleMemberFile/AddFile") { r ->
            val it = ItineraryRoutes.find(r, r.str("TravelScheduleId"))
            val name = r.str("File.fileName").ifEmpty { "file" }
            val id = r.state.nextId("file")
            val file = obj("privateFileId" to id, "fileName" to name.substringBeforeLast('.'),
                "fileExtension" to name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }, "previewUrl" to "http://127.0.0.1/files/$id",
                "memberId" to r.member.s("id"), "createTime" to r.state.now())
            it.arr("files").add(file)
            r.state.fileContents[id] = r.bytes("File.content")
            file
        }
        // the file itself, streamed without the envelope: the bytes the app uploaded (a file kept with none, its record)
        b.fileRoute("GET", "TravelScheduleMemberFile/GetFile") { r ->
            val file = file(r, r.str("privateFileId"))
            r.state.fileContents[file.s("privateFileId")] ?: file.toString().toByteArray(Charsets.UTF_8)
        }
        b.route("PUT", "TravelScheduleMemberFile/UpdateFileName") { r ->
            file(r, r.str("privateFileId")).apply { addProperty("fileName", r.str("name")) }
        }
        b.route("DELETE", "TravelScheduleMemberFile/DeleteFile") { r ->
            val f = file(r, r.str("privateFileId"))
            r.state.itineraries.values.forEach { it.arr("files").remove(f) }
            obj("privateFileId" to f.s("privateFileId"))
        }

        b.route("GET", "irent/CheckOnIRentServiceArea") { r ->
            // the app reads the answer's data as a bare flag: an iRent station within 5 km
            json(stations(r, r.double("latitude"), r.double("longitude")).isNotEmpty())
        }
        b.route("POST", "irent/GpsNearbyIRentStation") { r ->
            json(stations(r, r.double("latitude"), r.double("longitude")))
        }
        // the earliest rental from now: pick-up at the next full half hour after 30 minutes, return a day later
        fun earliestPickup(): java.time.LocalDateTime {
            val soon = java.time.LocalDateTime.now().plusMinutes(30).withSecond(0).withNano(0)
            return soon.plusMinutes(((30 - soon.minute % 30) % 30).toLong())
        }
        b.route("GET", "irent/GetPickupReturnTimesByCurrentTime") { r ->
            val f = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
            val pickup = earliestPickup()
            obj("pickupTime" to pickup.format(f), "returnTime" to pickup.plusDays(1).format(f))
        }
        // a rental for an itinerary's days: pick-up on its first day at 09:00 (the earliest rental from now, if that has
        // passed), return on its last day at 18:00 (a day after pick-up, if that is earlier)
        b.route("GET", "irent/GetPickupReturnTimesByTravelSchedule") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val f = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
            val earliest = earliestPickup()
            val start = Dates.parse(it.s("startDate"))?.atTime(9, 0) ?: earliest
            val pickup = if (start < earliest) earliest else start
            val end = Dates.parse(it.s("endDate"))?.atTime(18, 0) ?: pickup
            obj("pickupTime" to pickup.format(f), "returnTime" to (if (end > pickup) end else pickup.plusDays(1)).format(f))
        }
        // the booking link into the iRent app, as a plain string (the app reads the answer's data as the link)
        b.route("GET", "irent/GetIRentAppBookingDeeplink") { r ->
            com.google.gson.JsonPrimitive("http://127.0.0.1/irent/book?station=${r.str("stationId")}&car=${r.str("carType")}" +
                "&start=${r.str("startTime")}&end=${r.str("endTime")}&insurance=${r.bool("hasInsourance")}")
        }
        // the link into the iRent app, where the member picks up the car booked there, as a plain string
        b.route("GET", "irent/GetIRentAppDeeplink") { com.google.gson.JsonPrimitive("http://127.0.0.1/irent/pickup") }
    }

    /** The two stops of a route leg; a leg is named after the stop it arrives at ("route-<tsdId>"). */
    private fun leg(itinerary: JsonObject, legId: String): Pair<JsonObject, JsonObject> {
        itinerary.arr("days").forEach { d ->
            val stops = d.asJsonObject.arr("tsdList").map { it.asJsonObject }
            val i = stops.indexOfFirst { "route-" + it.s("id") == legId }
            if (i > 0) return stops[i - 1] to stops[i]
        }
        throw ApiError(2, "no route leg $legId")
    }

    private fun option(from: JsonObject, to: JsonObject, mode: String, legId: String): JsonObject {
        val metres = PoiRoutes.distance(from.d("latitude"), from.d("longitude"), to.d("latitude"), to.d("longitude"))
        return obj("poiRouteDetailId" to "$legId:$mode", "tsdRouteDetailId" to legId, "trafficType" to mode,
            "distance" to metres.toInt(), "duration" to (metres / (speeds[mode] ?: 1.0) / 60).toInt() + 1)
    }

    /** The route fields of each stop after the first of its day, as the day pages show them. */
    fun addRoutes(day: JsonObject, defaultMode: String) {
        val stops = day.arr("tsdList").map { it.asJsonObject }
        stops.forEachIndexed { i, stop ->
            if (i == 0) return@forEachIndexed
            val custom = stop.getAsJsonObject("customRoute")
            val mode = stop.s("routeMode").ifEmpty { defaultMode.takeIf { it in speeds } ?: "driving" }
            val route = option(stops[i - 1], stop, mode, "route-" + stop.s("id"))
            if (custom != null) { route.addProperty("trafficType", "custom"); route.add("duration", custom.get("duration")); route.add("note", custom.get("note")) }
            stop.addProperty("tsdRouteDetailId", route.s("tsdRouteDetailId"))
            // the leg's traffic as the app names it (TrafficActionEnum.action: Driving, TwoWheeler, Transit, Walking, Custom, Flight)
            stop.addProperty("arrivalTrafficType", stop.s("customMode").ifEmpty { route.s("trafficType") }.replaceFirstChar { it.uppercase() })
            stop.add("arrivalTrafficTime", route.get("duration"))
            stop.add("route", route)
        }
    }

    private fun file(r: Req, id: String): JsonObject = r.state.itineraries.values.filter { r.state.canSee(r.member, it) }
        .flatMap { it.arr("files").map { f -> f.asJsonObject } }.firstOrNull { it.s("privateFileId") == id }
        ?: throw ApiError(2, "no file $id")

    /**
     * The iRent stations within 5 km of a point, nearest first, with their distance, their cars (one of each car type),
     * their photo and their id as a place (poiId, which TravelScheduleDetail/AddIrentStation takes).
     */
    private fun stations(r: Req, lat: Double, lng: Double) = r.state.seed.arr("irentStations").map { it.asJsonObject }
        .map { s -> s.deepCopy().apply { addProperty("distance", PoiRoutes.distance(lat, lng, s.d("latitude"), s.d("longitude")).toInt())
            addProperty("poiId", s.s("stationId"))
            add("pictureUrls", json(listOf(obj("url" to "http://127.0.0.1/media/${s.s("stationId")}.png", "description" to s.s("name")))))
            add("cars", json(s.arr("carTypes").map { t -> obj("type" to t.asString, "name" to t.asString) })) } }
        .filter { it.i("distance") <= 5000 }.sortedBy { it.i("distance") }
}
