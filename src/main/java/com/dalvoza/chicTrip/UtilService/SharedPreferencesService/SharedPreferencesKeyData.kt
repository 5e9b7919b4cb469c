package com.dalvoza.chicTrip.UtilService.SharedPreferencesService

/**
 * These values are the keys written to storage, so renaming one loses data already saved under it.
 * KEY_CURRENT_MODEL is stored as NIGHT_MODE_STATE_SP.
 */
object SharedPreferencesKeyData {
    const val COUNTRY = "COUNTRY"

    /**
     * App 語系代號
     */
    const val KEY_LOCALE_CODE = "KEY_LOCALE_CODE"

    /**
     * App Branch Io app 啟動action
     */
    const val KEY_BRANCH_IO_APP_LINK_ACTION = "KEY_BRANCH_IO_APP_LINK_ACTION"

    /**
     * App Firebase 推送內容 deep link action
     */
    const val KEY_FIREBASE_DEEP_LINK_ACTION = "KEY_FIREBASE_DEEP_LINK_ACTION"

    /**
     * 請求顯示權限 action
     */
    const val KEY_REQUEST_ACTION_MANAGE_OVERLAY_PERMISSION = "KEY_REQUEST_ACTION_MANAGE_OVERLAY_PERMISSION"

    /**
     * 目前主題模式
     */
    const val KEY_CURRENT_MODEL = "NIGHT_MODE_STATE_SP"

    /**
     * 會員編號
     */
    const val KEY_MEMBER_ID = "KEY_MEMBER_ID"
}
