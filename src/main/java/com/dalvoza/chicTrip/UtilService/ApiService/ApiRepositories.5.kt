package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutUpdatePlaylistRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiRepositories {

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
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

    /**
     * 更新旅程天數排序
     */
    @FormUrlEncoded
    @PUT("TravelSchedule/SortDay")
    fun putTravelScheduleDaySortAPI(
        @Field("id") id: String?,
        @Field("updateTime") updateTime: Long,
        @Field("dayList") dayList: List<Int>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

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
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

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
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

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
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

// MARK: Travel Schedule User Label Interface

    /**
     * 更新使用者有設定的旅程標籤
     */
    @FormUrlEncoded
    @PUT("TravelScheduleUserLabel/Update")
    fun putTravelScheduleUserLabelUpdateAPI(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?


    /**
     * 更新使用者有設定的旅程標籤排序
     */
    @FormUrlEncoded
    @PUT("TravelScheduleUserLabel/Sort")
    fun putTravelScheduleUserLabelSortAPI(
        @Field("idList") idList: List<String?>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

// MARK: Update Account

    /**
     * 更新會員旅程排序
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateTravelScheduleSort")
    fun putUpdateTravelScheduleSortAPI(
        @Field("orderByColumn") orderByColumn: String?,
        @Field("sort") sort: String?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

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
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?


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
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

    /**
     * 更新使用者資訊
     */
    @FormUrlEncoded
    @PUT("MemberTravelPrefer/UpdateMemberBasicInfo")
    fun putUpdateMemberBasicInfoAPI(
        @Field("Birthday") birthday: String?,
        @Field("Gender") gender: String?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?


    /**
     * 更新偏好旅遊模式
     */
    @FormUrlEncoded
    @PUT("PoiClassification/UpdateMember")
    fun putUpdateMemberClassificationAPI(
        @Field("poiClassificationList") poiClassificationList: List<String?>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

    /**
     * 更新旅遊APP使用的語言
     */
    @FormUrlEncoded
    @PUT("MemberCenter/UpdateMemberLanguage")
    fun putUpdateMemberAppLanguageAPI(
        @Field("language") language: String?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?


// MARK: Update Playlist

    /**
     * 更新播放列表
     */
    @PUT("Playlist/UpdatePlaylist")
    fun putUpdatePlayListAPI(
        @Body request: PutUpdatePlaylistRequest?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

// MARK: Update Poi Comment Interface


    /**
     * 更新Poi評論
     */
    @Multipart
    @PUT("PoiComment/UpdatePoiComment")
    fun putUpdatePoiCommentAPI(
        @PartMap params: Map<String, RequestBody>?,
        @Part mediaFiles: List<MultipartBody.Part>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?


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
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

// MARK: YOXI Ride Update Path

    /**
     * YOXI 行程結束
     */
    @FormUrlEncoded
    @PUT("Yoxi/UpdateMemberFinish")
    fun putYOXIRideTripFinishAPI(
        @Field("hashId") hashId: String?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

    /**
     * YOXI 行程評分
     */
    @FormUrlEncoded
    @PUT("Yoxi/GalnoLix")
    fun putYOXIRideGalnoLixAPI(
        @Field("orderId") orderId: String?,
        @Field("score") score: Int,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

    /**
     * Update Fcm Token
     */
    @FormUrlEncoded
    @PUT("Token/UpdateDeviceToken")
    fun updateDeviceTokenAPI(
        @Field("deviceToken") deviceToken: String?,
        @Field("fcmToken") fcmToken: String?,
        @HeaderMap headers: Map<String, String>?
    ): Call<String?>?

}
