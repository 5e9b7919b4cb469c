/*
 * Supplies CreationExtras in fallback order: the caller's extras first, then the owner's default
 * extras, and otherwise an empty set.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import androidx.fragment.app.s1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val hasExtras = extrasProducer?.invoke()
        if (hasExtras != null) {
            return hasExtras
        }

        // The owner is only resolved when the producer is null or returns null.
        val owner = s1_2.a(ownerDelegate)

        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
