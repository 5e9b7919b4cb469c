// Stand-in for the backend's media endpoints (Poi/AddCustomPoi and Poi/AddCustomPoiForAndroid uploads, MemberCenter/ photo and film
// lists, media likes and permissions, Media/ base64 covers and member photos): the uploads are kept
// in BackendState.media with their metadata; the file contents are not stored.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonObject

object MediaRoutes {

    private const val PAGE = 20

    fun register(b: BackendStandIn) {
        b.route("GET", "PoiClassification/GetCustomPoiCategory") { r -> r.state.seed.arr("classifications").deepCopy() }
        b.route("POST", "Poi/AddCustomPoi") { r ->
            // without a POI id the body names a new place (the custom POI form): it is made first
            if (r.json?.s("id").isNullOrEmpty()) return@route customPoi(r)
            val poi = PoiRoutes.findPoi(r, r.json?.s("id") ?: "")
            val added = r.json!!.arr("media").map { m ->
                val item = m.asJsonObject
                val video = item.s("coverContent").isNotEmpty() || (item.get("length")?.asLong ?: 0L) > 0
                newMedia(r, if (video) "video" else "image", poi.s("id"), item.i("width"), item.i("height")).apply {
                    addProperty("articleUrl", item.s("articleUrl"))
                    addProperty("authority", item.s("authority").ifEmpty { "public" })
                    addProperty("length", item.get("length")?.asLong ?: 0L)
                }
            }
            obj("poiId" to poi.s("id"), "media" to added.map { view(r, it) })
        }
        // the POI page's upload (multipart: id, media[n].width/height/length/authority/articleUrl text parts and
        // media[n].contentFile, a film's also media[n].coverContentFile): data is the POI as Poi/GetPoiById gives it
        b.route("POST", "Poi/AddCustomPoiForAndroid") { r ->
            val poi = PoiRoutes.findPoi(r, r.str("id"))
            r.form.keys.mapNotNull { Regex("""media\[(\d+)]\.contentFile\.fileName""").matchEntire(it)?.groupValues?.get(1) }
                .sortedBy { it.toInt() }.forEach { n ->
                    fun field(name: String) = r.str("media[$n].$name")
                    val video = r.form.containsKey("media[$n].coverContentFile.fileName")
                    newMedia(r, if (video) "video" else "image", poi.s("id"), field("width").toIntOrNull() ?: 0, field("height").toIntOrNull() ?: 0).apply {
                        addProperty("articleUrl", field("articleUrl"))
                        addProperty("authority", field("authority").ifEmpty { "public" })
                        addProperty("length", field("length").toLongOrNull() ?: 0L)
                    }
                }
            PoiRoutes.poi(r, poi)
        }
        b.route("GET", "MemberCenter/GetPhotoListPaging") { r -> list(r, "image") }
        b.route("GET", "MemberCenter/GetFilmListPaging") { r -> list(r, "video") }
        // one photo or film as the preview reads it: another member's only when public, with the place it was taken at
        b.route("GET", "MemberCenter/GetMediaInfo") { r ->
            val m = r.state.media[r.str("mediaId")]?.takeIf { it.s("memberId") == r.member.s("id") || it.s("authority") == "public" }
                ?: throw ApiError(2, "no media ${r.str("mediaId")}")
            val place = r.state.pois[m.s("poiId")]?.let { r.state.location(it.s("locationKey")) }
            view(r, m).apply {
                addProperty("locationCountryName", place?.s("countryName") ?: "")
                addProperty("locationCityName", place?.s("cityName") ?: "")
                addProperty("locationAreaName", place?.s("areaName") ?: "")
            }
        }
        b.route("DELETE", "MemberCenter/DeleteMedia") { r ->
            val m = mine(r, r.str("mediaId"))
            r.state.media.remove(m.s("id"))
            obj("mediaId" to m.s("id"))
        }
        b.route("PUT", "MemberCenter/UpdateMedia") { r ->
            val m = mine(r, r.str("mediaId"))
            m.addProperty("articleUrl", r.str("articleUrl"))
            m.addProperty("authority", r.str("authority").ifEmpty { m.s("authority") })
            view(r, m)
        }
        b.route("POST", "Poi/MediaLike/Post") { r ->
            val m = r.state.media[r.str("mediaId")] ?: throw ApiError(2, "no media ${r.str("mediaId")}")
            m.arr("likedBy").remove(json(r.member.s("id")))
            if (r.bool("isLike")) m.arr("likedBy").add(r.member.s("id"))
            view(r, m)
        }
        // data is the new cover's media id (onPostUploadTravelScheduleCoverApiSuccess reads it as a string)
        b.route("POST", "Media/UploadTravelScheduleCoverBase64") { r ->
            json(newMedia(r, "image", "", r.int("width"), r.int("height")).apply { addProperty("authority", "private") }.s("id"))
        }
        b.route("PUT", "Media/UpdateMemberPhotoBase64") { r ->
            val m = newMedia(r, "image", "", r.int("width"), r.int("height")).apply { addProperty("authority", "private") }
            r.member.addProperty("photoUrl", m.s("url"))
            obj("photoUrl" to m.s("url"), "mediaId" to m.s("id"))
        }
    }

    /** A member's own place: kept with the seed POIs, its photos or films as its media, answered as the form reads it. */
    private fun customPoi(r: Req): JsonObject {
        val body = r.json ?: throw ApiError(2, "no place")
        val id = r.state.nextId("poi")
        val near = r.state.locations.values.minByOrNull { PoiRoutes.distance(it.d("latitude"), it.d("longitude"), body.d("latitude"), body.d("longitude")) }
        val poi = obj("id" to id, "name" to body.s("name"), "categoryId" to body.s("categoryId"), "address" to body.s("address"),
            "description" to body.s("description"), "latitude" to body.d("latitude"), "longitude" to body.d("longitude"),
            "memberId" to r.member.s("id"), "isCustom" to true, "locationKey" to near?.s("locationKey"))
        r.state.pois[id] = poi
        val media = body.arr("media").map { m ->
            val video = m.asJsonObject.s("coverContent").isNotEmpty()
            newMedia(r, if (video) "video" else "image", id, m.asJsonObject.i("width"), m.asJsonObject.i("height"))
        }
        return obj("id" to id, "name" to poi.s("name"), "latitude" to poi.d("latitude"), "longitude" to poi.d("longitude"),
            "cover" to obj("id" to media.firstOrNull()?.s("id")))
    }

    private fun newMedia(r: Req, type: String, poiId: String, width: Int, height: Int): JsonObject {
        val id = r.state.nextId("media")
        val m = obj("id" to id, "memberId" to r.member.s("id"), "poiId" to poiId, "type" to type,
            "url" to "http://127.0.0.1/media/$id", "coverUrl" to "http://127.0.0.1/media/$id/cover",
            "width" to width, "height" to height, "createTime" to r.state.now())
        r.state.media[id] = m
        return m
    }

    private fun mine(r: Req, id: String): JsonObject {
        val m = r.state.media[id] ?: throw ApiError(2, "no media $id")
        if (m.s("memberId") != r.member.s("id")) throw ApiError(18, "not your media")
        return m
    }

    /** A member's photos or films, newest first; another member sees only the public ones. */
    private fun list(r: Req, type: String): JsonObject {
        val target = r.str("targetMemberId").ifEmpty { r.member.s("id") }
        val all = r.state.media.values.filter { it.s("memberId") == target && it.s("type") == type && it.s("poiId").isNotEmpty() }
            .filter { target == r.member.s("id") || it.s("authority") == "public" }.reversed()
        val page = r.int("page").coerceAtLeast(1)
        return obj("nextPage" to if (page * PAGE < all.size) page + 1 else 0,
            "mediaList" to all.drop((page - 1) * PAGE).take(PAGE).map { view(r, it) })
    }

    /** A media item as the material lists and PoiObject's media read it. */
    fun view(r: Req, m: JsonObject): JsonObject = m.deepCopy().apply {
        remove("likedBy")
        addProperty("mediaId", m.s("id"))
        // MaterialObject's names: MaterialType photo/film and the file's address
        addProperty("mediaType", if (m.s("type") == "video") "film" else "photo")
        addProperty("mediaUrl", m.s("url"))
        addProperty("poiName", r.state.pois[m.s("poiId")]?.s("name") ?: "")
        addProperty("likeCount", m.arr("likedBy").size())
        addProperty("isLike", m.arr("likedBy").any { it.asString == r.member.s("id") })
        // POIInfoDataMaterialObject's names: type as MaterialType, the owner under "onwer", the member's like under visit
        addProperty("type", if (m.s("type") == "video") "film" else "photo")
        val owner = r.state.members[m.s("memberId")]
        add("onwer", obj("id" to m.s("memberId"), "name" to (owner?.s("name") ?: ""), "avatarUrl" to (owner?.s("photoUrl") ?: "")))
        add("visit", obj("id" to m.s("id"), "isLike" to m.arr("likedBy").any { it.asString == r.member.s("id") }))
    }
}
