/*
 * Scroll listener that, once the card list stops moving, takes the card the snap helper has
 * settled on, turns it into an adapter position and selects that card's item through
 * SheetClickListener.selectItem.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryMapTSDDialogFragment

import androidx.recyclerview.widget.RecyclerView

class AddItineraryMapTSDDialogFragmentExtensionInitRecyclerView3(
    val dialogFragment: AddItineraryMapTSDDialogFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Acting only on idle means cards passed during a fling are not each selected.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 取得 RecyclerView景點卡片目前停在螢幕中央的 View
            val view = dialogFragment.snapHelper.findSnapView(dialogFragment.binding.cardRecyclerView.layoutManager)
                ?: return

            // 取得 RecyclerView景點卡片該 View 的位置(索引)
            val position =
                dialogFragment.binding.cardRecyclerView.layoutManager?.getPosition(view) ?: RecyclerView.NO_POSITION

            // NO_POSITION is -1, so a missing layout manager or a view without a position stops
            // here before the item lookup.
            if (position < 0) return

            // 取得來源 Model
            dialogFragment.cardAdapter?.items?.get(position)?.let { model ->
                // 選中該景點
                SheetClickListener.selectItem(dialogFragment, model)
            }
        }
    }
}
