/*
 * Reacts to a login-success event by popping the back stack down to this fragment's entry. It then
 * refreshes the view model's tools list on the IO dispatcher. Other events are ignored.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginSuccessHandler(private val event: Any, private val fragment: ItineraryDetailFragment) {
    fun invokeSuspend() {
        when(event) {
            is LoginFlowEvent.onLoginSuccess -> {
                val baseActivity = fragment.requireActivity() as BaseActivity
                // Flag 0 keeps the named entry and removes only the entries above it.
                baseActivity.supportFragmentManager.popBackStack(fragment.javaClass.name, 0)
                val itineraryDetailFragmentViewModel = fragment.viewModel
                // The view model's scope keeps this refresh from being tied to the fragment's
                // lifecycle.
                itineraryDetailFragmentViewModel.viewModelScope.launch(Dispatchers.IO) {
                    itineraryDetailFragmentViewModel.updateToolsListByBindHotai()
                }
            }
        }
    }
}
