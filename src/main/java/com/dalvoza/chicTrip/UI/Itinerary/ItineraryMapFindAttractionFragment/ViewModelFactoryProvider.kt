/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory when it has a
 * non-null one, otherwise the fragment's own default factory.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<Any>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws ClassCastException if the resolved owner is not a ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory) {
            val f2 = owner.defaultViewModelProviderFactory
            if (f2 != null) return f2
        }
        return fragment.defaultViewModelProviderFactory
    }
}
