/*
 * Turns a Long timestamp callback into a coroutine launched in the fragment's view lifecycle
 * scope, so the work is cancelled when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class GoToTransferBookLambda(
    private val fragment: TravelBookFragment
) : Function1<Long, Unit> {
    override fun invoke(timestamp: Long) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            goToTransferBookCoroutine(
                fragment = fragment,
                timestamp = timestamp
            )
        }
    }
}
