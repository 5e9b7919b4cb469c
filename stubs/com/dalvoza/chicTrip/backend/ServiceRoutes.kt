// Stand-in for the backend's smaller service endpoints that the start and the tabs call: travel
// preferences, adverts, messages, logs, share texts and links, locations, YOXI rides (Yoxi/) and
// the order lists, and the negotiate of the itinerary co-editing hub, all answered from BackendState.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ServiceRoutes {

    fun register(b: BackendStandIn) {
        b.route("GET", "MemberTravelPrefer/GetMemberTravelPreferV2") { r ->
            // the choices (seed travelPrefers) as the questionnaire lists them, the member's own marked
            val choices = r.state.seed.getAsJsonObject("travelPrefers")
            fun marked(kind: String, chosen: JsonArray) = json(choices.arr(kind).map { c ->
                c.asJsonObject.deepCopy().apply { addProperty("isSelected", chosen.any { it.asInt == c.asJsonObject.i("seqNo") }) } })
            obj("TravelPreferPurposeSeqNo" to r.member.arr("travelPreferPurpose"),
                "TravelPreferInterestSeqNos" to r.member.arr("travelPreferList"),
                "travelPreferPurpose" to marked("purposes", r.member.arr("travelPreferPurpose")),
                "travelPreferInterest" to marked("interests", r.member.arr("travelPreferList")))
        }
        b.route("POST", "MemberTravelPrefer/AddMemberTravelPreferV2") { r ->
            r.member.add("travelPreferPurpose", json(r.list("TravelPreferPurposeSeqNo").mapNotNull { it.toIntOrNull() }))
            r.member.add("travelPreferList", json(r.list("TravelPreferInterestSeqNos").mapNotNull { it.toIntOrNull() }))
            obj("TravelPreferInterestSeqNos" to r.member.arr("travelPreferList"))
        }
        // the adverts booked for a position whose run (startTime..endTime, "yyyy/MM/dd HH:mm:ss") covers now, by seqNo
        b.route("POST", "Advertise/GetActiveAdvertiseByPosition") { r ->
            val now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
            json(r.state.advertises.map { it.asJsonObject }
                .filter { it.s("position") == r.str("position") && it.s("startTime") <= now && now <= it.s("endTime") }
                .sortedBy { it.i("seqNo") })
        }
        // a tap on a pop-up advert: kept with the other logs
        b.route("PUT", "PopWindow/RedirectLog") { r ->
            r.state.log.add(obj("path" to "PopWindow/RedirectLog", "advertiseId" to r.str("advertiseId"), "memberId" to r.member.s("id"), "time" to r.state.now()))
            obj()
        }
        // the message centre: marketing messages come from the seed, member messages tell of the member's followers;
        // "read all" and "delete all" keep the time they were asked for on the member, "read" the message's id
        for ((kind, folder) in listOf("marketing" to "MarketingMessage", "member" to "MemberMessage")) {
            b.route("GET", "$folder/GetMessageListPaging") { r ->
                val all = messages(r, kind)
                val page = r.int("page").coerceAtLeast(1)
                obj("messageList" to all.drop((page - 1) * 10).take(10), "nextPage" to if (page * 10 < all.size) page + 1 else 0,
                    "unreadCount" to all.count { !it.get("isRead").asBoolean })
            }
            b.route("GET", "$folder/GetMessageById") { r ->
                messages(r, kind).firstOrNull { it.s("id") == r.str("messageId") } ?: throw ApiError(2, "no message ${r.str("messageId")}")
            }
            b.route("PUT", "$folder/ReadMessage") { r -> r.member.arr("${kind}ReadIds").add(r.str("messageId")); obj() }
            b.route("PUT", "$folder/ReadAllMessage") { r -> r.member.addProperty("${kind}ReadAt", r.state.now()); obj() }
            b.route("DELETE", "$folder/DeleteAllMessage") { r -> r.member.addProperty("${kind}DeletedAt", r.state.now()); obj() }
        }
        for (path in listOf("Log/AddBookShareLog", "Log/AddClickLinkLog", "Log/AddGpsLog", "Log/AddTravelScheduleAccessLogAsync")) {
            b.route("POST", path) { r ->
                r.state.log.add(obj("path" to path, "memberId" to r.member.s("id"), "time" to r.state.now()).apply {
                    r.form.forEach { (k, v) -> addProperty(k, v.firstOrNull() ?: "") }
                })
                obj("count" to r.state.log.size())
            }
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
            json(r.state.locations.values.filter { k in it.s("locationName").lowercase() || k in it.s("countryName").lowercase() }.map { area(it) })
        }
        // the area picker: its first tab (seqNo 1, the page of recommended places), then one tab per country
        // (seqNo = country id + 1); a tab's detail lists the recommended places or that country's places
        b.route("GET", "Location/SelectAreaGroup") { r ->
            json(listOf(mapOf("seqNo" to 1, "name" to "Recommended")) + r.state.locations.values.groupBy { it.i("countryId") }
                .map { (id, places) -> mapOf("seqNo" to id + 1, "name" to places.first().s("countryName")) })
        }
        b.route("GET", "Location/SelectAreaGroupDetail") { r ->
            val seqNo = r.int("seqNo")
            if (seqNo == 1) {
                // recommended: the places with the most POIs, up to nine (the page's grid)
                val places = r.state.locations.values.sortedByDescending { l -> r.state.pois.values.count { it.s("locationKey") == l.s("locationKey") } }
                return@route json(listOf(mapOf("countryName" to "", "image" to places.take(9).map { area(it) }, "text" to JsonArray(), "hide" to JsonArray())))
            }
            // a country's tab; seqNo 0 gives every country
            val groups = r.state.locations.values.groupBy { it.i("countryId") }.filterKeys { seqNo == 0 || it + 1 == seqNo }
            json(groups.map { (_, places) -> mapOf("countryName" to places.first().s("countryName"),
                "image" to places.map { area(it) }, "text" to JsonArray(),
                "hide" to if (r.state.placesBehindChip) places.map { area(it) } else JsonArray()) })
        }
        // the places the member picked last (Location/AddClickLocation), newest first
        b.route("GET", "Location/GetLastClickLocation") { r ->
            json(r.member.arr("clickedLocations").reversed().mapNotNull { k -> r.state.location(k.asString)?.let { area(it) } })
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
            // one place is a shared POI; several are a shared list, named by the text's first line that is not a link
            val listName = r.str("content").lines().map { it.replace(Regex("https?://\\S+"), "").trim() }.firstOrNull { it.isNotEmpty() } ?: ""
            when (hits.size) {
                0 -> obj("mode" to "")
                1 -> obj("mode" to "poi", "poiDetailDto" to PoiRoutes.poi(r, hits[0]))
                else -> obj("mode" to "playlist", "playlistDto" to obj("name" to listName, "poiDetailDtos" to hits.map { PoiRoutes.poi(r, it) }))
            }
        }
        // where the POI can go: per day with stops, before the first stop (addWhereId "start"), each gap between two
        // stops (addWhereId: the stop it follows) and after the last stop ("end"), the detour it costs marking the day's
        // best place (isBestOfDay) and the whole itinerary's (isBestOfAll); an empty day has none (the app adds there
        // as "first")
        b.route("GET", "TravelScheduleDetail/GetAddWhere") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val poi = r.state.pois[r.str("poiId")]
            fun km(a: JsonObject?, b: JsonObject?) = if (a == null || b == null) 0.0 else PoiRoutes.distance(a.d("latitude"), a.d("longitude"), b.d("latitude"), b.d("longitude"))
            val gaps = it.arr("days").map { d -> d.asJsonObject.arr("tsdList").map { t -> t.asJsonObject }
                .let { stops -> if (stops.isEmpty()) emptyList() else (listOf(null) + stops + listOf(null)).zipWithNext() } }
            fun detour(g: Pair<JsonObject?, JsonObject?>) = if (poi == null) 0.0 else km(g.first, poi) + km(poi, g.second) - km(g.first, g.second)
            val bestOfAll = gaps.flatten().minByOrNull { g -> detour(g) }
            obj("dayList" to it.arr("days").mapIndexed { i, d -> d.asJsonObject.let { day ->
                val bestOfDay = gaps[i].minByOrNull { g -> detour(g) }
                obj("day" to day.i("day"), "tsdCount" to day.arr("tsdList").size(),
                    "isAdded" to day.arr("tsdList").any { t -> t.asJsonObject.s("poiId") == r.str("poiId") },
                    "addWhereList" to gaps[i].map { g -> obj("addWhereId" to (g.first?.s("id") ?: "start").let { id -> if (g.second == null) "end" else id },
                        "isBestOfDay" to (g === bestOfDay), "isBestOfAll" to (g === bestOfAll),
                        "departureTsdName" to (g.first?.s("name") ?: ""), "departureTsdLat" to (g.first?.d("latitude") ?: 0.0),
                        "departureTsdLon" to (g.first?.d("longitude") ?: 0.0), "departureTsdSort" to (g.first?.i("sort") ?: 0),
                        "arrivalTsdName" to (g.second?.s("name") ?: ""), "arrivalTsdLat" to (g.second?.d("latitude") ?: 0.0),
                        "arrivalTsdLon" to (g.second?.d("longitude") ?: 0.0), "arrivalTsdSort" to (g.second?.i("sort") ?: 0),
                        "overviewPolyline" to "") }) } })
        }

        // data is the best day to add the POI to: the day whose stops lie nearest to it (day 1 when no day has stops)
        b.route("GET", "TravelScheduleDetail/GetAddWhereBestAll") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val poi = PoiRoutes.findPoi(r, r.str("poiId"))
            json(it.arr("days").map { d -> d.asJsonObject }.filter { d -> d.arr("tsdList").size() > 0 }
                .minByOrNull { d -> d.arr("tsdList").minOf { t -> t.asJsonObject.let { s ->
                    PoiRoutes.distance(poi.d("latitude"), poi.d("longitude"), s.d("latitude"), s.d("longitude")) } } }
                ?.i("day") ?: 1)
        }
        // the POI page's share reads link and content (ShareContentModel)
        b.route("GET", "Share/GetPoiQRcode") { r ->
            val poi = PoiRoutes.findPoi(r, r.str("poiId"))
            val link = "http://127.0.0.1/poi/${poi.s("id")}"
            obj("shareUrl" to link, "qrcodeUrl" to "http://127.0.0.1/qrcode/poi/${poi.s("id")}",
                "link" to link, "content" to poi.s("name") + " " + link)
        }
        // a member's share text and link; the rating is asked of a member who has not rated yet
        b.route("GET", "Share/GetMemberLink") { r ->
            val m = r.state.members[r.str("memberId")] ?: throw ApiError(2, "no member ${r.str("memberId")}")
            val link = "https://chictrip.example/member/${m.s("id")}"
            obj("content" to m.s("name") + " " + link, "link" to link, "isShowMemberRating" to (r.member.arr("ratings").size() == 0))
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
        // the home's shop products (ECProductObject), with the category menu its filter sheet offers
        b.route("GET", "GetEcProductByMain") { r ->
            val prefer = r.list("travelPreferList").mapNotNull { it.toIntOrNull() }
            val list = products(r).filter { p -> prefer.isEmpty() || p.arr("travelPrefer").any { it.asInt in prefer } }
            page(r, list).apply {
                val ids = products(r).map { it.s("ecCategoryId") }.distinct()
                add("categoryMenu", json(listOf(mapOf("name" to "Category", "list" to ids.map { mapOf("id" to it, "name" to it, "isSelected" to false) }))))
                addProperty("categorySelectedCount", 0)
            }
        }
        // the filter page: by category, in the order of orderByColumn (createtime = the seed's order, or price) and sort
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
        // the partner's points: a bound member's balance is the sum of the points kept on it (hotaiPointHistory rows:
        // date, store, desc, points, expireDate), the expiring ones those of the nearest expiry date still to come
        b.route("GET", "HotaiMember/GetHotaiPointV3") { r -> hotaiPoints(r).apply { addProperty("isBind", r.member.s("isHotaiBind") == "true") } }
        b.route("GET", "HotaiMember/GetHotaiPointAccumulateListV3") { r ->
            hotaiPoints(r).apply { add("detail", json(hotaiHistory(r).filter { it.i("points") > 0 }.map {
                obj("transDate" to it.s("date"), "rsName" to it.s("store"), "transDesc" to it.s("desc"), "addPoint" to it.i("points"),
                    "amt" to it.i("amount"), "pointExpireDate" to it.s("expireDate")) })) }
        }
        b.route("GET", "HotaiMember/GetHotaiPointDeductionListV3") { r ->
            hotaiPoints(r).apply { add("detail", json(hotaiHistory(r).filter { it.i("points") < 0 }.map {
                obj("transDate" to it.s("date"), "rsName" to it.s("store"), "transDesc" to it.s("desc"), "deductionPoint" to -it.i("points")) })) }
        }
        b.route("GET", "HotaiMember/GetHotaiPointExpireListV3") { r ->
            val earned = hotaiHistory(r).filter { it.i("points") > 0 && it.s("expireDate") >= today() }
            hotaiPoints(r).apply { add("expireDetail", json(earned.groupBy { it.s("expireDate") }.toSortedMap().map { (date, rows) ->
                obj("dateByExpire" to date, "pointByExpire" to rows.sumOf { it.i("points") }) })) }
        }
        // data is the address itself (CallMyHotaiWebUrlApiSuccess reads it as a string)
        b.route("GET", "HotaiMember/GetHotaiGoSsoUrlV2") { json("http://127.0.0.1/hotai") }
        // a partner coupon (seed hotaiCoupons: couponNo, points, store, desc, expireDate) scanned or typed by a bound
        // member: its points join the member's history, once
        b.route("POST", "HotaiMember/UsingCoupon") { r ->
            if (r.member.s("isHotaiBind") != "true") throw ApiError(2, "no Hotai account bound")
            val coupon = r.state.seed.arr("hotaiCoupons").map { it.asJsonObject }.firstOrNull { it.s("couponNo") == r.str("couponNo") }
                ?: throw ApiError(2, "no coupon ${r.str("couponNo")}")
            if (coupon.s("usedBy").isNotEmpty()) throw ApiError(2, "coupon ${coupon.s("couponNo")} already used")
            coupon.addProperty("usedBy", r.member.s("id"))
            r.member.arr("hotaiPointHistory").add(obj("date" to today(), "store" to coupon.s("store"), "desc" to coupon.s("desc"),
                "points" to coupon.i("points"), "amount" to 0, "expireDate" to coupon.s("expireDate")))
            obj("couponNo" to coupon.s("couponNo"), "point" to coupon.i("points"))
        }
        // a transfer of points asks for a one-time password unless the member turned it off (hotaiTransferOtp false);
        // memberAccount is the bound account's phone number
        b.route("GET", "HotaiMember/IsNeedTransferOtp") { r ->
            obj("isNeedOtp" to (r.member.get("hotaiTransferOtp")?.asBoolean ?: true), "memberAccount" to r.member.s("phoneNumber"))
        }
        // the password goes to the member's phone (kept on the member as hotaiOtp); data is its reference code
        b.route("GET", "HotaiMember/SendOtp") { r ->
            if (r.member.s("isHotaiBind") != "true") throw ApiError(2, "no Hotai account bound")
            val n = r.state.nextId("otp").substringAfter('-').toLong()
            val otp = obj("ref" to "R-${n % 10000}", "code" to "%06d".format((n * 7919) % 1_000_000))
            r.member.add("hotaiOtp", otp)
            json(otp.s("ref"))
        }
        // points move from the member to the bound member of that phone number; the password, when asked for, must
        // be the last one sent
        b.route("PUT", "HotaiMember/TransferPoint") { r ->
            val points = r.int("transferPoint")
            if (points <= 0 || points > hotaiHistory(r).sumOf { it.i("points") }) throw ApiError(2, "not enough points")
            if (r.member.get("hotaiTransferOtp")?.asBoolean != false) {
                val sent = r.member.getAsJsonObject("hotaiOtp")
                if (sent == null || sent.s("code") != r.str("otp")) throw ApiError(2, "wrong one-time password")
                r.member.remove("hotaiOtp")
            }
            val account = r.str("moveInMemberAccount").trimStart('0')
            val receiver = r.state.members.values.firstOrNull { it !== r.member && it.s("isHotaiBind") == "true" &&
                it.s("phoneNumber").trimStart('0') == account } ?: throw ApiError(2, "no Hotai member +${r.str("moveInCountryCode")} $account")
            r.member.arr("hotaiPointHistory").add(obj("date" to today(), "store" to "Hotai", "desc" to "Transfer to ${receiver.s("phoneNumber")}",
                "points" to -points))
            receiver.arr("hotaiPointHistory").add(obj("date" to today(), "store" to "Hotai", "desc" to "Transfer from ${r.member.s("phoneNumber")}",
                "points" to points, "amount" to 0, "expireDate" to java.time.LocalDate.now().plusYears(1).toString().replace('-', '/')))
            obj("point" to points, "moveOutAccount" to r.member.s("phoneNumber"))
        }

        // YOXI rides: one open ride per member, which the polling job reports until it is closed or cancelled
        b.route("POST", "Yoxi/ConfirmTrip") { r ->
            if (ride(r) != null) throw ApiError(2, "a ride is already open")
            val hashId = r.state.nextId("ride")
            val ride = obj("hashId" to hashId, "orderId" to hashId.substringAfter('-').toLong(), "yoxiOrderId" to hashId,
                "status" to "NEW_ORDER", "paymentStatus" to "INIT",
                "startAddress" to r.str("addr"), "endAddress" to r.str("destAddr"), "remark" to r.str("remark"),
                "riderPhone" to r.str("riderPhone"), "lat" to r.double("lat"), "lng" to r.double("lng"),
                "destLat" to r.double("destLat"), "destLng" to r.double("destLng"), "tagRequired" to json(r.list("tagRequired")),
                "createTime" to r.state.now())
            r.member.arr("rides").add(ride)
            // the answer is the new ride's hash id, as a plain string
            com.google.gson.JsonPrimitive(hashId)
        }
        // the estimated route: the straight line from the pick-up to the drop-off point, as an encoded polyline
        b.route("POST", "Yoxi/DrivingRoute") { r ->
            com.google.gson.JsonPrimitive(polyline(listOf(r.double("lat") to r.double("lng"), r.double("destLat") to r.double("destLng"))))
        }
        // the member's score of a finished ride, kept on the ride of that order id
        b.route("PUT", "Yoxi/GalnoLix") { r ->
            r.member.arr("rides").map { it.asJsonObject }.firstOrNull { it.get("orderId")?.asLong == r.long("orderId") }
                ?.apply { addProperty("score", r.int("score")) } ?: throw ApiError(2, "no order ${r.str("orderId")}")
            obj()
        }
        // the open ride's job: its hash id, pick-up and drop-off, and the estimated route between them
        b.route("GET", "Yoxi/GetPollingJob") { r ->
            ride(r)?.let { obj("hashId" to it.s("hashId"), "startLat" to it.d("lat"), "startLng" to it.d("lng"),
                "endLat" to it.d("destLat"), "endLng" to it.d("destLng"), "startAddress" to it.s("startAddress"),
                "endAddress" to it.s("endAddress"), "estimatePolyline" to line(it)) } ?: obj("hashId" to "")
        }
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
        // a ride's detail: the member got in at its pick-up and out at its drop-off, along the route between them
        b.route("GET", "Yoxi/GetOrderDetail") { r ->
            val ride = r.member.arr("rides").map { it.asJsonObject }.firstOrNull { it.s("yoxiOrderId") == r.str("yoxiOrderId") }
                ?: throw ApiError(2, "no order ${r.str("yoxiOrderId")}")
            ride.deepCopy().apply {
                addProperty("getInLatitude", ride.d("lat")); addProperty("getInLongitude", ride.d("lng"))
                addProperty("getOutLatitude", ride.d("destLat")); addProperty("getOutLongitude", ride.d("destLng"))
                addProperty("overviewPolyline", line(ride))
            }
        }
        // the partners' own orders (hotel, airport transfer, iRent), kept on the member: newest first, in groups by the
        // year and month they were ordered (the order time's "yyyy/MM")
        for ((path, kind, time) in listOf(Triple("Agoda/GetOrderList", "agodaOrders", "receivedTime"),
                Triple("RideHailingOrder/GetAirportTransferOrderList", "airportTransfers", "orderTime"),
                Triple("irent/GetOrderList", "irentOrders", "orderTime"))) {
            b.route("GET", path) { r ->
                json(r.member.arr(kind).map { it.asJsonObject }.sortedByDescending { it.s(time) }.groupBy {
                    it.s(time).split("/").let { t -> t[0] to t[1].toInt().toString() }
                }.map { (ym, list) -> obj("year" to ym.first, "month" to ym.second, "list" to list) })
            }
        }
        // a partner order's detail, found by the id its list gave it (the query field of the same name)
        for ((path, kind, id) in listOf(Triple("Agoda/GetOrderDetail", "agodaOrders", "agodaOrderId"),
                Triple("RideHailingOrder/GeAirportTransfertOrderDetail", "airportTransfers", "id"),
                Triple("irent/GetOrderDetail", "irentOrders", "id"))) {
            b.route("GET", path) { r ->
                r.member.arr(kind).map { it.asJsonObject }.firstOrNull { it.s(id) == r.str(id) } ?: throw ApiError(2, "no order ${r.str(id)}")
            }
        }

        // the itinerary co-editing hub (SignalR): its negotiate is logged (the member is the one whose refresh token the
        // app sends) and sent on to the hub's own server (CollaborationHub), with the same token
        b.rawRoute("POST", "Hubs/TravelScheduleCollaborationHub/negotiate") { r ->
            val memberId = r.state.memberIdForRefreshToken(r.token) ?: ""
            r.state.log.add(obj("path" to "Hubs/TravelScheduleCollaborationHub/negotiate", "memberId" to memberId, "time" to r.state.now()))
            obj("url" to CollaborationHub.url(), "accessToken" to r.token)
        }
    }

    /** The member's messages of a kind (marketing / member), newest first, each with its read flag. */
    fun messages(r: Req, kind: String): List<JsonObject> {
        val list = if (kind == "marketing") r.state.seed.arr("marketingMessages").map { it.asJsonObject.deepCopy() }
        else r.state.followersOf(r.member.s("id")).map { f ->
            obj("id" to "follow-" + f.s("id"), "title" to f.s("name"), "message" to f.s("name") + " follows you", "url" to "",
                "createTime" to (f.getAsJsonObject("followedAt")?.get(r.member.s("id"))?.asLong ?: 0L), "deeplink" to obj("action" to "otherProfile", "otherProFileMemberId" to f.s("id")).toString())
        }
        val readAt = r.member.get("${kind}ReadAt")?.asLong ?: 0L
        val deletedAt = r.member.get("${kind}DeletedAt")?.asLong ?: 0L
        val readIds = r.member.arr("${kind}ReadIds").map { it.asString }
        return list.filter { it.get("createTime").asLong > deletedAt }
            .onEach { it.addProperty("isRead", it.get("createTime").asLong <= readAt || it.s("id") in readIds) }
            .sortedByDescending { it.get("createTime").asLong }
    }

    /** A place as the area picker's AreaModel reads it. */
    fun area(l: JsonObject) = obj("name" to l.s("locationName"), "fullName" to l.s("countryName") + " " + l.s("locationName"),
        "imageUrl" to "", "zoomLevel" to 12, "latitude" to l.d("latitude"), "longitude" to l.d("longitude"),
        "locationKey" to l.s("locationKey"), "countryName" to l.s("countryName"), "cityName" to l.s("cityName"), "areaName" to l.s("areaName"))

    private fun products(r: Req) = r.state.seed.arr("products").map { it.asJsonObject }

    private fun page(r: Req, list: List<JsonObject>): JsonObject {
        val page = r.int("page").coerceAtLeast(1)
        return obj("nextPage" to if (page * 20 < list.size) page + 1 else 0, "totalCount" to list.size,
            "products" to list.drop((page - 1) * 20).take(20).map { p ->
                obj("id" to p.s("id"), "ecProductId" to p.s("id"), "title" to p.s("name"), "price" to p.i("price"),
                    "currency" to p.s("currency"), "url" to "http://127.0.0.1/products/" + p.s("id"),
                    "medias" to listOf(mapOf("url" to p.s("imageUrl"))),
                    "categoryies" to listOf(mapOf("id" to p.s("ecCategoryId"), "name" to p.s("ecCategoryId"))))
            })
    }

    private fun ride(r: Req): JsonObject? = r.member.arr("rides").map { it.asJsonObject }
        .lastOrNull { it.s("status") != "CANCEL_TRIP" && it.s("status") != "CLOSE_TRIP" && !it.has("isMemberFinish") }

    /** Google's encoded polyline format of the points (lat, lng). */
    fun polyline(points: List<Pair<Double, Double>>): String {
        val out = StringBuilder()
        var pLat = 0L; var pLng = 0L
        for ((lat, lng) in points) {
            val eLat = Math.round(lat * 1e5); val eLng = Math.round(lng * 1e5)
            for (d in listOf(eLat - pLat, eLng - pLng)) {
                var v = if (d < 0) (d shl 1).inv() else d shl 1
                while (v >= 0x20) { out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
                out.append((v + 63).toInt().toChar())
            }
            pLat = eLat; pLng = eLng
        }
        return out.toString()
    }

    /** A ride's route: the straight line from its pick-up to its drop-off (none without a drop-off), encoded. */
    private fun line(ride: JsonObject): String =
        if (ride.d("destLat") == 0.0) "" else polyline(listOf(ride.d("lat") to ride.d("lng"), ride.d("destLat") to ride.d("destLng")))

    private fun findRide(r: Req, hashId: String): JsonObject =
        r.member.arr("rides").map { it.asJsonObject }.firstOrNull { it.s("hashId") == hashId }
            ?: throw ApiError(2, "no ride $hashId")

    private fun today() = java.time.LocalDate.now().toString().replace('-', '/')

    private fun hotaiHistory(r: Req): List<JsonObject> =
        if (r.member.s("isHotaiBind") == "true") r.member.arr("hotaiPointHistory").map { it.asJsonObject } else emptyList()

    /** The balance and the next expiry of a member's points; an unbound member has none (null point). */
    private fun hotaiPoints(r: Req): JsonObject {
        val rows = hotaiHistory(r)
        if (r.member.s("isHotaiBind") != "true") return obj("point" to null)
        val next = rows.filter { it.i("points") > 0 && it.s("expireDate") >= today() }.minByOrNull { it.s("expireDate") }?.s("expireDate") ?: ""
        return obj("point" to rows.sumOf { it.i("points") }, "expireDate" to next,
            "expirePoint" to rows.filter { next.isNotEmpty() && it.s("expireDate") == next }.sumOf { it.i("points") })
    }
}
