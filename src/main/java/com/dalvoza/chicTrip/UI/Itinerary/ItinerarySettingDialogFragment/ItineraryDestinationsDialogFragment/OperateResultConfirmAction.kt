/*
 * Hands the current selection to the fragment's onItemSelected callback and then dismisses the
 * dialog. If the subject has no value or the list is empty, it returns and the dialog stays open.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

class OperateResultConfirmAction(
    private val fragment: ItineraryDestinationsDialogFragment
) : () -> Unit {

    override fun invoke() {
        val selectedList = fragment.viewModel.selectedSubject.value ?: return
        if (selectedList.isEmpty()) {
            return
        }
        fragment.onItemSelected?.invoke(selectedList)
        fragment.dismissDialogFragment()
    }
}
