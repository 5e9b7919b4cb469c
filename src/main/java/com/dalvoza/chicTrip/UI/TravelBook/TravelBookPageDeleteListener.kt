/*
 * Handles the answer to the delete-page alert for the page at a fixed adapter position. Confirming
 * removes that page through the view model, reloads the book by its timestamp, restores the
 * pending option and shows a snackbar. Cancelling only dismisses the alert and restores the
 * option.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder

/* 開始進行刪除頁 */
class TravelBookPageDeleteListener(
    private val fragment: TravelBookDialogFragment,
    private val position: Int
) : BaseActivity.OptionAlertDialogListener {

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()
        val viewHolder = fragment.binding.templateList.findViewHolderForAdapterPosition(position)
        // If no holder is laid out at that position, the alert is already closed and nothing is
        // deleted.
        if (viewHolder !is TemplateBaseViewHolder) return

        val oldEvent = fragment.viewModel.eventLiveData.value
        val book = oldEvent?.peekContent() ?: return  // 取得目前顯示的書本資訊
        val page = viewHolder.page

        val success = fragment.viewModel.removePage(
            fragment.requireContext().applicationContext, book._id, page._id
        )
        // When removal fails, the book is not reloaded, the option is not restored and no message
        // is shown.
        if (!success) return

        // 重新載入書本資料以刷新頁面列表
        val refreshEvent = fragment.viewModel.eventLiveData.value
        // The book's timeStamp is the key used to reload it, which refreshes the page list.
        refreshEvent?.peekContent()?.let { updBook ->
            fragment.viewModel.loadTravelBookByTimestamp(updBook.timeStamp)
        }

        // 回復被選選項
        fragment.pendingOption?.let {
            fragment.optionsAdapter?.setSelectedItem(it)
        }

        fragment.showMessageSnackBar(
            R.drawable.ic_alert,
            fragment.requireContext().getString(R.string.toast_page_deleted)
        )
    }

    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
        fragment.pendingOption?.let {
            fragment.optionsAdapter?.setSelectedItem(it)
        }
    }
}
