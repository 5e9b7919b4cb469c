/*
 * An RxJava Consumer that writes each emitted Boolean straight onto one row's views, so each
 * emission replaces the row's previous look.
 */
package dayreduceditem

import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.AlleRenReducedItemViewHolder
import app.alleren.AlleRenReduceObject
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows a day's state on its row: kind 0 the selected flag, kind 1 the enabled flag.
 */
class AlleRenReducedItemConsumer(
    private val holder: AlleRenReducedItemViewHolder,
    private val dayObject: AlleRenReduceObject,
    private val kind: Int
) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        // Any kind other than 0 or 1 leaves the row untouched.
        when (kind) {
            0 -> {
                holder.binding.selectImage.isSelected = value
                // False dims the select image to 20% opacity rather than hiding it; true restores
                // full opacity.
                holder.binding.selectImage.alpha = if (value) 1f else 0.2f
            }
            1 -> {
                holder.binding.rootLayout.isEnabled = value
                // A disabled row stays visible, dimmed to 40% opacity.
                holder.binding.rootLayout.alpha = if (value) 1f else 0.4f
            }
        }
    }
}
