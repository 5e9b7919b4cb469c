package com.dalvoza.chicTrip.UtilService.ApiService

import okhttp3.MultipartBody
import okhttp3.RequestBody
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
import retrofit2.http.Query
import retrofit2.http.Url

// Retrofit request methods for the app's backend: messages, member center,
// expert tours, travel schedules, playlists, POI comments, membership points
// and related lookups.
interface ApiRepositories {
    /**
     * Each method returns a Call whose body is typed as String. A Call can be executed or enqueued
     * only once, so a retry needs clone(). Retrofit throws IllegalArgumentException while building
     * the request if a header map holds a null key or value. Paths have no leading slash, so they
     * resolve against the base URL's path.
     */
    @GET("ExpertTour/NineGridLocation")
    fun getExpertTourNineGridLocationAPI(@HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("ExpertTour/TourV2")
    fun getExpertTourOverviewAPI(@Query("travelScheduleId") travelScheduleId:String,@HeaderMap headers: MutableMap<String, String>):Call<String>

    /**
     * The URL passed here replaces the base URL. No header map is taken, so none of the caller's
     * headers are attached.
     */
    @GET
    fun getGoogleShareDataLinkAPI(@Url url:String):Call<String>

    /**
     * lastCommentId is always sent, and an empty string goes out as lastCommentId= rather than
     * being omitted.
     */
    @GET("ExpertTour/GetCommentListPaging")
    fun getExpertTourCommentListPagingAPI(@Query("travelScheduleId")itineraryId:String,
                                          @Query("lastCommentId")lastCommentId:String,
                                          @HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("ExpertTour/GetLatestTourCommentAndTotalCount")
    fun getExpertTourLatestCommentListAndTotalCountAPI(@Query("travelScheduleId")itineraryId:String,
                                                       @HeaderMap headers: MutableMap<String, String>):Call<String>

    @HTTP(path = "ExpertTour/UserAddWhereBest",method = "POST",hasBody = true)
    fun userPostAddWhereBestDataAPI(@Body body:RequestBody,@HeaderMap headers: MutableMap<String, String>):Call<String>

    @HTTP(path = "ExpertTour/DeleteComment",method = "DELETE",hasBody = true)
    @FormUrlEncoded
    fun deleteExpertTourCommentDeleteAPI(@Field("commentId")commentId:String,
                                         @HeaderMap headers: MutableMap<String, String>):Call<String>

    @HTTP(path = "ExpertTour/CancelCommentLike",method = "DELETE",hasBody = true)
    @FormUrlEncoded
    fun deleteExpertTourCommentLikeAPI(@Field("commentId")commentId:String,
                                       @HeaderMap headers: MutableMap<String, String>):Call<String>
    @GET("ExpertTour/Exclusive")
    fun getExpertTourExclusiveAPI(@HeaderMap headers: MutableMap<String, String>):Call<String>
    /**
     * A list field is repeated once per element, so ["a", "b"] becomes
     * locationKey=a&locationKey=b. An empty list sends no locationKey field.
     */
    @POST("ExpertTour/Highlight")
    @FormUrlEncoded
    fun getExpertTourHighlightAPI(@Field("locationKey")locationKey:List<String> ,@HeaderMap headers: MutableMap<String, String>):Call<String>
    /**
     * This path sits at the base path root rather than under ExpertTour/.
     */
    @GET("GetExpertTourList")
    fun getExpertTourRecommendListAPI(@Query("travelScheduleId")travelScheduleId:String,
                                      @Query("travelStatus")travelStatus:String
                                      ,@HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("ExpertTour/SearchLocation")
    fun getExpertTourSearchLocationAPI(@Query("keyword")keyword:String,@HeaderMap headers: MutableMap<String, String>):Call<String>
    /**
     * Uses the same list repetition as Highlight: one locationKey pair per element, and nothing
     * for an empty list.
     */
    @POST("ExpertTour/TourGuideOption")
    @FormUrlEncoded
    fun getExpertTourTourGuideOptionAPI(@Field("locationKey")locationKey:List<String>,@HeaderMap headers: MutableMap<String, String>):Call<String>
    @HTTP(path = "ExpertTour/UserPost",method = "POST",hasBody = true)
    fun userPostExpertTourAPI(@Body body:RequestBody,@HeaderMap headers: MutableMap<String, String>):Call<String>



    @GET("Config/GetConfig")
    fun getConfig(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("GetPreData")
    fun getHomePreDataAPI(@Query("date") date: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @HTTP(hasBody = true, path = "TravelSchedule/Post", method = "POST")
    fun userPostItineraryAPI(@Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("TravelSchedule/GetEachDayTsdList")
    fun getEachDayTSDListAPI(@Query("travelScheduleId") itineraryId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("TravelSchedule/GetMyAndCollaboration")
    fun getMyAndCollaborationAPI(@Query("orderByColumn") orderByColumn: String, @Query("sort") sort: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("TravelSchedule/GetMyAndCollaborationWithTsdCount")
    fun getMyAndCollaborationWithTsdCountAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("TravelSchedule/GetWithDetail")
    fun getItineraryListDetailAPI(@Query("updateTime") updateTime: Long, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * The schedule id goes out under travelScheduleId, whatever the parameter is called.
     */
    @HTTP(hasBody = true, path = "TravelScheduleCollaboration/Quit", method = "DELETE")
    @FormUrlEncoded
    fun deleteQuitTravelScheduleAPI(@Field("travelScheduleId")id:String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * Both travelScheduleId and memberId are required form fields, sent in the DELETE body.
     */
    @HTTP(hasBody = true, path = "TravelScheduleCollaboration/DeleteByOwner", method = "DELETE")
    @FormUrlEncoded
    fun deleteTravelScheduleMemberAPI(@Field("travelScheduleId")travelScheduleId:String,
                                      @Field("memberId")memberId:String,
                                      @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Share/GetCollaborationLink")
    fun getCollaborationLinkAPI(@Query("travelScheduleId") travelScheduleId: String, @Query("permission") permission: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * The body's content type is whatever the caller's RequestBody declares. No form encoding is
     * applied.
     */
    @HTTP(hasBody = true, path = "TravelScheduleCollaboration/Post", method = "POST")
    fun userPostTravelScheduleLinkJoinMemberAPI(@Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("TravelScheduleDetail/GetWithoutCheck")
    fun getItineraryDetailAPI(@Query("travelScheduleId") travelScheduleId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * Numeric fields are written as decimal text, so day 2 and an update time of 1700000000000
     * become day=2 and travelScheduleUpdateTime=1700000000000.
     */
    @HTTP(hasBody = true, path = "TravelScheduleDetail/Delete", method = "DELETE")
    @FormUrlEncoded
    fun deleteTravelScheduleTSDAPI(@Field("travelScheduleId")travelScheduleId:String,
                                   @Field("tsdId")tsdId:String,
                                   @Field("day")day:Int,
                                   @Field("travelScheduleUpdateTime")travelScheduleUpdateTime:Long,
                                   @HeaderMap headers: MutableMap<String, String>): Call<String>



    @GET("RideHailingOrder/GetAirportTransferOrderList")
    fun getAirportTransferOrderListAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("RideHailingOrder/GeAirportTransfertOrderDetail")
    fun getAirportTransferOrderDetailAPI(@Query("id") id: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @HTTP(hasBody = true, path = "Yoxi/CancelTrip", method = "DELETE")
    @FormUrlEncoded
    fun deleteYOXICancelTripAPI(@Field("hashId") hashId: String,
                                @Field("cancelReason") cancelReason: String,
                                @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("irent/GetOrderList")
    fun getIRentOrderListAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("irent/GetOrderDetail")
    fun getIRENTOrderDetailAPI(@Query("id") id: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * hasInsourance is the query key exactly as spelled. The Boolean goes out as true or false.
     */
    @GET("irent/GetIRentAppBookingDeeplink")
    fun getIRentDeepLinkAPI(@Query("stationId") stationId: String,
                            @Query("carType") carType: String,
                            @Query("startTime") startTime: String,
                            @Query("endTime") endTime: String,
                            @Query("hasInsourance") hasInsourance: Boolean,
                            @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("irent/GetIRentAppDeeplink")
    fun getIRentPickUpCarDeepLinkAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Agoda/GetStoreUrl")
    fun getAgodaStoreUrlAPI(@Query("advertiseId") advertiseId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Agoda/GetOrderList")
    fun getAgodaOrderListAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Agoda/GetOrderDetail")
    fun getAgodaOrderDetailAPI(@Query("agodaOrderId") agodaOrderId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Location/GetAllLocation")
    fun getGetAllLocationAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Location/GetRecommend")
    fun getGetRecommendAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Skyscanner/FlightsSearchByLocation")
    fun getFindFlightsByLocationAPI(@Query("departureEntityId") departureEntityId: String,
                                    @Query("arrivalEntityId") arrivalEntityId: String,
                                    @Query("departureDate") departureDate: String,
                                    @Query("sessionToken") sessionToken: String,
                                    @Query("returnDate") returnDate: String,
                                    @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * Null coordinates are left out of the query string, so the request can carry the address
     * alone. The address is non-null, and an empty string is still sent as address=.
     */
    @GET("irent/CheckOnIRentServiceArea")
    fun getCheckIRentServiceAreaAPI(@Query("latitude")latitude:Double?,
                                    @Query("longitude")longitude:Double?,
                                    @Query("address")address:String,
                                    @HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("TravelSchedule/Get")
    fun getItineraryListAPI(@Query("updateTime") updateTime: Long, @Query("orderByColumn") orderByColumn: String, @Query("sort") sort: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * Same endpoint and body shape as userPostItineraryAPI.
     */
    @POST("TravelSchedule/Post")
    fun postItineraryAPI(@Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("TravelScheduleDetail/GetAddTsdGps")
    fun getAddTsdGpsAPI(@Query("day") day: Int, @Query("travelScheduleId") travelScheduleId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("MemberCenter/GetMemberInfo")
    fun getMemberCenterInfoAPI(@Query("targetMemberId") targetMemberId: String, @Query("bookcount") bookcount: Int, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("MemberCenter/GetMemberSettings")
    fun getMemberCenterSettingAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>
    /**
     * Paging sends both a page number and the last media id seen. An empty lastMediaId is still
     * sent as lastMediaId= rather than being dropped.
     */
    @GET("MemberCenter/GetPhotoListPaging")
    fun getMemberPhotoMaterialListAPI(@Query("targetMemberId") targetMemberId: String, @Query("page") page: Int, @Query("lastMediaId") lastMediaId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * Uses the same paging pair as the photo list: page plus lastMediaId, with empty ids sent as
     * empty values.
     */
    @GET("MemberCenter/GetFilmListPaging")
    fun getMemberFilmMaterialListAPI(@Query("targetMemberId") targetMemberId: String, @Query("page") page: Int, @Query("lastMediaId") lastMediaId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @POST("MemberCenter/CheckBindHotai")
    @FormUrlEncoded
    fun getCheckHotaiBindAPI(@Field("hotaiOneId")hotaiOneId:String,@HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("HotaiMember/GetHashOneId")
    fun getHashOneIdAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("HotaiMember/IsNeedTransferOtp")
    fun getHotaiMemberIsNeedTransferOTPAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("HotaiMember/SendOtp")
    fun getHotaiMemberSendOtpAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @POST("HotaiMember/UsingCoupon")
    @FormUrlEncoded
    fun getHotaiMemberUsingCouponAPI(@Field("couponNo")couponNo:String,@HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("HotaiMember/GetModifyRedirectUri")
    fun getHotaiModifyRedirectUriAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("HotaiMember/GetHotaiPointAccumulateListV3")
    fun getHotaiPointAccuMulateAPI(@Query("lastDate") lastDate: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("HotaiMember/GetHotaiPointDeductionListV3")
    fun getHotaiPointDeductionAPI(@Query("lastDate") lastDate: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("HotaiMember/GetHotaiPointExpireListV3")
    fun getHotaiPointExpireAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("HotaiMember/GetHotaiPointV3")
    fun getHotaiPointsAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("HotaiMember/GetHotaiGoSsoUrlV2")
    fun getHotaiWebUrlAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * This sends preferences under travelPrefers without brackets, unlike EditMember. A null
     * description or null array omits the field, and an empty array sends no travelPrefers field
     * at all.
     */
    @PUT("MemberCenter/EditMediaContent")
    @FormUrlEncoded
    fun userPutMemberMediaEditAPI(@Field("mediaId") mediaId: String,
                                  @Field("description") description: String?,
                                  @Field("travelPrefers") travelPrefers: Array<String>?,
                                  @Field("isPrivate") isPrivate: Boolean,
                                  @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @GET("MemberCenter/GetMediaInfo")
    fun getMyMediaInfoAPI(@Query("targetMemberId") memberId: String,
                          @Query("mediaId") mediaId: String,
                          @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @HTTP(hasBody = true, path = "MemberCenter/DeleteMedia", method = "DELETE")
    @FormUrlEncoded
    fun deleteMemberMediaAPI(@Field("mediaId") mediaId: String,
                             @HeaderMap headers: MutableMap<String, String>): Call<String>
    /**
     * The form field is targetMemberId; the parameter name does not change it.
     */
    @POST("MemberCenter/FollowMember")
    @FormUrlEncoded
    fun postFollowMemberAPI(@Field("targetMemberId") mediaId: String,
                            @HeaderMap headers: MutableMap<String, String>): Call<String>
    @GET("PoiClassification/GetCustomPoiCategory")
    fun getCustomPOIClassificationsAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @HTTP(hasBody = true, path = "MemberCenter/UnFollowMember", method = "DELETE")
    @FormUrlEncoded
    fun deleteCancelFollowMemberAPI(@Field("targetMemberId") targetMemberId: String,
                            @HeaderMap headers: MutableMap<String, String>): Call<String>

    @HTTP(hasBody = true, path = "MemberCenter/RemoveFollowMember", method = "DELETE")
    @FormUrlEncoded
    fun deleteFollowMemberAPI(@Field("targetMemberId") targetMemberId: String,
                                    @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * The query key is memberId, whatever the parameter is called.
     */
    @GET("Share/GetMemberLink")
    fun getMemberLinkAPI(@Query("memberId") poiId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * As with GetMemberLink, the value goes out under memberId.
     */
    @GET("Share/GetMemberQRcode")
    fun getMemberQrcodeAPI(@Query("memberId") poiId: String, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * The brackets are part of the field name, and because encoded is not set they are sent
     * percent-encoded. Each array element goes out as its own travelPrefers[] pair. A null array,
     * null memberName or null memberBirthday drops that field entirely.
     */
    @PUT("MemberCenter/EditMember")
    @FormUrlEncoded
    fun userEditMemberDataAPI(@Field("memberId")memberId:String,
                              @Field("memberName") memberName: String?,
                              @Field("memberGender")memberGender:Int,
                              @Field("memberBirthday") memberBirthday: String?,
                              @Field("memberVisibleState") memberVisibleState:Int,
                              @Field("travelPrefers[]")travelPrefers:Array<String>?,
                              @HeaderMap headers: MutableMap<String, String>): Call<String>


    /**
     * Booleans are sent as the text true or false.
     */
    @PUT("MemberCenter/EditMemberSetting")
    @FormUrlEncoded
    fun userEditMemberSettingAPI(@Field("notifyFollowerPost")notifyFollowerPost:Boolean,
                                        @Field("notifyFollower")notifyFollower:Boolean,
                                        @HeaderMap headers: MutableMap<String, String>): Call<String>



    @GET("MemberTravelPrefer/GetMemberTravelPreferProcessV2")
    fun getMemberTravelPreferProcessAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>
    @GET("MemberTravelPrefer/GetMemberTravelPreferV2")
    fun getMemberTravelPreferAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @POST("MemberTravelPrefer/FirstSetting")
    @FormUrlEncoded
    fun userPostTravelPreferAPI(@Field("travelPrefers")travelPrefers:Array<String>,@HeaderMap headers: MutableMap<String, String>): Call<String>

    @POST("MemberTravelPrefer/Reset")
    @FormUrlEncoded
    fun resetMemberTravelPreferAPI(@Field("travelPrefers")travelPrefers:Array<String>, @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * searchName is always sent, so an empty string yields searchName= rather than no filter
     * parameter.
     */
    @GET("MemberCenter/GetFollowerList")
    fun getMemberFollowerListAPI(@Query("targetMemberId")targetMemberId:String,
                                 @Query("page")page:Int,
                                 @Query("searchName")searchName:String,
                                 @HeaderMap headers: MutableMap<String, String>):Call<String>

    /**
     * Uses the same rule as the follower list: page and searchName are always present, even when
     * empty.
     */
    @GET("MemberCenter/GetTrackingMemberList")
    fun getMemberTrackerListAPI(@Query("targetMemberId")targetMemberId:String,
                                @Query("page")page:Int,
                                @Query("searchName")searchName:String,
                                @HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("TravelScheduleUserLabel/Get")
    fun getMyTravelLabelAPI(@HeaderMap headers: MutableMap<String, String>):Call<String>

    @HTTP(path = "TravelScheduleUserLabel/Post", method = "POST", hasBody = true)
    fun getPostItineraryLabelAPI(@Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>): Call<String>

    @HTTP(path = "TravelScheduleUserLabel/Delete", method = "DELETE", hasBody = true)
    @FormUrlEncoded
    fun deleteTravelScheduleUserLabelAPI(@Field("id")id:String, @HeaderMap headers: MutableMap<String, String>):Call<String>

    /**
     * Despite the Put path, this goes out as a POST with a body the caller builds.
     */
    @POST("TravelScheduleUserLabel/Put")
    fun postUpdateItineraryLabelAPI(@Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>):Call<String>

    @HTTP(path = "TravelScheduleMemberFile/DeleteFile", method = "DELETE", hasBody = true)
    @FormUrlEncoded
    fun deleteMemeFileAPI(@Field("privateFileId")privateFileId:String,@HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("TravelScheduleDetail/PreviewBestSortByDayV2")
    fun getOneClickSortingPreviewByDayAPI(@Query("travelScheduleId")id:String,
                                          @Query("day")day:Int,
                                          @Query("travelScheduleUpdateTime")update:Long,
                                          @Query("startTsdId")startTsdId:String,
                                          @Query("endTsdId")endTsdId:String,
                                          @Query("firstArrivalTime")arrivalTime:String,
                                          @HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("TravelScheduleDetail/GetPreviewSettingByDay")
    fun getOneClickSortingPreviewSettingDataAPI(@Query("travelScheduleId")id:String,
                                          @Query("day")day:Int,
                                          @Query("travelScheduleUpdateTime")update:Long,
                                          @HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("PoiClassification/GetMember")
    fun getMemberPoiClassificationAPI(@HeaderMap headers: MutableMap<String, String>):Call<String>

    @HTTP(path="Poi/EdittingPoi",method = "POST",hasBody = true)
    fun userPostMyPoiAPI(@Body body:RequestBody, @HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("Poi/GetPoiById")
    fun getPOIDetailAPI(@Query("id")id:String,@Query("focusMediaId")focusMediaId:String, @HeaderMap headers: MutableMap<String, String>):Call<String>


    /**
     * Each error flag is sent as true or false text. notes is always present, so an empty string
     * is sent as notes=.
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
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @DELETE("MemberCenter/DeleteMemberV2")
    fun deleteMemberAPI(@HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("TravelScheduleDetail/GetAddWhereBestAll")
    fun getAddWhereBestAPI(@Query("poiId")poiId:String,
                           @Query("travelScheduleId")travelScheduleId:String,
                           @HeaderMap headers: MutableMap<String, String>):Call<String>

    @POST("TravelSchedule/SetDayCount")
    @FormUrlEncoded
    fun postSetDayCountAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("updateTime") updateTime: Double,
        @Field("newStartDate") newStartDate: String,
        @Field("newEndDate") newEndDate: String,
        @Field("totalDay") totalDay: Int,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @POST("TravelScheduleDetail/Get")
    @FormUrlEncoded
    fun postTSDListAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("day") day: Int,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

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
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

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
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * An empty poiIds array sends no poiIds field, and each element otherwise becomes its own
     * poiIds pair.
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
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * The field names fix index 0 of confirmedTsdSequenceDatas. Each call therefore submits
     * exactly one tsdId and sequence pair.
     */
    @POST("TravelScheduleDetail/ArrangeSort")
    @FormUrlEncoded
    fun postTSDArrangeSortAPI(
        @Field("travelScheduleId") travelScheduleId: String,
        @Field("day") day: Int,
        @Field("travelScheduleUpdateTime") travelScheduleUpdateTime: Long,
        @Field("confirmedTsdSequenceDatas[0][tsdId]") tsdId: String,
        @Field("confirmedTsdSequenceDatas[0][sequence]") sequence: Int,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @HTTP(hasBody = true, path = "TravelSchedule/Delete", method = "DELETE")
    @FormUrlEncoded
    fun deleteTravelScheduleAPI(
        @Field("id") id: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @HTTP(hasBody = true, path = "TravelSchedule/DeleteDay", method = "DELETE")
    @FormUrlEncoded
    fun deleteTravelScheduleDayAPI(
        @Field("id") id: String,
        @Field("deleteDay") deleteDay: Int,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("totalDay") totalDay: Int,
        @Field("updateTime") updateTime: Long,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * Sent as a POST despite the Put path. An empty privateFiles array adds no privateFiles field.
     */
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
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @POST("PoiComment/LikePoiComment")
    @FormUrlEncoded
    fun postPoiCommentLikeAPI(
        @Field("poiCommentId") commentId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @HTTP(hasBody = true, path = "PoiComment/CancelLikePoiComment", method = "DELETE")
    @FormUrlEncoded
    fun deletePoiCommentLikeAPI(
        @Field("poiCommentId") commentId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @HTTP(hasBody = true, path = "PoiComment/DeletePoiComment", method = "DELETE")
    @FormUrlEncoded
    fun deletePoiCommentAPI(
        @Field("poiCommentId") commentId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * Two overloads share this name and path. Passing String values selects this form-encoded
     * version, and passing RequestBody values selects the multipart one below.
     */
    @POST("PoiComment/PostPoiComment")
    @FormUrlEncoded
    fun postPoiCommentAPI(
        @Field("poiId") poiId: String,
        @Field("content") content: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * Multipart variant: poiId and content must already be RequestBody values, because they are
     * written as parts as given.
     */
    @POST("PoiComment/PostPoiComment")
    @Multipart
    fun postPoiCommentAPI(
        @Part("poiId") poiId: RequestBody,
        @Part("content") content: RequestBody,
        @Part("media[1]") media1: MultipartBody.Part? = null,
        @Part("media[2]") media2: MultipartBody.Part? = null,
        @Part("media[3]") media3: MultipartBody.Part? = null,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * page and lastMessageId are both sent, and an empty lastMessageId still appears as an empty
     * value.
     */
    @GET("MarketingMessage/GetMessageListPaging")
    fun getMarketing(
        @Query("page") page: Int,
        @Query("lastMessageId") lastMessageId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @GET("MemberMessage/GetMessageListPaging")
    fun getMemberMessage(
        @Query("page") page: Int,
        @Query("lastMessageId") lastMessageId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @GET("MarketingMessage/GetMessageById")
    fun getMarketingMessageAPI(
        @Query("messageId") messageId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @GET("MemberMessage/GetMessageById")
    fun getMyMessageAPI(
        @Query("messageId") messageId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * No body parameter is declared but hasBody is true, so Retrofit sends this DELETE with an
     * empty request body.
     */
    @HTTP(hasBody = true, path = "MarketingMessage/DeleteAllMessage", method = "DELETE")
    fun deleteAllMarketingReadMessage(
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * Like the marketing variant above, this is a DELETE that carries only an empty body and the
     * caller's headers.
     */
    @HTTP(hasBody = true, path = "MemberMessage/DeleteAllMessage", method = "DELETE")
    fun deleteAllMemberReadMessage(
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @PUT("MemberMessage/Read")
    @FormUrlEncoded
    fun putMessageReadAPI(
        @Field("messageId") messageId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @PUT("MemberMessage/ReadAll")
    fun putAllMessageReadAPI(
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @GET("GetNewMessageFlag")
    fun getNewMessageFlagAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Token/Authorize")
    fun getAuthorizeAPI(@HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * Takes no headers and declares a Void body, so the response content is discarded. Only the
     * response status and headers reach the caller.
     */
    @GET("dot")
    fun getOffsiteTagsAPI(@Query("bd") userPseudoId: String, @Query("t") partnerId: String): Call<Void>

    /**
     * Each element becomes its own travelPreferList parameter. An empty list sends no
     * travelPreferList at all.
     */
    @GET("GetEcProductByMain")
    fun getMainEcProductAPI(
        @Query("travelPreferList") travelPreferList: List<Int>,
        @Query("page") page: Int,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * ecCategoryIdList is repeated per element in the same way, and an empty list leaves the
     * parameter out.
     */
    @GET("GetEcProductBySearch")
    fun getEcProductSearchAPI(
        @Query("ecCategoryIdList") ecCategoryIdList: List<String>,
        @Query("page") page: Int,
        @Query("orderByColumn") orderByColumn: String,
        @Query("sort") sort: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @GET("ExpertTour/GetEcProduct")
    fun getExpertTourEcProductRecommendAPI(
        @Query("travelScheduleId")travelScheduleId:String,
        @HeaderMap headers: MutableMap<String, String>): Call<String>

    /**
     * The search area is a rectangle given by its north-east and south-west corners.
     * GetPoiInBoundAll below takes the identical parameter list.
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
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * Same parameters as GetPoiInBound, so any change to one query list has to be made in both.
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
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @GET("Location/Search")
    fun getLocationSearchAPI(
        @Query("key")key:String,
        @HeaderMap headers: MutableMap<String, String>): Call<String>

    @GET("Playlist/GetPlaylists")
    fun getPlayListsAPI(
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * The field here is poisId, while RemovePlaylistPois below uses poiIds. Each array element
     * becomes its own poisId pair.
     */
    @POST("Playlist/AddPlaylist")
    @FormUrlEncoded
    fun postPlayListUserCreateAPI(
        @Field("playlistName") playlistName: String,
        @Field("playlistDescription") playlistDescription: String,
        @Field("poisId") poisId: Array<String>,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * Uses the poisId spelling, like AddPlaylist. An empty array sends no poisId field, leaving
     * only playlistId.
     */
    @POST("Playlist/AddPlaylistPois")
    @FormUrlEncoded
    fun postPlayListPOIsAPI(
        @Field("playlistId") playlistId: String,
        @Field("poisId") poisId: Array<String>,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    /**
     * An empty poiIds array adds no poiIds field, so isSelectedAll is the only selection
     * information sent.
     */
    @HTTP(hasBody = true, path = "Playlist/RemovePlaylistPois", method = "DELETE")
    @FormUrlEncoded
    fun deletePlayListPOIsAPI(
        @Field("playlistId") playlistId: String,
        @Field("poiIds") poiIds: Array<String>,
        @Field("isSelectedAll") isSelectedAll: Boolean,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @HTTP(hasBody = true, path = "Playlist/RemovePlaylist", method = "DELETE")
    @FormUrlEncoded
    fun deletePlayListAPI(
        @Field("playlistId") playlistId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Call<String>

    @GET("PlaylistExpert/GetPlaylistExpertDetail")
    fun getExpertPlaylistDetailAPI(
        @Query("playlistId")playlistId:String,
        @Query("page")page:Int,
        @HeaderMap headers: MutableMap<String, String>
    ):Call<String>

    @GET("PlaylistExpert/GetPlaylistExpertPois")
    fun getExpertPlayListDetailListAPI(
        @Query("playlistId")playlistId:String,
        @Query("page")page:Int,
        @HeaderMap headers: MutableMap<String, String>
    ):Call<String>

    /**
     * Latitude and longitude are non-null Doubles here, so both are always sent.
     */
    @GET("Poi/GetRecommendPlaylistList")
    fun getPoiRecommendPlaylistListAPI(@Query("latitude")latitude:Double,
                                       @Query("longitude")longitude:Double,
                                       @HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("Poi/GetRecommendPlaylistPoiList")
    fun getPoiRecommendPlaylistPoiListAPI(
                                          @Query("playlistId")playlistId:String,
                                          @Query("page")page:Int,
                                          @Query("latitude")latitude:Double,
                                          @Query("longitude")longitude:Double,
                                          @HeaderMap headers: MutableMap<String, String>):Call<String>

    /**
     * The keyword and both center coordinates are always present, and an empty keyword is sent as
     * keyword=.
     */
    @GET("AppSearch/Autocomplete")
    fun getAppSearchAutocompleteAPI(@Query("keyword")keyword:String,
                                    @Query("centerLatitude")centerLatitude:Double,
                                    @Query("centerLongitude")centerLongitude:Double,
                                    @HeaderMap headers: MutableMap<String, String>):Call<String>

    @GET("PoiSearch/GetKeywords")
    fun getKeywordSearchSystemKeywordsAPI(@HeaderMap headers: MutableMap<String, String>):Call<String>


}
