package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaFlingTypeFragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.u0_2
import kotlinx.coroutines.withContext
import model.CustomRouteModel
import z4.i0_2

internal fun IxvoZaFlingTypeFragment.observeActionFilter(it: String) = isAdded

internal fun IxvoZaFlingTypeFragment.observeActionMatch(it: String) {

    if (it == action) {
        return
    }

}

internal fun IxvoZaFlingTypeFragment.observeModelFilter(t: CustomRouteModel) = isAdded

@SuppressLint("SetTextI18n")
internal fun IxvoZaFlingTypeFragment.observeModel(it: CustomRouteModel) {

    val totalMinutes = it.totalMinutes

    // Zero is shown as an empty field rather than "0" followed by the minute label.
    if (totalMinutes == 0) {
        binding.durationText.setText("")
    } else {
        binding.durationText.setText("${totalMinutes} ${requireContext().getString(R.string.minute)}")
    }

    // A null text falls back to an empty string.
    val text = it.textFlow.value ?: ""
    binding.textInput.setText(text)
}

internal suspend fun IxvoZaFlingTypeFragment.setConstraintLayoutPaddingBottom(paddingBottom: Int) {

    i0_2.a(binding.constraintLayout.parent as ViewGroup, null)
    binding.constraintLayout.setPadding(
        binding.constraintLayout.paddingLeft,
        binding.constraintLayout.paddingTop,
        binding.constraintLayout.paddingRight,
        paddingBottom
    )
    // The padding is applied first, and the scroll waits 250 ms so that scrollTarget.top is read
    // after the change.
    withContext(u0_2.b) {

        delay(250)

    }
    binding.scrollView.o(0, binding.scrollTarget.top, 500, false)

}
