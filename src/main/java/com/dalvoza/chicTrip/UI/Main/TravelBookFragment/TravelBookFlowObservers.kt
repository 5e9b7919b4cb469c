package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors of the travel-book events on the event bus: each runs its handler once the owner's
 * lifecycle is at least [state].
 */
class BookStatusTransferObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: TravelBookFragment,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        owner.lifecycle.whenStateAtLeast(state) { TravelBookStatusTransferHandler(value, fragment)() }
    }
}

class BookCoverUpdatedObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: TravelBookFragment,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        owner.lifecycle.whenStateAtLeast(state) { TravelBookCoverUpdatedHandler(value, fragment)() }
    }
}

class ClearEditStatusObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: TravelBookFragment,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        owner.lifecycle.whenStateAtLeast(state) { TravelBookClearEditHandler(value, fragment)() }
    }
}

/** The transfer sheet's selection: the built travel book's timestamp opens it. */
internal fun goToTransferBookCallback(fragment: TravelBookFragment): (Any?) -> Unit = { destination ->
    if (destination is Long) GoToTransferBookLambda(fragment).invoke(destination)
}
