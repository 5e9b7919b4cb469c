package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment

/**
 * 收藏清單詳情「更多」選單的選項
 */
enum class CollectListDetailMoreOptionEnum {
    /** 編輯收集清單 */
    EDIT_LIST_OPTION,
    /** 分享收集清單 */
    SHARE_LIST_OPTION,
    /** 刪除收集清單 */
    DELETE_LIST_OPTION
}
