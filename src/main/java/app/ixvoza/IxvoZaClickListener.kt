/*
 * Closes the edit sheet on click. It reports the sheet's current value through onResult with false
 * for the TRAFFIC type and true for any other type.
 */
package app.ixvoza

import android.view.View

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.ItineraryEditIxvoZaSheetFragment

class IxvoZaClickListener(val fragment: ItineraryEditIxvoZaSheetFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            TRAFFIC -> {
                // When onResult is null the sheet still slides down, and the result is simply
                // dropped.
                fragment.onResult?.invoke(false, fragment.currentIxvoZa())
                fragment.slideDownAnimate(fragment.binding.root)
            }
            else -> {
                fragment.onResult?.invoke(true, fragment.currentIxvoZa())
                fragment.slideDownAnimate(fragment.binding.root)
            }
        }
    }
    companion object {
        const val TRAFFIC = 0
    }
}
