/*
 * Builds the headers that backend calls carry, and declares the backend's endpoints as a Retrofit
 * interface. getHeaderMap reads the first stored profile row and the first app-config row from
 * Realm and turns them into a new map each time it runs. Nearly every ApiRepositories method takes
 * that map as a defaulted @HeaderMap argument, so from Kotlin the headers are read when a method
 * is invoked, not when the returned Call later executes. No method here sends anything: each
 * returns a Call the caller must enqueue or execute. getGoogleShareDataLinkAPI and
 * getOffsiteTagsAPI take no header map, so they go out without Authorization or device headers.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.ApiServiceParameter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.MyContextWrapper.LanguageUtil

import io.realm.kotlin.ext.query
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddPlaylistRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiVideoRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostFlightAddItineraryRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutOneClickSortingApplyPlanRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutUpdatePlaylistRequest
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Generates a map of HTTP headers for an API request.
 *
 * This function builds a `Map<String, String>` of headers for communication with the
 * backend API. It reads the user's profile and the app configuration from the database.
 *
 * The generated headers include:
 * - `osType`: The operating system type.
 * - `language`: The user's selected language code.
 * - `Authorization`: A Bearer token for authenticating the user's session.
 * - `deviceName`: The name of the device.
 * - `deviceId`: An identifier for the device.
 * - `latitude` and `longitude`: The stored geographical coordinates, added
 * only if location permission has been granted.
 *
 * @return A `Map<String, String>` containing the headers for the API request.
 */
internal fun getHeaderMap(): Map<String, String> {
    // Open a connection to the Realm database to access user-specific data.
    val realm = RealmService.openRealm()

    // Query the database for the user's profile and application configuration.
    val dbUserModel = realm.query<MyProfileTable>().first().find()
    // first() on an empty table makes find() return null, so on a fresh install either model can
    // be null; every later use goes through ?. or ?: so nothing here dereferences a missing row.
    val configModel = realm.query<AppConfigTable>().first().find()

    // The token is used for user authentication, falling back to the app default.
    val jwt = dbUserModel?.accessToken ?: AppConfig.authToken

    // A new mutable map is built on every call and handed back as a read-only Map, so each request
    // carries the database values as they stood when its method was invoked.
    val map = mutableMapOf<String, String>()

    // 基本資料
    map["osType"] = ApiServiceParameter().osType
    // Evaluated each time the map is built, so the code LanguageUtil holds at that moment is the
    // one sent; nothing is cached here.
    map["language"] = LanguageUtil.APIHeaderLanguageCode
    // With no profile row the ?. chain yields null and AppConfig.authToken is used instead; either
    // way the value is prefixed, so a stored token "abc" goes out as "Bearer abc".
    map["Authorization"] = "Bearer $jwt"
    // A missing config row gives an empty header value rather than leaving the key out, so
    // deviceName and deviceId are always present in the returned map.
    map["deviceName"] = configModel?.deviceName ?: ""
    map["deviceId"] = configModel?.deviceId ?: ""

    // only with locationPermission, "latitude","longitude" key will be needed
    val hasLocationPermission = FunctionService.checkHasLocationPermission()
    // Both conditions must hold: the permission check passes and a config row exists. With
    // permission but no row the block does nothing, and the two keys are absent rather than empty.
    if(hasLocationPermission){
        configModel?.let {
            // The coordinates pass through string templates, so the header holds whatever toString
            // gives for the stored values; no rounding or formatting is applied here.
            map["latitude"] = "${it.currentLatitude}"
            map["longitude"] = "${it.currentLongitude}"
        }
    }
    // Retrofit adds each entry of this map as a request header on the call it is passed to; keys
    // with no entry are simply not sent.
    return map
}

// Retrofit request methods for the app's backend: messages, member center,
// expert tours, travel schedules, playlists, POI comments, membership points
// and related lookups.
interface ApiRepositories {

    @GET("ExpertTour/NineGridLocation")
    fun getExpertTourNineGridLocationAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * travelScheduleId is a non-null String, so the key is always in the URL; an empty string
     * still yields "travelScheduleId=" because Retrofit drops a query value only when it is null.
     */
    @GET("ExpertTour/TourV2")
    fun getExpertTourOverviewAPI(@Query("travelScheduleId") travelScheduleId:String,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    @GET
    fun getGoogleShareDataLinkAPI(@Url url:String):Call<String>

    /**
     * The Kotlin parameter itineraryId is bound to the travelScheduleId key; the paging value
     * lastCommentId is sent beside it as a second query parameter.
     */
    @GET("ExpertTour/GetCommentListPaging")
    fun getExpertTourCommentListPagingAPI(@Query("travelScheduleId")itineraryId:String,
                                          @Query("lastCommentId")lastCommentId:String,
                                          @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Same renaming as the paging call above: itineraryId goes out under the travelScheduleId
     * query key.
     */
    @GET("ExpertTour/GetLatestTourCommentAndTotalCount")
    fun getExpertTourLatestCommentListAndTotalCountAPI(@Query("travelScheduleId")itineraryId:String,
                                                       @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    @HTTP(path = "ExpertTour/UserAddWhereBest",method = "POST",hasBody = true)
    fun userPostAddWhereBestDataAPI(@Body body:RequestBody,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    @HTTP(path = "ExpertTour/DeleteComment",method = "DELETE",hasBody = true)
    @FormUrlEncoded
    fun deleteExpertTourCommentDeleteAPI(@Field("commentId")commentId:String,
                                         @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Same DELETE-with-form-body shape as the delete call above; only the path differs, and the
     * comment id again travels in the body.
     */
    @HTTP(path = "ExpertTour/CancelCommentLike",method = "DELETE",hasBody = true)
    @FormUrlEncoded
    fun deleteExpertTourCommentLikeAPI(@Field("commentId")commentId:String,
                                       @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>
    /**
     * Takes no arguments besides headers, so the default header map is the only input the server
     * receives.
     */
    @GET("ExpertTour/Exclusive")
    fun getExpertTourExclusiveAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>
    /**
     * Despite the get prefix this is a form POST. Each element of locationKey becomes its own
     * field, so ["a","b"] sends locationKey=a&locationKey=b, and an empty list sends an empty
     * form.
     */
    @POST("ExpertTour/Highlight")
    @FormUrlEncoded
    fun getExpertTourHighlightAPI(@Field("locationKey")locationKey:List<String> ,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>
    /**
     * The path has no controller prefix, so it resolves directly under the base URL; both status
     * and id are sent as plain query text.
     */
    @GET("GetExpertTourList")
    fun getExpertTourRecommendListAPI(@Query("travelScheduleId")travelScheduleId:String,
                                      @Query("travelStatus")travelStatus:String
                                      ,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Retrofit percent-encodes query values, so a keyword with spaces or non-ASCII characters is
     * escaped automatically and the caller passes it raw.
     */
    @GET("ExpertTour/SearchLocation")
    fun getExpertTourSearchLocationAPI(@Query("keyword")keyword:String,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>
    /**
     * Form POST with one repeated locationKey field per list element, the same encoding as
     * getExpertTourHighlightAPI.
     */
    @POST("ExpertTour/TourGuideOption")
    @FormUrlEncoded
    fun getExpertTourTourGuideOptionAPI(@Field("locationKey")locationKey:List<String>,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>
    /**
     * The caller builds the RequestBody, including its content type; this declaration only fixes
     * the path and method.
     */
    @HTTP(path = "ExpertTour/UserPost",method = "POST",hasBody = true)
    fun userPostExpertTourAPI(@Body body:RequestBody,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>



    /**
     * No arguments besides headers; what the server returns is keyed only by the header values
     * such as language and device.
     */
    @GET("Config/GetConfig")
    fun getConfig(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * date is passed as a plain string with no formatting applied here, so the caller decides the
     * text the server receives.
     */
    @GET("GetPreData")
    fun getHomePreDataAPI(@Query("date") date: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    @HTTP(hasBody = true, path = "TravelSchedule/Post", method = "POST")
    fun userPostItineraryAPI(@Body body: RequestBody, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * The Kotlin parameter itineraryId is bound to the travelScheduleId query key.
     */
    @GET("TravelSchedule/GetEachDayTsdList")
    fun getEachDayTSDListAPI(@Query("travelScheduleId") itineraryId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * orderByColumn and sort are free text; the same pair of keys recurs on getItineraryListAPI
     * and getTravelScheduleCollaborationsListAPI.
     */
    @GET("TravelSchedule/GetMyAndCollaboration")
    fun getMyAndCollaborationAPI(@Query("orderByColumn") orderByColumn: String, @Query("sort") sort: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No query parameters; only the header map identifies the caller.
     */
    @GET("TravelSchedule/GetMyAndCollaborationWithTsdCount")
    fun getMyAndCollaborationWithTsdCountAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * updateTime is a Long written in decimal, so 12345 goes out as updateTime=12345.
     */
    @GET("TravelSchedule/GetWithDetail")
    fun getItineraryListDetailAPI(@Query("updateTime") updateTime: Long, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * DELETE with a form body; the Kotlin name id is bound to the travelScheduleId field.
     */
    @HTTP(hasBody = true, path = "TravelScheduleCollaboration/Quit", method = "DELETE")
    @FormUrlEncoded
    fun deleteQuitTravelScheduleAPI(@Field("travelScheduleId")id:String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    @HTTP(hasBody = true, path = "TravelScheduleCollaboration/DeleteByOwner", method = "DELETE")
    @FormUrlEncoded
    fun deleteTravelScheduleMemberAPI(@Field("travelScheduleId")travelScheduleId:String,
                                      @Field("memberId")memberId:String,
                                      @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * permission is free text; nothing here restricts which values may be sent.
     */
    @GET("Share/GetCollaborationLink")
    fun getCollaborationLinkAPI(@Query("travelScheduleId") travelScheduleId: String, @Query("permission") permission: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Caller-built body posted to TravelScheduleCollaboration/Post; this declaration adds nothing
     * to it but the headers.
     */
    @HTTP(hasBody = true, path = "TravelScheduleCollaboration/Post", method = "POST")
    fun userPostTravelScheduleLinkJoinMemberAPI(@Body body: RequestBody, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single travelScheduleId query parameter on GetWithoutCheck.
     */
    @GET("TravelScheduleDetail/GetWithoutCheck")
    fun getItineraryDetailAPI(@Query("travelScheduleId") travelScheduleId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Form-encoded DELETE. The Int and Long fields are converted with toString, so day 3 and
     * update time 12345 appear as day=3 and travelScheduleUpdateTime=12345 in the body.
     */
    @HTTP(hasBody = true, path = "TravelScheduleDetail/Delete", method = "DELETE")
    @FormUrlEncoded
    fun deleteTravelScheduleTSDAPI(@Field("travelScheduleId")travelScheduleId:String,
                                   @Field("tsdId")tsdId:String,
                                   @Field("day")day:Int,
                                   @Field("travelScheduleUpdateTime")travelScheduleUpdateTime:Long,
                                   @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>



    /**
     * No parameters besides headers.
     */
    @GET("RideHailingOrder/GetAirportTransferOrderList")
    fun getAirportTransferOrderListAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * The id query parameter selects the order.
     */
    @GET("RideHailingOrder/GeAirportTransfertOrderDetail")
    fun getAirportTransferOrderDetailAPI(@Query("id") id: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Both fields are non-null, so an empty cancelReason is still sent as an empty field; only
     * null values are skipped by Retrofit.
     */
    @HTTP(hasBody = true, path = "Yoxi/CancelTrip", method = "DELETE")
    @FormUrlEncoded
    fun deleteYOXICancelTripAPI(@Field("hashId") hashId: String,
                                @Field("cancelReason") cancelReason: String,
                                @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("irent/GetOrderList")
    fun getIRentOrderListAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * id is sent as a query parameter.
     */
    @GET("irent/GetOrderDetail")
    fun getIRENTOrderDetailAPI(@Query("id") id: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Boolean query values are rendered as "true" or "false"; the key hasInsourance is sent
     * exactly as spelled.
     */
    @GET("irent/GetIRentAppBookingDeeplink")
    fun getIRentDeepLinkAPI(@Query("stationId") stationId: String,
                            @Query("carType") carType: String,
                            @Query("startTime") startTime: String,
                            @Query("endTime") endTime: String,
                            @Query("hasInsourance") hasInsourance: Boolean,
                            @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("irent/GetIRentAppDeeplink")
    fun getIRentPickUpCarDeepLinkAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * advertiseId is nullable: null removes the key from the URL entirely instead of sending an
     * empty or "null" value.
     */
    @GET("Agoda/GetStoreUrl")
    fun getAgodaStoreUrlAPI(@Query("advertiseId") advertiseId: String?, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Agoda/GetOrderList")
    fun getAgodaOrderListAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * agodaOrderId is sent as the only query parameter.
     */
    @GET("Agoda/GetOrderDetail")
    fun getAgodaOrderDetailAPI(@Query("agodaOrderId") agodaOrderId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Location/GetAllLocation")
    fun getGetAllLocationAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Location/GetRecommend")
    fun getGetRecommendAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * All five values are non-null, so every key is always in the URL; a caller with no return
     * date still has to pass some string, and an empty one yields returnDate=.
     */
    @GET("Skyscanner/FlightsSearchByLocation")
    fun getFindFlightsByLocationAPI(@Query("departureEntityId") departureEntityId: String,
                                    @Query("arrivalEntityId") arrivalEntityId: String,
                                    @Query("departureDate") departureDate: String,
                                    @Query("sessionToken") sessionToken: String,
                                    @Query("returnDate") returnDate: String,
                                    @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * latitude and longitude are nullable, so the request can go out with address alone; a null
     * coordinate is omitted, not sent as "null".
     */
    @GET("irent/CheckOnIRentServiceArea")
    fun getCheckIRentServiceAreaAPI(@Query("latitude")latitude:Double?,
                                    @Query("longitude")longitude:Double?,
                                    @Query("address")address:String,
                                    @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Three query parameters; orderByColumn and sort match the pair used by
     * getMyAndCollaborationAPI.
     */
    @GET("TravelSchedule/Get")
    fun getItineraryListAPI(@Query("updateTime") updateTime: Long, @Query("orderByColumn") orderByColumn: String, @Query("sort") sort: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    @POST("TravelSchedule/Post")
    fun postItineraryAPI(@Body body: RequestBody, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * day is an Int rendered as decimal text next to travelScheduleId.
     */
    @GET("TravelScheduleDetail/GetAddTsdGps")
    fun getAddTsdGpsAPI(@Query("day") day: Int, @Query("travelScheduleId") travelScheduleId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * The query key is lowercase bookcount; the Int is written in decimal.
     */
    @GET("MemberCenter/GetMemberInfo")
    fun getMemberCenterInfoAPI(@Query("targetMemberId") targetMemberId: String, @Query("bookcount") bookcount: Int, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("MemberCenter/GetMemberSettings")
    fun getMemberCenterSettingAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>
    /**
     * lastMediaId is nullable: when null the key is left out, so a request can carry page alone;
     * otherwise both values are sent.
     */
    @GET("MemberCenter/GetPhotoListPaging")
    fun getMemberPhotoMaterialListAPI(@Query("targetMemberId") targetMemberId: String, @Query("page") page: Int, @Query("lastMediaId") lastMediaId: String?, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same paging shape as getMemberPhotoMaterialListAPI against the film endpoint.
     */
    @GET("MemberCenter/GetFilmListPaging")
    fun getMemberFilmMaterialListAPI(@Query("targetMemberId") targetMemberId: String, @Query("page") page: Int, @Query("lastMediaId") lastMediaId: String?, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Form POST of one id field, despite the get prefix in the Kotlin name.
     */
    @POST("MemberCenter/CheckBindHotai")
    @FormUrlEncoded
    fun getCheckHotaiBindAPI(@Field("hotaiOneId")hotaiOneId:String,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("HotaiMember/GetHashOneId")
    fun getHashOneIdAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("HotaiMember/IsNeedTransferOtp")
    fun getHotaiMemberIsNeedTransferOTPAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * A GET with no parameters; the header map alone identifies whose OTP is requested.
     */
    @GET("HotaiMember/SendOtp")
    fun getHotaiMemberSendOtpAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Form POST of couponNo, despite the get prefix.
     */
    @POST("HotaiMember/UsingCoupon")
    @FormUrlEncoded
    fun getHotaiMemberUsingCouponAPI(@Field("couponNo")couponNo:String,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("HotaiMember/GetModifyRedirectUri")
    fun getHotaiModifyRedirectUriAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * lastDate is a plain string cursor; getHotaiPointDeductionAPI takes the same single key.
     */
    @GET("HotaiMember/GetHotaiPointAccumulateListV3")
    fun getHotaiPointAccuMulateAPI(@Query("lastDate") lastDate: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same single lastDate query as the accumulate list.
     */
    @GET("HotaiMember/GetHotaiPointDeductionListV3")
    fun getHotaiPointDeductionAPI(@Query("lastDate") lastDate: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("HotaiMember/GetHotaiPointExpireListV3")
    fun getHotaiPointExpireAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("HotaiMember/GetHotaiPointV3")
    fun getHotaiPointsAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("HotaiMember/GetHotaiGoSsoUrlV2")
    fun getHotaiWebUrlAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * PUT with a form body. description and travelPrefers are nullable and omitted when null; a
     * non-null array repeats the travelPrefers key per element. isPrivate is always sent as true
     * or false.
     */
    @PUT("MemberCenter/EditMediaContent")
    @FormUrlEncoded
    fun userPutMemberMediaEditAPI(@Field("mediaId") mediaId: String,
                                  @Field("description") description: String?,
                                  @Field("travelPrefers") travelPrefers: Array<String>?,
                                  @Field("isPrivate") isPrivate: Boolean,
                                  @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * The Kotlin parameter memberId is bound to the targetMemberId query key.
     */
    @GET("MemberCenter/GetMediaInfo")
    fun getMyMediaInfoAPI(@Query("targetMemberId") memberId: String,
                          @Query("mediaId") mediaId: String,
                          @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * DELETE with a form body carrying mediaId.
     */
    @HTTP(hasBody = true, path = "MemberCenter/DeleteMedia", method = "DELETE")
    @FormUrlEncoded
    fun deleteMemberMediaAPI(@Field("mediaId") mediaId: String,
                             @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>
    /**
     * No parameters besides headers.
     */
    @GET("PoiClassification/GetCustomPoiCategory")
    fun getCustomPOIClassificationsAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * UnFollowMember and the RemoveFollowMember call below take the same single field and differ
     * only in path.
     */
    @HTTP(hasBody = true, path = "MemberCenter/UnFollowMember", method = "DELETE")
    @FormUrlEncoded
    fun deleteCancelFollowMemberAPI(@Field("targetMemberId") targetMemberId: String,
                            @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same single-field DELETE body as deleteCancelFollowMemberAPI.
     */
    @HTTP(hasBody = true, path = "MemberCenter/RemoveFollowMember", method = "DELETE")
    @FormUrlEncoded
    fun deleteFollowMemberAPI(@Field("targetMemberId") targetMemberId: String,
                                    @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * The Kotlin parameter is named poiId but is sent under the memberId key, so the URL carries
     * it as a member id.
     */
    @GET("Share/GetMemberLink")
    fun getMemberLinkAPI(@Query("memberId") poiId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same binding as getMemberLinkAPI: the poiId argument goes out under memberId.
     */
    @GET("Share/GetMemberQRcode")
    fun getMemberQrcodeAPI(@Query("memberId") poiId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * The preference key is travelPrefers[], so each element is sent as travelPrefers[]=value,
     * unlike the plain travelPrefers key on userPutMemberMediaEditAPI. The nullable name, birthday
     * and array are omitted when null; the two Int fields are always sent.
     */
    @PUT("MemberCenter/EditMember")
    @FormUrlEncoded
    fun userEditMemberDataAPI(@Field("memberId")memberId:String,
                              @Field("memberName") memberName: String?,
                              @Field("memberGender")memberGender:Int,
                              @Field("memberBirthday") memberBirthday: String?,
                              @Field("memberVisibleState") memberVisibleState:Int,
                              @Field("travelPrefers[]")travelPrefers:Array<String>?,
                              @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>


    /**
     * Both Booleans are sent in a PUT form body as "true" or "false".
     */
    @PUT("MemberCenter/EditMemberSetting")
    @FormUrlEncoded
    fun userEditMemberSettingAPI(@Field("notifyFollowerPost")notifyFollowerPost:Boolean,
                                        @Field("notifyFollower")notifyFollower:Boolean,
                                        @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>



    /**
     * No parameters besides headers.
     */
    @GET("MemberTravelPrefer/GetMemberTravelPreferProcessV2")
    fun getMemberTravelPreferProcessAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>
    /**
     * No parameters besides headers.
     */
    @GET("MemberTravelPrefer/GetMemberTravelPreferV2")
    fun getMemberTravelPreferAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * travelPrefers is non-null, but an empty array still contributes no fields, leaving an empty
     * form body.
     */
    @POST("MemberTravelPrefer/FirstSetting")
    @FormUrlEncoded
    fun userPostTravelPreferAPI(@Field("travelPrefers")travelPrefers:Array<String>,@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same encoding as userPostTravelPreferAPI on the Reset path.
     */
    @POST("MemberTravelPrefer/Reset")
    @FormUrlEncoded
    fun resetMemberTravelPreferAPI(@Field("travelPrefers")travelPrefers:Array<String>, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * searchName is non-null, so the key is always present; an empty string sends searchName=
     * rather than omitting it.
     */
    @GET("MemberCenter/GetFollowerList")
    fun getMemberFollowerListAPI(@Query("targetMemberId")targetMemberId:String,
                                 @Query("page")page:Int,
                                 @Query("searchName")searchName:String,
                                 @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Same three-key paging shape as getMemberFollowerListAPI.
     */
    @GET("MemberCenter/GetTrackingMemberList")
    fun getMemberTrackerListAPI(@Query("targetMemberId")targetMemberId:String,
                                @Query("page")page:Int,
                                @Query("searchName")searchName:String,
                                @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("TravelScheduleUserLabel/Get")
    fun getMyTravelLabelAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Despite the get prefix, this posts a caller-built body.
     */
    @HTTP(path = "TravelScheduleUserLabel/Post", method = "POST", hasBody = true)
    fun getPostItineraryLabelAPI(@Body body: RequestBody, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * DELETE with a form body holding the label id.
     */
    @HTTP(path = "TravelScheduleUserLabel/Delete", method = "DELETE", hasBody = true)
    @FormUrlEncoded
    fun deleteTravelScheduleUserLabelAPI(@Field("id")id:String, @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    @POST("TravelScheduleUserLabel/Put")
    fun postUpdateItineraryLabelAPI(@Body body: RequestBody, @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * DELETE with a form body keyed privateFileId.
     */
    @HTTP(path = "TravelScheduleMemberFile/DeleteFile", method = "DELETE", hasBody = true)
    @FormUrlEncoded
    fun deleteMemeFileAPI(@Field("privateFileId")privateFileId:String,@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * The Kotlin names id, update and arrivalTime are bound to travelScheduleId,
     * travelScheduleUpdateTime and firstArrivalTime; all six values are non-null, so every key is
     * always sent.
     */
    @GET("TravelScheduleDetail/PreviewBestSortByDayV2")
    fun getOneClickSortingPreviewByDayAPI(@Query("travelScheduleId")id:String,
                                          @Query("day")day:Int,
                                          @Query("travelScheduleUpdateTime")update:Long,
                                          @Query("startTsdId")startTsdId:String,
                                          @Query("endTsdId")endTsdId:String,
                                          @Query("firstArrivalTime")arrivalTime:String,
                                          @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Shares the first three keys and their bindings with getOneClickSortingPreviewByDayAPI,
     * without the start, end and arrival values.
     */
    @GET("TravelScheduleDetail/GetPreviewSettingByDay")
    fun getOneClickSortingPreviewSettingDataAPI(@Query("travelScheduleId")id:String,
                                          @Query("day")day:Int,
                                          @Query("travelScheduleUpdateTime")update:Long,
                                          @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("PoiClassification/GetMember")
    fun getMemberPoiClassificationAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * The path segment EdittingPoi is sent exactly as spelled; the body is caller-built.
     */
    @HTTP(path="Poi/EdittingPoi",method = "POST",hasBody = true)
    fun userPostMyPoiAPI(@Body body:RequestBody, @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * focusMediaId is non-null, so the key is always in the URL even when empty.
     */
    @GET("Poi/GetPoiById")
    fun getPOIDetailAPI(@Query("id")id:String,@Query("focusMediaId")focusMediaId:String, @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>


    /**
     * The four Boolean flags are each sent as true or false; notes is always present, even when
     * empty.
     */
    @POST("Poi/ReportPoi")
    @FormUrlEncoded
    fun reportErrPoiAPI(
        @Field("poiId") poiId: String,
        @Field("contentError") contentError: Boolean,
        @Field("addressError") addressError: Boolean,
        @Field("closedPermanentlyError") closedPermanentlyError: Boolean,
        @Field("nameError") nameError: Boolean,
        @Field("notes") notes: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    @DELETE("MemberCenter/DeleteMemberV2")
    fun deleteMemberAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Two query parameters, poiId and travelScheduleId.
     */
    @GET("TravelScheduleDetail/GetAddWhereBestAll")
    fun getAddWhereBestAPI(@Query("poiId")poiId:String,
                           @Query("travelScheduleId")travelScheduleId:String,
                           @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Five form fields; newStartDate and newEndDate are plain strings whose format is left to the
     * caller.
     */
    @POST("TravelSchedule/SetDayCount")
    @FormUrlEncoded
    fun postSetDayCountAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("updateTime") updateTime: Double,
        @Field("newStartDate") newStartDate: String,
        @Field("newEndDate") newEndDate: String,
        @Field("totalDay") totalDay: Int,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * A read declared as a form POST, so the three identifiers travel in the body rather than the
     * query string.
     */
    @POST("TravelScheduleDetail/Get")
    @FormUrlEncoded
    fun postTSDListAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("day") day: Int,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * All eleven fields are non-null, so every key is always present; transportDistance is a
     * Double rendered by toString and transportPolyLine is sent as given.
     */
    @POST("TravelScheduleDetail/Post")
    @FormUrlEncoded
    fun postTSDAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("poiId") poiId: String,
        @Field("stayTime") stayTime: Int,
        @Field("totalDay") totalDay: Int,
        @Field("day") day: Int,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("transportMode") transportMode: Int,
        @Field("transportDuration") transportDuration: Int,
        @Field("transportDistance") transportDistance: Double,
        @Field("transportPolyLine") transportPolyLine: String,
        @Field("notes") notes: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * PUT form body; unlike postTSDAPI it sends no update-time or day field, only the ids, stay
     * time, transport values and notes.
     */
    @PUT("TravelScheduleDetail/Put")
    @FormUrlEncoded
    fun putTSDAPI(
        @Field("tsdId") tsdId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("stayTime") stayTime: Int,
        @Field("transportMode") transportMode: Int,
        @Field("transportDuration") transportDuration: Int,
        @Field("transportDistance") transportDistance: Double,
        @Field("transportPolyLine") transportPolyLine: String,
        @Field("notes") notes: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * poiIds repeats its key once per element; the other five values are single fields.
     */
    @POST("TravelScheduleDetail/MultiPost")
    @FormUrlEncoded
    fun postMultiTSDAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("day") day: Int,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("usualRestaurantId") usualRestaurantId: String,
        @Field("lastTsdId") lastTsdId: String,
        @Field("poiIds") poiIds: Array<String>,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Sends a single entry: the keys are literal indexed names, and the form encoder escapes the
     * brackets, so the body holds confirmedTsdSequenceDatas%5B0%5D%5BtsdId%5D=... for the server
     * to decode.
     */
    @POST("TravelScheduleDetail/ArrangeSort")
    @FormUrlEncoded
    fun postTSDArrangeSortAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("day") day: Int,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("confirmedTsdSequenceDatas[0][tsdId]") tsdId: String,
        @Field("confirmedTsdSequenceDatas[0][sequence]") sequence: Int,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * DELETE with a form body holding id.
     */
    @HTTP(hasBody = true, path = "TravelSchedule/Delete", method = "DELETE")
    @FormUrlEncoded
    fun deleteTravelScheduleAPI(
        @Field("id") id: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Form-encoded DELETE of six fields; the Long updateTime and Int values are written in
     * decimal.
     */
    @HTTP(hasBody = true, path = "TravelSchedule/DeleteDay", method = "DELETE")
    @FormUrlEncoded
    fun deleteTravelScheduleDayAPI(
        @Field("id") id: String,
        @Field("deleteDay") deleteDay: Int,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("totalDay") totalDay: Int,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    @POST("TravelSchedule/Put")
    @FormUrlEncoded
    fun postTSPutAPI(
        @Field("id") id: String,
        @Field("title") title: String,
        @Field("updateTime") updateTime: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("totalDay") totalDay: Int,
        @Field("privateFiles") privateFiles: Array<String>,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * The Kotlin name commentId is bound to the poiCommentId field in the DELETE body.
     */
    @HTTP(hasBody = true, path = "PoiComment/CancelLikePoiComment", method = "DELETE")
    @FormUrlEncoded
    fun deletePoiCommentLikeAPI(
        @Field("poiCommentId") commentId: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same poiCommentId binding as deletePoiCommentLikeAPI.
     */
    @HTTP(hasBody = true, path = "PoiComment/DeletePoiComment", method = "DELETE")
    @FormUrlEncoded
    fun deletePoiCommentAPI(
        @Field("poiCommentId") commentId: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Form version of postPoiCommentAPI; the overload below posts to the same path as multipart.
     * Kotlin picks by argument type: String arguments select this one, RequestBody arguments the
     * multipart one.
     */
    @POST("PoiComment/PostPoiComment")
    @FormUrlEncoded
    fun postPoiCommentAPI(
        @Field("poiId") poiId: String,
        @Field("content") content: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    @POST("PoiComment/PostPoiComment")
    @Multipart
    fun postPoiCommentAPI(
        @Part("poiId") poiId: RequestBody,
        @Part("content") content: RequestBody,
        @Part media1: MultipartBody.Part? = null,
        @Part media2: MultipartBody.Part? = null,
        @Part media3: MultipartBody.Part? = null,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Both page and lastMessageId are non-null, so both keys are always sent.
     */
    @GET("MarketingMessage/GetMessageListPaging")
    fun getMarketing(
        @Query("page") page: Int,
        @Query("lastMessageId") lastMessageId: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same paging shape as getMarketing, for member messages.
     */
    @GET("MemberMessage/GetMessageListPaging")
    fun getMemberMessage(
        @Query("page") page: Int,
        @Query("lastMessageId") lastMessageId: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * messageId is sent as a query parameter.
     */
    @GET("MarketingMessage/GetMessageById")
    fun getMarketingMessageAPI(
        @Query("messageId") messageId: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same single messageId query, on the member message controller.
     */
    @GET("MemberMessage/GetMessageById")
    fun getMyMessageAPI(
        @Query("messageId") messageId: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * hasBody = true with no body parameter makes Retrofit attach an empty body to this DELETE.
     */
    @HTTP(hasBody = true, path = "MarketingMessage/DeleteAllMessage", method = "DELETE")
    fun deleteAllMarketingReadMessage(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same empty-body DELETE as deleteAllMarketingReadMessage on the member message path.
     */
    @HTTP(hasBody = true, path = "MemberMessage/DeleteAllMessage", method = "DELETE")
    fun deleteAllMemberReadMessage(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * PUT form body with a single messageId.
     */
    @PUT("MemberMessage/Read")
    @FormUrlEncoded
    fun putMessageReadAPI(
        @Field("messageId") messageId: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * No body parameters; Retrofit supplies an empty body because a PUT carries one.
     */
    @PUT("MemberMessage/ReadAll")
    fun putAllMessageReadAPI(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("GetNewMessageFlag")
    fun getNewMessageFlagAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers, so the Authorization header from getHeaderMap is the only
     * credential sent.
     */
    @GET("Token/Authorize")
    fun getAuthorizeAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No header map, so neither Authorization nor device headers go out. The Kotlin names are
     * bound to the short keys bd and t, and Call<Void> discards any response body.
     */
    @GET("dot")
    fun getOffsiteTagsAPI(@Query("bd") userPseudoId: String, @Query("t") partnerId: String): Call<Void>

    /**
     * A List<Int> query repeats travelPreferList once per element; an empty list leaves the key
     * out.
     */
    @GET("GetEcProductByMain")
    fun getMainEcProductAPI(
        @Query("travelPreferList") travelPreferList: List<Int>,
        @Query("page") page: Int,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * ecCategoryIdList repeats per element like travelPreferList above; the sort pair is sent as
     * text.
     */
    @GET("GetEcProductBySearch")
    fun getEcProductSearchAPI(
        @Query("ecCategoryIdList") ecCategoryIdList: List<String>,
        @Query("page") page: Int,
        @Query("orderByColumn") orderByColumn: String,
        @Query("sort") sort: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Single travelScheduleId query.
     */
    @GET("ExpertTour/GetEcProduct")
    fun getExpertTourEcProductRecommendAPI(
        @Query("travelScheduleId")travelScheduleId:String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Eleven non-null queries, so every key is always sent. The NE and SW latitude and longitude
     * keys are four separate Doubles, and isCurrentHomePage goes out as true or false.
     */
    @GET("Poi/GetPoiInBound")
    fun getPOIInBoundAPI(
        @Query("categoryId") categoryId: Int,
        @Query("latitudeNE") latitudeNE: Double,
        @Query("longitudeNE") longitudeNE: Double,
        @Query("latitudeSW") latitudeSW: Double,
        @Query("longitudeSW") longitudeSW: Double,
        @Query("openDay") openDay: String,
        @Query("openTime") openTime: String,
        @Query("travelMode") travelMode: Int,
        @Query("skyScannerArrivalEntityId") skyScannerArrivalEntityId: String,
        @Query("updateTime") updateTime: Long,
        @Query("isCurrentHomePage") isCurrentHomePage: Boolean,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same eleven keys as getPOIInBoundAPI on the GetPoiInBoundAll path; a field added to one is
     * not added to the other.
     */
    @GET("Poi/GetPoiInBoundAll")
    fun getPOIInBoundAllAPI(
        @Query("categoryId") categoryId: Int,
        @Query("latitudeNE") latitudeNE: Double,
        @Query("longitudeNE") longitudeNE: Double,
        @Query("latitudeSW") latitudeSW: Double,
        @Query("longitudeSW") longitudeSW: Double,
        @Query("openDay") openDay: String,
        @Query("openTime") openTime: String,
        @Query("travelMode") travelMode: Int,
        @Query("skyScannerArrivalEntityId") skyScannerArrivalEntityId: String,
        @Query("updateTime") updateTime: Long,
        @Query("isCurrentHomePage") isCurrentHomePage: Boolean,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * key is percent-encoded into the query string.
     */
    @GET("Location/Search")
    fun getLocationSearchAPI(
        @Query("key")key:String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same Playlist/GetPlaylists path as getPlayListListAPI but sent with no query parameters.
     */
    @GET("Playlist/GetPlaylists")
    fun getPlayListsAPI(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * playlistDescription is non-null and always sent; poisId repeats per element.
     */
    @POST("Playlist/AddPlaylist")
    @FormUrlEncoded
    fun postPlayListUserCreateAPI(
        @Field("playlistName") playlistName: String,
        @Field("playlistDescription") playlistDescription: String,
        @Field("poisId") poisId: Array<String>,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * poisId repeats per element alongside one playlistId.
     */
    @POST("Playlist/AddPlaylistPois")
    @FormUrlEncoded
    fun postPlayListPOIsAPI(
        @Field("playlistId") playlistId: String,
        @Field("poisId") poisId: Array<String>,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * DELETE form body; poiIds repeats per element, and isSelectedAll is always sent as true or
     * false.
     */
    @HTTP(hasBody = true, path = "Playlist/RemovePlaylistPois", method = "DELETE")
    @FormUrlEncoded
    fun deletePlayListPOIsAPI(
        @Field("playlistId") playlistId: String,
        @Field("poiIds") poiIds: Array<String>,
        @Field("isSelectedAll") isSelectedAll: Boolean,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * DELETE form body with a single playlistId.
     */
    @HTTP(hasBody = true, path = "Playlist/RemovePlaylist", method = "DELETE")
    @FormUrlEncoded
    fun deletePlayListAPI(
        @Field("playlistId") playlistId: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * page-based paging; both keys always sent.
     */
    @GET("PlaylistExpert/GetPlaylistExpertDetail")
    fun getExpertPlaylistDetailAPI(
        @Query("playlistId")playlistId:String,
        @Query("page")page:Int,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ):Call<String>

    /**
     * Same two keys as getExpertPlaylistDetailAPI on the pois path.
     */
    @GET("PlaylistExpert/GetPlaylistExpertPois")
    fun getExpertPlayListDetailListAPI(
        @Query("playlistId")playlistId:String,
        @Query("page")page:Int,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ):Call<String>

    /**
     * The Doubles are rendered by toString into the query string.
     */
    @GET("Poi/GetRecommendPlaylistList")
    fun getPoiRecommendPlaylistListAPI(@Query("latitude")latitude:Double,
                                       @Query("longitude")longitude:Double,
                                       @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * Four non-null queries, so every key is always present.
     */
    @GET("Poi/GetRecommendPlaylistPoiList")
    fun getPoiRecommendPlaylistPoiListAPI(
                                          @Query("playlistId")playlistId:String,
                                          @Query("page")page:Int,
                                          @Query("latitude")latitude:Double,
                                          @Query("longitude")longitude:Double,
                                          @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * keyword is percent-encoded; the two centre coordinates are Doubles rendered by toString.
     */
    @GET("AppSearch/Autocomplete")
    fun getAppSearchAutocompleteAPI(@Query("keyword")keyword:String,
                                    @Query("centerLatitude")centerLatitude:Double,
                                    @Query("centerLongitude")centerLongitude:Double,
                                    @HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("PoiSearch/GetKeywords")
    fun getKeywordSearchSystemKeywordsAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()):Call<String>


    /**
     * The query key poiClassifationId is sent exactly as spelled.
     */
    @GET("GetPoiTopN")
    fun getPOITopNAPI(@Query("countryId")countryId: Int,
                      @Query("cityId")cityId: Int,
                      @Query("areaId")areaId: Int,
                      @Query("poiClassifationId")poiClassifationId: String,
                      @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Shares Poi/Search/Get with getPoiByNearbyAPI, but sends a different set of keys, including
     * keyword and the country, city and area ids.
     */
    @GET("Poi/Search/Get")
    fun getPOIsByConditionAPI(@Query("keyword")keyword: String,
                          @Query("countryId")countryId: Int,
                          @Query("cityId")cityId: Int,
                          @Query("areaId")areaId: Int,
                          @Query("displayMode")displayMode: String,
                          @Query("categoryId")categoryId: String,
                          @Query("centerLatitude")centerLatitude: Double,
                          @Query("centerLongitude")centerLongitude: Double,
                          @Query("boundaryLatitude")boundaryLatitude: Double,
                          @Query("boundaryLongitude")boundaryLongitude: Double,
                          @Query("searchMode")searchMode: String,
                          @Query("isContainAdvertise")isContainAdvertise: Boolean,
                          @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Four non-null queries; sortMode is free text.
     */
    @GET("PoiSearch/SearchByKeyword")
    fun getPOIsByKeywordAPI(@Query("keyword")keyword: String,
                             @Query("centerLatitude")centerLatitude: Double,
                             @Query("centerLongitude")centerLongitude: Double,
                             @Query("sortMode")sortMode: String,
                             @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("irent/GetPickupReturnTimesByCurrentTime")
    fun getPickupTimeAndReturnTimeByCurrentTimeAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single travelScheduleId query.
     */
    @GET("irent/GetPickupReturnTimesByTravelSchedule")
    fun getPickupTimeAndReturnTimeByItineraryTimeAPI(@Query("travelScheduleId")travelScheduleId: String,
                              @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * skip is an Int offset sent beside playlistId.
     */
    @GET("Playlist/GetPlaylist")
    fun getPlayListDetailListAPI(@Query("playlistId")playlistId: String,
                                 @Query("skip")skip: Int,
                              @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * poiId is nullable and omitted when null. Because isFixedLastQueryPlaylist has a default and
     * comes before headers, a caller passing custom headers without it must use a named argument.
     */
    @GET("Playlist/GetPlaylists")
    fun getPlayListListAPI(@Query("poiId")poiId: String?,
                           @Query("skip")skip: Int,
                           @Query("isFixedDefault")isFixedDefault: Boolean,
                           @Query("isFixedLastQueryPlaylist")isFixedLastQueryPlaylist: Boolean = false,
                           @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * The Kotlin name type is bound to the displayMode key. isContainAdvertise defaults to false
     * but, being non-null, is still sent as false when left out.
     */
    @GET("Poi/Search/Get")
    fun getPoiByNearbyAPI(@Query("categoryId")categoryId: String,
                          @Query("centerLatitude")centerLatitude: Double,
                          @Query("centerLongitude")centerLongitude: Double,
                          @Query("boundaryLatitude")boundaryLatitude: Double,
                          @Query("boundaryLongitude")boundaryLongitude: Double,
                          @Query("displayMode")type: String,
                          @Query("searchMode")searchMode: String,
                          @Query("playlistId")playlistId: String,
                          @Query("isAllowExpandSearch")isAllowExpandSearch: Boolean,
                          @Query("searchFrom")searchFrom: String,
                          @Query("skip")skip: Int,
                          @Query("isContainAdvertise")isContainAdvertise: Boolean = false,
                          @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * page is the only query parameter.
     */
    @GET("PoiClassification/GetAll")
    fun getPoiClassificationAllAPI(@Query("page")page: Int, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * The Kotlin name commentId is bound to the poiCommentId key.
     */
    @GET("PoiComment/GetPoiCommentById")
    fun getPoiCommentByIdAPI(@Query("poiCommentId")commentId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Four non-null queries; sort and orderByColumn are free text.
     */
    @GET("PoiComment/GetPoiCommentList")
    fun getPoiCommentListAPI(@Query("poiId")poiId: String,
                             @Query("page")page: Int,
                             @Query("sort")sort: String,
                             @Query("orderByColumn")orderByColumn: String,
                             @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single poiId query.
     */
    @GET("Poi/GetPoisByPoiNearBy")
    fun getPoiNearbyPoisAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single poiId query on the nearby products path.
     */
    @GET("Product/PoiDetail/NearBy")
    fun getPoiNearbyProductsAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single poiId query; the path differs from getPoiNearbyProductsAPI only by the missing NearBy
     * segment.
     */
    @GET("Product/PoiDetail")
    fun getPoiProductsAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Two string queries; the path has no controller prefix.
     */
    @GET("GetPoiTopNByTravelStatusAndGps")
    fun getPoiTopByTravelStatusAndGPSAPI(@Query("travelScheduleId")travelScheduleId: String,
                                         @Query("travelStatus")travelStatus: String,
                                         @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Location/GetPopularDestination")
    fun getPopularDestinationAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * page is the only query parameter.
     */
    @GET("ExpertTour/PopularRanking")
    fun getPopularityRankingAPI(@Query("page")page: Int, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("MemberCenter/GetRateAnswers")
    fun getRateAnswersAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * keyword is percent-encoded into the query string.
     */
    @GET("Skyscanner/GetGeoFlights")
    fun getSearchFlightLocationAPI(@Query("keyword")keyword: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * keyword is percent-encoded into the query string.
     */
    @GET("PoiClassification/Search")
    fun getSearchPoiClassificationAPI(@Query("keyword")keyword: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Location/SelectAreaGroup")
    fun getSelectAreaGroupAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * seqNo is an Int rendered in decimal.
     */
    @GET("Location/SelectAreaGroupDetail")
    fun getSelectAreaGroupDetailAPI(@Query("seqNo")seqNo: Int, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Location/GetLastClickLocation")
    fun getSelectAreaRecentlyViewAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * poiName is sent with poiId and percent-encoded, so names with spaces are escaped
     * automatically.
     */
    @GET("Share/GetPoiLink")
    fun getSharePoiAPI(@Query("poiId")poiId: String,
                       @Query("poiName")poiName: String,
                       @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same two keys as getSharePoiAPI on the QR code path.
     */
    @GET("Share/GetPoiQRcode")
    fun getSharePoiQrcodeAPI(@Query("poiId")poiId: String, @Query("poiName")poiName: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single poiId query.
     */
    @GET("PoiComment/GetSummaryAndMyPoiComment")
    fun getSummaryAndMyPoiCommentAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single poiId query.
     */
    @GET("PoiComment/GetSummaryAndPoiCommentList")
    fun getSummaryAndPoiCommentListAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three keys; travelScheduleUpdateTime is a Long in decimal.
     */
    @GET("TravelScheduleDetailRoute/GetRouteDetail")
    fun getTSDRouteDetailListAPI(@Query("poiRouteDetailId")poiRouteDetailId: String,
                                 @Query("travelScheduleId")travelScheduleId: String,
                                 @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                 @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Four non-null queries; trafficType is free text.
     */
    @GET("TravelScheduleDetailRoute/GetRouteList")
    fun getTSDRouteListAPI(@Query("tsdRouteDetailId")tsdRouteDetailId: String,
                           @Query("trafficType")trafficType: String,
                           @Query("travelScheduleId")travelScheduleId: String,
                           @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                           @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * countryId is an Int rendered in decimal.
     */
    @GET("GetTopNSecondLocationList")
    fun getTopNSecondLocationListAPI(@Query("countryId")countryId: Int, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("TravelSchedule/GetSystemCoverList")
    fun getTravelCoverListAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three non-null queries identifying one schedule detail.
     */
    @GET("TravelScheduleDetail/GetEditInfo")
    fun getTravelDetailEditInfoAPI(@Query("tsdId")tsdId: String,
                                   @Query("travelScheduleId")travelScheduleId: String,
                                   @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                   @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * id and updateTime are the keys, not travelScheduleId.
     */
    @GET("TravelSchedule/GetNote")
    fun getTravelDetailNoteAPI(@Query("id")id: String, @Query("updateTime")updateTime: Long, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three non-null queries.
     */
    @GET("TravelScheduleDetail/GetNote")
    fun getTravelDetailTSDNoteAPI(@Query("tsdId")tsdId: String,
                                  @Query("travelScheduleId")travelScheduleId: String,
                                  @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                  @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three non-null queries; day is an Int in decimal.
     */
    @GET("TravelScheduleDetail/GetByDay")
    fun getTravelScheduleByDayDetailAPI(@Query("travelScheduleId")travelScheduleId: String,
                                        @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                        @Query("day")day: Int,
                                        @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Overloaded with the next method: a Long argument selects this GetCollaborationWithDetail
     * path, a String argument selects TravelScheduleCollaboration/Get.
     * getWithMeItineraryListDetailAPI targets this same path.
     */
    @GET("TravelSchedule/GetCollaborationWithDetail")
    fun getTravelScheduleCollaborationsAPI(@Query("updateTime")updateTime: Long, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Chosen when the argument is a String travelScheduleId.
     */
    @GET("TravelScheduleCollaboration/Get")
    fun getTravelScheduleCollaborationsAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * updateTime plus the orderByColumn and sort pair.
     */
    @GET("TravelSchedule/GetCollaboration")
    fun getTravelScheduleCollaborationsListAPI(@Query("updateTime")updateTime: Long,
                                               @Query("orderByColumn")orderByColumn: String,
                                               @Query("sort")sort: String,
                                               @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Four non-null queries; timeStamp is a Long in decimal and token is percent-encoded.
     */
    @GET("TravelScheduleCollaboration/GetWithToken")
    fun getTravelScheduleCollaborationsWithTokenAPI(@Query("travelScheduleId")travelScheduleId: String,
                                                    @Query("permission")permission: String,
                                                    @Query("timeStamp")timeStamp: Long,
                                                    @Query("token")token: String,
                                                    @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three non-null queries; the path has no controller prefix.
     */
    @GET("GetTravelScheduleDashboard")
    fun getTravelScheduleDashboardAPI(@Query("travelScheduleId")travelScheduleId: String,
                                      @Query("travelStatus")travelStatus: String,
                                      @Query("day")day: Int,
                                      @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Location/TravelScheduleDestinationNineGrid")
    fun getTravelScheduleDestinationNineGridAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * travelScheduleId and a Long update time, both always sent.
     */
    @GET("TravelScheduleDetail/GetV2")
    fun getTravelScheduleDetailAPI(@Query("travelScheduleId")travelScheduleId: String,
                                   @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                   @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    @Streaming
    @GET("TravelScheduleMemberFile/GetFile")
    fun getTravelScheduleMemberFileDataAPI(@Query("privateFileId")privateFileId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<ResponseBody>

    /**
     * The query key TravelScheduleId starts with a capital T and is sent exactly as written.
     */
    @GET("TravelScheduleMemberFile/GetList")
    fun getTravelScheduleMemberFileListAPI(@Query("TravelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single travelScheduleId query.
     */
    @GET("TravelScheduleDetail/Preview")
    fun getTravelSchedulePreviewAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single travelScheduleId query.
     */
    @GET("Share/GetTravelScheduleLink")
    fun getTravelScheduleShareLinkAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single travelScheduleId query.
     */
    @GET("Share/GetTravelScheduleText")
    fun getTravelScheduleShareTextFileAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Two keys; the Long update time is written in decimal.
     */
    @GET("TravelScheduleDetail/VerifyUpdateTime")
    fun getTravelScheduleUpdateTimeVerifyAPI(@Query("travelScheduleId")travelScheduleId: String,
                                             @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                             @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three non-null queries.
     */
    @GET("TravelScheduleDetail/GetAddWhere")
    fun getTsdAddWhereAPI(@Query("poiId")poiId: String,
                         @Query("travelScheduleId")travelScheduleId: String,
                         @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                         @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three non-null queries identifying one detail.
     */
    @GET("TravelScheduleDetail/GetDetail")
    fun getTsdDetailAPI(@Query("tsdId")tsdId: String,
                              @Query("travelScheduleId")travelScheduleId: String,
                              @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                              @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("MemberCenter/GetUpdateMemberInfo")
    fun getUpdateMemberCenterInfoAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single travelScheduleId query.
     */
    @GET("TravelSchedule/GetUpdateTravelScheduleInfo")
    fun getUpdateTravelScheduleInfoAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single travelScheduleId query.
     */
    @GET("TravelScheduleDetail/IsTravelScheduleMember")
    fun getVerifyMemberJoinedItineraryAPI(@Query("travelScheduleId")travelScheduleId: String,
                                          @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Two keys, travelScheduleId and a Long update time.
     */
    @GET("TravelScheduleDetail/VerifyTravelSchedule")
    fun getVerifyTravelScheduleDetailAPI(@Query("travelScheduleId")travelScheduleId: String,
                                         @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                         @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same path and key as the Long overload of getTravelScheduleCollaborationsAPI.
     */
    @GET("TravelSchedule/GetCollaborationWithDetail")
    fun getWithMeItineraryListDetailAPI(@Query("updateTime")updateTime: Long, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single order id query.
     */
    @GET("Yoxi/GetOrderDetail")
    fun getYOXIOrderDetail(@Query("yoxiOrderId")yoxiOrderId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Yoxi/GetPollingJob")
    fun getYOXIPollingJob(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * No parameters besides headers.
     */
    @GET("Yoxi/GetOrderList")
    fun getYOXISelteTorListAPI(@HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * hashId is the only query parameter.
     */
    @GET("Yoxi/GetTripInfo")
    fun getYOXITripInfo(@Query("hashId")hashId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    @Multipart
    @POST("Poi/AddCustomPoiForAndroid")
    fun postAddCustomPoiForAndroidAPI(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
                                      @Part mediaFiles: MutableList<MultipartBody.Part>,
                                      @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Two Doubles and an action string in a form body.
     */
    @FormUrlEncoded
    @POST("Log/AddGpsLog")
    fun postAddGPSLogAPI(@Field("latitude")latitude: Double,
                         @Field("longitude")longitude: Double,
                         @Field("action")action: String,
                         @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Each ArrayList<Int> repeats its key per element; the first key is TravelPreferPurposeSeqNo
     * even though the Kotlin name is travelPreferSeqNos.
     */
    @FormUrlEncoded
    @POST("MemberTravelPrefer/AddMemberTravelPreferV2")
    fun postAddMemberTravelPreferAPI(@Field("TravelPreferPurposeSeqNo")travelPreferSeqNos: ArrayList<Int>,
                                     @Field("TravelPreferInterestSeqNos")travelPreferInterestSeqNos: ArrayList<Int>,
                                     @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three arrays repeat their keys per element; the dotted key playlist.name is sent literally.
     */
    @FormUrlEncoded
    @POST("Playlist/SetPoisToPlaylists")
    fun postAddPOIToCollectListAPI(@Field("playlistIds")playlistIds: Array<String>,
                                   @Field("maintainPlaylistIds")maintainPlaylistIds: Array<String>,
                                   @Field("poiIds")poiIds: Array<String>,
                                   @Field("playlist.name")newCollectListName: String,
                                   @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    @POST("Playlist/AddPlaylist")
    fun postAddPlaylistAPI(@Body request: PostAddPlaylistRequest, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same multipart shape as postAddCustomPoiForAndroidAPI: named parts from the map, then one
     * part per file.
     */
    @Multipart
    @POST("PoiComment/AddPoiComment")
    fun postAddPoiCommentAPI(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
                                    @Part mediaFiles: MutableList<MultipartBody.Part>,
                                    @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * The Kotlin name itineraryId is bound to travelScheduleId; isOwner is sent as true or false.
     */
    @FormUrlEncoded
    @POST("Log/AddTravelScheduleAccessLogAsync")
    fun postAddTravelScheduleAccessLogAPI(@Field("travelScheduleId")itineraryId: String,
                                          @Field("isOwner")isOwner: Boolean,
                                          @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * locationKey repeats per element; searchKey and page are single fields.
     */
    @FormUrlEncoded
    @POST("PlaylistExpert/PlaylistExpert")
    fun postAttractionListAPI(@Field("page")page: Int,
                              @Field("locationKey")locationKey: MutableList<String>,
                              @Field("searchKey")searchKey: String,
                              @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Three form fields, all non-null.
     */
    @FormUrlEncoded
    @POST("MemberCenter/BindHotai")
    fun postBindHotaiAPI(@Field("hotaiOneId")hotaiOneId: String,
                         @Field("accessToken")accessToken: String,
                         @Field("refreshToken")refreshToken: String,
                         @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Path starts with lowercase poi; both content and url are form fields, so any url is
     * percent-encoded in the body.
     */
    @FormUrlEncoded
    @POST("poi/GetByGoogleMapShareLink")
    fun postByGoogleMapShareLinkAPI(@Field("content")content: String,
                              @Field("url")url: String,
                              @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * poiIds and playListId are both nullable and omitted when null, so a request can carry either
     * one, both, or neither.
     */
    @FormUrlEncoded
    @POST("TravelScheduleDetail/AddByFavoritePoi")
    fun postCollectListPOIToTSDAPI(@Field("travelScheduleId")travelScheduleId: String,
                             @Field("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                             @Field("day")day: Int,
                             @Field("poiIdList")poiIds: Array<String>?,
                             @Field("playListId")playListId: String?,
                             @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * One of four methods posting to Poi/AddCustomPoi; they differ only in the request class the
     * converter serializes.
     */
    @POST("Poi/AddCustomPoi")
    fun postContributeImageAPI(@Body request: PostContributeVideoImageRequest, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same path as postContributeImageAPI with a video request object.
     */
    @POST("Poi/AddCustomPoi")
    fun postContributeVideoAPI(@Body request: PostContributeVideoRequest, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Arrays repeat per element; playlist.name is a literal dotted key.
     */
    @FormUrlEncoded
    @POST("Playlist/CopyPoisToPlaylists")
    fun postCopyPOIsPlaylistAPI(@Field("playlistIds")playlistIds: Array<String>,
                                @Field("poiIds")poiIds: Array<String>,
                                @Field("playlist.name")playListName: String,
                                @Field("sourcePlaylistId")sourcePlaylistId: String,
                                @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single sourcePlaylistId form field.
     */
    @FormUrlEncoded
    @POST("Playlist/CopyPlaylist")
    fun postCopyPlayListAPI(@Field("sourcePlaylistId")sourcePlaylistId: String,
                            @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single playlistId form field.
     */
    @FormUrlEncoded
    @POST("PlaylistExpert/CopyPlaylistExpert")
    fun postCopyPlaylistExpertAPI(@Field("playlistId")playlistId: String, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single playlistId form field.
     */
    @FormUrlEncoded
    @POST("DeepLink/CreateShareExpertPlaylistDeepLink")
    fun postCreateShareExpertPlayListDeepLinkAPI(@Field("playlistId")playlistId: String,
                                                 @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same Poi/AddCustomPoi path, serializing PostCustomPoiVideoRequest.
     */
    @POST("Poi/AddCustomPoi")
    fun postCustomPOIVideoAPI(@Body request: PostCustomPoiVideoRequest, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Same path again, with PostCustomPoiImageRequest despite the Video in the Kotlin name.
     */
    @POST("Poi/AddCustomPoi")
    fun postCustomPOIVideoImageAPI(@Body request: PostCustomPoiImageRequest, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * itineraryId is bound to the travelScheduleId field.
     */
    @FormUrlEncoded
    @POST("ExpertTour/AddComment")
    fun postExpertTourCommentAddAPI(@Field("travelScheduleId")itineraryId: String,
                                    @Field("message")message: String,
                                    @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single commentId form field.
     */
    @FormUrlEncoded
    @POST("ExpertTour/CommentLike")
    fun postExpertTourCommentLikeAPI(@Field("commentId")commentId: String,
                                     @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * Single travelScheduleId form field.
     */
    @FormUrlEncoded
    @POST("DeepLink/CreateExpertTourDeepLink")
    fun postExpertTourDeepLinkCreateAPI(@Field("travelScheduleId")travelScheduleId: String,
                                        @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>

    /**
     * locationKey repeats per element; an empty list leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("ExpertTour/SaveLocation")
    fun postExpertTourSaveLocationAPI(@Field("locationKey")locationKey: MutableList<String>, @HeaderMap headers: Map<String, String> = getHeaderMap()): Call<String>


    /**
     * Nullable id: null sends an empty form body.
     */
    @FormUrlEncoded
    @POST("ExpertTour/TravelScheduleCopy")
    fun postExpertTourScheduleCopyAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Every list and searchKey are nullable and omitted when null; non-null lists repeat their key
     * per element. page is always sent.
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * emoji is a nullable Int and omitted when null; isLike is always true or false.
     */
    @FormUrlEncoded
    @POST("ExpertTour/TravelScheduleLike")
    fun postExpertTourTravelScheduleLikeAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("isLike") isLike: Boolean,
        @Field("emoji") emoji: Int?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    @POST("TravelSchedule/AddFlightToTravelSchedule")
    fun postFlightAddItinerary(
        @Body request: PostFlightAddItineraryRequest,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Nullable id; null leaves the form empty.
     */
    @FormUrlEncoded
    @POST("MemberCenter/FollowMember")
    fun postFollowMemberAPI(
        @Field("targetMemberId") targetMemberId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * The advertise parameters object is serialized as the body by the configured converter.
     */
    @POST("Advertise/GetActiveAdvertiseByPosition")
    fun postGetActiveAdvertiseBYPositionsAPI(
        @Body requestParams: AdvertiseRequestParams,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * The Kotlin field key is playListId with a capital L.
     */
    @FormUrlEncoded
    @POST("DeepLink/CreateSharePlaylistDeepLink")
    fun postGetPlayListDeepLinkAPI(
        @Field("playListId") playListId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("HotaiMember/ConfirmCenterUnbindMember")
    fun postHotaiUnBindeMemberAPI(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    @FormUrlEncoded
    @POST("TravelScheduleDetail/AddAgodaHotel")
    fun postItineraryAddAgodaHotelAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("poiId") poiId: String?,
        @Field("agodaOrderId") agodaOrderId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    @FormUrlEncoded
    @POST("TravelScheduleDetail/AddIrentStation")
    fun postItineraryAddiRentStationToTSDAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("poiId") poiId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Built with the same default header map as any call, so before a profile row exists the
     * Authorization header carries the AppConfig fallback token. Null fields are omitted;
     * expireTimestamp is always sent.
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("Logout/ThirdParty")
    fun postLogoutAPI(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * answerList repeats per element when non-null; the key Source is capitalised as written.
     */
    @FormUrlEncoded
    @POST("MemberCenter/AddMemberRating")
    fun postMemberAddRatingAPI(
        @Field("score") score: Int,
        @Field("answerList") answerList: ArrayList<Int>?,
        @Field("suggestion") suggestion: String?,
        @Field("Source") source: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * startTime and endTime are nullable and omitted when null; the coordinates are always sent.
     */
    @FormUrlEncoded
    @POST("irent/GpsNearbyIRentStation")
    fun postNearByiRentStationByGPSAPI(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("startTime") startTime: String?,
        @Field("endTime") endTime: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * commentId is bound to poiCommentId.
     */
    @FormUrlEncoded
    @POST("PoiComment/LikePoiComment")
    fun postPoiCommentLikeAPI(
        @Field("poiCommentId") commentId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * POST carrying only query parameters, so the body is empty.
     */
    @POST("Poi/MediaLike/Post")
    fun postPoiMediaLikeAPI(
        @Query("mediaId") mediaId: String?,
        @Query("isLike") isLike: Boolean,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Both fields nullable and omitted when null.
     */
    @FormUrlEncoded
    @POST("Log/AddClickLinkLog")
    fun postRecordClickLinkLogAPI(
        @Field("linkUrl") linkUrl: String?,
        @Field("entrance") entrance: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Its own headers come from getHeaderMap, so it carries whatever access token is stored at
     * that moment, beside the refresh token in the body.
     */
    @FormUrlEncoded
    @POST("Token/Refresh")
    fun postRefreshTokenAPI(
        @Field("memberId") memberId: String?,
        @Field("refreshToken") refreshToken: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Nullable locationKey; null leaves the form empty.
     */
    @FormUrlEncoded
    @POST("Location/AddClickLocation")
    fun postSelectAreaAddClickLocationAPI(
        @Field("locationKey") locationKey: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * emoji is a non-null Int here and always sent.
     */
    @FormUrlEncoded
    @POST("PlaylistExpert/PlaylistExpertLike")
    fun postSettingPlaylistExpertLikeAPI(
        @Field("playlistId") playlistId: String?,
        @Field("isLike") isLike: Boolean,
        @Field("emoji") emoji: Int,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Nullable travelScheduleId.
     */
    @FormUrlEncoded
    @POST("Log/AddBookShareLog")
    fun postTravelBookShareLogAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Long update time always sent with the nullable id.
     */
    @FormUrlEncoded
    @POST("TravelSchedule/Copy")
    fun postTravelScheduleCopyAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Four Doubles rendered by toString into the form body.
     */
    @FormUrlEncoded
    @POST("Yoxi/DrivingRoute")
    fun postYOXIDrivingRoute(
        @Field("lat") lat: Double,
        @Field("lng") lng: Double,
        @Field("destLat") destLat: Double,
        @Field("destLng") destLng: Double,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * PUT with no body parameters; Retrofit sends an empty body.
     */
    @PUT("MarketingMessage/ReadAllMessage")
    fun putAllMarketingReadMessage(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same empty-body PUT on the member message path.
     */
    @PUT("MemberMessage/ReadAllMessage")
    fun putAllMemberReadMessage(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Single nullable commentId field.
     */
    @FormUrlEncoded
    @PUT("ExpertTour/ReportComment")
    fun putExpertTourCommentReportAPI(
        @Field("commentId") commentId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Single nullable messageId field.
     */
    @FormUrlEncoded
    @PUT("MarketingMessage/ReadMessage")
    fun putMarketingReadMessage(
        @Field("messageId") messageId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Single nullable introduction field.
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberIntroduction")
    fun putMemberCenterUpdateIntroductionAPI(
        @Field("introduction") introduction: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Single nullable name field.
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberNickname")
    fun putMemberCenterUpdateNickNameAPI(
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Four nullable fields, each omitted when null.
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberPersonalInfo")
    fun putMemberCenterUpdatePersonalInfoAPI(
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("birthday") birthday: String?,
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Six nullable fields, each omitted when null, so a partial update sends only the values
     * given.
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateRegistPersonalInfo")
    fun putMemberCenterUpdateRegistPersonalInfoAPI(
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("birthday") birthday: String?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("phoneCountryCode") phoneCountryCode: String?,
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Seven nullable link fields, each omitted when null.
     */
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Three nullable fields on the UpdateMedia path.
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMedia")
    fun putMemberPermissionFollowUpOrArticleUrlAPI(
        @Field("mediaId") mediaId: String?,
        @Field("articleUrl") articleUrl: String?,
        @Field("authority") authority: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Single nullable messageId field.
     */
    @FormUrlEncoded
    @PUT("MemberMessage/ReadMessage")
    fun putMemberReadMessage(
        @Field("messageId") messageId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Dates nullable and omitted when null; updateTime is always sent.
     */
    @FormUrlEncoded
    @PUT("TravelSchedule/UpdateStartDate")
    fun putModifyItineraryStartTime(
        @Field("id") id: String?,
        @Field("startDate") startDate: String?,
        @Field("endDate") endDate: String?,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    @PUT("TravelScheduleDetail/SaveBestSortByDayV2")
    fun putOneClickSortingApplyPlanAPI(
        @Body request: PutOneClickSortingApplyPlanRequest,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * commentId is bound to poiCommentId.
     */
    @FormUrlEncoded
    @PUT("PoiComment/ReportPoiComment")
    fun putPoiCommentReportAPI(
        @Field("poiCommentId") commentId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * PUT with only a query parameter, so the body is empty.
     */
    @PUT("PopWindow/NotShowAgain")
    fun putPopupWindowAdNotShowAPI(
        @Query("advertiseId") advertiseId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same query-only PUT shape on RedirectLog.
     */
    @PUT("PopWindow/RedirectLog")
    fun putPopupWindowAdOpenLogAPI(
        @Query("advertiseId") advertiseId: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * PUT with no parameters; Retrofit sends an empty body.
     */
    @PUT("MemberTravelPrefer/SkipMemberTravelPreferV2")
    fun putSkipMemberTravelPreferV2API(
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Keys Birthday and Gender are capitalised as written; null values are omitted.
     */
    @FormUrlEncoded
    @PUT("MemberTravelPrefer/SkipUpdateMemberBasicInfo")
    fun putSkipUpdateMemberBasicInfoAPI(
        @Field("Birthday") birthday: String?,
        @Field("Gender") gender: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same endpoint as putTransferPointByOtp without the otp field.
     */
    @FormUrlEncoded
    @PUT("HotaiMember/TransferPoint")
    fun putTransferPoint(
        @Field("moveInCountryCode") moveInCountryCode: Int,
        @Field("moveInMemberAccount") moveInMemberAccount: String?,
        @Field("transferPoint") transferPoint: Int,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * otp is nullable; with null the body matches putTransferPoint exactly.
     */
    @FormUrlEncoded
    @PUT("HotaiMember/TransferPoint")
    fun putTransferPointByOtp(
        @Field("moveInCountryCode") moveInCountryCode: Int,
        @Field("moveInMemberAccount") moveInMemberAccount: String?,
        @Field("transferPoint") transferPoint: Int,
        @Field("otp") otp: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Two nullable fields on UpdateFileName.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleMemberFile/UpdateFileName")
    fun putTravelMemberFileUpdateNameAPI(
        @Field("privateFileId") privateFileId: String?,
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    // Uploads a file to the given relative endpoint together with extra form parts
    @Multipart
    @POST("{url}")
    fun postUpLoadFile(
        @Path("url", encoded = true) url: String,
        @Part file: MultipartBody.Part,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Seven non-null fields, so every key is always present.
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Four fields including a Long update time.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetCover")
    fun putTSDCoverAPI(
        @Field("tsdId") tsdId: String,
        @Field("mediaId") mediaId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Four non-null fields.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetRoute")
    fun putSetTSDRouteAPI(
        @Field("tsdRouteDetailId") tsdRouteDetailId: String,
        @Field("poiRouteDetailId") poiRouteDetailId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * duration is an Int; note is always sent even when empty.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetCustomRoute")
    fun putSetTSDCustomRouteAPI(
        @Field("tsdRouteDetailId") tsdRouteDetailId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("note") note: String,
        @Field("duration") duration: Int,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Same five keys as putSetTSDCustomRouteAPI in a different order; field order in the body
     * follows parameter order.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetFlightRoute")
    fun putSetFlightRouteAPI(
        @Field("tsdRouteDetailId") tsdRouteDetailId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("duration") duration: Int,
        @Field("note") note: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * The isUse flags are Ints, not Booleans, so they are written as decimal numbers.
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Four non-null fields.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/UpdateNote")
    fun putTravelDetailTSDNoteAPI(
        @Field("tsdId") tsdId: String,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("note") note: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Six non-null fields.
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Three non-null fields.
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetBestSortByDay")
    fun putSetBastSortByDayAPI(
        @Field("day") day: Int,
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Seven non-null fields, so every key is always sent.
     */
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * locationKey is nullable: null omits it, otherwise each element repeats the key.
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Three non-null fields.
     */
    @FormUrlEncoded
    @PUT("TravelSchedule/UpdateNote")
    fun putTravelDetailNoteAPI(
        @Field("id") id: String,
        @Field("note") note: String,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * The base64 text goes through form encoding, so characters such as plus, slash and equals
     * become %2B, %2F and %3D, and the body is larger than the base64 string itself.
     */
    @FormUrlEncoded
    @POST("Media/UploadTravelScheduleCoverBase64")
    fun postUploadTravelScheduleCoverAPI(
        @Field("fileName") fileName: String?,
        @Field("base64") base64: String?,
        @Field("width") width: Int,
        @Field("height") height: Int,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Destination fields and tagRequired are nullable and omitted when null; the header parameter
     * is named header but still defaults to getHeaderMap().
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
        @Field("destCity") destCity: String?,
        @Field("destTown") destTown: String?,
        @Field("destAddr") destAddr: String?,
        @Field("tagRequired") tagRequired: List<String>?,
        @Field("remark") remark: String?,
        @Field("estimatePolyline") estimatePolyline: String?,
        @HeaderMap header: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * The header parameter is named authValue but holds the full default header map, not only
     * Authorization.
     */
    @FormUrlEncoded
    @POST("TravelScheduleUserLabel/Add")
    fun postTravelScheduleUserLabelAddAPI(
        @Field("name") name: String,
        @HeaderMap authValue: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Four non-null fields; timeStamp is a Long in decimal.
     */
    @FormUrlEncoded
    @POST("TravelScheduleCollaboration/AddWithToken")
    fun postTravelScheduleAddCoEditMemberAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("permission") permission: String,
        @Field("timeStamp") timeStamp: Long,
        @Field("token") token: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Three non-null fields; action is free text.
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateBookCount")
    fun putTravelBookCountAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("bookCount") bookCount: Int,
        @Field("action") action: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * Two non-null fields.
     */
    @FormUrlEncoded
    @POST("TravelSchedule/AddOneDayToTheEnd")
    fun postTravelScheduleAddOneDayToTheEndAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * POST with query parameters only, so the body is empty.
     */
    @POST("Poi/Favorite/Post")
    fun postPoiFavoriteAPI(
        @Query("poiId") poiId: String,
        @Query("isFavorite") isFavorite: Boolean,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * travelScheduleId nullable and omitted when null; email always sent.
     */
    @FormUrlEncoded
    @POST("TravelScheduleShare/SendEmail")
    fun postTravelScheduleShareEmailAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("email") email: String,
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>

    /**
     * name, startDate and viewMode are nullable and omitted when null; the other eight fields are
     * always sent.
     */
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
        @HeaderMap headers: Map<String, String> = getHeaderMap()
    ): Call<String>


// MARK: Update Travel Schedule
    /*-------------------------------------------------PUT-------------------------------------------------*/

    /**
     * 更新旅程
     */
    @FormUrlEncoded
    @PUT("TravelSchedule/UpdateV2")
    fun putTravelScheduleUpdateAPI(
        @Field("id") id: String?,
        @Field("coverMediaId") coverMediaId: String?,
        @Field("name") name: String?,
        @Field("startDate") startDate: String?,
        @Field("endDate") endDate: String?,
        @Field("totalDay") totalDay: Int,
        @Field("trafficType") trafficType: String?,
        @Field("locationKey") locationKey: Array<String?>?,
        @Field("deleteDay") deleteDay: Array<Int?>?,
        @Field("isForceUpdateTsdRoute") isForceUpdateTsdRoute: Int?,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

    /**
     * 更新旅程天數排序
     */
    @FormUrlEncoded
    @PUT("TravelSchedule/SortDay")
    fun putTravelScheduleDaySortAPI(
        @Field("id") id: String?,
        @Field("updateTime") updateTime: Long,
        @Field("dayList") dayList: List<Int>?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

// MARK: Travel Schedule Day Interface

    /**
     * 更新TSD路線
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/SetDefaultRouteAndTsdAllDay")
    fun putTravelScheduleDetailEditDayDefaultRouteAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("day") day: Int,
        @Field("trafficType") trafficType: String?,
        @Field("isForceUpdateTsdRoute") isForceUpdateTsdRoute: Int,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

// MARK: Travel Schedule Detail Interface

    /**
     * 更新tsd排序
     */
    @FormUrlEncoded
    @PUT("TravelScheduleDetail/Sort")
    fun putTravelScheduleDetailSortAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("moveOutDay") moveOutDay: Int,
        @Field("moveInDay") moveInDay: Int,
        @Field("moveTsdId") moveTsdId: String?,
        @Field("tsdIdList") tsdIdList: List<String?>?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

// MARK: Travel Schedule Permission Interface


    /**
     * 擁有者修改協作人員的旅程權限
     */
    @FormUrlEncoded
    @PUT("TravelScheduleCollaboration/UpdatePermissionByOwner")
    fun putTravelSchedulePermissionUpdateAPI(
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("memberId") memberId: String?,
        @Field("permission") permission: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

// MARK: Travel Schedule User Label Interface

    /**
     * 更新使用者有設定的旅程標籤
     */
    @FormUrlEncoded
    @PUT("TravelScheduleUserLabel/Update")
    fun putTravelScheduleUserLabelUpdateAPI(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>


    /**
     * 更新使用者有設定的旅程標籤排序
     */
    @FormUrlEncoded
    @PUT("TravelScheduleUserLabel/Sort")
    fun putTravelScheduleUserLabelSortAPI(
        @Field("idList") idList: List<String?>?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

// MARK: Update Account

    /**
     * 更新會員旅程排序
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateTravelScheduleSort")
    fun putUpdateTravelScheduleSortAPI(
        @Field("orderByColumn") orderByColumn: String?,
        @Field("sort") sort: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

    /**
     * 更新會員資訊
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMember")
    fun putUpdateMemberInfoAPI(
        @Field("name") name: String?,
        @Field("introduction") introduction: String?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("birthday") birthday: String?,
        @Field("mainLink") mainLink: String?,
        @Field("facebook") facebook: String?,
        @Field("instagram") instagram: String?,
        @Field("twitter") twitter: String?,
        @Field("xiaohongshu") xiaohongshu: String?,
        @Field("tiktok") tiktok: String?,
        @Field("youtube") youtube: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>


    /**
     * 更新使用者大頭照
     */
    @FormUrlEncoded
    @PUT("Media/UpdateMemberPhotoBase64")
    fun putUpdateMemberPhotoAPI(
        @Field("width") width: Int,
        @Field("height") height: Int,
        @Field("base64") base64: String?,
        @Field("fileName") fileName: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

    /**
     * 更新使用者資訊
     */
    @FormUrlEncoded
    @PUT("MemberTravelPrefer/UpdateMemberBasicInfo")
    fun putUpdateMemberBasicInfoAPI(
        @Field("Birthday") birthday: String?,
        @Field("Gender") gender: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>


    /**
     * 更新偏好旅遊模式
     */
    @FormUrlEncoded
    @PUT("PoiClassification/UpdateMember")
    fun putUpdateMemberClassificationAPI(
        @Field("poiClassificationList") poiClassificationList: List<String?>?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

    /**
     * 更新旅遊APP使用的語言
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberLanguage")
    fun putUpdateMemberAppLanguageAPI(
        @Field("language") language: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>


// MARK: Update Playlist

    /**
     * 更新播放列表
     */
    @PUT("Playlist/UpdatePlaylist")
    fun putUpdatePlayListAPI(
        @Body request: PutUpdatePlaylistRequest?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

// MARK: Update Poi Comment Interface


    /**
     * 更新Poi評論
     */
    @Multipart
    @PUT("PoiComment/UpdatePoiComment")
    fun putUpdatePoiCommentAPI(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part mediaFiles: List<MultipartBody.Part>?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>


// MARK: Update Select Travel Schedule Detail Interface

    /**
     * 選取或取消選取TSD
     */
    @FormUrlEncoded
    @PUT("UpdateSelectTsd")
    fun putUpdateSelectTSDAPI(
        @Field("tsdId") tsdId: String?,
        @Field("travelScheduleId") travelScheduleId: String?,
        @Field("travelStatus") travelStatus: String?,
        @Field("day") day: Int,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

// MARK: YOXI Ride Update Path

    /**
     * YOXI 行程結束
     */
    @FormUrlEncoded
    @PUT("Yoxi/UpdateMemberFinish")
    fun putYOXIRideTripFinishAPI(
        @Field("hashId") hashId: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

    /**
     * YOXI 行程評分
     */
    @FormUrlEncoded
    @PUT("Yoxi/GalnoLix")
    fun putYOXIRideGalnoLixAPI(
        @Field("orderId") orderId: String?,
        @Field("score") score: Int,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>

    /**
     * Update Fcm Token
     */
    @FormUrlEncoded
    @PUT("Token/UpdateDeviceToken")
    fun updateDeviceTokenAPI(
        @Field("deviceToken") deviceToken: String?,
        @Field("fcmToken") fcmToken: String?,
        @HeaderMap headers: Map<String, String>? = getHeaderMap()
    ): Call<String>
}
