/*
 * Schedule roles keyed by their permission string, each carrying string resources for its role
 * label, sharing text and member text.
 */
package com.dalvoza.chicTrip.Enum

import androidx.annotation.StringRes
import com.dalvoza.chicTrip.R

/**
 * 0. 與｜設定一行程請求
 * 1. Owner：行程創建者
 * 2. Editor：編輯者
 * 3. Viewer：檢視者
 */

enum class MyTravelSchedulePermission (val permission: String, @StringRes val rolePermission: Int, @StringRes val sharePermission: Int, @StringRes val memberPermission: Int) { //0
    /**
     * OWNER holds -1 in every resource slot, so check for it before resolving text.
     */
    OWNER("Owner", -1, -1, -1), //1
    EDITOR("Editor", R.string.MyTrip_Editor, R.string.TSSB_EditorLimite, R.string.TSSB_EditorChange), //2
    VIEWER("Viewer", R.string.MyTrip_Viewer, R.string.TSDSMDB_ViewOnly, R.string.TSDSMDB_ViewOnlyChage), //3
}
