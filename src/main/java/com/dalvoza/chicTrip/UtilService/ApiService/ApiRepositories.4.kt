package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostFlightAddItineraryRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutOneClickSortingApplyPlanRequest

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call returns the raw body as Call<String>, so the Retrofit instance needs a converter that
 * can produce String; Retrofit's built-in converters cannot. Parsing the body is left to the
 * caller. Paths have no leading slash, so each one is appended to the base URL's path rather than
 * replacing it.
 */
interface ApiRepositories {

    /**
     * With form encoding, Retrofit leaves a null field out of the body entirely rather than
     * sending it as empty.
     */
    @FormUrlEncoded
    @POST("ExpertTour/TravelScheduleCopy")
    fun postExpertTourScheduleCopyAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * Each list goes out as a repeated key, e.g. locationKey=A&locationKey=B. A null or empty list
     * sends no key at all, while page, an Int, is always sent.
     */
    @FormUrlEncoded
    @POST("ExpertTour/TourGuide")
    fun postExpertTourTourGuideAPI(
        @Field("locationKey") locationKey: List<String>?,
        @Field("searchKey") searchKey: String?,
        @Field("totalDayKey") totalDayKey: List<String>?,
        @Field("monthKey") monthKey: List<String>?,
        @Field("travelPreferKey") travelPreferKey: List<String>?,
        @Field("page") page: Int,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * A null emoji is omitted from the form. isLike is always sent, as "true" or "false".
     */
    @FormUrlEncoded
    @POST("ExpertTour/TravelScheduleLike")
    fun postExpertTourTravelScheduleLikeAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("isLike") isLike: Boolean,
        @Field("emoji") emoji: Int?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * The request object is serialized by the body converter, not form-encoded. The request is
     * only as complete as that converter's output.
     */
    @POST("TravelSchedule/AddFlightToTravelSchedule")
    fun postFlightAddItinerary(
        @Body request: PostFlightAddItineraryRequest,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("MemberCenter/FollowMember")
    fun postFollowMemberAPI(
        @Field("targetMemberId") targetMemberId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * This is a JSON-style body, like the flight request, not form fields.
     */
    @POST("Advertise/GetActiveAdvertiseByPosition")
    fun postGetActiveAdvertiseBYPositionsAPI(
        @Body requestParams: AdvertiseRequestParams,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("DeepLink/CreateSharePlaylistDeepLink")
    fun postGetPlayListDeepLinkAPI(
        @Field("playListId") playListId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * With no parameters, Retrofit sends this POST with an empty body. Only the headers identify
     * the member.
     */
    @POST("HotaiMember/ConfirmCenterUnbindMember")
    fun postHotaiUnBindeMemberAPI(
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("TravelScheduleDetail/AddAgodaHotel")
    fun postItineraryAddAgodaHotelAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("poiId") poiId: String?,
        @Field("agodaOrderId") agodaOrderId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("TravelScheduleDetail/AddIrentStation")
    fun postItineraryAddiRentStationToTSDAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("poiId") poiId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * expireTimestamp is a non-null Long and is always sent. Any null string among the tokens is
     * dropped from the form, not sent empty.
     */
    @FormUrlEncoded
    @POST("Login/ThirdParty")
    fun postLoginAPI(
        @Field("thirdPartyLoginCompany") thirdPartyLoginCompany: String?,
        @Field("thirdPartyUserId") thirdPartyUserId: String?,
        @Field("email") email: String?,
        @Field("name") name: String?,
        @Field("expireTimestamp") expireTimestamp: Long,
        @Field("token") token: String?,
        @Field("deviceToken") deviceToken: String?,
        @Field("fcmToken") fcmToken: String?,
        @Field("accessToken") accessToken: String?,
        @Field("refreshToken") refreshToken: String?,
        @Field("language") language: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * As with the unbind call, the body is empty and the headers carry the identity.
     */
    @POST("Logout/ThirdParty")
    fun postLogoutAPI(
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * answerList is sent as repeated answerList keys. "Source" is capitalized unlike the other
     * keys, and form keys go out exactly as written.
     */
    @FormUrlEncoded
    @POST("MemberCenter/AddMemberRating")
    fun postMemberAddRatingAPI(
        @Field("score") score: Int,
        @Field("answerList") answerList: ArrayList<Int>?,
        @Field("suggestion") suggestion: String?,
        @Field("Source") source: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * Doubles are sent as Kotlin prints them. Typical coordinates such as 25.04 go out as "25.04",
     * but a value below 0.001 in magnitude, such as 0.0001, goes out as "1.0E-4".
     */
    @FormUrlEncoded
    @POST("irent/GpsNearbyIRentStation")
    fun postNearByiRentStationByGPSAPI(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("startTime") startTime: String?,
        @Field("endTime") endTime: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("PoiComment/LikePoiComment")
    fun postPoiCommentLikeAPI(
        @Field("poiCommentId") commentId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * There is no form body here: both values travel in the URL query of a POST. A null mediaId is
     * left out, and isLike is sent as "true" or "false".
     */
    @POST("Poi/MediaLike/Post")
    fun postPoiMediaLikeAPI(
        @Query("mediaId") mediaId: String?,
        @Query("isLike") isLike: Boolean,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * linkUrl is percent-encoded as a form value, so an '&' or '=' inside the link cannot split it
     * into extra form fields.
     */
    @FormUrlEncoded
    @POST("Log/AddClickLinkLog")
    fun postRecordClickLinkLogAPI(
        @Field("linkUrl") linkUrl: String?,
        @Field("entrance") entrance: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * A null memberId or refreshToken is omitted from the form rather than sent blank.
     */
    @FormUrlEncoded
    @POST("Token/Refresh")
    fun postRefreshTokenAPI(
        @Field("memberId") memberId: String?,
        @Field("refreshToken") refreshToken: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("Location/AddClickLocation")
    fun postSelectAreaAddClickLocationAPI(
        @Field("locationKey") locationKey: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("PlaylistExpert/PlaylistExpertLike")
    fun postSettingPlaylistExpertLikeAPI(
        @Field("playlistId") playlistId: String?,
        @Field("isLike") isLike: Boolean,
        @Field("emoji") emoji: Int,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("Log/AddBookShareLog")
    fun postTravelBookShareLogAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * travelScheduleUpdateTime is a non-null Long and is always present, even when the id is null
     * and omitted.
     */
    @FormUrlEncoded
    @POST("TravelSchedule/Copy")
    fun postTravelScheduleCopyAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * All four coordinates are non-null Doubles and are always sent, with the same number
     * formatting as the GPS station lookup.
     */
    @FormUrlEncoded
    @POST("Yoxi/DrivingRoute")
    fun postYOXIDrivingRoute(
        @Field("lat") lat: Double,
        @Field("lng") lng: Double,
        @Field("destLat") destLat: Double,
        @Field("destLng") destLng: Double,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * This PUT carries no fields, so Retrofit sends an empty body.
     */
    @PUT("MarketingMessage/ReadAllMessage")
    fun putAllMarketingReadMessage(
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @PUT("MemberMessage/ReadAllMessage")
    fun putAllMemberReadMessage(
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("ExpertTour/ReportComment")
    fun putExpertTourCommentReportAPI(
        @Field("commentId") commentId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("MarketingMessage/ReadMessage")
    fun putMarketingReadMessage(
        @Field("messageId") messageId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberIntroduction")
    fun putMemberCenterUpdateIntroductionAPI(
        @Field("introduction") introduction: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberNickname")
    fun putMemberCenterUpdateNickNameAPI(
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberPersonalInfo")
    fun putMemberCenterUpdatePersonalInfoAPI(
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("birthday") birthday: String?,
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("MemberCenter/UpdateRegistPersonalInfo")
    fun putMemberCenterUpdateRegistPersonalInfoAPI(
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("birthday") birthday: String?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("phoneCountryCode") phoneCountryCode: String?,
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberSocialMedia")
    fun putMemberCenterUpdateSocialMediaAPI(
        @Field("mainLink") mainLink: String?,
        @Field("facebook") facebook: String?,
        @Field("instagram") instagram: String?,
        @Field("twitter") twitter: String?,
        @Field("xiaohongshu") xiaohongshu: String?,
        @Field("tiktok") tiktok: String?,
        @Field("youtube") youtube: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMedia")
    fun putMemberPermissionFollowUpOrArticleUrlAPI(
        @Field("mediaId") mediaId: String?,
        @Field("articleUrl") articleUrl: String?,
        @Field("authority") authority: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("MemberMessage/ReadMessage")
    fun putMemberReadMessage(
        @Field("messageId") messageId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * A null startDate or endDate is dropped from the form, while updateTime is always sent.
     */
    @FormUrlEncoded
    @PUT("TravelSchedule/UpdateStartDate")
    fun putModifyItineraryStartTime(
        @Field("id") id: String?,
        @Field("startDate") startDate: String?,
        @Field("endDate") endDate: String?,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * The body comes from the converter, as with the flight request, so its field names follow the
     * request class.
     */
    @PUT("TravelScheduleDetail/SaveBestSortByDayV2")
    fun putOneClickSortingApplyPlanAPI(
        @Body request: PutOneClickSortingApplyPlanRequest,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("PoiComment/ReportPoiComment")
    fun putPoiCommentReportAPI(
        @Field("poiCommentId") commentId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * advertiseId travels in the query string of a PUT with an empty body. A null id is left off
     * the URL.
     */
    @PUT("PopWindow/NotShowAgain")
    fun putPopupWindowAdNotShowAPI(
        @Query("advertiseId") advertiseId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * This takes the same query parameter as NotShowAgain but targets a different endpoint.
     */
    @PUT("PopWindow/RedirectLog")
    fun putPopupWindowAdOpenLogAPI(
        @Query("advertiseId") advertiseId: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @PUT("MemberTravelPrefer/SkipMemberTravelPreferV2")
    fun putSkipMemberTravelPreferV2API(
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * "Birthday" and "Gender" are capitalized here, unlike the lower-case keys used by the
     * personal-info updates.
     */
    @FormUrlEncoded
    @PUT("MemberTravelPrefer/SkipUpdateMemberBasicInfo")
    fun putSkipUpdateMemberBasicInfoAPI(
        @Field("Birthday") birthday: String?,
        @Field("Gender") gender: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * This uses the same endpoint as putTransferPointByOtp, minus the otp field. Both send the
     * country code as a number, so a leading zero written in a code string is not kept.
     */
    @FormUrlEncoded
    @PUT("HotaiMember/TransferPoint")
    fun putTransferPoint(
        @Field("moveInCountryCode") moveInCountryCode: Int,
        @Field("moveInMemberAccount") moveInMemberAccount: String?,
        @Field("transferPoint") transferPoint: Int,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * Retrofit drops a null otp from the form. The request is then identical to putTransferPoint.
     */
    @FormUrlEncoded
    @PUT("HotaiMember/TransferPoint")
    fun putTransferPointByOtp(
        @Field("moveInCountryCode") moveInCountryCode: Int,
        @Field("moveInMemberAccount") moveInMemberAccount: String?,
        @Field("transferPoint") transferPoint: Int,
        @Field("otp") otp: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("TravelScheduleMemberFile/UpdateFileName")
    fun putTravelMemberFileUpdateNameAPI(
        @Field("privateFileId") privateFileId: String?,
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    // Uploads a file to the given relative endpoint together with extra form parts
    @Multipart
    @POST("{url}")
    fun postUpLoadFile(
        @Path("url") url: String,
        @Part file: MultipartBody.Part,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * Every field is non-null, so each key is always present. An empty string is sent as an empty
     * value, e.g. "tsdName=".
     */
    @FormUrlEncoded
    @POST("TravelScheduleDetail/Add")
    fun postTravelScheduleAddPOIAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("poiId") poiId: String,
        @Field("day") day: Int,
        @Field("addWhereId") addWhereId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("tsdName") tsdName: String,
        @Field("tsdCoverMediaId") tsdCoverMediaId: String,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * All fields are non-null, so every key is sent. Empty ids go out as empty values.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetCover")
    fun putTSDCoverAPI(
        @Field("tsdId") tsdId: String,
        @Field("mediaId") mediaId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetRoute")
    fun putSetTSDRouteAPI(
        @Field("tsdRouteDetailId") tsdRouteDetailId: String,
        @Field("poiRouteDetailId") poiRouteDetailId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * duration is sent as a whole-number Int, and note is sent even when empty.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetCustomRoute")
    fun putSetTSDCustomRouteAPI(
        @Field("tsdRouteDetailId") tsdRouteDetailId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("note") note: String,
        @Field("duration") duration: Int,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * The fields are the same as in SetCustomRoute, in a different order, which does not affect
     * the form keys.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetFlightRoute")
    fun putSetFlightRouteAPI(
        @Field("tsdRouteDetailId") tsdRouteDetailId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("duration") duration: Int,
        @Field("note") note: String,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * The isUseCustom flags are Ints, not Booleans, so they go out as digits. The custom time
     * strings are always sent, even when their flag says they are not used.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/Update")
    fun putTravelDetailEditInfoAPI(
        @Field("tsdId") tsdId: String,
        @Field("name") name: String,
        @Field("poiClassificationId") poiClassificationId: String,
        @Field("stayTime") stayTime: Int,
        @Field("isUseCustomArrivalTime") isUseCustomArrivalTime: Int,
        @Field("customArrivalTime") customArrivalTime: String,
        @Field("isUseCustomDepartureTime") isUseCustomDepartureTime: Int,
        @Field("customDepartureTime") customDepartureTime: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("TravelScheduleDetail/UpdateNote")
    fun putTravelDetailTSDNoteAPI(
        @Field("tsdId") tsdId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("note") note: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * copyDay and stayTime are Ints and are always sent. arrivalTrafficType is sent as given,
     * including an empty string.
     */
    @FormUrlEncoded
    @POST("TravelScheduleDetail/Copy")
    fun postTravelScheduleTSDCopyAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("copyDay") copyDay: Int,
        @Field("copyTsdId") copyTsdId: String,
        @Field("stayTime") stayTime: Int,
        @Field("arrivalTrafficType") arrivalTrafficType: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * All three values are non-null and are always sent.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetBestSortByDay")
    fun putSetBastSortByDayAPI(
        @Field("day") day: Int,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @POST("TravelSchedule/Add")
    fun postTravelScheduleNewAPI(
        @Field("name") name: String,
        @Field("coverMediaId") coverMediaId: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("totalDay") totalDay: Int,
        @Field("viewMode") viewMode: String,
        @Field("trafficType") trafficType: String,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * Unlike TravelSchedule/Add, this sends locationKey and no viewMode. Each array element
     * becomes a repeated locationKey key, and a null array sends none.
     */
    @FormUrlEncoded
    @POST("TravelSchedule/AddV2")
    fun postTravelScheduleAddV2API(
        @Field("coverMediaId") coverMediaId: String,
        @Field("name") name: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("totalDay") totalDay: Int,
        @Field("trafficType") trafficType: String,
        @Field("locationKey") locationKey: Array<String>?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    @FormUrlEncoded
    @PUT("TravelSchedule/UpdateNote")
    fun putTravelDetailNoteAPI(
        @Field("id") id: String,
        @Field("note") note: String,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * The base64 text is form-encoded on the way out, so '+', '/' and '=' each become a
     * three-character escape, e.g. "+" becomes "%2B". The request body can therefore be noticeably
     * larger than the image data itself.
     */
    @FormUrlEncoded
    @POST("Media/UploadTravelScheduleCoverBase64")
    fun postUploadTravelScheduleCoverAPI(
        @Field("fileName") fileName: String?,
        @Field("base64") base64: String?,
        @Field("width") width: Int,
        @Field("height") height: Int,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /**
     * Annotation order does not matter to Retrofit. A null destLat or destLng is omitted, and an
     * empty tagRequired list sends no tagRequired key. Non-null strings are sent even when empty.
     */
    @POST("Yoxi/ConfirmTrip")
    @FormUrlEncoded
    fun postYOXIConfirmTrip(
        @Field("riderPhone") riderPhone: String,
        @Field("lat") lat: Double,
        @Field("lng") lng: Double,
        @Field("city") city: String,
        @Field("town") town: String,
        @Field("addr") addr: String,
        @Field("destLat") destLat: Double?,
        @Field("destLng") destLng: Double?,
        @Field("destCity") destCity: String,
        @Field("destTown") destTown: String,
        @Field("destAddr") destAddr: String,
        @Field("tagRequired") tagRequired: List<String>,
        @Field("remark") remark: String,
        @Field("estimatePolyline") estimatePolyline: String,
        @HeaderMap header: Map<String, String>
    ): Call<String>

    /**
     * authValue is still a header map; only the parameter name differs from the other calls.
     */
    @FormUrlEncoded
    @POST("TravelScheduleUserLabel/Add")
    fun postTravelScheduleUserLabelAddAPI(
        @Field("name") name: String,
        @HeaderMap authValue: Map<String, String>
    ): Call<String?>?

    @FormUrlEncoded
    @POST("TravelScheduleCollaboration/AddWithToken")
    fun postTravelScheduleAddCoEditMemberAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("permission") permission: String,
        @Field("timeStamp") timeStamp: Long,
        @Field("token") token: String,
        @HeaderMap headers: Map<String, String>
    ): Call<String?>?

    @FormUrlEncoded
    @PUT("MemberCenter/UpdateBookCount")
    fun putTravelBookCountAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("bookCount") bookCount: Int,
        @Field("action") action: String,
        @HeaderMap headers: Map<String, String>
    ): Call<String?>?

    @FormUrlEncoded
    @POST("TravelSchedule/AddOneDayToTheEnd")
    fun postTravelScheduleAddOneDayToTheEndAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String?>?

    @POST("Poi/Favorite/Post")
    fun postPoiFavoriteAPI(
        @Query("poiId") poiId: String,
        @Query("isFavorite") isFavorite: Boolean,
        @HeaderMap headers: Map<String, String>
    ): Call<String?>?

    @FormUrlEncoded
    @POST("TravelScheduleShare/SendEmail")
    fun postTravelScheduleShareEmailAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("email") email: String,
        @HeaderMap headers: Map<String, String>
    ): Call<String?>?

    @FormUrlEncoded
    @PUT("TravelSchedule/Update")
    fun putTravelScheduleAPI(
        @Field("id") id: String,
        @Field("coverMediaId") coverMediaId: String,
        @Field("name") name: String?,
        @Field("startDate") startDate: String?,
        @Field("endDate") endDate: String,
        @Field("viewMode") viewMode: String?,
        @Field("trafficType") trafficType: String,
        @Field("travelScheduleUserLabelId") travelScheduleUserLabelId: String,
        @Field("totalDay") totalDay: Int,
        @Field("isForceUpdateTsdRoute") isForceUpdateTsdRoute: Int,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String>
    ): Call<String>
}
