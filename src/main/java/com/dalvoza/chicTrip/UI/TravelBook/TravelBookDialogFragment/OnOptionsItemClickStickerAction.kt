/*
 * Adds a sticker of the given type to the first visible page of the travel-book list. It first
 * ends any editing on that page. Then, if the list uses the template adapter, it asks the view
 * model for a new sticker at the list's center. It reads the page back and puts it into the
 * adapter with the new sticker selected. Nothing is added when there is no book event value, no
 * template holder, no sticker id or no page.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookTemplateAdapter

//新增貼圖到頁面，先結束頁面編輯
private class OnOptionsItemClickStickerAction(
    private val outer: TravelBookDialogFragment
) : (Int) -> Unit {
    override fun invoke(stickerType: Int) {
        //編輯中也按了貼圖要將編輯正常關閉
        var manager = outer.getBinding().recyclerView.layoutManager as LinearLayoutManager
        val centerPosition = manager.findFirstVisibleItemPosition() //該方法，無法限制 1/2
        // findFirstVisibleItemPosition returns -1 when no item is visible; that case skips ending
        // the edit.
        if (centerPosition >= 0) {
            outer.templateAdapter?.selectedUiUnitId = null
            val vh = outer.getBinding().recyclerView.G(centerPosition)
            if (vh is TemplateBaseViewHolder) {
                vh.also {
                    it.endEditing()
                }
            }
        }

        val adapter = outer.getBinding().recyclerView.adapter
        if (adapter is TravelBookTemplateAdapter) {
            manager = outer.getBinding().recyclerView.layoutManager as LinearLayoutManager
            val position = manager.findFirstVisibleItemPosition() //該方法，無法限制 1/2
            val holder = outer.getBinding().recyclerView.G(position)
            if (holder is TemplateBaseViewHolder) {
                outer.selectedViewHolder = holder
                val selectedHolder = holder
                val currentTravelBook = outer.getViewModel().travelBookEvent.value?.peekContent()
                if (currentTravelBook != null) {
                    val bookId = currentTravelBook._id
                    val pageId = selectedHolder.getPage()._id
                    // The center is the view's x and y plus half its size; for example, x 0 and
                    // width 1080 give 540. toInt truncates it for the Point.
                    val cx = outer.getBinding().recyclerView.x + outer.getBinding().recyclerView.width / 2
                    val cy = outer.getBinding().recyclerView.y + outer.getBinding().recyclerView.height / 2
                    val center = Point().also {
                        it.x = cx.toInt()
                        it.y = cy.toInt()
                    }
                    // A null id skips the reload and leaves the adapter unchanged.
                    val stickerUnitId = outer.getViewModel().newSticker(outer.requireContext().applicationContext, bookId, pageId, stickerType, center)
                    if (stickerUnitId != null) {
                        // The page is read back by book id and page id; a null result leaves the
                        // adapter untouched.
                        val cloneNewPage = outer.getViewModel().getTravelBookPage(currentTravelBook._id, pageId)
                        if (cloneNewPage != null) {
                            (adapter as TravelBookTemplateAdapter).selectedUiUnitId = stickerUnitId
                            // The selected id is set before replacePage, so it is already in place
                            // when the page at that position is replaced.
                            adapter.replacePage(position, cloneNewPage)
                        }
                    }
                }
            }
        }
    }
}
