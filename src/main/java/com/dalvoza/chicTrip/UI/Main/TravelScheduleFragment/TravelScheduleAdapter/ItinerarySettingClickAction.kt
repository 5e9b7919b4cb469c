/*
 * Opens the options menu for one itinerary row. It looks up the row's data in the fragment's view
 * model and works out whether the current user owns the itinerary. It then shows
 * MyItineraryOptionsDialogFragment with that flag and sends an analytics event.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryOptionsDialogFragment.MyItineraryOptionsDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGABuilder

// 選單
internal class ItinerarySettingClickAction(private val holder: MyItineraryItemHolder, private val travelId: String) : () -> Unit {
    /**
     * A null item list counts as empty. If no item matches travelId, no dialog opens and no event
     * is logged.
     */
    override fun invoke() {
        (holder.listener as MyItineraryFragment).run {
            // 判斷是否為共編
            (viewModel.itemsSubject.value ?: listOf()).find {
                it.id == travelId
            }?.let {
                // isCoEdit is true when the item's memberId differs from the member id stored in
                // the local profile. For example, owner "A" and profile "B" give true.
                val isCoEdit = it.memberId != MyProfileDao(viewModel.mRealm).getMemberId()
                MyItineraryOptionsDialogFragment().apply {
                    // The fragment is set as the dialog's listener, so the option the user picks
                    // is handled by MyItineraryFragment.
                    listener = this@run
                    arguments = bundleOf("isCoEdit" to isCoEdit, "travelId" to travelId)
                }.show(childFragmentManager, MyItineraryOptionsDialogFragment::class.java.name)
                /**
                 * GA
                 * @see MyItineraryFragmentGABuilder.onItineraryItemSettingClick
                 */
                MyItineraryFragmentGABuilder().onItineraryItemSettingClick(travelId)
            }

        }
    }
}
