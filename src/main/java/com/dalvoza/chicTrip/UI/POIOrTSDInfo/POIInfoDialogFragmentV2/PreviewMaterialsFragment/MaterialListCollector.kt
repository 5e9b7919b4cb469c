/*
 * Takes each emitted list of materials, installs it as the pager adapter's items and jumps to the
 * focus index stored in the fragment's arguments. After a short pause it records the focused
 * material's id in the view model. The page indicator is refreshed from the same stored index
 * whether or not the list is empty.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsPageIndicator.updatePageIndicator

internal class MaterialListCollector(
    private val fragment: PreviewMaterialsFragment
) : suspend (List<POIInfoDataMaterialObject>) -> Unit {
    override suspend fun invoke(list: List<POIInfoDataMaterialObject>) {
        Timber.i("MaterialListFlowSize = ${list.size}")

        fragment.pageAdapter.items = list
        if (fragment.pageAdapter.items.isNotEmpty()) {
            // getInt returns 0 when mFocusIndex is absent. PreviewMaterialsPageChangeCallback
            // writes this key on each selection, so a re-emitted list returns to the last selected
            // page. The index must be below list.size, since list[focusIndex] reads it directly.
            val focusIndex = fragment.requireArguments().getInt("mFocusIndex")
            // Passing false jumps straight to the page without the smooth-scroll animation.
            fragment.binding.viewPager.setCurrentItem(focusIndex, false)
            // Because the coroutine runs in the view lifecycle scope, the pending lookup is
            // cancelled if the view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Short pause before looking up the focused page's fragment
                withContext(Dispatchers.IO) {
                    delay(250L)
                }
                // Only a page whose fragment exists is taken; the view model keeps its material's id.
                fragment.pageAdapter.findFragmentAt(focusIndex) ?: return@launch
                fragment.viewModel.selectedMedia.value = list[focusIndex].id
            }
        }

        // The key is read again because focusIndex exists only inside the non-empty branch, so an
        // empty list still updates the indicator with the stored index.
        updatePageIndicator(fragment, fragment.requireArguments().getInt("mFocusIndex"))
    }
}
