/*
 * Handles the two buttons of the collect-list overview, chosen by mode: 0 closes the dialog, and
 * any other value starts creating a new list. Creating first logs a GA event and a click record
 * built from the fragment's getCreateBuryPointEnum, then opens CollectListEditDialogFragment over
 * the activity.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListGAEnum

class CollectListOverviewClickListener(
    val fragment: CollectListOverviewDialogFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.also { fragment ->
                    fragment.dismissDialogFragment()
                }
            }

            else -> {
                fragment.also { fragment ->
                    //開啟動作記錄GA
                    CollectListFragmentGABuild().onFavListCreateFavList(
                        CollectListGAEnum.ENTRANCE_ITINERARY_DETAIL.sourceType
                    )

                    //開啟動作記錄
                    fragment.getViewModel().callPostRecordOnClickLineLogApi(
                        PostRecordOnClickLinkLogRequest(
                            linkUrl = fragment.getCreateBuryPointEnum().externalLink,
                            entrance = fragment.getCreateBuryPointEnum().code
                        )
                    )

                    val activity = fragment.requireActivity() as BaseActivity
                    // The fragment is the owner here because the edit dialog calls back
                    // onCancelEdit, which casts owner to the overview fragment and reloads its
                    // list from page 0.
                    val editListener = CollectListOverviewApiCallback(fragment, 2)
                    val editDialogFragment = CollectListEditDialogFragment()
                    // An empty CollectListItemObject is passed in, not one of the lists already
                    // shown in the overview.
                    editDialogFragment.arguments =
                        bundleOf("mCollectListItemObject" to CollectListItemObject())
                    editDialogFragment.listener = editListener
                    activity.showDialogFragment(editDialogFragment, 4100)
                }
            }

        }


    }

}
