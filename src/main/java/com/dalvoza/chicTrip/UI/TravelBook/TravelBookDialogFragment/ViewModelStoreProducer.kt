/*
 * Returns the viewModelStore of the owner that s1_2.a gives for ownerDelegate, calling s1_2.a
 * again on each invoke.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import androidx.fragment.app.s1_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = s1_2.a(ownerDelegate).viewModelStore
}
