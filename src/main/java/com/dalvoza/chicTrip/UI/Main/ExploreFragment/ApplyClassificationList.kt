/*
 * Updates the category strip from a new classification list. On a background dispatcher it moves
 * focus off the advertise entry, then refills the category adapter and sets item visibility from
 * the sheet state.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.ClassificationObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryAdapter
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExploreFragment.applyClassificationList(classificationList: List<ClassificationObject>) {
    withContext(Dispatchers.Default) {
        try {
            // Move the focus past the advertise entry to the one after it
            val currentFocusIndex = classificationList.indexOfFirst { it.isFocused }
            if (currentFocusIndex > -1 && classificationList[currentFocusIndex].name == getString(R.string.classification_advertise_title)) {
                try {
                    classificationList[currentFocusIndex].isFocused = false
                    // If the advertise entry is last, this index is out of range, the exception is
                    // printed, and no entry stays focused.
                    classificationList[currentFocusIndex + 1].isFocused = true
                } catch (exception: IndexOutOfBoundsException) {
                    exception.printStackTrace()
                }
            }
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
    }
    (mBinding.categoryRecyclerView.adapter as? CategoryAdapter)?.run { categories.clear(); categories.addAll(classificationList); notifyDataSetChanged() }
    // Items are visible in every sheet state except FILL_VIEW, including a null state.
    viewModel.setAllItemsVisibility(viewModel.sheetStateSubject.value != SheetViewStateEnum.FILL_VIEW)
}
