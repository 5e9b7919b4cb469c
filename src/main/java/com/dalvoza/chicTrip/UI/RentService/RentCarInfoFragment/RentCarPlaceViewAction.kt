/*
 * Opens the attraction picker, passing it a copy of the itinerary map and the current attraction
 * from the fragment's arguments. When the user picks a new attraction, the callback stores it back
 * into the fragment's arguments and updates the place view. If no attraction is set, nothing
 * opens.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

import android.os.Build
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment

internal class RentCarPlaceViewAction(private val fragment: RentCarInfoFragment) :  () -> Unit {

    override fun invoke() {
        //  1. get current attraction.
        if (fragment.getAttractionInfo() == null) return
        val info = fragment.getAttractionInfo()!!

        // 2. get hash-map from arguments.
        val itineraryList: HashMap<Int, MutableList<RentCarAttractionInfoObject>> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up the bundle reader is used, and older versions use the deprecated
            // getSerializable. A missing or wrong-typed value becomes an empty map.
            POIInfoBundleReader.getItineraryTSDsHashMap(fragment.requireArguments()) as? HashMap<Int, MutableList<RentCarAttractionInfoObject>>
        } else {
            @Suppress("DEPRECATION")
            fragment.requireArguments().getSerializable("mItineraryTSDsHashMap") as? HashMap<Int, MutableList<RentCarAttractionInfoObject>>
        } ?: hashMapOf()

        // 3. clone it.
        val itineraryListClone: HashMap<Int, MutableList<RentCarAttractionInfoObject>> = itineraryList.clone() as HashMap<Int, MutableList<RentCarAttractionInfoObject>>

        // 4. start select attraction fragment
        RentCarSelectAttractionFragment().apply {
            // isCheckServiceArea is cleared before storing, so the saved attraction always carries
            // false.
            onAttractionSelected = { newInfo ->
                newInfo.isCheckServiceArea = false

                // 1. store

                fragment.arguments?.putParcelable("mAttractionInfo", newInfo)

                // 2. refresh UI
                fragment.binding.placeView.updateAttractionInfo(newInfo)
            }
        }.apply {
            // arguments:
            // 1. itinerary list
            // 2. selected attraction
            val pairs: Array<Pair<String, Any>> = arrayOf(
                Pair("mItineraryTSDsHashMap", itineraryListClone),
                Pair("mAttractionInfo", info),
            )

            // These keys are the same ones this action reads from and writes to the fragment's
            // arguments.
            arguments = bundleOf(*pairs)

        }.show(fragment.childFragmentManager, RentCarSelectAttractionFragment::class.java.name)

    }
}
