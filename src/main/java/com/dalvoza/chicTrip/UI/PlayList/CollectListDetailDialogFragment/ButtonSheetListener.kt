package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailAddToFragment.CollectListDetailAddToFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment.CollectListDetailMoreDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment.CollectListDetailMoreOptionEnum
import androidx.core.os.bundleOf

/**
 * The page's buttons, by code: 0 back, 1 share, 2 copy, 3 delete the selected POIs, 4 edit (select
 * mode), 5 select all / none, 6 locate me, 7 cancel editing, 8 confirm the picked POIs (overview),
 * 9 open or lower the sheet, 10 more (edit or delete the list), 11 add the list to an itinerary.
 */
class ButtonSheetListener(
    private val fragment: CollectListDetailDialogFragment,
    private val code: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            0 -> fragment.dismissDialogFragment()
            1 -> fragment.requestShareLink()
            2 -> fragment.requestCopyPlayList()
            3 -> fragment.confirmDeleteSelectedPois()
            4 -> fragment.setSelectMode(true)
            5 -> {
                fragment.itemAdapter?.let { adapter ->
                    // All selected turns into none; otherwise every row becomes selected.
                    val selectAll = adapter.getSelectedCount() < adapter.items.size
                    adapter.items.forEach { it.isSelected = selectAll }
                    adapter.notifyDataSetChanged()
                }
                fragment.refreshToolbar()
            }
            6 -> locateMe()
            7 -> {
                fragment.clearSelection()
                fragment.setSelectMode(false)
            }
            8 -> {
                val picked = ArrayList(fragment.mHorizontalAdapter.items.filter { it.checked })
                if (picked.isNotEmpty()) fragment.showAddToItineraryDialog(false, picked)
            }
            9 -> {
                // The tag is true while the sheet is not fully open.
                val isLowered = fragment.mBinding.sheetToggleButton.tag as? Boolean ?: true
                fragment.moveSheetTo(if (isLowered) SheetViewStateEnum.FILL_VIEW else SheetViewStateEnum.HALF_VIEW)
            }
            10 -> openMoreOptions()
            else -> openAddTo()
        }
    }

    /** As the program's list page: location settings first, then permission, then the location. */
    private fun locateMe() {
        val activity = fragment.requireActivity() as BaseActivity
        if (!activity.isLocationEnabled(fragment.requireContext())) {
            activity.goToSettingLocationServices()
            return
        }
        if (fragment.mPermissionRequester.checkSelfPermissions(fragment.mLocationPermissions)) {
            // The cached location is applied only while the fresh one has not arrived yet.
            AdPopupWindowUtils.requestFreshThenLastLocation(
                fragment.mFusedLocationClient, 100,
                onFresh = { location -> CurrentLocationFirstCallback(fragment)(location) },
                onLast = { location -> CurrentLocationSecondCallback(fragment)(location) }
            )
        } else {
            fragment.mPermissionRequester.requestPermissions()
        }
    }

    /** The program's more sheet: edit opens the list editor, delete asks before removing the list. */
    private fun openMoreOptions() {
        val sheet = CollectListDetailMoreDialogFragment()
        sheet.optionCallback = { option ->
            when (option) {
                CollectListDetailMoreOptionEnum.EDIT_LIST_OPTION -> {
                    val dialog = CollectListEditDialogFragment()
                    dialog.arguments = bundleOf("mCollectListItemObject" to fragment.viewModel.mCollectListItemObject)
                    dialog.listener = CollectListDetailEditListener(fragment)
                    (fragment.requireActivity() as BaseActivity).showDialogFragment(dialog, 4100)
                }
                CollectListDetailMoreOptionEnum.DELETE_LIST_OPTION -> fragment.confirmDeletePlayList()
                else -> {}
            }
        }
        sheet.show(fragment.childFragmentManager, sheet::class.java.name)
    }

    /** The add-to sheet: the first option adds the whole list to an itinerary, the second the picks. */
    private fun openAddTo() {
        val sheet = CollectListDetailAddToFragment()
        sheet.callback = object : TextChangeWatcher {
            override fun onAddToOptionConfirmed(isFirstOption: Boolean) {
                if (isFirstOption) {
                    fragment.showAddToItineraryDialog(true, ArrayList(fragment.viewModel.items))
                } else {
                    fragment.setSelectMode(false)
                    val picked = ArrayList(fragment.mHorizontalAdapter.items.filter { it.checked })
                    fragment.showAddToItineraryDialog(false, if (picked.isEmpty()) ArrayList(fragment.viewModel.items) else picked)
                }
            }
        }
        sheet.show(fragment.childFragmentManager, sheet::class.java.name)
    }
}
