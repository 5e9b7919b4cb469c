/*
 * Handles the sheet's clicks by kind. Kind 0 expands a collapsed bottom sheet, and any other kind
 * acts only while the action button is selected. With no selectionCallback, it posts the checked
 * lists as an add request. With a callback, it hands back the first checked list and its color,
 * then dismisses the sheet.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddPoiToCollectListRequest

class CollectListSheetClickListener(
    val fragment: CollectListSheetDialogFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Only a collapsed sheet is expanded; in any other state the click does nothing.
                if (fragment.mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    fragment.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

            }

            else -> {

                if (fragment.mBinding.actionButton.isSelected) {
                    if (fragment.selectionCallback == null) {
                        val ids = fragment.mConcatAdapter.adapters[1]
                        if (ids is CollectListSheetItemAdapter) {

                            val allSelectIds = ids.getAllItemIds()
                            val selectedIds = ids.getCheckedItemIds()
                            val maintainSelectIds =
                                arrayListOf(fragment.viewModel.keyword)

                            selectedIds.toString()
                            allSelectIds.toString()
                            // This request is built with three arguments and no entered name,
                            // unlike the one in CollectListSheetCallback.onNameEntered.
                            CollectListSheetApiHelper.callAddPoiToCollectList(
                                fragment.viewModel, PostAddPoiToCollectListRequest(
                                    selectedIds,
                                    maintainSelectIds,
                                    allSelectIds
                                )
                            )
                        }

                    } else {
                        val ids = fragment.mConcatAdapter.adapters[1]

                        if (ids is CollectListSheetItemAdapter) {
                            val allSelectIds = ids.getCheckedItemIds()
                            // Only the first checked item counts. With lists A and B checked, the
                            // callback receives A's id and the mainColor of the enum entry whose
                            // color equals A's, or of COLLECT_COLOR_DC9389 when none does.
                            val colorId = ids.items.filter { it.isChecked }
                                .map { it.color }
                                .firstOrNull().orEmpty()
                            val selectColor =
                                CollectColorEnum.entries.find {
                                    it.color == colorId
                                }
                                    ?: CollectColorEnum.COLLECT_COLOR_DC9389
                            // With nothing checked, the id passed is an empty string.
                            fragment.selectionCallback?.let { it(allSelectIds.firstOrNull() ?: "", selectColor.mainColor) }
                            // The sheet is dismissed only on this path; if index 1 holds another
                            // adapter type, the click has no effect.
                            fragment.dismiss()
                        }
                    }
                }

            }
        }
    }
}
