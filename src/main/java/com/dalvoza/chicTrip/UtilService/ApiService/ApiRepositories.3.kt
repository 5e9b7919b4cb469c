package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddPlaylistRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiVideoRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ApiRepositories {

    @GET("GetPoiTopN")
    fun getPOITopNAPI(@Query("countryId")countryId: Int,
                      @Query("cityId")cityId: Int,
                      @Query("areaId")areaId: Int,
                      @Query("poiClassifationId")poiClassifationId: String,
                      @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Shares the Poi/Search/Get path with getPoiByNearbyAPI, which sends a different set of query
     * keys (playlistId, skip, searchFrom and others) to the same endpoint.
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
                          @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Retrofit percent-encodes query values, so keyword can be passed raw. For example, "Taipei
     * 101" is sent as Taipei%20101, and non-ASCII text is encoded the same way.
     */
    @GET("PoiSearch/SearchByKeyword")
    fun getPOIsByKeywordAPI(@Query("keyword")keyword: String,
                             @Query("centerLatitude")centerLatitude: Double,
                             @Query("centerLongitude")centerLongitude: Double,
                             @Query("sortMode")sortMode: String,
                             @HeaderMap headers: Map<String, String>): Call<String>

    @GET("irent/GetPickupReturnTimesByCurrentTime")
    fun getPickupTimeAndReturnTimeByCurrentTimeAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("irent/GetPickupReturnTimesByTravelSchedule")
    fun getPickupTimeAndReturnTimeByItineraryTimeAPI(@Query("travelScheduleId")travelScheduleId: String,
                              @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Playlist/GetPlaylist")
    fun getPlayListDetailListAPI(@Query("playlistId")playlistId: String,
                                 @Query("skip")skip: Int,
                              @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Playlist/GetPlaylists")
    fun getPlayListListAPI(@Query("poiId")poiId: String,
                           @Query("skip")skip: Int,
                           @Query("isFixedDefault")isFixedDefault: Boolean,
                           @Query("isFixedLastQueryPlaylist")isFixedLastQueryPlaylist: Boolean,
                           @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Doubles go out through toString. So 25.03 is sent as "25.03", but a boundary span of 0.0001
     * is sent as "1.0E-4". Booleans are sent as "true" or "false", and Ints as plain digits.
     */
    @GET("Poi/Search/Get")
    fun getPoiByNearbyAPI(@Query("categoryId")categoryId: String,
                          @Query("centerLatitude")centerLatitude: Double,
                          @Query("centerLongitude")centerLongitude: Double,
                          @Query("boundaryLatitude")boundaryLatitude: Double,
                          @Query("boundaryLongitude")boundaryLongitude: Double,
                          @Query("displayMode")displayMode: String,
                          @Query("searchMode")searchMode: String,
                          @Query("playlistId")playlistId: String,
                          @Query("isAllowExpandSearch")isAllowExpandSearch: Boolean,
                          @Query("searchFrom")searchFrom: String,
                          @Query("skip")skip: Int,
                          @Query("isContainAdvertise")isContainAdvertise: Boolean,
                          @HeaderMap headers: Map<String, String>): Call<String>

    @GET("PoiClassification/GetAll")
    fun getPoiClassificationAllAPI(@Query("page")page: Int, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("PoiComment/GetPoiCommentById")
    fun getPoiCommentByIdAPI(@Query("poiCommentId")commentId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("PoiComment/GetPoiCommentList")
    fun getPoiCommentListAPI(@Query("poiId")poiId: String,
                             @Query("page")page: Int,
                             @Query("sort")sort: String,
                             @Query("orderByColumn")orderByColumn: String,
                             @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Poi/GetPoisByPoiNearBy")
    fun getPoiNearbyPoisAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Product/PoiDetail/NearBy")
    fun getPoiNearbyProductsAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Product/PoiDetail")
    fun getPoiProductsAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("GetPoiTopNByTravelStatusAndGps")
    fun getPoiTopByTravelStatusAndGPSAPI(@Query("travelScheduleId")travelScheduleId: String,
                                         @Query("travelStatus")travelStatus: String,
                                         @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Location/GetPopularDestination")
    fun getPopularDestinationAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("ExpertTour/PopularRanking")
    fun getPopularityRankingAPI(@Query("page")page: Int, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("MemberCenter/GetRateAnswers")
    fun getRateAnswersAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("Skyscanner/GetGeoFlights")
    fun getSearchFlightLocationAPI(@Query("keyword")keyword: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("PoiClassification/Search")
    fun getSearchPoiClassificationAPI(@Query("keyword")keyword: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Location/SelectAreaGroup")
    fun getSelectAreaGroupAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("Location/SelectAreaGroupDetail")
    fun getSelectAreaGroupDetailAPI(@Query("seqNo")seqNo: Int, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Location/GetLastClickLocation")
    fun getSelectAreaRecentlyViewAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("Share/GetPoiLink")
    fun getSharePoiAPI(@Query("poiId")poiId: String,
                       @Query("poiName")poiName: String,
                       @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Share/GetPoiQRcode")
    fun getSharePoiQrcodeAPI(@Query("poiId")poiId: String, @Query("poiName")poiName: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("PoiComment/GetSummaryAndMyPoiComment")
    fun getSummaryAndMyPoiCommentAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("PoiComment/GetSummaryAndPoiCommentList")
    fun getSummaryAndPoiCommentListAPI(@Query("poiId")poiId: String, @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * travelScheduleUpdateTime goes out as plain decimal digits. The same Long is passed with
     * every TravelScheduleDetail and route request for that schedule.
     */
    @GET("TravelScheduleDetailRoute/GetRouteDetail")
    fun getTSDRouteDetailListAPI(@Query("poiRouteDetailId")poiRouteDetailId: String,
                                 @Query("travelScheduleId")travelScheduleId: String,
                                 @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                 @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetailRoute/GetRouteList")
    fun getTSDRouteListAPI(@Query("tsdRouteDetailId")tsdRouteDetailId: String,
                           @Query("trafficType")trafficType: String,
                           @Query("travelScheduleId")travelScheduleId: String,
                           @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                           @HeaderMap headers: Map<String, String>): Call<String>

    @GET("GetTopNSecondLocationList")
    fun getTopNSecondLocationListAPI(@Query("countryId")countryId: Int, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelSchedule/GetSystemCoverList")
    fun getTravelCoverListAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/GetEditInfo")
    fun getTravelDetailEditInfoAPI(@Query("tsdId")tsdId: String,
                                   @Query("travelScheduleId")travelScheduleId: String,
                                   @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                   @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelSchedule/GetNote")
    fun getTravelDetailNoteAPI(@Query("id")id: String, @Query("updateTime")updateTime: Long, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/GetNote")
    fun getTravelDetailTSDNoteAPI(@Query("tsdId")tsdId: String,
                                  @Query("travelScheduleId")travelScheduleId: String,
                                  @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                  @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/GetByDay")
    fun getTravelScheduleByDayDetailAPI(@Query("travelScheduleId")travelScheduleId: String,
                                        @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                        @Query("day")day: Int,
                                        @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * This overload and the next one differ only in parameter type. A Long argument goes to
     * GetCollaborationWithDetail and a String argument goes to TravelScheduleCollaboration/Get.
     * Changing either parameter type changes which endpoint existing callers reach, or makes the
     * two signatures clash.
     */
    @GET("TravelSchedule/GetCollaborationWithDetail")
    fun getTravelScheduleCollaborationsAPI(@Query("updateTime")updateTime: Long, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleCollaboration/Get")
    fun getTravelScheduleCollaborationsAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelSchedule/GetCollaboration")
    fun getTravelScheduleCollaborationsListAPI(@Query("updateTime")updateTime: Long,
                                               @Query("orderByColumn")orderByColumn: String,
                                               @Query("sort")sort: String,
                                               @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * All four values travel as query parameters. timeStamp is sent as plain decimal digits.
     */
    @GET("TravelScheduleCollaboration/GetWithToken")
    fun getTravelScheduleCollaborationsWithTokenAPI(@Query("travelScheduleId")travelScheduleId: String,
                                                    @Query("permission")permission: String,
                                                    @Query("timeStamp")timeStamp: Long,
                                                    @Query("token")token: String,
                                                    @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * travelStatus and day are sent as given. The same travelScheduleId also drives
     * getPoiTopByTravelStatusAndGPSAPI.
     */
    @GET("GetTravelScheduleDashboard")
    fun getTravelScheduleDashboardAPI(@Query("travelScheduleId")travelScheduleId: String,
                                      @Query("travelStatus")travelStatus: String,
                                      @Query("day")day: Int,
                                      @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Location/TravelScheduleDestinationNineGrid")
    fun getTravelScheduleDestinationNineGridAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/GetV2")
    fun getTravelScheduleDetailAPI(@Query("travelScheduleId")travelScheduleId: String,
                                   @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                   @HeaderMap headers: Map<String, String>): Call<String>

    @Streaming
    @GET("TravelScheduleMemberFile/GetFile")
    fun getTravelScheduleMemberFileDataAPI(@Query("privateFileId")privateFileId: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>

    /**
     * This query key starts with a capital T, unlike travelScheduleId everywhere else. It is sent
     * exactly as spelled.
     */
    @GET("TravelScheduleMemberFile/GetList")
    fun getTravelScheduleMemberFileListAPI(@Query("TravelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/Preview")
    fun getTravelSchedulePreviewAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Share/GetTravelScheduleLink")
    fun getTravelScheduleShareLinkAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Share/GetTravelScheduleText")
    fun getTravelScheduleShareTextFileAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Takes the same travelScheduleId and travelScheduleUpdateTime pair that the detail reads
     * send, and returns the server's answer as a raw string.
     */
    @GET("TravelScheduleDetail/VerifyUpdateTime")
    fun getTravelScheduleUpdateTimeVerifyAPI(@Query("travelScheduleId")travelScheduleId: String,
                                             @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                             @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/GetAddWhere")
    fun getTsdAddWhereAPI(@Query("poiId")poiId: String,
                         @Query("travelScheduleId")travelScheduleId: String,
                         @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                         @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/GetDetail")
    fun getTsdDetailAPI(@Query("tsdId")tsdId: String,
                              @Query("travelScheduleId")travelScheduleId: String,
                              @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                              @HeaderMap headers: Map<String, String>): Call<String>

    @GET("MemberCenter/GetUpdateMemberInfo")
    fun getUpdateMemberCenterInfoAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelSchedule/GetUpdateTravelScheduleInfo")
    fun getUpdateTravelScheduleInfoAPI(@Query("travelScheduleId")travelScheduleId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/IsTravelScheduleMember")
    fun getVerifyMemberJoinedItineraryAPI(@Query("travelScheduleId")travelScheduleId: String,
                                          @HeaderMap headers: Map<String, String>): Call<String>

    @GET("TravelScheduleDetail/VerifyTravelSchedule")
    fun getVerifyTravelScheduleDetailAPI(@Query("travelScheduleId")travelScheduleId: String,
                                         @Query("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                                         @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Same path and query as getTravelScheduleCollaborationsAPI(updateTime: Long), so the two
     * methods send identical requests.
     */
    @GET("TravelSchedule/GetCollaborationWithDetail")
    fun getWithMeItineraryListDetailAPI(@Query("updateTime")updateTime: Long, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Yoxi/GetOrderDetail")
    fun getYOXIOrderDetail(@Query("yoxiOrderId")yoxiOrderId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @GET("Yoxi/GetPollingJob")
    fun getYOXIPollingJob(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("Yoxi/GetOrderList")
    fun getYOXISelteTorListAPI(@HeaderMap headers: Map<String, String>): Call<String>

    @GET("Yoxi/GetTripInfo")
    fun getYOXITripInfo(@Query("hashId")hashId: String, @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Each PartMap entry becomes a form-data part named by its map key. The mediaFiles parts are
     * added unchanged and in list order, so each one must already carry its own name and filename.
     * An empty list sends only the PartMap parts.
     */
    @Multipart
    @POST("Poi/AddCustomPoiForAndroid")
    fun postAddCustomPoiForAndroidAPI(@PartMap params: Map<String, RequestBody>,
                                      @Part mediaFiles: MutableList<MultipartBody.Part>,
                                      @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("Log/AddGpsLog")
    fun postAddGPSLogAPI(@Field("latitude")latitude: Double,
                         @Field("longitude")longitude: Double,
                         @Field("action")action: String,
                         @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Each list expands into repeated keys, so purposes [1, 3] go out as
     * TravelPreferPurposeSeqNo=1&TravelPreferPurposeSeqNo=3. The key spellings and capitals are
     * sent exactly as written.
     */
    @FormUrlEncoded
    @POST("MemberTravelPrefer/AddMemberTravelPreferV2")
    fun postAddMemberTravelPreferAPI(@Field("TravelPreferPurposeSeqNo")travelPreferSeqNos: ArrayList<Int>,
                                     @Field("TravelPreferInterestSeqNos")travelPreferInterestSeqNos: ArrayList<Int>,
                                     @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Array fields are sent by repeating the key once per element. For example, poiIds = ["a",
     * "b"] becomes poiIds=a&poiIds=b, and an empty array sends no poiIds key at all. The dotted
     * key playlist.name is sent literally.
     */
    @FormUrlEncoded
    @POST("Playlist/SetPoisToPlaylists")
    fun postAddPOIToCollectListAPI(@Field("playlistIds")playlistIds: Array<String>,
                                   @Field("maintainPlaylistIds")maintainPlaylistIds: Array<String>,
                                   @Field("poiIds")poiIds: Array<String>,
                                   @Field("playlist.name")newCollectListName: String,
                                   @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * The body is serialized by the converter registered on the Retrofit instance, not
     * form-encoded like the neighbouring playlist calls.
     */
    @POST("Playlist/AddPlaylist")
    fun postAddPlaylistAPI(@Body request: PostAddPlaylistRequest, @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Same multipart layout as postAddCustomPoiForAndroidAPI: named text parts from params, then
     * the prebuilt media parts.
     */
    @Multipart
    @POST("PoiComment/AddPoiComment")
    fun postAddPoiCommentAPI(@PartMap params: Map<String, RequestBody>,
                                    @Part mediaFiles: MutableList<MultipartBody.Part>,
                                    @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("Log/AddTravelScheduleAccessLogAsync")
    fun postAddTravelScheduleAccessLogAPI(@Field("travelScheduleId")itineraryId: String,
                                          @Field("isOwner")isOwner: Boolean,
                                          @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * locationKey repeats once per list element. An empty list leaves only page and searchKey in
     * the body.
     */
    @FormUrlEncoded
    @POST("PlaylistExpert/PlaylistExpert")
    fun postAttractionListAPI(@Field("page")page: Int,
                              @Field("locationKey")locationKey: MutableList<String>,
                              @Field("searchKey")searchKey: String,
                              @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("MemberCenter/BindHotai")
    fun postBindHotaiAPI(@Field("hotaiOneId")hotaiOneId: String,
                         @Field("accessToken")accessToken: String,
                         @Field("refreshToken")refreshToken: String,
                         @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * Both values are form-encoded, so a share link with its own ? and & characters arrives intact
     * as the url field.
     */
    @FormUrlEncoded
    @POST("poi/GetByGoogleMapShareLink")
    fun postByGoogleMapShareLinkAPI(@Field("content")content: String,
                              @Field("url")url: String,
                              @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("TravelScheduleDetail/AddByFavoritePoi")
    fun postCollectListPOIToTSDAPI(@Field("travelScheduleId")travelScheduleId: String,
                             @Field("travelScheduleUpdateTime")travelScheduleUpdateTime: Long,
                             @Field("day")day: Int,
                             @Field("poiIdList")poiIds: Array<String>,
                             @Field("playListId")playListId: String,
                             @HeaderMap headers: Map<String, String>): Call<String>

    @POST("Poi/AddCustomPoi")
    fun postContributeImageAPI(@Body request: PostContributeVideoImageRequest, @HeaderMap headers: Map<String, String>): Call<String>

    @POST("Poi/AddCustomPoi")
    fun postContributeVideoAPI(@Body request: PostContributeVideoRequest, @HeaderMap headers: Map<String, String>): Call<String>

    /**
     * As in postAddPOIToCollectListAPI, playlistIds and poiIds expand to one key per element, and
     * playlist.name is sent with its dot.
     */
    @FormUrlEncoded
    @POST("Playlist/CopyPoisToPlaylists")
    fun postCopyPOIsPlaylistAPI(@Field("playlistIds")playlistIds: Array<String>,
                                @Field("poiIds")poiIds: Array<String>,
                                @Field("playlist.name")playListName: String,
                                @Field("sourcePlaylistId")sourcePlaylistId: String,
                                @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("Playlist/CopyPlaylist")
    fun postCopyPlayListAPI(@Field("sourcePlaylistId")sourcePlaylistId: String,
                            @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("PlaylistExpert/CopyPlaylistExpert")
    fun postCopyPlaylistExpertAPI(@Field("playlistId")playlistId: String, @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("DeepLink/CreateShareExpertPlaylistDeepLink")
    fun postCreateShareExpertPlayListDeepLinkAPI(@Field("playlistId")playlistId: String,
                                                 @HeaderMap headers: Map<String, String>): Call<String>

    @POST("Poi/AddCustomPoi")
    fun postCustomPOIVideoAPI(@Body request: PostCustomPoiVideoRequest, @HeaderMap headers: Map<String, String>): Call<String>

    @POST("Poi/AddCustomPoi")
    fun postCustomPOIVideoImageAPI(@Body request: PostCustomPoiImageRequest, @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("ExpertTour/AddComment")
    fun postExpertTourCommentAddAPI(@Field("travelScheduleId")itineraryId: String,
                                    @Field("message")message: String,
                                    @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("ExpertTour/CommentLike")
    fun postExpertTourCommentLikeAPI(@Field("commentId")commentId: String,
                                     @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("DeepLink/CreateExpertTourDeepLink")
    fun postExpertTourDeepLinkCreateAPI(@Field("travelScheduleId")travelScheduleId: String,
                                        @HeaderMap headers: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST("ExpertTour/SaveLocation")
    fun postExpertTourSaveLocationAPI(@Field("locationKey")locationKey: MutableList<String>, @HeaderMap headers: Map<String, String>): Call<String>

}
