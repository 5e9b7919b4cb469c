/*
 * Fills in omitted arguments for calls to ApiRepositories methods, then forwards each call to the
 * interface method of the same name. Every wrapper takes the receiver, the explicit arguments, a
 * nullable headers map, an Int bit mask and a marker. It first rejects a non-null marker with
 * UnsupportedOperationException, then tests one bit per defaultable argument, then calls the
 * delegate once and returns its Call unchanged. Bit n stands for the n-th parameter after the
 * receiver, counting from zero, so the mask value tested for headers differs from wrapper to
 * wrapper. Nothing is stored here; the only outside input is whatever getHeaderMap() returns at
 * the moment of the call.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostFlightAddItineraryRequest
import okhttp3.e0_2
import retrofit2.Call

// Default-argument wrappers for the API calls: a set bit in the mask means the caller left that
// argument out, so the shared header map (or an empty string) is filled in instead.
interface ApiRepositories {

    object DefaultImpls {

        /**
         * travelScheduleId is index 0 and headers is index 1, so the test is against 2 (1 shl 1).
         * Bit value 1 is never read, so setting it changes nothing.
         */
        @JvmStatic
        fun `postExpertTourScheduleCopyAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<String> {
            // A non-null marker stops the call before any default is worked out, so getHeaderMap()
            // is not reached on that path.
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postExpertTourScheduleCopyAPI")
            }
            // With mask 2 the passed headers are ignored, even when non-null, and getHeaderMap()
            // is used instead. With mask 0 headers must be non-null, or the !! throws
            // NullPointerException. An empty map passed with the bit clear is forwarded as is, not
            // replaced.
            return repositories.postExpertTourScheduleCopyAPI(
                travelScheduleId, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * areaList through page are the six explicit arguments and use bits 0 to 5, so headers is
         * bit 6 and is tested with 0x40 = 64. With mask 64, the lists, keyword and page still pass
         * straight through.
         */
        @JvmStatic
        fun `postExpertTourTourGuideAPI$default`(
            repositories: ApiRepositories, areaList: List<String>, keyword: String, typeList: List<String>,
            styleList: List<String>, tagList: List<String>, page: Int, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postExpertTourTourGuideAPI")
            }
            return repositories.postExpertTourTourGuideAPI(
                areaList, keyword, typeList, styleList, tagList, page,
                if ((mask and 0x40) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * headers comes after travelScheduleId, isLike and emoji, which makes it index 3 and mask
         * value 8. emoji is nullable here and is forwarded as is, with no default and no null
         * check of its own.
         */
        @JvmStatic
        fun `postExpertTourTravelScheduleLikeAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, isLike: Boolean, emoji: Int?,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<String> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postExpertTourTravelScheduleLikeAPI")
            }
            return repositories.postExpertTourTravelScheduleLikeAPI(
                travelScheduleId, isLike, emoji, if ((mask and 8) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * The request object is passed through untouched; only bit value 2, for headers, is
         * checked. The Call<String> from the delegate is returned directly.
         */
        @JvmStatic
        fun `postFlightAddItinerary$default`(
            repositories: ApiRepositories, request: PostFlightAddItineraryRequest, headers: Map<String, String>?,
            mask: Int, marker: Any?
        ): Call<String> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postFlightAddItinerary")
            }
            return repositories.postFlightAddItinerary(request, if ((mask and 2) != 0) getHeaderMap() else headers!!)
        }

        /**
         * This has the same shape as the schedule-copy wrapper: one id at bit 0 and headers at bit
         * 1. A caller that wants the default headers passes mask 2 and may pass null for headers.
         */
        @JvmStatic
        fun `postFollowMemberAPI$default`(
            repositories: ApiRepositories, targetMemberId: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<String> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postFollowMemberAPI")
            }
            return repositories.postFollowMemberAPI(
                targetMemberId, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * requestParams is declared non-null and has no default, so the mask logic affects only
         * headers, at bit value 2.
         */
        @JvmStatic
        fun `postGetActiveAdvertiseBYPositionsAPI$default`(
            repositories: ApiRepositories, requestParams: AdvertiseRequestParams, headers: Map<String, String>?,
            mask: Int, marker: Any?
        ): Call<String> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postGetActiveAdvertiseBYPositionsAPI")
            }
            return repositories.postGetActiveAdvertiseBYPositionsAPI(
                requestParams, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * The return type is Call<*>, so the body type is not fixed by this wrapper. As before,
         * only headers has a default, at bit value 2.
         */
        @JvmStatic
        fun `postGetPlayListDeepLinkAPI$default`(
            repositories: ApiRepositories, playListId: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postGetPlayListDeepLinkAPI")
            }
            return repositories.postGetPlayListDeepLinkAPI(
                playListId, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * headers is the only parameter, so it is index 0 and the test is mask and 1. With mask 1,
         * the request carries only what getHeaderMap() returns.
         */
        @JvmStatic
        fun `postHotaiUnBindeMemberAPI$default`(
            repositories: ApiRepositories, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<String> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postHotaiUnBindeMemberAPI")
            }
            return repositories.postHotaiUnBindeMemberAPI(if ((mask and 1) != 0) getHeaderMap() else headers!!)
        }

        /**
         * Three strings come before headers (indexes 0 to 2), so headers is bit 3, value 8.
         * hotelInfo is forwarded as given, with no default.
         */
        @JvmStatic
        fun `postItineraryAddAgodaHotelAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, hotelId: String, hotelInfo: String,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postItineraryAddAgodaHotelAPI")
            }
            return repositories.postItineraryAddAgodaHotelAPI(
                travelScheduleId, hotelId, hotelInfo, if ((mask and 8) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * travelScheduleDayId and stationId use bits 0 and 1, so headers is bit 2, value 4.
         */
        @JvmStatic
        fun `postItineraryAddiRentStationToTSDAPI$default`(
            repositories: ApiRepositories, travelScheduleDayId: String, stationId: String,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postItineraryAddiRentStationToTSDAPI")
            }
            return repositories.postItineraryAddiRentStationToTSDAPI(
                travelScheduleDayId, stationId, if ((mask and 4) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * headers is the twelfth parameter (index 11), after account through nickName, so its bit
         * is 1 shl 11 = 0x800 = 2048. None of the eleven account and device fields has a default
         * here, and timestamp passes through as a Long.
         */
        @JvmStatic
        fun `postLoginAPI$default`(
            repositories: ApiRepositories, account: String, password: String, loginType: String, token: String,
            timestamp: Long, deviceId: String, deviceType: String, osVersion: String, appVersion: String,
            pushToken: String, nickName: String, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postLoginAPI")
            }
            // All eleven explicit values go to the delegate in the order they were received; only
            // the last argument can be swapped for getHeaderMap().
            return repositories.postLoginAPI(
                account, password, loginType, token, timestamp, deviceId, deviceType, osVersion, appVersion,
                pushToken, nickName, if ((mask and 0x800) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * As in the other wrappers whose only parameter is headers, bit value 1 selects
         * getHeaderMap(). A mask of 0 with null headers ends in NullPointerException from !!.
         */
        @JvmStatic
        fun `postLogoutAPI$default`(
            repositories: ApiRepositories, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postLogoutAPI")
            }
            return repositories.postLogoutAPI(if ((mask and 1) != 0) getHeaderMap() else headers!!)
        }

        /**
         * rating, tags, comment and targetId use bits 0 to 3, so headers is bit 4, value 0x10 =
         * 16. The same tags list object is handed to the delegate.
         */
        @JvmStatic
        fun `postMemberAddRatingAPI$default`(
            repositories: ApiRepositories, rating: Int, tags: ArrayList<String>, comment: String, targetId: String,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postMemberAddRatingAPI")
            }
            return repositories.postMemberAddRatingAPI(
                rating, tags, comment, targetId, if ((mask and 0x10) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * latitude, longitude, startTime and endTime are bits 0 to 3, so headers is tested with
         * 0x10. The coordinates are primitive doubles and are not range-checked here.
         */
        @JvmStatic
        fun `postNearByiRentStationByGPSAPI$default`(
            repositories: ApiRepositories, latitude: Double, longitude: Double, startTime: String, endTime: String,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postNearByiRentStationByGPSAPI")
            }
            return repositories.postNearByiRentStationByGPSAPI(
                latitude, longitude, startTime, endTime, if ((mask and 0x10) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * commentId is index 0 and headers is index 1, so the header test uses value 2.
         */
        @JvmStatic
        fun `postPoiCommentLikeAPI$default`(
            repositories: ApiRepositories, commentId: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postPoiCommentLikeAPI")
            }
            return repositories.postPoiCommentLikeAPI(commentId, if ((mask and 2) != 0) getHeaderMap() else headers!!)
        }

        /**
         * poiId and isFavorite use bits 0 and 1, so headers is bit 2, value 4. Both true and false
         * values of isFavorite take the same path.
         */
        @JvmStatic
        fun `postPoiFavoriteAPI$default`(
            repositories: ApiRepositories, poiId: String, isFavorite: Boolean, headers: Map<String, String>?,
            mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postPoiFavoriteAPI")
            }
            return repositories.postPoiFavoriteAPI(
                poiId, isFavorite, if ((mask and 4) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * This mirrors the favorite wrapper: mediaId and isLike come first, and mask value 4
         * selects the default headers.
         */
        @JvmStatic
        fun `postPoiMediaLikeAPI$default`(
            repositories: ApiRepositories, mediaId: String, isLike: Boolean, headers: Map<String, String>?,
            mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postPoiMediaLikeAPI")
            }
            return repositories.postPoiMediaLikeAPI(
                mediaId, isLike, if ((mask and 4) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * sourceId and link are bits 0 and 1, and headers is bit 2 (value 4). link is not
         * validated here.
         */
        @JvmStatic
        fun `postRecordClickLinkLogAPI$default`(
            repositories: ApiRepositories, sourceId: String, link: String, headers: Map<String, String>?,
            mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postRecordClickLinkLogAPI")
            }
            return repositories.postRecordClickLinkLogAPI(
                sourceId, link, if ((mask and 4) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * accessToken and refreshToken come before headers, so mask value 4 selects
         * getHeaderMap(). Both tokens are forwarded as given; this wrapper neither reads nor keeps
         * them.
         */
        @JvmStatic
        fun `postRefreshTokenAPI$default`(
            repositories: ApiRepositories, accessToken: String, refreshToken: String,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postRefreshTokenAPI")
            }
            return repositories.postRefreshTokenAPI(
                accessToken, refreshToken, if ((mask and 4) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * areaId is at bit 0 and headers at bit 1 (value 2).
         */
        @JvmStatic
        fun `postSelectAreaAddClickLocationAPI$default`(
            repositories: ApiRepositories, areaId: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postSelectAreaAddClickLocationAPI")
            }
            return repositories.postSelectAreaAddClickLocationAPI(
                areaId, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * emoji here is a non-null Int, unlike the nullable emoji in the schedule-like wrapper.
         * headers is again index 3, value 8.
         */
        @JvmStatic
        fun `postSettingPlaylistExpertLikeAPI$default`(
            repositories: ApiRepositories, playlistId: String, isLike: Boolean, emoji: Int,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postSettingPlaylistExpertLikeAPI")
            }
            return repositories.postSettingPlaylistExpertLikeAPI(
                playlistId, isLike, emoji, if ((mask and 8) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * This takes one id plus headers, and the header default is tested with value 2.
         */
        @JvmStatic
        fun `postTravelBookShareLogAPI$default`(
            repositories: ApiRepositories, travelBookId: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelBookShareLogAPI")
            }
            return repositories.postTravelBookShareLogAPI(
                travelBookId, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * travelScheduleId, memberId, timestamp and inviteCode use bits 0 to 3, so headers uses
         * 0x10 = 16.
         */
        @JvmStatic
        fun `postTravelScheduleAddCoEditMemberAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, memberId: String, timestamp: Long,
            inviteCode: String, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleAddCoEditMemberAPI")
            }
            return repositories.postTravelScheduleAddCoEditMemberAPI(
                travelScheduleId, memberId, timestamp, inviteCode,
                if ((mask and 0x10) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * travelScheduleId and timestamp use bits 0 and 1, so headers is tested with 4.
         */
        @JvmStatic
        fun `postTravelScheduleAddOneDayToTheEndAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, timestamp: Long,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleAddOneDayToTheEndAPI")
            }
            return repositories.postTravelScheduleAddOneDayToTheEndAPI(
                travelScheduleId, timestamp, if ((mask and 4) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * Seven explicit arguments come before headers, giving index 7 and mask value 0x80 = 128.
         * poiType, timestamp and the strings are forwarded unchanged.
         */
        @JvmStatic
        fun `postTravelScheduleAddPOIAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, poiId: String, poiType: Int,
            travelScheduleDayId: String, timestamp: Long, startTime: String, note: String,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleAddPOIAPI")
            }
            return repositories.postTravelScheduleAddPOIAPI(
                travelScheduleId, poiId, poiType, travelScheduleDayId, timestamp, startTime, note,
                if ((mask and 0x80) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * labels is an Array<String> here. headers is the eighth parameter (index 7), so it uses
         * 0x80.
         */
        @JvmStatic
        fun `postTravelScheduleAddV2API$default`(
            repositories: ApiRepositories, title: String, startDate: String, endDate: String, coverUrl: String,
            dayCount: Int, description: String, labels: Array<String>, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleAddV2API")
            }
            return repositories.postTravelScheduleAddV2API(
                title, startDate, endDate, coverUrl, dayCount, description, labels,
                if ((mask and 0x80) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * This has the same layout as the add-one-day wrapper: the id, then timestamp, then
         * headers tested with value 4.
         */
        @JvmStatic
        fun `postTravelScheduleCopyAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, timestamp: Long,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleCopyAPI")
            }
            return repositories.postTravelScheduleCopyAPI(
                travelScheduleId, timestamp, if ((mask and 4) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * The parameter order is the same as in the V2 wrapper, except that labels is a single
         * String, so the header bit is the same 0x80 = 128.
         */
        @JvmStatic
        fun `postTravelScheduleNewAPI$default`(
            repositories: ApiRepositories, title: String, startDate: String, endDate: String, coverUrl: String,
            dayCount: Int, description: String, labels: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleNewAPI")
            }
            return repositories.postTravelScheduleNewAPI(
                title, startDate, endDate, coverUrl, dayCount, description, labels,
                if ((mask and 0x80) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * email is forwarded without any check, and headers is bit 2 (value 4).
         */
        @JvmStatic
        fun `postTravelScheduleShareEmailAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, email: String, headers: Map<String, String>?,
            mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleShareEmailAPI")
            }
            return repositories.postTravelScheduleShareEmailAPI(
                travelScheduleId, email, if ((mask and 4) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * Six explicit arguments (source schedule id, source day index, target schedule id, target
         * day index, target day id, timestamp) use bits 0 to 5, so headers is 0x40 = 64.
         */
        @JvmStatic
        fun `postTravelScheduleTSDCopyAPI$default`(
            repositories: ApiRepositories, sourceScheduleId: String, sourceDayIndex: Int, targetScheduleId: String,
            targetDayIndex: Int, targetDayId: String, timestamp: Long, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleTSDCopyAPI")
            }
            // sourceDayIndex and targetDayIndex reach the delegate as given, with no range check
            // at this level.
            return repositories.postTravelScheduleTSDCopyAPI(
                sourceScheduleId, sourceDayIndex, targetScheduleId, targetDayIndex, targetDayId, timestamp,
                if ((mask and 0x40) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * labelName is at bit 0 and headers at bit 1 (value 2).
         */
        @JvmStatic
        fun `postTravelScheduleUserLabelAddAPI$default`(
            repositories: ApiRepositories, labelName: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postTravelScheduleUserLabelAddAPI")
            }
            return repositories.postTravelScheduleUserLabelAddAPI(
                labelName, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * uploadType, file and partMap use bits 0 to 2, so headers is bit 3, value 8. file and
         * partMap are passed on as the same objects the caller supplied.
         */
        @JvmStatic
        fun `postUpLoadFile$default`(
            repositories: ApiRepositories, uploadType: String, file: e0_2, partMap: Map<String, e0_2>,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postUpLoadFile")
            }
            return repositories.postUpLoadFile(
                uploadType, file, partMap, if ((mask and 8) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * travelScheduleId, coverUrl, width and height use bits 0 to 3, so headers uses 0x10.
         * width and height are not range-checked here.
         */
        @JvmStatic
        fun `postUploadTravelScheduleCoverAPI$default`(
            repositories: ApiRepositories, travelScheduleId: String, coverUrl: String, width: Int, height: Int,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postUploadTravelScheduleCoverAPI")
            }
            return repositories.postUploadTravelScheduleCoverAPI(
                travelScheduleId, coverUrl, width, height, if ((mask and 0x10) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * Fourteen explicit arguments come before headers, tripId at index 0 through payment at
         * index 13. That makes headers index 14, with bit 0x4000 = 16384.
         */
        @JvmStatic
        fun `postYOXIConfirmTrip$default`(
            repositories: ApiRepositories, tripId: String, startLatitude: Double, startLongitude: Double,
            startName: String, startAddress: String, endName: String, endLatitude: Double?, endLongitude: Double?,
            endAddress: String, carType: String, passengerPhone: String, stops: List<String>, note: String,
            payment: String, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postYOXIConfirmTrip")
            }
            // endLatitude and endLongitude are nullable and have no bit tested, so a null value
            // reaches the delegate unchanged; only the last argument can be defaulted.
            return repositories.postYOXIConfirmTrip(
                tripId, startLatitude, startLongitude, startName, startAddress, endName, endLatitude, endLongitude,
                endAddress, carType, passengerPhone, stops, note, payment,
                if ((mask and 0x4000) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * The four coordinates use bits 0 to 3, so headers is tested with 0x10 = 16.
         */
        @JvmStatic
        fun `postYOXIDrivingRoute$default`(
            repositories: ApiRepositories, startLatitude: Double, startLongitude: Double, endLatitude: Double,
            endLongitude: Double, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postYOXIDrivingRoute")
            }
            return repositories.postYOXIDrivingRoute(
                startLatitude, startLongitude, endLatitude, endLongitude,
                if ((mask and 0x10) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * headers is the only parameter, so bit value 1 selects getHeaderMap().
         */
        @JvmStatic
        fun `putAllMarketingReadMessage$default`(
            repositories: ApiRepositories, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putAllMarketingReadMessage")
            }
            return repositories.putAllMarketingReadMessage(if ((mask and 1) != 0) getHeaderMap() else headers!!)
        }

        /**
         * This works like the marketing mark-all wrapper above: headers is index 0, so mask 1
         * supplies the default.
         */
        @JvmStatic
        fun `putAllMemberReadMessage$default`(
            repositories: ApiRepositories, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putAllMemberReadMessage")
            }
            return repositories.putAllMemberReadMessage(if ((mask and 1) != 0) getHeaderMap() else headers!!)
        }

        /**
         * commentId is bit 0 and headers is bit 1, tested with value 2.
         */
        @JvmStatic
        fun `putExpertTourCommentReportAPI$default`(
            repositories: ApiRepositories, commentId: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putExpertTourCommentReportAPI")
            }
            return repositories.putExpertTourCommentReportAPI(
                commentId, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * messageId is at index 0, so the header default uses bit value 2.
         */
        @JvmStatic
        fun `putMarketingReadMessage$default`(
            repositories: ApiRepositories, messageId: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putMarketingReadMessage")
            }
            return repositories.putMarketingReadMessage(messageId, if ((mask and 2) != 0) getHeaderMap() else headers!!)
        }

        /**
         * introduction is forwarded as given, and headers is at bit value 2.
         */
        @JvmStatic
        fun `putMemberCenterUpdateIntroductionAPI$default`(
            repositories: ApiRepositories, introduction: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putMemberCenterUpdateIntroductionAPI")
            }
            return repositories.putMemberCenterUpdateIntroductionAPI(
                introduction, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * nickName is forwarded as given, and headers is at bit value 2.
         */
        @JvmStatic
        fun `putMemberCenterUpdateNickNameAPI$default`(
            repositories: ApiRepositories, nickName: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putMemberCenterUpdateNickNameAPI")
            }
            return repositories.putMemberCenterUpdateNickNameAPI(
                nickName, if ((mask and 2) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * Two arguments have defaults here. address is index 3 (value 8) and becomes "" when its
         * bit is set; headers is index 4 (value 0x10) and becomes getHeaderMap(). Example: mask
         * 0x18 = 24 fills both, while mask 0x10 keeps the caller's address, which must then be
         * non-null.
         */
        @JvmStatic
        fun `putMemberCenterUpdatePersonalInfoAPI$default`(
            repositories: ApiRepositories, realName: String, gender: String, birthday: String, address: String?,
            headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putMemberCenterUpdatePersonalInfoAPI")
            }
            // Each conditional is checked on its own, so any mix of the two bits is valid. A clear
            // bit with a null value throws NullPointerException from that argument's !! before the
            // delegate runs.
            return repositories.putMemberCenterUpdatePersonalInfoAPI(
                realName, gender, birthday, if ((mask and 8) != 0) "" else address!!,
                if ((mask and 0x10) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * Four arguments have defaults: address (8), city (0x10) and district (0x20) default to
         * "", and headers (0x40) defaults to getHeaderMap(). Example: mask 0x70 = 112 still
         * requires address but fills in city, district and headers.
         */
        @JvmStatic
        fun `putMemberCenterUpdateRegistPersonalInfoAPI$default`(
            repositories: ApiRepositories, realName: String, gender: String, birthday: String, address: String?,
            city: String?, district: String?, headers: Map<String, String>?, mask: Int, marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putMemberCenterUpdateRegistPersonalInfoAPI")
            }
            // Kotlin evaluates arguments left to right. So if address is null and bit 8 is clear,
            // NullPointerException is thrown before city, district or getHeaderMap() are
            // evaluated.
            return repositories.putMemberCenterUpdateRegistPersonalInfoAPI(
                realName, gender, birthday, if ((mask and 8) != 0) "" else address!!,
                if ((mask and 0x10) != 0) "" else city!!, if ((mask and 0x20) != 0) "" else district!!,
                if ((mask and 0x40) != 0) getHeaderMap() else headers!!
            )
        }

        /**
         * The seven social-media fields use bits 0 to 6 and have no defaults here, so headers is
         * index 7, value 0x80 = 128. Each field is forwarded unchanged.
         */
        @JvmStatic
        fun `putMemberCenterUpdateSocialMediaAPI$default`(
            repositories: ApiRepositories, facebook: String, instagram: String, youtube: String, blog: String,
            twitter: String, line: String, website: String, headers: Map<String, String>?, mask: Int,
            marker: Any?
        ): Call<*> {
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putMemberCenterUpdateSocialMediaAPI")
            }
            return repositories.putMemberCenterUpdateSocialMediaAPI(
                facebook, instagram, youtube, blog, twitter, line, website,
                if ((mask and 0x80) != 0) getHeaderMap() else headers!!
            )
        }
    }
}
