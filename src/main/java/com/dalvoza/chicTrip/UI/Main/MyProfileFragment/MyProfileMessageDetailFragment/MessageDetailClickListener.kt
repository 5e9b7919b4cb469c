/*
 * Handles the two buttons of the detail page. Kind 0 dismisses the dialog, and any other kind
 * reads the current message and opens its URL through NavigatorFactory.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment

import android.view.View

import app.helpers.NavigatorFactory

import app.profile.MyProfileMessageData

// 訊息詳情頁的點擊事件：0 關閉對話框，其他開啟訊息網址
class MessageDetailClickListener(val fragment: MyProfileMessageDetailFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // 返回按鈕：關閉對話框
            0 -> run {
                fragment.dismissDialogFragment()
            }
            // 跳轉按鈕：開啟 urlSubject 的網址（無網址時不動作）
            else -> run {
                // blockingFirst blocks the calling thread until messageSubject has a value. A null
                // message or a missing URL falls back to an empty string, which skips navigation.
                val url = (fragment.viewModelDelegate.messageSubject.blockingFirst() ?: MyProfileMessageData())._url.value ?: ""
                if (url.isNotEmpty()) {
                    NavigatorFactory.openUrl(url, NavigatorFactory.defaultOptions(), fragment.requireContext())
                }
            }
        }
    }

}
