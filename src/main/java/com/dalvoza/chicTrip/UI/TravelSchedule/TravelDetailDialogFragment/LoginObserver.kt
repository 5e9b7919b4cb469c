/*
 * Connects the event-bus flow keyed by LoginEvent's simple class name to a LoginEventCollector.
 * The collector carries the lifecycle owner, the minimum state and the fragment, and it decides
 * what each emission triggers.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UI.Login.LoginEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 作用: 觀察 [LoginEvent] 的事件流
 * 一旦事件發生,就呼叫對應的 collector 處理後續動作
 * */
internal class LoginObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: TravelDetailDialogFragment
) {
    /**
     * Suspends in collect until the flow ends or the surrounding coroutine is cancelled.
     */
    suspend fun observe() {

        FlowEventBusUnit.getFlow(LoginEvent::class.java.simpleName).collect(
            LoginEventCollector(
                lifecycleOwner,
                minState,
                fragment
            )
        )

    }
}
