/*
 * Adds hotel-search fragment helpers: one requests the store URL and hands the response to
 * ItineraryApiListener with index 0, and two refresh the status text and bind link from the view
 * model's login and binding checks. Those checks are read at call time, so the text helpers must
 * run again after sign-in state changes.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import androidx.core.content.ContextCompat

fun ItineraryFindHotelFragment.openAgodaStore() {
    showWaitDialog()
    val token: String = requireArguments().getString("mAdvertiseId", "")
    // A missing or empty advertise id is sent as null rather than as an empty string.
    val call = AppClientManager.create(ApiRepositories::class.java).getAgodaStoreUrlAPI(token.ifEmpty { null })
    ApiService().httpResponseData(call, ItineraryApiListener(viewModel, 0))
}

fun ItineraryFindHotelFragment.updateLoginStatusText() {
    val text = when {
        !viewModel.checkIsLogin() -> {
            ContextCompat.getString(requireContext(), R.string.plaseLogin)
        }
        !viewModel.checkIsBindHotai() -> {
            ContextCompat.getString(requireContext(), R.string.plaseBindLink)
        }
        else -> {
            ContextCompat.getString(requireContext(), R.string.pleaseReserve)
        }
    }
    mBinding.loginStatusText.text = text
}

fun ItineraryFindHotelFragment.updateBindHotaiLink() {
    // Once bound, the link text is empty, which hides the view below; the underline then spans
    // zero characters.
    val link = if (viewModel.checkIsBindHotai()) "" else ContextCompat.getString(requireContext(), R.string.bindHotai)
    val linkSpan = SpannableString(link).apply {
        setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    mBinding.bindHotaiLinkText.apply {
        visibility = if (link.length <= 0) View.GONE else View.VISIBLE
        text = linkSpan
    }
}
