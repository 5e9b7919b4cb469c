/*
 * Picks the ViewModelProvider.Factory: the owner's default factory if the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.s1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = s1_2.a(ownerDelegate)

        if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis branch covers a null default from the owner; owners without
            // HasDefaultViewModelProviderFactory go straight to the fragment's factory.
            return owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }

        return fragment.defaultViewModelProviderFactory
    }
}
