/*
 * Callbacks for the text-edit dialog. On new text it saves it to the selected holder, shows it in
 * that holder's view, ends editing, clears the activity's focus, dismisses the dialog and starts a
 * screenshot. On dismiss it clears the first visible page's edit state.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog.TravelBookEditTextDialogListener
import kotlinx.coroutines.launch

/* 處理編輯文字對話框回呼的監聽器 */
class TravelBookEditTextListener(private val fragment: TravelBookDialogFragment) :
        TravelBookEditTextDialogListener {

    // 將新文字套用到選取的範本並關閉對話框
    override fun onTextChanged(text: String) {
        // Errors while updating the holder are printed only, so focus clearing, dismissal and the
        // screenshot still go ahead.
        try {
            fragment.selectedHolder?.let { holder ->
                holder.saveTextContent(text) /* 更新該範本的文字內容 */

                // 更新畫面UI
                when (val view = holder.editTargetView) {
                    is AppCompatTextView -> view.text = text
                    is AppCompatEditText -> view.setText(text)
                }

                // 取消編輯態
                holder.clearEditOverlay()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (fragment.requireActivity() as BaseActivity).clearEditTextFocusIfPresent()

        fragment.editTextDialog?.dismiss()

        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            fragment.editSuccessScreenshot()
        }
    }

    // 對話框關閉時清除第一個可見頁面的編輯狀態
    override fun onDismiss() {
        val layoutManager = fragment.binding.templateList.layoutManager
        val firstVisibleItemPosition =
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // -1 means no page is visible, so there is nothing to clear.
        if (firstVisibleItemPosition < 0) return

        fragment.templateAdapter?.let { it.editableId = null }

        val position = firstVisibleItemPosition
        val viewHolder = fragment.binding.templateList.findViewHolderForAdapterPosition(position)
        if (viewHolder is TemplateBaseViewHolder) {
            // 並讓它清空所有狀態
            viewHolder.clearEditOverlay()
        }
    }
}
