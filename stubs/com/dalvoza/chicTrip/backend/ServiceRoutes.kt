// Stand-in for the backend's smaller service endpoints that the start and the tabs call: travel
// preferences, adverts, messages, logs, share texts and links, locations, YOXI rides (Yoxi/) and
// the order lists, all answered from BackendState.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ServiceRoutes {

    fun register(b: BackendStandIn) {
        b.route("GET", "MemberTravelPrefer/GetMemberTravelPreferV2") { r ->
            obj("TravelPreferPurposeSeqNo" to r.member.arr("travelPreferPurpose"),
                "TravelPreferInterestSeqNos" to r.member.arr("travelPreferList"))
        }
        b.route("POST", "MemberTravelPrefer/AddMemberTravelPreferV2") { r ->
            r.member.add("travelPreferPurpose", json(r.list("TravelPreferPurposeSeqNo").mapNotNull { it.toIntOrNull() }))
            r.member.add("travelPreferList", json(r.list("TravelPreferInterestSeqNos").mapNotNull { it.toIntOrNull() }))
            obj("TravelPreferInterestSeqNos" to r.member.arr("travelPreferList"))
        }
        // no adverts are booked in the stand-in: every position answers an empty list
        b.route("POST", "Advertise/GetActiveAdvertiseByPosition") { JsonArray() }
        // the message centre: marketing messages come from the seed, member messages tell of the member's followers;
        // "read all" and "delete all" keep the time they were asked for on the member
        for ((kind, folder) in listOf("marketing" to "MarketingMessage", "member" to "MemberMessage")) {
            b.route("GET", "$folder/GetMessageListPaging") { r ->
                val all = messages(r, kind)
                val page = r.int("page").coerceAtLeast(1)
                obj("messageList" to all.drop((page - 1) * 10).take(10), "nextPage" to if (page * 10 < all.size) page + 1 else 0,
                    "unreadCount" to all.count { !it.get("isRead").asBoolean })
            }
            b.route("PUT", "$folder/ReadAllMessage") { r -> r.member.addProperty("${kind}ReadAt", r.state.now()); obj() }
            b.route("DELETE", "$folder/DeleteAllMessage") { r -> r.member.addProperty("${kind}DeletedAt", r.state.now()); obj() }
        }
        for (path in listOf("Log/AddBookShareLog", "Log/AddClickLinkLog", "Log/AddGpsLog")) {
            b.route("POST", path) { r ->
                r.state.log.add(obj("path" to path, "memberId" to r.member.s("id"), "time" to r.state.now()))
                obj("count" to r.state.log.size())
            }
        }
        b.route("GET", "Share/GetTravelScheduleText") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val text = buildString {
                appendLine(it.s("name") + " (" + it.s("startDate") + " - " + it.s("endDate") + ")")
                it.arr("days").forEach { d ->
                    appendLine("Day " + d.asJsonObject.i("day"))
                    d.asJsonObject.arr("tsdList").forEach { t -> appendLine("  " + t.asJsonObject.s("name")) }
                }
            }
            obj("text" to text, "fileName" to it.s("name") + ".txt")
        }
        // the link itself is the answer's data (the screens read data as a string)
        b.route("POST", "DeepLink/CreateSharePlaylistDeepLink") { r ->
            val id = r.str("playListId")
            if (r.state.playlists[id] == null) throw ApiError(PoiRoutes.PLAYLIST_NOT_FOUND, "collect list $id does not exist")
            json("http://127.0.0.1/playlist/$id")
        }
        b.route("POST", "DeepLink/CreateShareExpertPlaylistDeepLink") { r ->
            val id = r.str("playlistId")
            if (r.state.playlists[id] == null) throw ApiError(PoiRoutes.PLAYLIST_NOT_FOUND, "collect list $id does not exist")
            json("http://127.0.0.1/wishlist/$id")
        }
        b.route("GET", "Location/Search") { r ->
            val k = r.str("key").lowercase()
            json(r.state.locations.values.filter { k in it.s("locationName").lowercase() || k in it.s("countryName").lowercase() })
        }
        b.route("GET", "Location/SelectAreaGroupDetail") { r ->
            // seqNo picks a country by its id; 0 gives every country
            val groups = r.state.locations.values.groupBy { it.i("countryId") }.filterKeys { r.int("seqNo") == 0 || it == r.int("seqNo") }
            json(groups.map { (id, places) -> mapOf("seqNo" to id, "name" to places.first().s("countryName"), "locationList" to places) })
        }
        b.route("POST", "poi/GetByGoogleMapShareLink") { r ->
            // the shared text names the place: POIs whose name it contains, or the one nearest to coordinates in the link
            val text = (r.str("content") + " " + r.str("url")).lowercase()
            var hits = r.state.pois.values.filter { it.s("name").lowercase() in text }
            val at = Regex("(-?\\d+\\.\\d+),\\s*(-?\\d+\\.\\d+)").find(text)
            if (hits.isEmpty() && at != null) {
                val (lat, lng) = at.destructured
                hits = r.state.pois.values.sortedBy { PoiRoutes.distance(lat.toDouble(), lng.toDouble(), it.d("latitude"), it.d("longitude")) }.take(1)
            }
            json(hits.map { PoiRoutes.poi(r, it) })
        }
        b.route("GET", "TravelScheduleDetail/GetAddWhere") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            obj("dayList" to it.arr("days").map { d -> d.asJsonObject.let { day ->
                obj("day" to day.i("day"), "tsdCount" to day.arr("tsdList").size(),
                    "isAdded" to day.arr("tsdList").any { t -> t.asJsonObject.s("poiId") == r.str("poiId") }) } })
        }

        b.route("GET", "Share/GetPoiQRcode") { r ->
            val poi = PoiRoutes.findPoi(r, r.str("poiId"))
            obj("shareUrl" to "http://127.0.0.1/poi/${poi.s("id")}", "qrcodeUrl" to "http://127.0.0.1/qrcode/poi/${poi.s("id")}",
                "text" to poi.s("name") + " http://127.0.0.1/poi/" + poi.s("id"))
        }
        b.route("GET", "Share/GetMemberQRcode") { r ->
            val m = r.state.members[r.str("memberId")] ?: throw ApiError(2, "no member ${r.str("memberId")}")
            obj("shareUrl" to "http://127.0.0.1/member/${m.s("id")}", "qrcodeUrl" to "http://127.0.0.1/qrcode/member/${m.s("id")}")
        }
        b.route("GET", "Product/PoiDetail") { r -> json(products(r).filter { p -> p.arr("poiIds").any { it.asString == r.str("poiId") } }) }
        b.route("GET", "Product/PoiDetail/NearBy") { r ->
            val poi = PoiRoutes.findPoi(r, r.str("poiId"))
            val near = r.state.pois.values.filter { it.s("locationKey") == poi.s("locationKey") }.map { it.s("id") }.toSet()
            json(products(r).filter { p -> p.arr("poiIds").any { it.asString in near } })
        }
        b.route("GET", "GetEcProductByMain") { r ->
            val prefer = r.list("travelPreferList").mapNotNull { it.toIntOrNull() }
            val list = products(r).filter { p -> prefer.isEmpty() || p.arr("travelPrefer").any { it.asInt in prefer } }
            page(r, list)
        }
        b.route("GET", "GetEcProductBySearch") { r ->
            val ids = r.list("ecCategoryIdList")
            var list = products(r).filter { ids.isEmpty() || it.s("ecCategoryId") in ids }
            if (r.str("orderByColumn") == "price") list = list.sortedBy { it.d("price") }
            if (r.str("sort").equals("desc", true)) list = list.reversed()
            page(r, list)
        }
        // data is the store's address itself (the app reads it as a string), with the advert it came from if any
        b.route("GET", "Agoda/GetStoreUrl") { r ->
            val url = r.state.seed.getAsJsonObject("config").getAsJsonObject("dataVersion").s("agodaUrl")
            json(if (r.str("advertiseId").isEmpty()) url else url + "?advertiseId=" + r.str("advertiseId"))
        }
        b.route("POST", "TravelScheduleDetail/AddAgodaHotel") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val stop = r.state.addStop(it, 1, PoiRoutes.findPoi(r, r.str("poiId")), "")
            stop.addProperty("agodaOrderId", r.str("agodaOrderId"))
            ItineraryRoutes.detail(r, it)
        }
        b.route("POST", "TravelScheduleDetail/AddIrentStation") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val station = r.state.seed.arr("irentStations").map { s -> s.asJsonObject }.firstOrNull { s -> s.s("stationId") == r.str("poiId") }
                ?: throw ApiError(2, "no station ${r.str("poiId")}")
            r.state.addStop(it, 1, obj("id" to station.s("stationId"), "name" to station.s("name"), "address" to station.s("address"),
                "latitude" to station.d("latitude"), "longitude" to station.d("longitude"), "categoryId" to ""), "")
            ItineraryRoutes.detail(r, it)
        }
        // the partner's points service is not joined: a member has no points and a plain web address
        b.route("GET", "HotaiMember/GetHotaiPointV3") { r -> obj("point" to r.member.i("hotaiPoint"), "isBind" to false) }
        b.route("GET", "HotaiMember/GetHotaiGoSsoUrlV2") { obj("url" to "http://127.0.0.1/hotai") }

        // YOXI rides: one open ride per member, which the polling job reports until it is closed or cancelled
        b.route("POST", "Yoxi/ConfirmTrip") { r ->
            if (ride(r) != null) throw ApiError(2, "a ride is already open")
            val hashId = r.state.nextId("ride")
            val ride = obj("hashId" to hashId, "orderId" to hashId.substringAfter('-').toLong(), "yoxiOrderId" to hashId,
                "status" to "NEW_ORDER", "paymentStatus" to "INIT",
                "startAddress" to r.str("addr"), "endAddress" to r.str("destAddr"), "remark" to r.str("remark"),
                "createTime" to r.state.now())
            r.member.arr("rides").add(ride)
            ride
        }
        b.route("GET", "Yoxi/GetPollingJob") { r -> obj("hashId" to (ride(r)?.s("hashId") ?: "")) }
        b.route("GET", "Yoxi/GetTripInfo") { r -> findRide(r, r.str("hashId")) }
        b.route("DELETE", "Yoxi/CancelTrip") { r ->
            findRide(r, r.str("hashId")).apply { addProperty("status", "CANCEL_TRIP"); addProperty("cancelReason", r.str("cancelReason")) }
        }
        b.route("PUT", "Yoxi/UpdateMemberFinish") { r -> findRide(r, r.str("hashId")).apply { addProperty("isMemberFinish", true) } }
        // the member's rides, newest first, in groups by the year and month they were ordered
        b.route("GET", "Yoxi/GetOrderList") { r ->
            json(r.member.arr("rides").map { it.asJsonObject }.reversed().groupBy {
                java.time.Instant.ofEpochSecond(it.get("createTime").asLong).atZone(java.time.ZoneId.systemDefault()).let { t -> t.year to t.monthValue }
            }.map { (ym, list) -> obj("year" to ym.first.toString(), "month" to ym.second.toString(), "list" to list) })
        }
        b.route("GET", "Yoxi/GetOrderDetail") { r ->
            r.member.arr("rides").map { it.asJsonObject }.firstOrNull { it.s("yoxiOrderId") == r.str("yoxiOrderId") }
                ?: throw ApiError(2, "no order ${r.str("yoxiOrderId")}")
        }
        // the partners' own orders (hotel, airport transfer, iRent) are not placed through this app's backend
        for (path in listOf("Agoda/GetOrderList", "RideHailingOrder/GetAirportTransferOrderList", "irent/GetOrderList")) {
            b.route("GET", path) { JsonArray() }
        }
    }

    /** The member's messages of a kind (marketing / member), newest first, each with its read flag. */
    fun messages(r: Req, kind: String): List<JsonObject> {
        val list = if (kind == "marketing") r.state.seed.arr("marketingMessages").map { it.asJsonObject.deepCopy() }
        else r.state.members.values.filter { f -> f.arr("following").any { it.asString == r.member.s("id") } }.map { f ->
            obj("id" to "follow-" + f.s("id"), "title" to f.s("name"), "message" to f.s("name") + " follows you", "url" to "",
                "createTime" to (f.getAsJsonObject("followedAt")?.get(r.member.s("id"))?.asLong ?: 0L), "deeplink" to obj("action" to "otherProfile", "memberId" to f.s("id")).toString())
        }
        val readAt = r.member.get("${kind}ReadAt")?.asLong ?: 0L
        val deletedAt = r.member.get("${kind}DeletedAt")?.asLong ?: 0L
        return list.filter { it.get("createTime").asLong > deletedAt }
            .onEach { it.addProperty("isRead", it.get("createTime").asLong <= readAt) }
            .sortedByDescending { it.get("createTime").asLong }
    }

    private fun products(r: Req) = r.state.seed.arr("products").map { it.asJsonObject }

    private fun page(r: Req, list: List<JsonObject>): JsonObject {
        val page = r.int("page").coerceAtLeast(1)
        return obj("nextPage" to if (page * 20 < list.size) page + 1 else 0, "totalCount" to list.size,
            "productList" to list.drop((page - 1) * 20).take(20))
    }

    private fun ride(r: Req): JsonObject? = r.member.arr("rides").map { it.asJsonObject }
        .lastOrNull { it.s("status") != "CANCEL_TRIP" && it.s("status") != "CLOSE_TRIP" && !it.has("isMemberFinish") }

    private fun findRide(r: Req, hashId: String): JsonObject =
        r.member.arr("rides").map { it.asJsonObject }.firstOrNull { it.s("hashId") == hashId }
            ?: throw ApiError(2, "no ride $hashId")
}
