package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import kotlinx.coroutines.launch

/**
 * 首頁的新訊息標記：登入成功後重新取得，已登入時由 [refresh] 立即取得。
 */
object ItineraryRefresher {

    /** Each login success requests the new-message flag again, for as long as the view model lives. */
    fun register(viewModel: HomeFragmentViewModel) {
        viewModel.viewModelScope.launch {
            FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName).collect { event ->
                if (event is LoginFlowEvent.onLoginSuccess) {
                    refresh(viewModel)
                }
            }
        }
    }

    /** Requests the new-message flag; the result goes to callGetNewMessageFlagApiOnSuccess. */
    fun refresh(viewModel: HomeFragmentViewModel) {
        viewModel.loadNewMessageFlag()
    }
}
