/*
 * Opens the sort-option bottom sheet. It builds the option list on Dispatchers.Default from the
 * sort condition currently held by the filter buttons. It then shows a FilterSheetFragment whose
 * picks go to ClassificationSelectListener.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.FilterSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FilterBottomsSheetLauncher(
    private val fragment: ECProductFilterFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        val classificationList = ArrayList<ClassificationInfoObject>()
        // Read from the view before the thread switch, while still on the launching coroutine's
        // dispatcher (main by default for lifecycleScope).
        val currentSortConditionEnum: ECProductSortConditionEnum =
            fragment.binding.filterButtons.sortConditionEnum
        withContext(Dispatchers.Default) {
            ClassificationBuilder(classificationList, fragment, currentSortConditionEnum)()
        }
        val title = ContextCompat.getString(fragment.requireContext(), R.string.hot_sale)
        val selectListener: Function1<ClassificationInfoObject, Unit> = ClassificationSelectListener(fragment)
        // The listener is assigned as a property, while the title and options travel in the
        // arguments under the keys mTitle and mItemList.
        FilterSheetFragment().apply {
            this.selectListener = selectListener
            arguments = bundleOf("mTitle" to title, "mItemList" to classificationList)
        }.show(
            fragment.childFragmentManager,
            FilterSheetFragment::class.java.name
        )
    }
}
