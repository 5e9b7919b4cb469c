/*
 * Runs Google Places autocomplete queries and turns a chosen prediction's text into a geocoded
 * Address. Callers chain setters to configure the location bias, countries, type filters, origin
 * and callbacks, then call launch with each query; responses and errors return through lambdas
 * together with that query. getAddress does a two-step lookup. It first forward-geocodes the full
 * address to coordinates: asynchronously through PlacesGeocodeListener on API 33 and above, and
 * synchronously below that, fetching the place's LOCATION by id when the geocoder finds nothing.
 * It then reverse-geocodes those coordinates, and the process listener receives true at the start
 * and false on each end path.
 */
package com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.getAddress
import java.io.IOException
import java.util.Locale

class PlacesAutocompleteServiceBuilder(private val mContext: Context) {
    private val TAG = "PlacesAutocompleteServiceBuilder"

    /**
     * Places.createClient requires Places to be initialized before this builder is constructed.
     */
    private val mPlacesClient = Places.createClient(mContext)
    /**
     * A single token per builder is reused by every launch call, so all queries from one instance
     * share one autocomplete session.
     */
    private var mAutocompleteSessionToken =
        AutocompleteSessionToken.newInstance()

    /**
     * A null or empty filter here is left off the request in launch, so the API's default applies
     * for that setting.
     */
    private var mRectangularBounds: RectangularBounds? = null
    private var mCountries: List<String> = listOf()
    private var mTypesFilters: List<String> =
        listOf()
    private var mOrigin: LatLng? = null

    private var mOnSuccessListener: ((String, FindAutocompletePredictionsResponse) -> Unit)? =
        null
    private var mOnFailureListener: ((String, Exception) -> Unit)? = null

    /**
     * Receives true when getAddress starts and false once the lookup ends, whether it succeeded or
     * failed.
     */
    private var mOnProcessAddressListener: ((Boolean) -> Unit)? = null
    private var mOnSuccessGetAddressListener: ((String, Address) -> Unit)? = null
    /**
     * The Exception is null when geocoding simply returned no result rather than raising an error.
     */
    private var mOnFailureGetAddressListener: ((String, Exception?) -> Unit)? =
        null
    /**
     * Used by the API 33 forward geocoder and by every reverse geocode; the pre-33 forward
     * geocoder uses the device's default locale.
     */
    private val mLocale = Locale.TAIWAN

    companion object {
        fun init(context: Context): PlacesAutocompleteServiceBuilder {
            return PlacesAutocompleteServiceBuilder(context)
        }

        /**
         * The API 33 forward lookup's result, handed on by PlacesGeocodeListener with the query.
         */
        @JvmStatic
        fun onGeoCoderForwardResult(builder: PlacesAutocompleteServiceBuilder, fullAddress: String, addresses: List<Address>) {
            // Only the first address is used, because the forward request asks for at most one
            // result.
            if (addresses.isEmpty()) {
                builder.mOnFailureGetAddressListener?.invoke(fullAddress, null)
                builder.mOnProcessAddressListener?.invoke(false)
            } else {
                builder.geoCoderReverseQuery(
                    fullAddress,
                    LatLng(addresses[0].latitude, addresses[0].longitude)
                )
            }
        }
    }

    /**
     * The setters only store values and return this for chaining; launch reads whatever is stored
     * when it is called.
     */
    fun setCountries(countries: List<String>): PlacesAutocompleteServiceBuilder {
        this.mCountries = countries
        return this
    }

    fun setOrigin(origin: LatLng): PlacesAutocompleteServiceBuilder {
        this.mOrigin = origin
        return this
    }

    fun setRectangularBounds(bounds: RectangularBounds): PlacesAutocompleteServiceBuilder {
        this.mRectangularBounds = bounds

        return this
    }

    fun setTypesFilters(filters: List<String>): PlacesAutocompleteServiceBuilder {
        this.mTypesFilters = filters

        return this
    }

    fun setOnSuccessListener(listener: (String, FindAutocompletePredictionsResponse) -> Unit): PlacesAutocompleteServiceBuilder {
        this.mOnSuccessListener = listener

        return this
    }

    fun setOnFailureListener(listener: (String, Exception) -> Unit): PlacesAutocompleteServiceBuilder {
        this.mOnFailureListener = listener

        return this
    }

    fun setOnProcessAddressListener(listener: (Boolean) -> Unit): PlacesAutocompleteServiceBuilder {
        this.mOnProcessAddressListener = listener

        return this
    }

    fun setOnSuccessGetAddressListener(listener: (String, Address) -> Unit): PlacesAutocompleteServiceBuilder {
        this.mOnSuccessGetAddressListener = listener

        return this
    }

    fun setOnFailureGetAddressListener(listener: (String, Exception?) -> Unit): PlacesAutocompleteServiceBuilder {
        this.mOnFailureGetAddressListener = listener

        return this
    }

    /**
     * A fresh request is built on each call from the current settings. The call returns at once,
     * and the result arrives later through the success or failure callback along with the query.
     */
    fun launch(query: String) {
        val request = FindAutocompletePredictionsRequest.builder()

        mRectangularBounds?.let {
            request.setLocationBias(it)
        }

        if (mCountries.isNotEmpty()) {
            request.setCountries(mCountries)
        }

        if (mTypesFilters.isNotEmpty()) {
            request.setTypesFilter(mTypesFilters)
        }

        mOrigin?.let {
            request.setOrigin(it)
        }

        // The shared session token and the query are set last, on every request.
        val innerRequest = request.setSessionToken(mAutocompleteSessionToken).setQuery(query).build()

        val task = mPlacesClient.findAutocompletePredictions(innerRequest)
        task.addOnSuccessListener(fun(response: FindAutocompletePredictionsResponse): Unit {
            mOnSuccessListener?.invoke(query, response)
        })
            .addOnFailureListener { e ->
                mOnFailureListener?.invoke(query, e)
            }
    }

    fun getAddress(fullAddress: String, placeId: String) {
        // Progress is signalled before any geocoding starts, so the listener sees true even if the
        // lookup fails right away.
        this.mOnProcessAddressListener?.invoke(true)

        geoCoderForwardQuery(fullAddress, placeId)
    }

    private fun geoCoderForwardQuery(fullAddress: String, placeId: String) {
        // On API 33 (TIRAMISU) and above, the listener overload returns immediately, and the
        // result arrives later through onGeoCoderForwardResult. Below that, the blocking call runs
        // on the caller's thread and can throw IOException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val geocoder = Geocoder(mContext, mLocale)
            geocoder.getFromLocationName(fullAddress, 1, PlacesGeocodeListener(this, fullAddress))
        } else {
            try {
                val geocoderListSync = Geocoder(mContext).getFromLocationName(fullAddress,1)

                // A null list and an empty list both count as "no match" and lead to the place-id
                // fallback.
                if (!geocoderListSync.isNullOrEmpty()) {
                    geoCoderReverseQuery(
                        fullAddress,
                        LatLng(geocoderListSync[0].latitude, geocoderListSync[0].longitude)
                    )
                } else {
                    // Geocoder found nothing: use the place's own coordinates instead
                    val placeRequest = FetchPlaceRequest.newInstance(
                        placeId,
                        listOf(Place.Field.LOCATION)
                    )

                    // Only LOCATION is requested, so that is the only field of the fetched place
                    // read below.
                    val placeRequestTask = mPlacesClient.fetchPlace(placeRequest)

                    placeRequestTask.addOnSuccessListener(fun(response: FetchPlaceResponse): Unit {
                        val place = response.place

                        // The fetched place's coordinates take the place of the geocoder result
                        // and continue to the same reverse step.
                        geoCoderReverseQuery(fullAddress, place.location!!)
                    }).addOnFailureListener { exception ->
                        mOnFailureGetAddressListener?.invoke(fullAddress, exception)
                        mOnProcessAddressListener?.invoke(false)
                    }
                }
            } catch (e: IOException) {
                // The Geocoder throws IOException when the network or its backing service is
                // unavailable, and this is reported as a failure that carries the exception.
                e.printStackTrace()

                this.mOnFailureGetAddressListener?.invoke(fullAddress, e)
                this.mOnProcessAddressListener?.invoke(false)
            }
        }
    }

    /**
     * Second step of getAddress: it converts coordinates to an Address through the getAddress
     * extension. Every outcome reaches exactly one of the two address listeners and then clears
     * progress.
     */
    private fun geoCoderReverseQuery(fullAddress: String, latLng: LatLng) {
        Geocoder(mContext, mLocale).getAddress(
            latLng.latitude,
            latLng.longitude,
            fun(address: Address?): Unit {
                // A null address is reported the same way as an empty forward result, as a failure
                // with a null exception.
                if (address == null) {
                    this.mOnFailureGetAddressListener?.invoke(fullAddress, null)
                    this.mOnProcessAddressListener?.invoke(false)

                    return
                }

                this.mOnSuccessGetAddressListener?.invoke(fullAddress, address)
                // Progress is cleared only after the success callback has run, so the handler
                // still runs while the process state is true.
                this.mOnProcessAddressListener?.invoke(false)
            })
    }
}
