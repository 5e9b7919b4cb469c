/*
 * Keeps the save button's selected state tied to the field's text after every edit; the other two
 * callbacks do nothing.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment

import android.text.Editable
import android.text.TextWatcher

/**
 * 標籤名稱輸入監聽：有文字時儲存按鈕為選取狀態（與開啟時依既有名稱設定的狀態相同）。
 */
class SaveButtonStateWatcher(private val fragment: ItineraryClassificationEditDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text deselects; any character, even a space, selects.
        fragment.mBinding.b.isSelected = !s.isNullOrEmpty()
    }
}
