/*
 * Resumes TimePickerState.settle as a continuation. The L fields hold object references across the
 * suspension, and invokeSuspend stores the result, flags label's sign bit and re-enters settle
 * with itself.
 */
package androidx.compose.material3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SettleContinuation(private val state: TimePickerState, completion: Continuation<Any?>?): ContinuationImpl(completion) {

    internal var `L$0`: Any? = null

    internal var `L$1`: Any? = null

    internal var label: Int = 0

    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return state.settle(this)
    }
}
