/*
 * Resumes TimePickerState.onTap as a continuation. The fields hold values kept across the
 * suspension. On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * onTap again with itself.
 */
package androidx.compose.material3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class OnTapContinuation(private val state: TimePickerState, completion:
Continuation<Any?>?): ContinuationImpl(completion) {

    internal var `L$0`: Any? = null

    internal var `L$1`: Any? = null

    internal var `F$0`: Float = 0.0F

    internal var `F$1`: Float = 0.0F

    internal var `F$2`: Float = 0.0F

    internal var `Z$0`: Boolean = false

    internal var label: Int = 0

    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        // The float and boolean arguments are fixed at zero and false; only this continuation
        // carries the resumed state.
        return state.onTap(0.0F, 0.0F, 0.0F, false, this)
    }
}
