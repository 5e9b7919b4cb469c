// Stand-in for the backend's config, token, member and home endpoints (Config/, Token/, Login/,
// Logout/, MemberCenter/, HotaiMember/, GetPreData, GetPoiTopN …), answered from BackendState.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Registers one handler per path on the given BackendStandIn; each handler reads its arguments
 * through Req, reads and changes the shared BackendState and the calling member's JsonObject in
 * place, and returns the answer's data as JSON or fails with ApiError. Follow links are kept as
 * each member's "following" array of ids, which follow, RemoveFollowMember, followPage and
 * memberInfo all read or write. On a first third-party login the calling guest becomes the member
 * bound to that company:user key; later logins with the same key issue tokens for that member.
 * followPage and topN shape the paged and ranked lists from this state.
 */
object MemberRoutes {

    fun register(b: BackendStandIn) {
        b.route("GET", "Config/GetConfig") { it.state.seed.getAsJsonObject("config").deepCopy() }

        b.route("POST", "Login/ThirdParty") { r ->
            val key = r.str("thirdPartyLoginCompany") + ":" + r.str("thirdPartyUserId")
            val st = r.state
            val memberId = st.logins.getOrPut(key) {
                // the guest that logs in keeps what it made as a guest
                val guest = r.member
                guest.remove("isGuest")
                guest.addProperty("name", r.str("name").ifEmpty { "Member" })
                guest.addProperty("email", r.str("email"))
                guest.addProperty("thirdPartyLoginCompany", r.str("thirdPartyLoginCompany"))
                guest.s("id")
            }
            st.issueTokens(memberId).apply { addProperty("name", st.members.getValue(memberId).s("name")) }
        }
        b.route("POST", "Logout/ThirdParty") { r -> r.state.tokens.remove(r.token); obj() }

        b.route("POST", "Token/Refresh") { r ->
            val memberId = r.str("memberId")
            if (memberId.isEmpty() || r.state.refreshTokens[memberId] != r.str("refreshToken"))
                throw ApiError(3, "refresh token does not match")
            r.state.tokens.entries.removeIf { it.value == memberId }
            r.state.issueTokens(memberId)
        }
        b.route("GET", "Token/Authorize") { r -> obj("memberId" to r.member.s("id"), "isLogin" to !r.member.has("isGuest")) }
        b.route("PUT", "Token/UpdateDeviceToken") { r ->
            r.member.addProperty("deviceToken", r.str("deviceToken"))
            r.member.addProperty("fcmToken", r.str("fcmToken"))
            obj("deviceToken" to r.str("deviceToken"), "fcmToken" to r.str("fcmToken"))
        }
        b.route("PUT", "MemberCenter/UpdateMemberLanguage") { r ->
            r.member.addProperty("language", r.str("language")); obj("language" to r.str("language"))
        }

        b.route("GET", "MemberCenter/GetMemberInfo") { r ->
            val target = r.str("targetMemberId").ifEmpty { r.member.s("id") }
            val m = r.state.members[target] ?: throw ApiError(2, "no member $target")
            memberInfo(r.state, m, r.member, r.int("bookcount"))
        }
        b.route("GET", "MemberCenter/GetUpdateMemberInfo") { r ->
            // the member's own editable profile (id, contact and personal details, links)
            val m = r.member
            obj("id" to m.s("id"), "name" to m.s("name"), "photoUrl" to m.s("photoUrl"), "introduction" to m.s("introduction"),
                "thirdPartyLoginCompany" to m.s("thirdPartyLoginCompany"), "thirdPartyAccount" to m.s("email"),
                "phoneNumber" to m.s("phoneNumber"), "email" to m.s("email"), "gender" to m.s("gender"),
                "birthday" to m.s("birthday"), "isHotaiBind" to (m.s("isHotaiBind") == "true"),
                "mainLink" to (m.getAsJsonObject("socialMedia")?.s("mainLink") ?: ""),
                "socialMedia" to (m.getAsJsonObject("socialMedia") ?: obj()))
        }
        b.route("GET", "MemberCenter/GetMemberSettings") { r ->
            // the names the app reads (MyItineraryFragment's getMemberCenterSettingOnApiSuccess); the values are
            // those it sends to UpdateTravelScheduleSort (MyItinerarySortForApiType)
            obj("travelScheduleSortColumn" to r.member.s("orderByColumn").ifEmpty { "updatetime" },
                "travelScheduleSortOrder" to r.member.s("sort").ifEmpty { "updatetime" })
        }
        b.route("PUT", "MemberCenter/UpdateTravelScheduleSort") { r ->
            r.member.addProperty("orderByColumn", r.str("orderByColumn"))
            r.member.addProperty("sort", r.str("sort"))
            obj("orderByColumn" to r.str("orderByColumn"), "sort" to r.str("sort"))
        }
        b.route("PUT", "MemberCenter/UpdateBookCount") { r -> r.member.addProperty("bookCount", r.int("bookCount")); obj() }
        for ((path, field) in listOf("UpdateMemberNickname" to "name", "UpdateMemberIntroduction" to "introduction")) {
            b.route("PUT", "MemberCenter/$path") { r ->
                // the app reads the answer's data as the value kept
                r.member.addProperty(field, r.str(field))
                json(r.member.s(field))
            }
        }
        b.route("PUT", "MemberCenter/UpdateMemberPersonalInfo") { r ->
            // the personal-information form (email, gender, birthday and the name it holds)
            for (field in listOf("email", "gender", "birthday", "name")) r.member.addProperty(field, r.str(field))
            obj("email" to r.member.s("email"), "gender" to r.member.s("gender"), "birthday" to r.member.s("birthday"), "name" to r.member.s("name"))
        }
        b.route("PUT", "MemberCenter/UpdateMemberSocialMedia") { r ->
            val social = obj(*listOf("mainLink", "facebook", "instagram", "youtube", "tiktok", "twitter", "xiaohongshu")
                .map { it to r.str(it) }.toTypedArray())
            r.member.add("socialMedia", social)
            social
        }
        b.route("POST", "MemberCenter/FollowMember") { r -> follow(r, true) }
        b.route("DELETE", "MemberCenter/UnFollowMember") { r -> follow(r, false) }
        b.route("DELETE", "MemberCenter/RemoveFollowMember") { r ->
            // a member takes someone off their own followers
            val follower = r.state.members[r.str("targetMemberId")] ?: throw ApiError(2, "no member ${r.str("targetMemberId")}")
            follower.arr("following").remove(json(r.member.s("id")))
            obj("targetMemberId" to follower.s("id"))
        }
        b.route("POST", "MemberCenter/AddMemberRating") { r ->
            r.member.arr("ratings").add(obj("score" to r.int("score"), "answerList" to r.list("answerList"),
                "suggestion" to r.str("suggestion"), "source" to r.str("Source"), "time" to r.state.now()))
            obj("count" to r.member.arr("ratings").size())
        }
        // the answers offered for each score of the member rating (seed rateAnswers: seqNo, title, score, sort)
        b.route("GET", "MemberCenter/GetRateAnswers") { r -> r.state.seed.arr("rateAnswers").deepCopy() }
        b.route("GET", "MemberCenter/GetFollowerList") { r ->
            val target = r.str("targetMemberId").ifEmpty { r.member.s("id") }
            followPage(r, r.state.followersOf(target),
                "followerList", "followerMemberId")
        }
        b.route("GET", "MemberCenter/GetTrackingMemberList") { r ->
            val target = r.state.members[r.str("targetMemberId").ifEmpty { r.member.s("id") }] ?: r.member
            followPage(r, target.arr("following").mapNotNull { r.state.members[it.asString] }, "trackingList", "trackingMemberId")
        }
        b.route("DELETE", "MemberCenter/DeleteMemberV2") { r ->
            val id = r.member.s("id")
            r.state.members.remove(id)
            r.state.tokens.entries.removeIf { it.value == id }
            r.state.itineraries.values.removeIf { it.s("memberId") == id }
            r.state.playlists.values.removeIf { it.s("memberId") == id }
            obj()
        }

        b.route("GET", "HotaiMember/GetHashOneId") { r -> obj("hashOneId" to r.member.s("hashOneId")) }
        b.route("GET", "GetNewMessageFlag") { r ->
            obj("isNewMarketingMessage" to ServiceRoutes.messages(r, "marketing").any { !it.get("isRead").asBoolean },
                "isNewMemberMessage" to ServiceRoutes.messages(r, "member").any { !it.get("isRead").asBoolean })
        }
        b.route("GET", "MemberTravelPrefer/GetMemberTravelPreferProcessV2") { r ->
            // what the member has still to fill in (BasicInformationEditDataModel): basic info until it is sent or
            // skipped, travel preferences likewise; a member who has done neither yet is welcomed (isFirstTime)
            val m = r.member
            val basicInfo = r.state.asksNewMembers && m.s("birthday").isEmpty() && !m.has("basicInfoSkippedAt")
            val travelPrefer = r.state.asksNewMembers && m.arr("travelPreferPurpose").size() == 0 &&
                m.arr("travelPreferList").size() == 0 && !m.has("travelPreferSkippedAt")
            obj("isFirstTime" to (basicInfo && travelPrefer), "isEditMemberBasicInfo" to basicInfo,
                "isEditMemberTravelPrefer" to travelPrefer,
                "memberBasicInfo" to obj("gender" to m.s("gender"), "birthday" to m.s("birthday")))
        }
        b.route("PUT", "MemberTravelPrefer/UpdateMemberBasicInfo") { r ->
            r.member.addProperty("gender", r.str("Gender")); r.member.addProperty("birthday", r.str("Birthday"))
            obj("gender" to r.str("Gender"), "birthday" to r.str("Birthday"))
        }
        b.route("PUT", "MemberTravelPrefer/SkipUpdateMemberBasicInfo") { r -> r.member.addProperty("basicInfoSkippedAt", r.state.now()); obj() }
        b.route("PUT", "MemberTravelPrefer/SkipMemberTravelPreferV2") { r -> r.member.addProperty("travelPreferSkippedAt", r.state.now()); obj() }

        b.route("GET", "GetPreData") { r -> homePreData(r) }
        b.route("GET", "GetPoiTopN") { r ->
            topN(r, r.state.locations.values.firstOrNull { it.i("cityId") == r.int("cityId") }, r.str("poiClassifationId"))
        }
        b.route("GET", "GetPoiTopNByTravelStatusAndGps") { r ->
            val itinerary = r.state.itineraries[r.str("travelScheduleId")]
            val key = itinerary?.arr("destinationList")?.firstOrNull()?.asJsonObject?.s("locationKey")
            topN(r, key?.let { r.state.location(it) }, "")
        }
        // the ranking's location filter: the places of the country picked in its first list
        b.route("GET", "GetTopNSecondLocationList") { r ->
            JsonArray().apply {
                r.state.locations.values.filter { it.i("countryId") == r.int("countryId") }.forEach {
                    add(obj("countryId" to it.i("countryId"), "cityId" to it.i("cityId"), "areaId" to it.i("areaId"),
                        "name" to it.s("cityName")))
                }
            }
        }
    }

    fun brief(m: JsonObject) = obj("memberId" to m.s("id"), "name" to m.s("name"), "photoUrl" to m.s("photoUrl"))

    /** One page (page from 1, 20 rows) of a fans or following list as FanAndTrackingObject reads it; nextPage 0 ends it. */
    private fun followPage(r: Req, members: List<JsonObject>, listKey: String, idKey: String): JsonObject {
        val found = members.filter { it.s("name").contains(r.str("searchName"), ignoreCase = true) }
        val page = maxOf(r.int("page"), 1)
        val rows = found.drop((page - 1) * 20).take(20).map { m ->
            obj(idKey to m.s("id"), "name" to m.s("name"), "url" to m.s("photoUrl"),
                "isLoginMember" to (m.s("id") == r.member.s("id")),
                "isFollower" to r.member.arr("following").any { it.asString == m.s("id") },
                "followerCount" to r.state.followersOf(m.s("id")).size,
                "bookCount" to m.i("bookCount"))
        }
        return obj("nextPage" to if (page * 20 < found.size) page + 1 else 0, listKey to rows)
    }

    private fun follow(r: Req, on: Boolean): JsonObject {
        val target = r.str("targetMemberId")
        if (r.state.members[target] == null) throw ApiError(2, "no member $target")
        val following = r.member.arr("following")
        following.remove(json(target))
        if (on) following.add(target)
        if (on) (r.member.getAsJsonObject("followedAt") ?: obj().also { r.member.add("followedAt", it) }).addProperty(target, r.state.now())
        return obj("targetMemberId" to target, "isFollower" to on)
    }

    private fun memberInfo(st: BackendState, m: JsonObject, viewer: JsonObject, bookCount: Int): JsonObject {
        val id = m.s("id")
        return obj(
            "memberId" to id, "name" to m.s("name"), "photoUrl" to m.s("photoUrl"), "introduction" to m.s("introduction"),
            "email" to m.s("email"), "isHotaiBind" to (m.s("isHotaiBind") == "true"),
            "bookCount" to if (id == viewer.s("id") && bookCount > 0) bookCount else m.i("bookCount"),
            "travelScheduleCount" to st.itineraries.values.count { it.s("memberId") == id },
            "followerCount" to st.followersOf(id).size,
            "trackingCount" to m.arr("following").size(),
            "isFollower" to viewer.arr("following").any { it.asString == id },
            "mediaCount" to 0, "likeCount" to 0,
            "socialMedia" to (m.getAsJsonObject("socialMedia") ?: obj())
        )
    }

    /** The member's current or next itinerary decides the home card (traveling / planning / new). */
    private fun homePreData(r: Req): JsonObject {
        val today = Dates.parse(r.str("date").replace('-', '/')) ?: java.time.LocalDate.now()
        val mine = r.state.itineraries.values.filter { r.state.canSee(r.member, it) && !it.has("isExpertTour") }
        val current = mine.firstOrNull { val s = Dates.parse(it.s("startDate")); val e = Dates.parse(it.s("endDate"))
            s != null && e != null && !today.isBefore(s) && !today.isAfter(e) }
        val next = mine.mapNotNull { t -> Dates.parse(t.s("startDate"))?.takeIf { it.isAfter(today) }?.let { it to t } }
            .minByOrNull { it.first }?.second
        val (trip, status, day) = when {
            current != null -> Triple(current, "traveling",
                java.time.temporal.ChronoUnit.DAYS.between(Dates.parse(current.s("startDate")), today).toInt() + 1)
            next != null -> Triple(next, "planning",
                java.time.temporal.ChronoUnit.DAYS.between(today, Dates.parse(next.s("startDate"))).toInt())
            else -> Triple(null, "new", 0)
        }
        return obj("travelScheduleId" to (trip?.s("id") ?: ""), "travelStatus" to status, "day" to day,
            "homeConfig" to r.state.seed.getAsJsonObject("homeConfig").deepCopy(),
            "travelPreferList" to r.member.arr("travelPreferList"))
    }

    /** A POI as the home ranking (RalmeMexPoiObject) reads it: its rank, name, cover and place. */
    private fun ranked(r: Req, p: JsonObject, rank: Int): JsonObject {
        val place = r.state.location(p.s("locationKey"))
        return PoiRoutes.poi(r, p).apply {
            addProperty("poiId", p.s("id")); addProperty("poiName", p.s("name")); addProperty("sort", rank)
            addProperty("imageUrl", "http://127.0.0.1/media/${p.s("id")}.png"); addProperty("isFavorite", r.state.isFavorite(r.member, p.s("id")))
            addProperty("countryId", place?.i("countryId")); addProperty("countryName", place?.s("countryName"))
            addProperty("cityId", place?.i("cityId")); addProperty("cityName", place?.s("cityName"))
            addProperty("areaId", place?.i("areaId")); addProperty("areaName", place?.s("areaName"))
        }
    }

    private fun topN(r: Req, place: JsonObject?, classificationId: String): JsonObject {
        val pois = r.state.pois.values
            .filter { place == null || it.s("locationKey") == place.s("locationKey") }
            .filter { classificationId.isEmpty() || it.s("categoryId") == classificationId }
            .sortedByDescending { r.state.favoriteCount(it.s("id")) }
        // the place and the classification ranked are the selected ones of the ranking's filters: the place's
        // country in the first list (the countries), the place in the second (the places)
        val countries = r.state.locations.values.distinctBy { it.i("countryId") }.map {
            obj("countryId" to it.i("countryId"), "name" to it.s("countryName"), "isSelected" to (it.i("countryId") == place?.i("countryId")))
        }
        val cities = r.state.locations.values.map {
            obj("countryId" to it.i("countryId"), "cityId" to it.i("cityId"), "areaId" to it.i("areaId"),
                "name" to it.s("cityName"), "locationKey" to it.s("locationKey"),
                "isSelected" to (it.s("locationKey") == place?.s("locationKey")))
        }
        val classes = JsonArray().apply {
            r.state.seed.arr("classifications").forEach {
                add(it.deepCopy().asJsonObject.apply { addProperty("isSelected", s("id") == classificationId) })
            }
        }
        return obj("topNFirstLocationInfo" to countries, "topNSecondLocationInfo" to cities,
            "topNClassifationInfo" to classes, "pois" to pois.mapIndexed { i, p -> ranked(r, p, i + 1) })
    }
}
