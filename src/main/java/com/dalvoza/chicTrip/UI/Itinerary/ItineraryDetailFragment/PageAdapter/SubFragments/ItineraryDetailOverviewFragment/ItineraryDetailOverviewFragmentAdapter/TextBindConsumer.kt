/*
 * Receives values from an Rx stream and writes them into an info row according to kind. Kinds 0
 * and 1 clean a string, show it as the note or the name, then post EllipsizeTextRunnable so
 * trimming runs after the TextView lays out the new text. Every other kind refreshes the date
 * range from the holder's itinerary.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import io.reactivex.rxjava3.functions.Consumer

class TextBindConsumer(
    private val holder: ItineraryDetailOverviewInfoViewHolder,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Removes all whitespace, not just the ends: "Day 1 trip" becomes "Day1trip". A
                // value that is not a String throws ClassCastException.
                val note = (t as String).trim().replace(Regex("[\\s]+"), "")
                holder.binding.noteText.text = note
                // The note uses mode 1, the note branch, and gets the same string that was just
                // set, so the layout offsets match it.
                holder.binding.noteText.post(
                    EllipsizeTextRunnable(
                        holder = holder,
                        text = note,
                        mode = 1
                    )
                )
            }
            1 -> {
                val name = (t as String).trim().replace(Regex("[\\s]+"), "")
                holder.binding.nameText.text = name
                // The name uses mode 0, the icon branch.
                holder.binding.nameText.post(
                    EllipsizeTextRunnable(
                        holder = holder,
                        text = name,
                        mode = 0
                    )
                )
            }
            2 -> {
                ItineraryDetailOverviewInfoViewHolder.updateDateRange(holder)
            }
            else -> {
                ItineraryDetailOverviewInfoViewHolder.updateDateRange(holder)
            }
        }
    }
}
