/*
 * Builds the tool bar action that copies the current place from the view model into a
 * RentCarAttractionInfoObject. That object holds the name, coordinates, address, id, and the
 * country, city and area names and ids. The action then opens an IxvoZaSupportFragment carrying
 * the object through the host BaseActivity and logs the tap.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.IxvoZaSupport.IxvoZaSupportFragment

internal fun interface POIInfoDialogFragmentV2ExtensionInitToolsBarView1 {
    operator fun invoke()
}

internal fun POIInfoDialogFragmentV2.initToolsBarView1(): POIInfoDialogFragmentV2ExtensionInitToolsBarView1 =
    POIInfoDialogFragmentV2ExtensionInitToolsBarView1 {
        // As in the dialer action, this cast throws unless the state holds a POIInfoModel when the
        // action runs.
        val poiInfoModel = viewModel.poiInfoState.value as POIInfoModel
        val locationObject = poiInfoModel.location
        val locationLatLng = LatLng(poiInfoModel.latitude, poiInfoModel.longitude)
        // type is a string in the model; a value that is not a whole number, such as "abc",
        // becomes 0 instead of throwing. The later cast of the activity to BaseActivity throws if
        // the host is any other activity.
        val poiLocationObject = RentCarAttractionInfoObject(
            name = poiInfoModel.name,
            latLng = locationLatLng,
            address = poiInfoModel.address,
            poiId = poiInfoModel.id,
            countryName = locationObject.locationCountryName,
            countryId = locationObject.locationCountryId,
            cityName = locationObject.locationCityName,
            cityId = locationObject.locationCityId,
            areaName = locationObject.locationAreaName,
            areaId = locationObject.locationAreaId,
            type = poiInfoModel.type.toIntOrNull() ?: 0,
        )

        (requireActivity() as BaseActivity).showDialogFragment(
            IxvoZaSupportFragment().apply {
                // The object travels in the arguments bundle under the key mRentCarAttractionInfo;
                // bundleOf throws unless its type is one a Bundle can hold, such as Parcelable or
                // Serializable.
                arguments = bundleOf(
                    "mRentCarAttractionInfo" to poiLocationObject,
                )
            },
            4100,
        )

        // This report runs after the dialog is requested, is skipped when analyticsBuilder is
        // null, and passes a fixed label.
        analyticsBuilder?.onPOIDetailTool(
            "搭乘"
        )
    }
