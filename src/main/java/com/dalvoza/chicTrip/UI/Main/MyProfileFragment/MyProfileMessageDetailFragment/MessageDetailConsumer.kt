/*
 * Rx consumer for the detail screen. Kind 0 forwards ApiMessageModel results to the fragment's
 * onApiState. Any other kind writes a MyProfileMessageData's title, date, body and link-button
 * visibility into the fragment's binding.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment

import android.view.View

import app.profile.MyProfileMessageData
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import io.reactivex.rxjava3.functions.Consumer

// 訊息詳情頁的訂閱處理：0 處理 API 結果，其他將訊息資料綁定到 UI
class MessageDetailConsumer(val fragment: MyProfileMessageDetailFragment, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            // 載入結果訊息：交由 Fragment 的 onApiState 統一處理
            0 -> run {
                // Each instance must subscribe only to its matching stream, because a value of
                // another type makes the cast throw ClassCastException.
                val apiMessageModel = value as ApiMessageModel
                fragment.onApiState(apiMessageModel)
            }
            // 載入完畢的 model：綁定到 UI
            else -> run {
                val model = value as MyProfileMessageData
                fragment.mBinding.titleText.text = model.title
                // The stored time is multiplied by 1000 before formatting, so 1700000000 becomes
                // 1700000000000. A missing time falls back to 0.
                fragment.mBinding.dateText.text = FunctionService.timeStampToDateTimeString((model.createTimeSubject.value ?: 0L) * 1000, "yyyy/MM/dd HH:mm")
                fragment.mBinding.messageText.text = model.messageSubject.value ?: ""

                // 沒有網址時不顯示跳轉按鈕
                if ((model.urlSubject.value ?: "").isEmpty()) {
                    fragment.mBinding.linkButton.visibility = View.GONE
                } else {
                    fragment.mBinding.linkButton.visibility = View.VISIBLE
                }
            }
        }
    }

}
