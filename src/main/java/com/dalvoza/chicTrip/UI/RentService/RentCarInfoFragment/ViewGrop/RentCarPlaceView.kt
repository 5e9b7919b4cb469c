/*
 * Shows two pickup-place choices, the device's current location and a chosen attraction, and keeps
 * one of them selected for a car rental booking. bindRentCarInfo stores both places and
 * reverse-geocodes each through FunctionService.getAddress. The current location is then checked
 * against the rental service area, and the result decides which place is preselected.
 * selectedViewId is the shared selection state: it holds the id of the chosen select icon or
 * NO_SELECTION, and the update* methods read it together with each place's address to set text,
 * alpha, error and selected states. An empty address means "not usable": that place cannot be
 * selected, and its row is dimmed or shows an error.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop

import android.content.Context
import android.location.Geocoder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dagger.hilt.android.EntryPointAccessors
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import org.json.JSONObject
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.RentCarPlaceViewBinding
import entrypoint.RentCarRoomDataEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.util.Locale

class RentCarPlaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated in init and attached to this layout, so every view access below goes through it.
     */
    lateinit var binding: RentCarPlaceViewBinding
    /**
     * Holds either currentSelectImageView.id, attractionSelectImageView.id or NO_SELECTION.
     * Assigning it does not redraw anything; callers must follow it with updateSelectedState().
     */
    var selectedViewId = NO_SELECTION
    /**
     * Both place objects are replaced by reference in bindRentCarInfo and updateAttractionInfo,
     * and the geocode callbacks later write address into whichever object is held at that moment.
     */
    private var currentLocationInfo: RentCarAttractionInfoObject = RentCarAttractionInfoObject()
    private var attractionInfo: RentCarAttractionInfoObject = RentCarAttractionInfoObject()
    /**
     * Alpha for rows that have no usable place; a usable row uses 1f.
     */
    private val dimmedAlpha = 0.6f
    /**
     * Locale handed to Geocoder, so returned address lines come back in Taiwan formatting.
     */
    private val locale = Locale.TAIWAN
    /**
     * Taken from the application through a Hilt entry point rather than created here, so the
     * geocode and API coroutines run in that shared scope.
     */
    private val coroutineScope: CoroutineScope =
        EntryPointAccessors.fromApplication(ChicTripApp.instance, RentCarRoomDataEntryPoint::class.java)
            .provideCoroutineScope()

    /**
     * Combined with currentLocationInfo.latLng to decide whether a current location exists at all;
     * both must hold.
     */
    private var currentLocationAvailable = false
    /**
     * Any non-zero id other than the attraction icon's maps to the current location; both row
     * containers write the icon ids, so they resolve here too.
     */
    val selectLocationInfo: RentCarAttractionInfoObject?
        get() = selectedViewId.let {
            when {
                it == NO_SELECTION -> null
                it == binding.attractionSelectImageView.id -> attractionInfo
                else -> currentLocationInfo
            }
        }

    var onAttractionClick: (() -> Unit)? = null                 // 景點icon點擊時觸發
    var onAttractionFailed: (() -> Unit)? = null                // 景點不在租車服務範圍時觸發
    var onSelectionChanged: (() -> Unit)? = null                // 選取狀態更新時觸發

    /**
     * A null currentLocationInfo or attractionInfo keeps the object already held, so rebinding
     * with nulls only refreshes the display. Both geocode lookups finish asynchronously and in no
     * fixed order, and either one may set the selection.
     */
    fun bindRentCarInfo(
        rentCarItineraryObject: RentCarItineraryObject?,
        currentLocationAvailable: Boolean,
        entryPointInfo: RentCarInfoEntryPointInfo,
        currentLocationInfo: RentCarAttractionInfoObject?,
        attractionInfo: RentCarAttractionInfoObject?
    ) {
        this.currentLocationAvailable = currentLocationAvailable
        if (currentLocationInfo != null) {
            this.currentLocationInfo = currentLocationInfo
        }
        if (attractionInfo != null) {
            this.attractionInfo = attractionInfo
        }

        // The change icon for the attraction is only offered when an itinerary exists.
        binding.attractionChangeImageView.visibility = if (rentCarItineraryObject != null) View.VISIBLE else View.GONE

        // 當前位置賦值 address & 景點賦值 address
        val geoCoderSe = Geocoder(context, locale)
        val currentLatLng = this.currentLocationInfo.latLng
        // Without coordinates or permission the address is cleared right away, so the text shows
        // the failed string instead of the loading string.
        if (currentLatLng != null && this.currentLocationAvailable) {
            FunctionService.getAddress(
                geoCoderSe, currentLatLng.latitude, currentLatLng.longitude
            ) { address ->
                coroutineScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        // A missing address result becomes "", which the update methods treat as
                        // unusable.
                        var addressLine = address?.getAddressLine(0) ?: ""
                        val postalCode = address?.postalCode ?: ""
                        // Example: postalCode "100" and addressLine "100 Some Road 5" gives " Some
                        // Road 5", since substring keeps everything from index 3 on.
                        if (postalCode.isNotEmpty() && addressLine.startsWith(postalCode)) {
                            // 移除掉前方郵政碼
                            addressLine =
                                addressLine.substring(postalCode.length, addressLine.length)
                        }
                        this@RentCarPlaceView.currentLocationInfo.address = addressLine
                    }
                    // The first refresh shows the address while the service-area check is still
                    // pending.
                    updateCurrentLocationText()
                    updateCurrentLocationStyle()

                    // check service area
                    val locationInfo = this@RentCarPlaceView.currentLocationInfo
                    val call = AppClientManager.create(ApiRepositories::class.java).getCheckIRentServiceAreaAPI(
                        locationInfo.latLng?.latitude, locationInfo.latLng?.longitude, locationInfo.address
                    )
                    // Only the first callback value is used; whether the server answered at all
                    // does not change the outcome.
                    callCheckIRentServiceAreaAPI(call) { success, _ ->
                        this@RentCarPlaceView.currentLocationInfo.isCheckServiceArea =
                            true
                        if (!success) {
                            // Clearing the address makes the current location unselectable through
                            // the click guards in init and dims its row.
                            this@RentCarPlaceView.currentLocationInfo.address = ""      // 如果該地點無法租車，設定成空值
                        }
                        // A successful check selects the current location; otherwise the
                        // attraction is chosen if it has coordinates and a name, even if its own
                        // address lookup has not finished yet; otherwise nothing is selected.
                        selectedViewId =
                            if (success) binding.currentSelectImageView.id
                            else if (this@RentCarPlaceView.attractionInfo.latLng != null && this@RentCarPlaceView.attractionInfo.name.isNotEmpty()) binding.attractionSelectImageView.id else NO_SELECTION

                        updateCurrentLocationText()
                        updateCurrentLocationStyle()
                        updateSelectedState()
                    }
                }
            }
        } else {
            this.currentLocationInfo.address = ""
            updateCurrentLocationText()
            updateCurrentLocationStyle()
        }

        val attractionLatLng = this.attractionInfo.latLng
        if (attractionLatLng != null && this.attractionInfo.name.isNotEmpty()) {
            // The try only covers the synchronous call to getAddress; an exception thrown later
            // inside the launched coroutine is not caught here.
            try {
                FunctionService.getAddress(
                    geoCoderSe, attractionLatLng.latitude, attractionLatLng.longitude
                ) { address ->
                    coroutineScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            // The postal-code prefix is not stripped here, unlike the other two
                            // lookups.
                            this@RentCarPlaceView.attractionInfo.address =
                                address?.getAddressLine(0) ?: ""
                        }
                        updateAttractionText()
                        updateAttractionStyle()

                        // When a current location exists, its service-area callback decides the
                        // selection instead, so this branch does not compete with it.
                        if (this@RentCarPlaceView.currentLocationInfo.latLng == null || !this@RentCarPlaceView.currentLocationAvailable) {     // 沒有第一個位置時，會直接選取景點
                            if (this@RentCarPlaceView.attractionInfo.address.isNotEmpty()) {
                                selectedViewId = binding.attractionSelectImageView.id
                                updateSelectedState()
                            }
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        } else {
            this.attractionInfo.address = ""
            updateAttractionText()
            updateAttractionStyle()
        }

        // The home entry hides the attraction row and the title, leaving only the home-style
        // current location row.
        setAttractionInfoVisibleState(!entryPointInfo.isHomeEntry)
        setTitleTextViewVisibleState(!entryPointInfo.isHomeEntry)

        setCurrentLocationViewStyle(entryPointInfo)
    }

    private fun setAttractionInfoVisibleState(isVisible: Boolean) {
        binding.apply {
            attractionSelectImageView.visibility = if (isVisible) View.VISIBLE else View.GONE
            attractionConstraintLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            attractionErrorTextView.visibility = View.GONE
        }
    }

    private fun setTitleTextViewVisibleState(isVisible: Boolean) {
        binding.titleTextView.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The two current location layouts are mutually exclusive: the full row with its select icon
     * for other entries, and the home row otherwise. updateCurrentLocationText fills both rows.
     */
    private fun setCurrentLocationViewStyle(entryPointInfo: RentCarInfoEntryPointInfo) {
        binding.apply {
            currentSelectImageView.visibility =
                if (!entryPointInfo.isHomeEntry) View.VISIBLE else View.GONE
            currentLocationConstraintLayout.visibility =
                if (!entryPointInfo.isHomeEntry) View.VISIBLE else View.GONE
            homeCurrentLocationConstraintLayout.visibility =
                if (!entryPointInfo.isHomeEntry) View.GONE else View.VISIBLE
        }
    }

    // 在 IO 執行緒呼叫服務範圍檢查 API
    private fun callCheckIRentServiceAreaAPI(call: Call<String>, apiCallback: (Boolean, Boolean) -> Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            // success: the place lies in the rental area (the answer's "data"); the second value
            // tells whether the server answered at all.
            ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
                // A reply the server accepted passes its "data" flag on as success.
                override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                    apiCallback(JsonObjectService.getBool(data, "data"), true)
                }

                // A reply the server rejected counts as out of area, but as answered.
                override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                    apiCallback(false, true)
                }

                // A transport failure counts as out of area and unanswered.
                override fun onHttpError(message: String, responsecode: Int) {
                    apiCallback(false, false)
                }
            })
        }
    }

    // 檢查當前景點是否為可租車範圍
    fun checkAttractionIRentServiceArea(checkCallback: ((isService: Boolean) -> Unit)?) {
        // Uses the attraction's current address, so it should run after a lookup has filled it;
        // with a null latLng, null coordinates are sent.
        val call = AppClientManager.create(ApiRepositories::class.java).getCheckIRentServiceAreaAPI(
            attractionInfo.latLng?.latitude, attractionInfo.latLng?.longitude, attractionInfo.address
        )
        callCheckIRentServiceAreaAPI(call) { success, _ ->
            attractionInfo.isCheckServiceArea = true
            // A failed check clears the address, which blocks clicks on the attraction and turns
            // on its error text through updateAttractionStyle.
            if (!success) {
                attractionInfo.address = ""
                onAttractionFailed?.invoke()
            }
            // On failure the selection is reset to nothing, even if the current location had been
            // selected.
            selectedViewId = if (success) binding.attractionSelectImageView.id else NO_SELECTION

            updateAttractionText()
            updateAttractionStyle()
            updateSelectedState()
            // Runs last, after the views already reflect the result.
            checkCallback?.invoke(success)
        }
    }

    fun updateAttractionText() {
        // Falls back to the generic attraction label unless both coordinates and a name are
        // present.
        binding.attractionTextView.text = if (attractionInfo.latLng != null && attractionInfo.name.isNotEmpty()) attractionInfo.name else ContextCompat.getString(context, R.string.Car_Attraction_Text)
    }

    /**
     * Three states: no coordinates or no name dims the row and hides the change icon (alpha 0). A
     * named place with an empty address stays fully opaque but shows the error text and the
     * default icon. A named place with an address shows the active icon.
     */
    fun updateAttractionStyle() {
        attractionInfo.latLng?.let {
            if (attractionInfo.name.isNotEmpty()) {
                if (attractionInfo.address.isEmpty()) {
                    binding.apply {
                        attractionTitleTextView.alpha = 1f
                        attractionTextView.alpha = 1f
                        attractionChangeImageView.alpha = 1f
                        attractionConstraintLayout.alpha = 1f
                        attractionSelectImageView.alpha = 1f
                        attractionErrorTextView.visibility = View.VISIBLE
                        attractionSelectImageView.setImageResource(R.drawable.ic_rent_car_place_select_default)
                        // Only the container is deselected here; selectedViewId is left as it is.
                        attractionConstraintLayout.isSelected = false
                    }
                } else {
                    val activeAlpha = 1f
                    binding.attractionErrorTextView.visibility = View.GONE
                    binding.attractionSelectImageView.setImageResource(R.drawable.ic_rent_car_place_select_active)
                    // Reapplies the current selection, which also fires onSelectionChanged.
                    updateSelectedState()

                    binding.apply {
                        attractionTitleTextView.alpha = activeAlpha
                        attractionTextView.alpha = activeAlpha
                        attractionChangeImageView.alpha = activeAlpha
                        attractionConstraintLayout.alpha = activeAlpha
                        attractionSelectImageView.alpha = activeAlpha
                    }
                }
            } else {
                binding.apply {
                    attractionTitleTextView.alpha = dimmedAlpha
                    attractionTextView.alpha = dimmedAlpha
                    attractionChangeImageView.alpha = 0f
                    attractionConstraintLayout.alpha = dimmedAlpha
                    attractionSelectImageView.alpha = dimmedAlpha
                }
            }
        } ?: run {
            binding.apply {
                attractionTitleTextView.alpha = dimmedAlpha
                attractionTextView.alpha = dimmedAlpha
                attractionChangeImageView.alpha = 0f
                attractionConstraintLayout.alpha = dimmedAlpha
                attractionSelectImageView.alpha = dimmedAlpha
            }
        }
    }

    /**
     * Example: coordinates present, permission given and address "" shows the loading string; a
     * non-empty address is shown as is; missing coordinates or permission shows the failed string.
     */
    fun updateCurrentLocationText() {
        val displayText =
            if (currentLocationInfo.latLng != null && currentLocationAvailable) {
                if (currentLocationInfo.address.isEmpty()) {
                    ContextCompat.getString(context, R.string.Car_Place_load_Text)
                } else {
                    currentLocationInfo.address
                }
            } else {
                ContextCompat.getString(context, R.string.Car_Place_Failed_Text)
            }!!

        binding.apply {
            currentLocationTextView.text = displayText
            homeCurrentLocationTextView.text = displayText
        }
    }

    fun updateCurrentLocationStyle() {
        val hasCurrentLocation = currentLocationInfo.latLng != null && currentLocationAvailable
        // An empty address dims the row in two cases: while the lookup is pending, and after the
        // address was cleared because the place is outside the service area.
        val isAddressLoading = currentLocationInfo.address.isEmpty()

        binding.apply {
            val alpha =
                if (hasCurrentLocation && !isAddressLoading) 1f
                else dimmedAlpha
            currentLocationTitleTextView.alpha = alpha
            currentLocationTextView.alpha = alpha
            currentLocationConstraintLayout.alpha = alpha
            currentSelectImageView.alpha = alpha
        }
    }

    fun updateSelectedState() {
        // The listener fires before the views change, so it should read selectLocationInfo rather
        // than view states.
        onSelectionChanged?.invoke()
        when {
            selectedViewId == NO_SELECTION
                -> binding.apply {
                        currentSelectImageView.isSelected = false
                        currentLocationConstraintLayout.isSelected = false
                        attractionSelectImageView.isSelected = false
                        attractionConstraintLayout.isSelected = false
                        }
            else
                -> binding.apply {
                        // Each container mirrors its icon because both are keyed on the icon id.
                        currentSelectImageView.isSelected = selectedViewId == currentSelectImageView.id
                        currentLocationConstraintLayout.isSelected = selectedViewId == currentSelectImageView.id
                        attractionSelectImageView.isSelected = selectedViewId == attractionSelectImageView.id
                        attractionConstraintLayout.isSelected = selectedViewId == attractionSelectImageView.id
                        }
        }
    }

    /**
     * The new object replaces the old one at once. With a null latLng nothing else runs, and the
     * text and style keep showing the previous attraction until another update call.
     */
    fun updateAttractionInfo(attractionInfo: RentCarAttractionInfoObject) {
        this.attractionInfo = attractionInfo
        attractionInfo.latLng?.let { latLng ->
            try {
                val geoCoderSe = Geocoder(context, locale)
                FunctionService.getAddress(geoCoderSe, latLng.latitude, latLng.longitude) { address ->
                    coroutineScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            var addressLine = address?.getAddressLine(0) ?: ""
                            val postalCode = address?.postalCode ?: ""
                            if (postalCode.isNotEmpty() && addressLine.startsWith(postalCode)) {
                                // 移除掉前方郵政碼
                                addressLine =
                                    addressLine.substring(postalCode.length, addressLine.length)
                            }
                            this@RentCarPlaceView.attractionInfo.address = addressLine
                            // The attraction becomes the selection however the lookup turned out;
                            // updateSelectedState below applies it.
                            selectedViewId = binding.attractionSelectImageView.id  // 選中第二個位置
                        }

                        updateAttractionText()
                        updateAttractionStyle()
                        updateSelectedState()
                    }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    init {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = RentCarPlaceViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The error text starts hidden and only appears through updateAttractionStyle.
        binding.attractionErrorTextView.visibility = GONE

        FunctionService.setOnSingleClickListener(binding.currentSelectImageView) {
            // Taps on an unusable place are ignored, so selection can only move to a place with an
            // address.
            if (currentLocationInfo.address.isNotEmpty()) {                         // 先判斷地址是否可用，再進行選取
                selectedViewId = binding.currentSelectImageView.id
                updateSelectedState()
            }
        }

        // The whole row selects the same place as its icon, so both write the icon's id.
        FunctionService.setOnSingleClickListener(binding.currentLocationConstraintLayout) {
            if (currentLocationInfo.address.isNotEmpty()) {                         // 先判斷地址是否可用，再進行選取
                selectedViewId = binding.currentSelectImageView.id
                updateSelectedState()
            }
        }

        FunctionService.setOnSingleClickListener(binding.attractionSelectImageView) {
            if (attractionInfo.address.isNotEmpty()) {                              // 先判斷地址是否可用，再進行選取
                selectedViewId = binding.attractionSelectImageView.id
                updateSelectedState()
            }
        }

        FunctionService.setOnSingleClickListener(binding.attractionConstraintLayout) {
            if (attractionInfo.address.isNotEmpty()) {           // 先判斷地址是否可用，再進行選取
                selectedViewId = binding.attractionSelectImageView.id
                updateSelectedState()
            }
        }

        FunctionService.setOnSingleClickListener(binding.attractionChangeImageView) {
            // The change icon does nothing until an attraction with a name is shown.
            if (attractionInfo.name.isNotEmpty()) {
                onAttractionClick?.invoke()
            }
        }
    }

    companion object {
        /**
         * 0 is the "nothing chosen" value that both selectLocationInfo and updateSelectedState
         * test for.
         */
        private const val NO_SELECTION = 0
    }
}
