/*
 * Only a successful-login event starts a profile reload, on the IO dispatcher in the fragment's
 * lifecycleScope. Any other event, including null, does nothing.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlowEventObserverLambda(private val event: Any?, private val fragment: ExploreFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (event is LoginFlowEvent.onLoginSuccess) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                ProfileLoadHandler(fragment).load()
            }
        }
    }
}
