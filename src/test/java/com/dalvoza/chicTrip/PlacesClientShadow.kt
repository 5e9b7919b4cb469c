package com.dalvoza.chicTrip

import android.content.Context
import com.dalvoza.chicTrip.places.PlacesStandIn
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Hands the Places stand-in (stubs/com/dalvoza/chicTrip/places/PlacesStandIn) to the app: Places.createClient would
 * build a client of Google's Places servers, which can't be reached here. Places.initialize and isInitialized stay the
 * SDK's own. It lives with the tests because it is a Robolectric shadow.
 */
@Implements(Places::class)
class PlacesClientShadow {
    companion object {
        @JvmStatic @Implementation
        fun createClient(context: Context): PlacesClient = PlacesStandIn.client
    }
}
