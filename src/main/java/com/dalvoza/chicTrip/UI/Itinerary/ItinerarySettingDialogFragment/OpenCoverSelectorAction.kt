/*
 * Opens the cover chooser and sends its selection either to the system photo picker or to a list
 * of built-in covers. Choosing TravelCoverSelector.SELF launches fragment.pickMediaLauncher for
 * images only. Any other item opens SystemCoverListDialogFragment with the current coverMediaId,
 * and its callback writes the chosen cover into formState.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.DataModel.TravelCoverObject
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.SystemCoverListDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.TravelCoverSelectorDialogFragment.TravelCoverSelector
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.TravelCoverSelectorDialogFragment.TravelCoverSelectorDialogFragment

internal class OpenCoverSelectorAction(
    private val fragment: ItinerarySettingDialogFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity() as BaseActivity
        activity.closeKeyboardToolsBarView()
        val dialogFragment = TravelCoverSelectorDialogFragment()
        dialogFragment.onCoverSelected = { item ->
            when (item) {
                TravelCoverSelector.SELF.item -> {
                    fragment.pickMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
                else -> {
                    // This is read when an item is chosen, not when the chooser opened.
                    val mediaId = fragment.viewModel.formState.coverMediaId
                    // Picking a built-in cover clears viewModel.coverImage, so an earlier picked
                    // photo no longer counts. It then stores the cover's id and value.
                    // ItinerarySaveClickAction accepts either a coverMediaId or a coverImage.
                    val callback = { cover: TravelCoverObject ->
                        fragment.viewModel.coverImage = null
                        fragment.viewModel.formState.coverMediaId = cover.id
                        fragment.viewModel.formState.coverUrlSubject.onNext(cover.value)
                    }
                    val activity = fragment.requireActivity() as BaseActivity
                    val itineraryFragment = SystemCoverListDialogFragment()
                    val b = Bundle().apply {
                        putString("coverId", mediaId)
                    }
                    itineraryFragment.arguments = b
                    itineraryFragment.itinerarySettingListener = callback
                    // This is shown through the activity, not this fragment's
                    // childFragmentManager, with the same 4100 that OpenDestinationsAction passes.
                    activity.showDialogFragment(itineraryFragment, 4100)
                }
            }
        }
        // The chooser is tagged with its own class name.
        dialogFragment.show(fragment.childFragmentManager, dialogFragment::class.java.name)
    }
}
