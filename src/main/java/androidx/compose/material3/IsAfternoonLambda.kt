/*
 * Returns true when a_2 and f's value both hold, or when e's value does.
 */
package androidx.compose.material3

private class IsAfternoonLambda(private val state: TimePickerState): Function0<Boolean> {

    override fun invoke(): Boolean {
        return state.a_2 && state.f.value as Boolean || state.e.value as Boolean
    }
}
