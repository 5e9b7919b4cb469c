/*
 * Handles the result of a multi-permission location request and opens the rent-car info sheet
 * either way. If any requested permission was denied, the sheet gets false as its first argument
 * and the location from the fragment's "mCurrentInfo" argument. If all were granted, it gets true
 * and the view model's currentLocationInfo. Both paths stop the swipe-refresh spinner, wait 350
 * ms, then show the sheet with request code 4100. The private helpers read the fragment arguments
 * through POIInfoBundleReader on API 33 and above, and through the deprecated Bundle getters below
 * that.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop.RentCarInfoEntryPointInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.RentCarInfoFragment

class LocationPermissionResultCallback(
    val fragment: RentCarMethodsFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Keeps only the keys mapped to false; for example {FINE: false, COARSE: true} gives
        // [FINE]. An empty result map gives an empty list, so that case takes the granted branch.
        val locationDeniedPermissions: ArrayList<String> = arrayListOf<String>().also { deniedPermissions ->
            deniedPermissions.addAll(result.entries.filter { (_, isGranted) -> !isGranted }.map { (permission, _) -> permission })
        }
        if (locationDeniedPermissions.isNotEmpty()) {
            // NOTE : 有 permission 權限遭拒
            val currentInfo = getCurrentInfo(fragment.requireArguments())
            // Stays null when the "mCurrentInfo" argument is missing, and the sheet then receives
            // a null latLng.
            val latLng = currentInfo?.latLng
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so
            // the delayed dialog is not shown after that.
            fragment.lifecycleScope.launch {
                fragment.mBinding.swipeRefresh.isRefreshing = false
                // delay suspends rather than blocks; after withContext returns, the rest of the
                // block runs back in the launching context.
                withContext(Dispatchers.IO) { delay(350L) }
                (fragment.requireActivity() as BaseActivity).showDialogFragment(RentCarInfoFragment.newInstance(
                    false,
                    RentCarInfoEntryPointInfo(),
                    RentCarAttractionInfoObject(latLng = latLng),
                    getAttractionInfo(fragment.requireArguments()),
                    fragment.requireArguments().getString("mPickUpTime", ""),
                    fragment.requireArguments().getString("mReturnTime", ""),
                    getItineraryTSDsHashMap(fragment.requireArguments()) ?: hashMapOf(),
                    fragment.itineraryObject
                ), 4100)
            }
        } else {
            // NOTE : 用來處理 permission 都通過的狀況
            val currentLocationInfo = fragment.viewModel.currentLocationInfo
            // Same sequence as the denied branch, but the location comes from the view model and
            // may still be null if none was stored.
            fragment.lifecycleScope.launch {
                fragment.mBinding.swipeRefresh.isRefreshing = false
                withContext(Dispatchers.IO) { delay(350L) }
                (fragment.requireActivity() as BaseActivity).showDialogFragment(RentCarInfoFragment.newInstance(
                    true,
                    RentCarInfoEntryPointInfo(),
                    RentCarAttractionInfoObject(latLng = currentLocationInfo),
                    getAttractionInfo(fragment.requireArguments()),
                    fragment.requireArguments().getString("mPickUpTime", ""),
                    fragment.requireArguments().getString("mReturnTime", ""),
                    getItineraryTSDsHashMap(fragment.requireArguments()) ?: hashMapOf(),
                    fragment.itineraryObject
                ), 4100)
            }
        }
    }
}

// API 33+ goes through the typed bundle reader, older versions use the deprecated getters
@Suppress("DEPRECATION")
private fun getCurrentInfo(arguments: Bundle): RentCarAttractionInfoObject? {
    // Checking the key first means a missing argument returns null without calling either reader.
    val parcelable: Parcelable? = if (arguments.containsKey("mCurrentInfo")) {
        if (Build.VERSION.SDK_INT >= 33) {
            POIInfoBundleReader.getCurrentInfo(arguments) as Parcelable?
        } else {
            // Below API 33, the safe cast turns a stored value of another type into null.
            arguments.getParcelable<Parcelable>("mCurrentInfo") as? RentCarAttractionInfoObject
        }
    } else {
        null
    }
    return parcelable as RentCarAttractionInfoObject?
}

@Suppress("DEPRECATION")
private fun getAttractionInfo(arguments: Bundle): RentCarAttractionInfoObject? {
    val parcelable: Parcelable? = if (arguments.containsKey("mAttractionInfo")) {
        if (Build.VERSION.SDK_INT >= 33) {
            POIInfoBundleReader.getAttractionInfo(arguments) as Parcelable?
        } else {
            arguments.getParcelable<Parcelable>("mAttractionInfo") as? RentCarAttractionInfoObject
        }
    } else {
        null
    }
    return parcelable as RentCarAttractionInfoObject?
}

/**
 * There is no containsKey check here; the callers replace a null result with an empty hashMapOf().
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
private fun <K, V> getItineraryTSDsHashMap(arguments: Bundle): HashMap<K, V>? {
    val serializable = if (Build.VERSION.SDK_INT >= 33) {
        POIInfoBundleReader.getItineraryTSDsHashMap(arguments)
    } else {
        arguments.getSerializable("mItineraryTSDsHashMap") as? HashMap<*, *>
    }
    // The key and value types are not checked at this cast, so it accepts any HashMap the argument
    // holds.
    return serializable as HashMap<K, V>?
}
