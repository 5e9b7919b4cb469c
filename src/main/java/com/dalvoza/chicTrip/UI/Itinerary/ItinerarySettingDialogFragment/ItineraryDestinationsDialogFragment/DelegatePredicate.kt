package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import com.itextpdf.layout.renderer.IRenderer
import com.itextpdf.layout.renderer.c

import java.util.function.Predicate

/**
 * Kinds 0 to 3 delegate to a Kotlin predicate; any other kind matches
 * an entry whose renderer is the delegate itself.
 */
class DelegatePredicate(
    private val kind: Int,
    private val delegate: Any
) : Predicate<Any?> {

    /**
     * Any other kind compares by reference identity, not equality, with the delegate.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            // The cast is unchecked, so a delegate of another function type fails only when
            // invoked.
            0 -> (delegate as (Any?) -> Boolean).invoke(value)
            1 -> (delegate as (Any?) -> Boolean).invoke(value)
            2 -> (delegate as (Any?) -> Boolean).invoke(value)
            3 -> (delegate as (Any?) -> Boolean).invoke(value)
            else -> (value as c).a === delegate as IRenderer
        }
    }
}
