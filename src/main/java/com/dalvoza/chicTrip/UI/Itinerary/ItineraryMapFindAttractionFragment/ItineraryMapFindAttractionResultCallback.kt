/*
 * Handles two kinds of activity result, chosen by mode. Mode 0 reads a map of permission name to
 * grant. Any refusal opens an alert that offers to go to settings. Full grant starts a location
 * request whose callbacks feed the fragment's location handlers. Any other mode reads speech
 * recognition output and starts a keyword search in the fragment's self with the first sentence.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import app.search.model.KeywordModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Mode 0 handles the location permission result, any other mode the speech recognition result.
 */
class ItineraryMapFindAttractionResultCallback<O>(val fragment: ItineraryMapFindAttractionFragment, val mode: Int) :
    ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        if (mode == 0) {
            val rejectedPermissionList = ArrayList<String>()
            // Each entry whose value is false is collected. A map where every permission is
            // granted, or an empty map, gives an empty list and leads to the location request.
            rejectedPermissionList.addAll((result as Map<*, *>).entries.filter { !(it.value as Boolean) }.map { it.key as String })
            // A single refused permission is enough to show the alert instead of asking for
            // location.
            if (rejectedPermissionList.isNotEmpty()) {
                (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                    mActionNegListener = ItineraryMapFindAttractionFragmentExtensionShowRequestPermissionAlertDialog1,
                    mActionPosListener = ItineraryMapFindAttractionFragmentExtensionShowRequestPermissionAlertDialog2(fragment),
                    icon = R.drawable.ic_location_on,
                    title = fragment.getString(R.string.can_not_access_location_permission),
                    message = "",
                    confirmText = fragment.getString(R.string.go_to_setting),
                    gravity = 17
                )
            } else {
                // A fresh fix and the last known location are both requested. Each success
                // listener runs on its own, in no fixed order; the last known one is applied only
                // while the fresh fix has not arrived yet.
                AdPopupWindowUtils.requestFreshThenLastLocation(
                    fragment.mFusedLocationClient, 100,
                    onFresh = { ItineraryMapFindAttractionFragmentExtensionGetCurrentLocation11(fragment)(it) },
                    onLast = { ItineraryMapFindAttractionFragmentExtensionGetCurrentLocation12(fragment)(it) }
                )
            }
        } else {
            // Only a RESULT_OK result is read. A cancelled result, missing data or a missing extra
            // leaves sentences null.
            val sentences = (result as ActivityResult)
                .takeIf { it.resultCode == Activity.RESULT_OK }
                ?.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // The first recognised sentence is the search text. A null or empty one skips the
            // search.
            if (!sentences?.firstOrNull().orEmpty().isNullOrEmpty()) {
                val keyword = KeywordModel(name = sentences?.firstOrNull().orEmpty())
                // The search runs in a coroutine in self's lifecycleScope, so it is cancelled if
                // that lifecycle ends first.
                fragment.self.lifecycleScope.launch { fragment.self.searchKeywordEvent(keyword) }
            }
        }
    }
}
