/*
 * Maps named API outcome states to integer codes: every value from 1 to 21 for shared states, plus
 * 999, 506 and 507. No two constants share a code, so a lookup by stateCode matches at most one.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

enum class ApiStateCodeEnum (val stateCode: Int) {
    //共用state
    SUCCESS_STATE(1),
    FAIL_STATE(2),
    TOKEN_VERIFICATION_FAILED_STATE(3),
    COLLABORATION_UPDATE_TIME_CONFLICT_STATE(4),
    INVALID_QUERY_STATE(5),


    QUIT_COLLABORATION_STATE(6),

    SIGN_OUT_STATE(7),
    REBIND_HOTAI_MEMBERSHIP_STATE(8),
    //權限問題
    COLLABORATION_NOT_EDIT_PERMISSION_STATE(9),

    SKYSCANNER_API_ERROR_STATE(10),
    //行程庫不存在
    ITINERARY_NOT_EXIST_STATE(11),
    //會員被移除狀態 (至會員中心個人資料頁)
    HOTAI_MEMBERSHIP_CENTER_NOTIFICATION_REMOVE_MEMBER_STATE(12),
    //會員被解綁狀態 (至會員中心個人資料頁)
    HOTAI_MEMBERSHIP_CENTER_NOTIFICATION_UNBIND_MEMBER_STATE(13),
    //系統維護中
    SYSTEM_UNDER_MAINTENANCE_STATE(14),
    //OneID已被其他Email或手機號綁定
    HOTAL_ONE_ID_BIND_OTHER_ACCOUNT_STATE(15),
    //會員點數當AT RT有誤
    HOTAI_AT_RT_ERROR_BY_POINT(16),
    //會員異常
    HOTAI_AT_RT_ERROR_BY_MEMBER_SETTING(17),
    //No permission
    NO_PERMISSION(18),
    //找不到播放清單
    PLAY_LIST_NOT_FOUND(19),
    HOTAI_POINT_ERROR(20),
    COMMENT_HAS_BEEN_REPORTED(21),






    /**
     * Declaration order is not numeric here, since 999 precedes 506 and 507, so ordinal or
     * values() order does not sort by code.
     */
    ERROR_999(999),
    TIME_OUT(506),
    NO_INTERNET(507),
}
