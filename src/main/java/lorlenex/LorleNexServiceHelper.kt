package lorlenex

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

/**
 * The ride screen as the ride request sheet sees it: the sheet writes the chosen tags and note to
 * hostFragment's trip request, and when it closes the ride screen takes the keyboard back.
 */
class LorleNexServiceHelper(val hostFragment: RideHailingServiceFragment) {
    fun configureKeyboardListener() {
        hostFragment.configureKeyboardListener()
    }
}
