/*
 * Casts whatever the producer returns to ViewModelStoreOwner, and any other object throws
 * ClassCastException.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
