/*
 * Resumes TimePickerState.animateToCurrent as a continuation. On resume it stores the result, sets
 * the sign bit of label, and passes itself back to animateToCurrent.
 */
package androidx.compose.material3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class AnimateToCurrentContinuation(private val state: TimePickerState, completion:
Continuation<Any?>?): ContinuationImpl(completion) {

    internal var `L$0`: Any? = null

    internal var `F$0`: Float = 0.0F

    internal var label: Int = 0

    internal var result: Any? = null

    /**
     * ContinuationImpl calls this when the suspended work resumes; the value returned goes to the
     * completion continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return state.animateToCurrent(this)
    }
}
