/*
 * Supplies the CreationExtras for building a ViewModel, preferring the explicit producer and
 * otherwise falling back to what the owner provides.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If the producer is null or returns null, the code falls through to the owner, so the
        // lazy owner is read only in that case.
        val extrasProducerCreationExtras = extrasProducer?.invoke()
        if (extrasProducerCreationExtras != null) {
            return extrasProducerCreationExtras
        }

        val storeOwner = owner.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory contribute no extras.
            CreationExtras.Empty
        }
    }
}
