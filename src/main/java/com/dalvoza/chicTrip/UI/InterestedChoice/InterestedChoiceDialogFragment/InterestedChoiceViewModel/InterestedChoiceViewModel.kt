/*
 * Keeps the flat list of travel-preference rows for the interest-choice dialog and answers
 * questions about the current selection. Rows are changed in place by setItemSelected, and
 * getSelectedNames and getSelectedSeqNos read back whichever header or interest rows are selected
 * at the time of the call. itemsLiveData exposes Boolean values wrapped in Event for the UI to
 * observe. The static skip call sends its request without needing a view model instance.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceViewModel

import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.MultiCallbackAdapter

import com.dalvoza.chicTrip.UtilService.ApiService.ApiService

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationEnum
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.MemberTravelPreferDataModel.MemberTravelPreferDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService

class InterestedChoiceViewModel: BaseViewModel() {
    var items = ArrayList<MemberTravelPreferDataModel>()
    val itemsLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * Filters on both selection and row type, so the header-view and foot-view separator rows
     * never add a name.
     */
    fun getSelectedNames(isHeader: Boolean): String {
        val names = if (isHeader) {
            items.filter { it.isSelected && it.viewType ==  BasicInformationEnum.HEADER_ITEM.type }
                .map { it.name }
        } else {
            items.filter { it.isSelected && it.viewType ==  BasicInformationEnum.FOOT_ITEM_VIEW.type }
                .map { it.name }
        }

        // Example: selected interest rows named A and B, in that list order, give "A;B".
        return names.joinToString(";")
    }

    /**
     * Only interest (foot item) rows are collected, in list order; selected header rows are left
     * out.
     */
    fun getSelectedSeqNos(): ArrayList<Int> {
        val selectedSeqNos = items.filter { it.isSelected && it.viewType ==  BasicInformationEnum.FOOT_ITEM_VIEW.type }.map {
            it.seqNo
        }
        return ArrayList(selectedSeqNos)
    }

    /**
     * Loads the travel preference choices; the parsed list replaces items before
     * GET_MEMBER_TRAVEL_PREFER is reported (MultiCallbackAdapter's travel-preference kind).
     */
    fun getMemberTravelPreferAPI() {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getMemberTravelPreferAPI(),
            MultiCallbackAdapter(this, 4)
        )
    }

    // Header items are single-choice: clear the other header selections first
    fun setItemSelected(position: Int, isSelected: Boolean) {
        // Indexes into items directly, so position must be valid for the current list or the call
        // throws IndexOutOfBoundsException.
        val currentItem = items[position]
        if (currentItem.viewType == BasicInformationEnum.HEADER_ITEM.type) {
            // Clearing runs before the assignment, so selecting a header row leaves exactly one
            // header selected, while passing false leaves none; interest rows toggle
            // independently.
            items.filter { it.viewType == BasicInformationEnum.HEADER_ITEM.type }.forEach { it.isSelected = false }
        }
        items[position].isSelected = isSelected
    }

    companion object {
        @JvmStatic
        fun skipTravelPrefer() {
            // No callback is passed to LogEventApiService, so nothing here sees the reply.
            val call = AppClientManager.create(ApiRepositories::class.java).putSkipMemberTravelPreferV2API()
            LogEventApiService().httpResponseData(call)
        }
    }
}
