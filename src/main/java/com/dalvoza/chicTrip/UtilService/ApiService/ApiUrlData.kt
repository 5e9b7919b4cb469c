package com.dalvoza.chicTrip.UtilService.ApiService

/**
 * Each value is a relative endpoint path with no leading slash. Under standard URL resolution a
 * base ending in "v1/" plus "Token/Refresh" gives "v1/Token/Refresh", but without the trailing
 * slash "v1" is dropped. Keeping every entry const lets it serve where a compile-time constant is
 * required, such as an annotation argument. The string is also inlined at each use, so code
 * compiled separately keeps the old text until it is rebuilt.
 */
object ApiUrlData {
    /***Member  ***/
    const val POST_LOGIN_THIRD_PARTY = "Login/ThirdParty"
    const val POST_LOGOUT_THIRD_PARTY = "Logout/ThirdParty"
    const val GET_TOKEN_AUTHORIZE = "Token/Authorize"
    const val POST_REFRESH_TOKEN = "Token/Refresh"
    const val POST_BIND_HOTAI = "MemberCenter/BindHotai"
    /**
     * This path has no controller segment, unlike most entries. It resolves directly under the
     * base path, as do GetPreData, GetPoiTopN and GetEcProductBySearch.
     */
    const val GET_MEW_MESSAGE_FLAG ="GetNewMessageFlag"
    const val GET_HASH_ONE_ID = "HotaiMember/GetHashOneId"
    const val POST_MEMBER_ADD_MEMBER_RATING = "MemberCenter/AddMemberRating"
    const val PUT_MEMBER_CENTER_UPDATE_NICK_NAME = "MemberCenter/UpdateMemberNickname"
    const val PUT_MEMBER_CENTER_UPDATE_INTRODUCTION = "MemberCenter/UpdateMemberIntroduction"
    /**
     * The constant names in this group carry no version, while the paths end in V3. Moving to
     * another version means editing only the string, and every caller follows on rebuild.
     */
    const val GET_HOTAI_MEMBER_HOTAI_POINT = "HotaiMember/GetHotaiPointV3"
    const val GET_HOTAI_POINT_EXPIRE_LIST = "HotaiMember/GetHotaiPointExpireListV3"
    const val GET_HOTAI_POINT_ACCUMULATE_LIST = "HotaiMember/GetHotaiPointAccumulateListV3"
    const val GET_HOTAI_POINT_DEDUCTION_LIST = "HotaiMember/GetHotaiPointDeductionListV3"
    const val GET_HOTAI_MEMBER_IS_NEED_TRANSFER_OTP = "HotaiMember/IsNeedTransferOtp"
    const val GET_HOTAI_MEMBER_SEND_OTP = "HotaiMember/SendOtp"
    const val PUT_HOTAI_MEMBER_TRANSFER_POINT = "HotaiMember/TransferPoint"
    const val GET_HOTAI_MODIFY_REDIRECT_URI = "HotaiMember/GetModifyRedirectUri"
    const val POST_HOTAI_CONNECT_REDIRECT_URI = "Connect/RedirectUri"
    const val GET_HOTAIL_GO_SSO_URL = "HotaiMember/GetHotaiGoSsoUrlV2"
    const val POST_HOTAI_MEMBER_USING_COUPON = "HotaiMember/UsingCoupon"
    const val POST_HOTAI_MEMBER_UN_BIND_MEMBER = "HotaiMember/ConfirmCenterUnbindMember"
    const val GET_MEMBER_CENTER_INFO = "MemberCenter/GetMemberInfo"
    const val GET_UPDATE_MEMBER_CENTER_INFO = "MemberCenter/GetUpdateMemberInfo"
    const val PUT_UPDATE_MEMBER_INFO = "MemberCenter/UpdateMember"
    const val GET_MY_MEDIA_INFO_URI = "MemberCenter/GetMediaInfo"
    const val PUT_UPDATE_MEMBER_PHOTO = "Media/UpdateMemberPhotoBase64"
    const val PUT_MEMBER_CENTER_UPDATE_PERSONAL_INFO = "MemberCenter/UpdateMemberPersonalInfo"
    const val PUT_MEMBER_CENTER_UPDATE_REGIST_PERSONAL_INFO = "MemberCenter/UpdateRegistPersonalInfo"
    const val POST_MEMBER_CENTER_CHECK_BIND_HOTAI = "MemberCenter/CheckBindHotai"
    const val PUT_MEMBER_CENTER_UPDATE_SOCIAL_MEDIA = "MemberCenter/UpdateMemberSocialMedia"
    const val PUT_UPDATE_MEMBER_LANGUAGE = "MemberCenter/UpdateMemberLanguage"
    const val GET_MEMBER_CENTER_MEMBER_SETTINGS = "MemberCenter/GetMemberSettings"
    /**
     * The controller here is TravelScheduleDetailRouteSetting. PUT_UPDATE_KINGWAYTEK_ROUTE_SETTING
     * uses TravelScheduleDetailRoute, so the two names point at different paths.
     */
    const val PUT_TRANSIT_SETTING = "TravelScheduleDetailRouteSetting/UpdateKingwaytekTransitSetting"
    const val GET_VERIFY_MEMBER_JOINED_ITINERARY = "TravelScheduleDetail/IsTravelScheduleMember"
    const val PUT_MEMBER_READ_MESSAGE = "MemberMessage/ReadMessage"
    const val PUT_All_MEMBER_READ_MESSAGE = "MemberMessage/ReadAllMessage"
    const val DELETE_All_MEMBER_READ_MESSAGE = "MemberMessage/DeleteAllMessage"
    /**
     * MemberMessage and MarketingMessage each expose the same actions (ReadMessage,
     * ReadAllMessage, DeleteAllMessage, GetMessageById, GetMessageListPaging). Only the controller
     * segment tells them apart, so picking the wrong constant acts on the other message list.
     */
    const val GET_MEMBER_MESSAGE_BY_ID = "MemberMessage/GetMessageById"
    const val GET_MEMBER_MESSAGE = "MemberMessage/GetMessageListPaging"
    const val PUT_MARKETING_READ_MESSAGE = "MarketingMessage/ReadMessage"
    const val PUT_All_MARKETING_READ_MESSAGE = "MarketingMessage/ReadAllMessage"
    const val DELETE_All_MARKETING_READ_MESSAGE = "MarketingMessage/DeleteAllMessage"
    const val GET_MARKETING_MESSAGE_BY_ID = "MarketingMessage/GetMessageById"
    const val GET_MARKETING_MESSAGE = "MarketingMessage/GetMessageListPaging"
    const val GET_MAIN_EC_PRODUCT: String = "GetEcProductByMain"
    const val GET_EXPERT_TOUR_RECOMMEND_LIST: String = "GetExpertTourList"
    const val GET_FOLLOWER_LIST = "MemberCenter/GetFollowerList"
    const val GET_TRACKER_LIST = "MemberCenter/GetTrackingMemberList"
    const val POST_FOLLOW_MEMBER = "MemberCenter/FollowMember"
    const val DELETE_CANCEL_FOLLOW_MEMBER = "MemberCenter/UnFollowMember"
    const val DELETE_FOLLOW_MEMBER = "MemberCenter/RemoveFollowMember"
    const val DELETE_MEMBER = "MemberCenter/DeleteMemberV2"
    const val GET_MEMBER_GET_RATE_ANSWERS = "MemberCenter/GetRateAnswers"
    /**
     * The GET prefix does not appear in the string. No entry here encodes the HTTP method, so each
     * call site supplies it.
     */
    const val GET_UPDATE_TRAVEL_SCHEDULE_SORT = "MemberCenter/UpdateTravelScheduleSort"
    const val GET_MEMBER_FILM_LIST = "MemberCenter/GetFilmListPaging"
    const val GET_MEMBER_PHOTO_LIST = "MemberCenter/GetPhotoListPaging"
    const val DELETE_MEMBER_DELETE_MEDIA: String = "MemberCenter/DeleteMedia"
    const val PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK: String = "MemberCenter/UpdateMedia"
    const val PUT_MEMBER_CLASSIFICATION_UPDATE = "PoiClassification/UpdateMember"
    const val GET_MEMBER_POI_CLASSIFICATION = "PoiClassification/GetMember"
    const val GET_HOME_PRE_DATA = "GetPreData"
    const val PUT_ONE_CLICK_SORTING_APPLY_PLAN = "TravelScheduleDetail/SaveBestSortByDayV2"
    const val GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY = "TravelScheduleDetail/PreviewBestSortByDayV2"
    const val GET_ONE_CLICK_SORTING_PREVIEW_SETTING_DATA = "TravelScheduleDetail/GetPreviewSettingByDay"
    const val GET_OFFSITE_TAGS = "dot"
    const val GET_ITINERARY_LIST_DETAIL = "TravelSchedule/GetWithDetail"
    const val GET_WITH_ME_ITINERARY_LIST_DETAIL = "TravelSchedule/GetCollaborationWithDetail"
    const val GET_TOP_N_SECOND_LOCATION_LIST = "GetTopNSecondLocationList"
    /**
     * The "irent" segment is lowercase here, unlike most controller segments. The URL standard
     * treats path case as significant, so keep it exactly as written.
     */
    const val GET_IRENT_APP_DEEP_LINK: String = "irent/GetIRentAppBookingDeeplink"
    const val GET_IRENT_PICK_UP_CAR_DEEP_LINK: String = "irent/GetIRentAppDeeplink"
    const val GET_IRENT_ORDER_DETAIL = "irent/GetOrderDetail"
    const val PUT_SET_TSD_ROUTE: String = "TravelScheduleDetail/SetRoute"
    const val PUT_SET_TSD_CUSTOM_ROUTE: String = "TravelScheduleDetail/SetCustomRoute"
    const val PUT_SET_TSD_FLIGHT_ROUTE: String = "TravelScheduleDetail/SetFlightRoute"

    /**
     * These five share the TravelScheduleDetailRoute controller and differ only in the action
     * segment.
     */
    const val PUT_UPDATE_KINGWAYTEK_ROUTE_ORDER             ="TravelScheduleDetailRoute/UpdateKingwaytekRouteOrderBy"
    const val PUT_UPDATE_KINGWAYTEK_ROUTE_SETTING           ="TravelScheduleDetailRoute/UpdateKingwaytekRouteSetting"
    const val GET_FORMULA_TRAFFIC_TIME                      = "TravelScheduleDetailRoute/GetFormulaTrafficTime"
    const val GET_TSD_ROUTE_DETAIL_LIST                     = "TravelScheduleDetailRoute/GetRouteDetail"
    const val GET_TSD_ROUTE_LIST                            = "TravelScheduleDetailRoute/GetRouteList"

    /*** Travel Schedule ***/
    const val POST_TRAVEL_SCHEDULE_ADD_V2 = "TravelSchedule/AddV2"
    /**
     * The name has no V2, but the path is UpdateV2. PUT_TRAVEL_SCHEDULE further down is the
     * separate "TravelSchedule/Update" path.
     */
    const val PUT_TRAVEL_SCHEDULE_UPDATE = "TravelSchedule/UpdateV2"
    const val GET_UPDATE_TRAVEL_SCHEDULE_INFO = "TravelSchedule/GetUpdateTravelScheduleInfo"
    const val PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO = "TravelScheduleDetail/Update"
    const val GET_TRAVEL_SCHEDULE_SHARE_LINK = "TravelScheduleShare/GetLink"
    /**
     * This value is its own name rather than a path. No path in this object contains an
     * underscore, so it can never equal any endpoint value here.
     */
    const val DEFAULT_API_EVENT = "DEFAULT_API_EVENT"
    const val GET_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO = "TravelScheduleDetail/GetEditInfo"
    const val POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END = "TravelSchedule/AddOneDayToTheEnd"
    const val GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME = "irent/GetPickupReturnTimesByCurrentTime"
    const val GET_PICK_UP_AND_RETURN_TIME_BY_ITINERARY_TIME = "irent/GetPickupReturnTimesByTravelSchedule"
    /**
     * This is the plain list path. GET_ITINERARY_LIST_DETAIL ("GetWithDetail") and
     * GET_MY_AND_COLLABORATION cover the detailed and combined variants.
     */
    const val GET_ITINERARY_LIST = "TravelSchedule/Get"
    /**
     * This returns the collaboration list without detail. GET_WITH_ME_ITINERARY_LIST_DETAIL is the
     * "GetCollaborationWithDetail" counterpart.
     */
    const val GET_WITH_ME_ITINERARY_LIST = "TravelSchedule/GetCollaboration"
    const val TRAVEL_SCHEDULE_GET_MY_AND_COLLABORATION_WITH_TSD_COUNT = "TravelSchedule/GetMyAndCollaborationWithTsdCount"
    const val PUT_UPDATE_SELECT_TSD = "UpdateSelectTsd"
    const val DELETE_TRAVEL_SCHEDULE = "TravelSchedule/Delete"
    const val POST_TRAVEL_SCHEDULE_COVER = "Media/UploadTravelScheduleCoverBase64"
    const val POST_TRAVEL_SCHEDULE_DETAIL_ADD = "TravelScheduleDetail/Add"
    const val GET_TRAVEL_COVER_LIST = "TravelSchedule/GetSystemCoverList"
    const val GET_TRAVEL_SCHEDULE_DASHBOARD = "GetTravelScheduleDashboard"
    const val PUT_MODIFY_ITINERARY_START_TIME = "TravelSchedule/UpdateStartDate"
    const val GET_EXPERT_TOUR_OVERVIEW = "ExpertTour/TourV2"
    const val PUT_POP_WINDOW_AD_NOT_SHOW = "PopWindow/NotShowAgain"
    const val PUT_POP_WINDOW_AD_OPEN_LOG = "PopWindow/RedirectLog"

    /*** Travel Itinerary ***/
    const val PUT_TRAVEL_SCHEDULE_NOTE = "TravelSchedule/UpdateNote"
    const val GET_TRAVEL_SCHEDULE_NOTE = "TravelSchedule/GetNote"
    const val POST_FLIGHT_ADD_ITINERARY = "TravelSchedule/AddFlightToTravelSchedule"
    /**
     * This path is GetWithoutCheck, while GET_TRAVEL_SCHEDULE_DETAIL_DETAIL is Get,
     * GET_TRAVEL_SCHEDULE_DETAIL_V2 is GetV2 and GET_TSD_DETAIL is GetDetail. All four sit under
     * TravelScheduleDetail with similar names, so choose by path.
     */
    const val GET_ITINERARY_DETAIL = "TravelScheduleDetail/GetWithoutCheck"
    const val GET_TRAVEL_SCHEDULE_DETAIL_DETAIL = "TravelScheduleDetail/Get"
    const val GET_TRAVEL_SCHEDULE_DETAIL_V2: String = "TravelScheduleDetail/GetV2"
    const val GET_EACH_DAY_TSD_LIST = "TravelSchedule/GetEachDayTsdList"
    const val DELETE_TRAVEL_SCHEDULE_DETAIL_DELETE = "TravelScheduleDetail/Delete"
    const val PUT_TRAVEL_SCHEDULE_DETAIL_SORT = "TravelScheduleDetail/Sort"
    const val PUT_TRAVEL_SCHEDULE_DAY_SORT = "TravelSchedule/SortDay"
    const val POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE = "TravelScheduleMemberFile/AddFile"
    const val POST_TRAVEL_SCHEDULE_COPY = "TravelSchedule/Copy"
    /**
     * This is the plain "Add" path, distinct from POST_TRAVEL_SCHEDULE_ADD_V2 at the top of this
     * section. Swapping them changes which server action runs.
     */
    const val POST_TRAVEL_SCHEDULE_ADD = "TravelSchedule/Add"
    const val DELETE_TRAVEL_SCHEDULE_DAY = "TravelSchedule/DeleteDay"
    const val GET_VERIFY_TRAVEL_SCHEDULE_DETAIL = "TravelScheduleDetail/VerifyTravelSchedule"
    const val GET_TRAVEL_SCHEDULE_DETAIL_PREVIEW = "TravelScheduleDetail/Preview"
    const val GET_TRAVEL_SCHEDULE_BY_DAY_DETAIL = "TravelScheduleDetail/GetByDay"
    const val POST_TRAVEL_SCHEDULE_DETAIL_COPY = "TravelScheduleDetail/Copy"
    const val GET_TRAVEL_SCHEDULE_SHARE_TEXT_FILE = "TravelScheduleShare/GetText"
    const val POST_TRAVEL_SCHEDULE_SHARE_EMAIL = "TravelScheduleShare/SendEmail"
    const val GET_TRAVEL_SCHEDULE_USER_LABEL = "TravelScheduleUserLabel/Get"
    const val PUT_TRAVEL_SCHEDULE = "TravelSchedule/Update"
    const val PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_DAY_DEFAULT_ROUTE = "TravelScheduleDetail/SetDefaultRouteAndTsdAllDay"
    const val PUT_TRAVEL_SCHEDULE_DETAIL_COVER: String = "TravelScheduleDetail/SetCover"
    const val PUT_SKIP_MEMBER_TRAVEL_PREFER: String = "MemberTravelPrefer/SkipMemberTravelPreferV2"
    const val GET_MEMBER_TRAVEL_PREFER: String = "MemberTravelPrefer/GetMemberTravelPreferV2"
    const val GET_MEMBER_TRAVEL_PREFER_GET_PROCESS: String = "MemberTravelPrefer/GetMemberTravelPreferProcessV2"
    const val POST_ADD_MEMBER_TRAVEL_PREFER: String = "MemberTravelPrefer/AddMemberTravelPreferV2"
    const val PUT_SKIP_MEMBER_BASIC_INFO: String = "MemberTravelPrefer/SkipUpdateMemberBasicInfo"
    const val PUT_UPDATE_MEMBER_BASIC_INFO: String = "MemberTravelPrefer/UpdateMemberBasicInfo"
    const val POST_TRAVEL_SCHEDULE_USER_LABEL = "TravelScheduleUserLabel/Add"
    const val PUT_TRAVEL_SCHEDULE_USER_LABEL_SORT = "TravelScheduleUserLabel/Sort"
    const val PUT_TRAVEL_SCHEDULE_USER_LABEL = "TravelScheduleUserLabel/Update"
    const val DELETE_TRAVEL_SCHEDULE_USER_LABEL = "TravelScheduleUserLabel/Delete"
    const val DELETE_TRAVEL_SCHEDULE_QUIT = "TravelScheduleCollaboration/Quit"
    const val GET_TRAVEL_SCHEDULE_COLLABORATIONS: String = "TravelScheduleCollaboration/Get"
    const val GET_TRAVEL_SCHEDULE_COLLABORATIONS_WITH_TOKEN: String = "TravelScheduleCollaboration/GetWithToken"
    const val POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER: String = "TravelScheduleCollaboration/AddWithToken"
    const val PUT_TRAVEL_SCHEDULE_PERMISSION_UPDATE: String = "TravelScheduleCollaboration/UpdatePermissionByOwner"
    const val DELETE_TRAVEL_SCHEDULE_REMOVE_MEMBER: String = "TravelScheduleCollaboration/DeleteByOwner"
    const val GET_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE: String = "TravelScheduleDetail/GetNote"
    const val PUT_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE: String = "TravelScheduleDetail/UpdateNote"
    const val GET_TSD_DETAIL: String = "TravelScheduleDetail/GetDetail"
    const val GET_MY_AND_COLLABORATION = "TravelSchedule/GetMyAndCollaboration"

    /**Itinerary Video Player **/
    const val GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_LIST: String = "TravelScheduleMemberFile/GetList"
    const val PUT_UPDATE_FILE_NAME: String = "TravelScheduleMemberFile/UpdateFileName"
    const val DELETE_FILE: String = "TravelScheduleMemberFile/DeleteFile"
    const val GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE: String = "TravelScheduleMemberFile/GetFile"

    /*** Travel Track ***/
    const val POST_ADD_GPS_LOG = "Log/AddGpsLog"
    const val GET_ADD_TSD_GPS = "TravelScheduleDetail/GetAddTsdGps"

    /*** Travel Book ***/
    const val PUT_TRAVEL_BOOK_COUNT = "MemberCenter/UpdateBookCount"

    /*** Travel Map ***/
    const val GET_CHECK_IRENT_SERVICE_AREA: String = "irent/CheckOnIRentServiceArea"
    const val POST_NEARBY_IRENT_STATION_BY_GPS: String = "irent/GpsNearbyIRentStation"
    const val POST_ITINERARY_ADD_IRENT_STATION_TO_TSD: String = "TravelScheduleDetail/AddIrentStation"
    const val GET_LOCATION_INFO_BY_COORDINATE: String = "Location/GetLocationInfoByCoordinate"
    const val PUT_SET_BEST_SORT_BY_DAY = "TravelScheduleDetail/SetBestSortByDay"
    const val GET_ADD_WHERE_BEST_ALL = "TravelScheduleDetail/GetAddWhereBestAll"
    const val GET_TSD_ADD_WHERE = "TravelScheduleDetail/GetAddWhere"
    const val GET_POI_TOP_N = "GetPoiTopN"
    const val GET_POI_CLASSIFICATION_GET_All = "PoiClassification/GetAll"
    const val GET_POI_CLASSIFICATION_SEARCH = "PoiClassification/Search"
    const val GET_CUSTOM_POI_CLASSIFICATIONS = "PoiClassification/GetCustomPoiCategory"
    /**
     * POST_CONTRIBUTE_VIDEO shares this exact string. A map or switch keyed on the path sees them
     * as one entry.
     */
    const val POST_CUSTOM_POI = "Poi/AddCustomPoi"
    const val GET_SKYSCANNER_GET_FLIGHT_LOCATIONS: String = "Skyscanner/GetGeoFlights"
    const val GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION: String = "Skyscanner/FlightsSearchByLocation"
    const val DELETE_CANCEL_LIKE_POI_COMMENT = "PoiComment/CancelLikePoiComment"
    const val POST_LIKE_POI_COMMENT = "PoiComment/LikePoiComment"
    const val DELETE_POI_COMMENT = "PoiComment/DeletePoiComment"
    const val PUT_REPORT_POI_COMMENT = "PoiComment/ReportPoiComment"
    const val POST_ADD_POI_COMMENT = "PoiComment/AddPoiComment"
    const val PUT_UPDATE_POI_COMMENT = "PoiComment/UpdatePoiComment"
    const val GET_SUMMARY_AND_POI_COMMENT_LIST = "PoiComment/GetSummaryAndPoiCommentList"
    const val GET_POI_COMMENT_LIST = "PoiComment/GetPoiCommentList"
    const val GET_SUMMARY_AND_MY_POI_COMMENT = "PoiComment/GetSummaryAndMyPoiComment"
    const val GET_POI_COMMENT_BY_ID = "PoiComment/GetPoiCommentById"
    const val GET_POI_TOP_BY_TRAVEL_STATUS_AND_GPS = "GetPoiTopNByTravelStatusAndGps"
    const val GET_PLAYLIST_LIST = "Playlist/GetPlaylists"
    const val GET_PLAYLIST_DETAIL_LIST = "Playlist/GetPlaylist"
    const val POST_ADD_POI_PLAYLIST = "Playlist/SetPoisToPlaylists"
    const val POST_ADD_PLAYLIST = "Playlist/AddPlaylist"
    const val GET_PLAYLIST_EXPERT_DETAIL = "PlaylistExpert/GetPlaylistExpertDetail"
    const val POST_ITINERARY_ADD_AGODA_HOTEL = "TravelScheduleDetail/AddAgodaHotel"
    const val POST_COLLECT_LIST_POI_TO_TSD = "TravelScheduleDetail/AddByFavoritePoi"
    /**
     * The "poi" here is lowercase, while other entries use "Poi". These count as different paths
     * under the URL standard, so do not normalise one to match the other.
     */
    const val GET_BY_GOOGLE_MAP_SHARE_LINK: String = "poi/GetByGoogleMapShareLink"
    const val PUT_UPDATE_PLAYLIST = "Playlist/UpdatePlaylist"
    const val DELETE_PLAYLIST = "Playlist/RemovePlaylist"
    const val DELETE_PLAYLIST_POIS = "Playlist/RemovePlaylistPois"
    const val POST_COPY_POIS_TO_PLAYLIST = "Playlist/CopyPoisToPlaylists"
    const val POST_COPY_PLAY_LIST = "Playlist/CopyPlaylist"
    const val GET_PLAYLIST_EXPERT_POIS = "PlaylistExpert/GetPlaylistExpertPois"
    const val POST_CREATE_SHARE_EXPERT_PLAYLIST_DEEP_LINK ="DeepLink/CreateShareExpertPlaylistDeepLink"
    const val POST_COPY_PLAYLIST_EXPERT = "PlaylistExpert/CopyPlaylistExpert"
    const val POST_PLAYLIST_EXPERT_ATTRACTION_LIST = "PlaylistExpert/PlaylistExpert"
    const val POST_SETTING_PLAYLIST_EXPERT_LIKE = "PlaylistExpert/PlaylistExpertLike"

    /*** Travel Hotel ***/
    const val GET_GOOGLE_SHARE_DATA_LINK: String = "GET_GOOGLE_SHARE_DATA_LINK"

    /*** Travel Explore ***/
    const val GET_SHARE_GET_POI = "Share/GetPoiLink"
    const val GET_SHARE_GET_POI_QRCODE = "Share/GetPoiQRcode"
    const val GET_SHARE_GET_MEMBER_LINK = "Share/GetMemberLink"
    const val GET_SHARE_GET_MEMBER_QRCODE = "Share/GetMemberQRcode"

    /*** Travel Explore - Member View **/
    const val GET_SHARE_GET_TRAVEL_SCHEDULE_LINK = "Share/GetTravelScheduleLink"
    const val GET_SHARE_GET_COLLABORATIONLINK = "Share/GetCollaborationLink"
    const val GET_SHARE_GET_TRAVEL_SCHEDULE_TEXT = "Share/GetTravelScheduleText"
    const val GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY: String = "TravelScheduleDetail/VerifyUpdateTime"

    /*** Travel Explore - Expert Tour **/
    const val GET_CONFIG = "Config/GetConfig"
    const val GET_AGODA_ORDER_LIST: String = "Agoda/GetOrderList"
    const val GET_AGODA_STORE_URL: String = "Agoda/GetStoreUrl"
    const val GET_AGODA_ORDER_DETAIL: String = "Agoda/GetOrderDetail"
    const val GET_ORDER_ORDER_LIST: String = "irent/GetOrderList"
    const val GET_YOXI_ORDER_LIST: String = "Yoxi/GetOrderList"
    const val GET_YOXI_ORDER_DETAIL: String = "Yoxi/GetOrderDetail"
    const val GET_EXPERT_TOUR_LATEST_COMMENT_LIST_AND_TOTAL_COUNT: String = "ExpertTour/GetLatestTourCommentAndTotalCount"
    const val GET_EXPERT_TOUR_COMMENT_LIST_PAGING: String = "ExpertTour/GetCommentListPaging"
    const val POST_EXPERT_TOUR_SCHEDULE_COPY : String   = "ExpertTour/TravelScheduleCopy"
    const val DELETE_EXPERT_TOUR_COMMENT_LIKE: String = "ExpertTour/CancelCommentLike"
    const val POST_EXPERT_TOUR_COMMENT_LIKE: String = "ExpertTour/CommentLike"
    const val DELETE_EXPERT_TOUR_COMMENT_DELETE: String = "ExpertTour/DeleteComment"
    const val POST_EXPERT_TOUR_COMMENT_ADD: String = "ExpertTour/AddComment"
    const val GET_EXPERT_TOUR_SEARCH_LOCATION: String = "ExpertTour/SearchLocation"
    const val POST_EXPERT_TOUR_NINE_GRID_LOCATION: String = "ExpertTour/SaveLocation"
    const val GET_EXPERT_TOUR_NINE_GRID_LOCATION: String = "ExpertTour/NineGridLocation"
    const val PUT_EXPERT_TOUR_COMMENT_REPORT: String = "ExpertTour/ReportComment"
    const val POST_EXPERT_TOUR_TOUR_GUIDE: String = "ExpertTour/TourGuide"
    const val POST_EXPERT_TOUR_TOUR_GUIDE_OPTION: String = "ExpertTour/TourGuideOption"
    const val GET_YOXI_GET_TRIP_INFO = "Yoxi/GetTripInfo"
    const val DELETE_YOXI_CANCEL_TRIP = "Yoxi/CancelTrip"
    const val POST_YOXI_CONFIRM_TRIP = "Yoxi/ConfirmTrip"
    const val POST_YOXI_DRIVING_ROUTE = "Yoxi/DrivingRoute"
    const val PUT_YOXI_RIDE_TRIP_FINISH = "Yoxi/UpdateMemberFinish"
    const val PUT_YOXI_RIDE_RATING_TRIP = "Yoxi/GalnoLix"
    const val POST_POI_FAVORITE: String = "Poi/Favorite/Post"
    const val POST_POI_MEDIA_LIKE: String = "Poi/MediaLike/Post"
    /**
     * This holds the same string as POST_CUSTOM_POI, so the two cannot be told apart by value.
     * Editing one leaves the other pointing at the old path.
     */
    const val POST_CONTRIBUTE_VIDEO: String = "Poi/AddCustomPoi"
    const val POST_ADD_CUSTOM_POI_FOR_ANDROID: String = "Poi/AddCustomPoiForAndroid"
    const val POST_TRAVEL_BOOK_SHARE_LOG: String = "Log/AddBookShareLog"
    /**
     * Keep the path text exactly as written. The name does not restate it, so copying from the
     * name would produce a different path.
     */
    const val GET_AIRPORT_TRANSFER_ORDER_DETAIL: String = "RideHailingOrder/GeAirportTransfertOrderDetail"
    const val GET_AIRPORT_TRANSFER_ORDER_ORDER_LIST: String = "RideHailingOrder/GetAirportTransferOrderList"
    const val GET_YOXI_POLLING_JOB: String = "Yoxi/GetPollingJob"
    const val POST_ADD_TRAVEL_SCHEDULE_ACCESS_LOG = "Log/AddTravelScheduleAccessLogAsync"

    /*** Travel Explore - Expert Tour Hot Place **/
    const val GET_EXPERT_TOUR_EC_PRODUCT_RECOMMEND: String = "ExpertTour/GetEcProduct"
    const val GET_EXPERT_TOUR_EXCLUSIVE: String = "ExpertTour/Exclusive"
    const val POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE : String = "ExpertTour/TravelScheduleLike"

    /*** Travel Explore - Hot Hotel **/
    const val GET_APP_SEARCH_AUTOCOMPLETE = "AppSearch/Autocomplete"

    /*** Travel SEARCH - **/
    const val GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS = "PoiSearch/GetKeywords"
    const val GET_POIS_BY_KEYWORD = "PoiSearch/SearchByKeyword"
    /**
     * This is the same string as GET_MEMBER_FAVORITE_LIST. A change here does not carry over to
     * that constant.
     */
    const val GET_POIS_BY_CONDITION = "Poi/Search/Get"
    /**
     * This is identical to GET_POIS_BY_CONDITION above. Both names reach the same path, and
     * anything keyed on the string treats them as one.
     */
    const val GET_MEMBER_FAVORITE_LIST = "Poi/Search/Get"
    const val GET_POI_NEARBY_POIS = "Poi/GetPoisByPoiNearBy"
    const val GET_POI_DETAIL = "Poi/GetPoiById"
    const val GET_POI_NEARBY_PRODUCTS= "Product/PoiDetail/NearBy"
    const val GET_POI_PRODUCTS= "Product/PoiDetail"

    /*** Location ***/
    const val GET_RECOMMENDS = "Location/GetRecommend"
    const val GET_POPULAR_DESTINATIONS = "Location/GetPopularDestination"
    const val GET_All_LOCATION = "Location/GetAllLocation"
    const val GET_SELECT_AREA_GROUP = "Location/SelectAreaGroup"
    const val GET_SELECT_AREA_GROUP_DETAIL = "Location/SelectAreaGroupDetail"
    const val GET_LOCATION_SEARCH = "Location/Search"
    const val POST_ADD_CLICK_LOCATION = "Location/AddClickLocation"
    const val GET_LAST_CLICK_LOCATION = "Location/GetLastClickLocation"
    const val GET_TRAVEL_SCHEDULE_DESTINATION_NINE_GRID: String = "Location/TravelScheduleDestinationNineGrid"

    /*** LOG***/
    const val POST_RECORD_ONCLICK_LINK_LOG = "Log/AddClickLinkLog"

    /*** DEEP LINK***/
    const val POST_EXPERT_TOUR_DEEP_LINK_CREATE: String = "DeepLink/CreateExpertTourDeepLink"
    const val POST_GET_SHARE_PLAY_LIST_DEEP_LINK: String = "DeepLink/CreateSharePlaylistDeepLink"
    const val POST_EXPERT_TOUR_HIGHLIGHT: String = "ExpertTour/Highlight"

    /*** AD***/
    const val POST_GET_ACTIVE_ADVERTISE_BY_POSITION: String = "Advertise/GetActiveAdvertiseByPosition"

    /*** Device***/
    const val PUT_UPDATE_DEVICE_TOKEN = "Token/UpdateDeviceToken"

    /*** SHARE LIST***/
    const val GET_POPULARITY_RANKING: String   = "ExpertTour/PopularRanking"

    /*** EC***/
    const val GET_EC_PRODUCT_BY_SEARCH: String = "GetEcProductBySearch"
}
