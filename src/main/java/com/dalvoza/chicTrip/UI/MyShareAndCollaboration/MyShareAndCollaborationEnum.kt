package com.dalvoza.chicTrip.UI.MyShareAndCollaboration

/**
 * 專用於「我的分享與協作」功能，區分不同分頁content。
 */
enum class MyShareAndCollaborationEnum(val type: String) {
    /** 分享 */
    SHARE_PAGE("share"),

    /** 協作 */
    COLLABORATION_PAGE("collaboration"),
}
