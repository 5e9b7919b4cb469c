/*
 * Moves focus off the nearby category on the IO dispatcher, then hands the list to the category
 * view and shows the categories only when the sheet is in full view.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.explore.model.ClassificationObject

/**
 * 描述：
 * - 套用分類清單，當選取「周遭」時改選下一個分類，並刷新 category UI。
 */
suspend fun applyCategoryList(itemList: List<ClassificationObject>, fragment: HomeFragmentV2) {
    withContext(Dispatchers.IO) {
        try {
            // indexOfFirst gives -1 when no item is focused, so the list passes through unchanged.
            val index = itemList.indexOfFirst { it.isFocused }
            if (index > -1 && itemList[index].name == fragment.getString(R.string.nearby_category)) {
                try {
                    itemList[index].isFocused = false
                    // If nearby is the last item, this throws after focus was already cleared
                    // above, so the list goes on with no focused item.
                    itemList[index + 1].isFocused = true
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
    // Runs after withContext returns, back on the caller's context.
    fragment.binding.categoryView.setClassificationList(itemList)
    val shouldShow = fragment.viewModel.sheetViewStateSubject.value == SheetViewStateEnum.FILL_VIEW
    fragment.viewModel.setCategoriesVisible(shouldShow)
}
