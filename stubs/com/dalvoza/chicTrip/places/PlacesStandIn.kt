// Stand-in for the Google Places service (com.google.android.libraries.places: its client asks
// Google's servers, which can't be reached here). A PlacesClient that answers the two calls the app
// makes (PlacesAutocompleteServiceBuilder): the autocomplete predictions for a typed text and a
// chosen place's details, both from the places the backend stand-in holds (BackendState.pois).
// Places.createClient hands it to the app through a Robolectric shadow (src/test, PlacesClientShadow).
package com.dalvoza.chicTrip.places

import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.d
import com.dalvoza.chicTrip.backend.s
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.PlacesStatusCodes
import java.lang.reflect.Proxy

object PlacesStandIn {

    /** The client: findAutocompletePredictions and fetchPlace answer; the SDK's other calls are not in the stand-in. */
    val client: PlacesClient = Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { proxy, method, args ->
        when (method.name) {
            "findAutocompletePredictions" -> Tasks.forResult(predictions(args[0] as FindAutocompletePredictionsRequest))
            "fetchPlace" -> fetchPlace(args[0] as FetchPlaceRequest)
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "PlacesClient stand-in"
            else -> throw UnsupportedOperationException("PlacesClient.${method.name} is not in the Places stand-in")
        }
    } as PlacesClient

    /**
     * The places whose name and address hold every typed word, in the request's countries (a place's locationKey
     * begins with its country code); each as Places words it: the name, then the address.
     */
    private fun predictions(request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse {
        val words = request.query.lowercase().split(' ').filter { it.isNotBlank() }
        val places = BackendStandIn.state.pois.values.filter { p ->
            val text = (p.s("name") + " " + p.s("address")).lowercase()
            words.isNotEmpty() && words.all { it in text } &&
                (request.countries.isEmpty() || p.s("locationKey").substringBefore('-') in request.countries)
        }
        return FindAutocompletePredictionsResponse.newInstance(places.map {
            AutocompletePrediction.builder(it.s("id")).setPrimaryText(it.s("name")).setSecondaryText(it.s("address"))
                .setFullText(it.s("name") + ", " + it.s("address")).build()
        })
    }

    /** The place of the predicted id with the fields asked for (id, name, address, location); an unknown id is not found. */
    private fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val p = BackendStandIn.state.pois[request.placeId]
            ?: return Tasks.forException(ApiException(Status(PlacesStatusCodes.NOT_FOUND)))
        val fields = request.placeFields
        val place = Place.builder().apply {
            if (Place.Field.ID in fields) setId(p.s("id"))
            if (Place.Field.DISPLAY_NAME in fields) setDisplayName(p.s("name"))
            if (Place.Field.FORMATTED_ADDRESS in fields) setFormattedAddress(p.s("address"))
            if (Place.Field.LOCATION in fields) setLocation(LatLng(p.d("latitude"), p.d("longitude")))
        }.build()
        return Tasks.forResult(FetchPlaceResponse.newInstance(place))
    }
}
