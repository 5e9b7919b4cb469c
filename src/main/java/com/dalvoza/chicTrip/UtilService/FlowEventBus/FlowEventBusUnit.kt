package com.dalvoza.chicTrip.UtilService.FlowEventBus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * App-wide event bus: one flow per key, the key being the simple class name of the event, so
 * post(X()) reaches everyone collecting getFlow(X::class.java.simpleName).
 */
object FlowEventBusUnit {

    val mEventFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    fun getFlow(key: String): MutableSharedFlow<Any> =
        mEventFlows.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = Int.MAX_VALUE) }

    fun post(any: Any) {
        getFlow(any::class.java.simpleName).tryEmit(any)
    }

    /**
     * Collects events of type T while owner is at least minState.
     */
    inline fun <reified T : Any> observe(
        owner: LifecycleOwner,
        minState: Lifecycle.State = Lifecycle.State.STARTED,
        crossinline onReceived: (T) -> Unit
    ): Job = collectFlowEvent<T>(owner, Dispatchers.Main.immediate, minState) { onReceived(it) }

    inline fun <reified T : Any> collectFlowEvent(
        owner: LifecycleOwner,
        coroutineContext: CoroutineContext = Dispatchers.Main.immediate,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        crossinline onReceived: suspend (T) -> Unit
    ): Job = owner.lifecycleScope.launch(coroutineContext) {
        owner.repeatOnLifecycle(state) {
            getFlow(T::class.java.simpleName).collect { if (it is T) onReceived(it) }
        }
    }
}
