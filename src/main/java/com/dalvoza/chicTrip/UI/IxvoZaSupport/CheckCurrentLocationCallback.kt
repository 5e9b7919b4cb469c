/*
 * Checks whether stored coordinates fall in the iRent service area once a geocoded address
 * (possibly null) arrives, sending a trimmed address line along with them. It runs in the
 * fragment's lifecycleScope: it shows the wait dialog, then makes the request on the IO
 * dispatcher. IxvoZaApiListener kind 0 hands the outcome to the view model's message subject under
 * GET_CHECK_IRENT_SERVICE_AREA.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

import android.location.Address
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Checks whether the given location lies in the iRent service area.
 */
class CheckCurrentLocationCallback(
    private val fragment: IxvoZaSupportFragment,
    private val latitude: Double,
    private val longitude: Double
) : (Address?) -> Unit {

    override fun invoke(address: Address?) {
        fragment.lifecycleScope.launch {
            fragment.showWaitDialog()
            withContext(Dispatchers.IO) {
                // A null address or a null first line both become an empty string, so the request
                // still goes out.
                val addressType = address?.getAddressLine(0) ?: ""
                val postalCode = address?.postalCode ?: ""
                // Drop a leading postal code from the address line
                val addressTypeCut = if (postalCode.isNotEmpty() && addressType.startsWith(postalCode)) {
                    // For example, line "10491 Some Road" with postal code "10491" sends " Some
                    // Road", keeping the leading space.
                    addressType.substring(postalCode.length)
                } else {
                    addressType
                }

                val viewModel = fragment.viewModel
                val call = AppClientManager.create(ApiRepositories::class.java)
                    .getCheckIRentServiceAreaAPI(latitude, longitude, addressTypeCut)
                ApiService().httpResponseData(call, IxvoZaApiListener(viewModel, 0))
            }
        }
    }
}
