/*
 * Saves a TimePickerState as a list of state.c(), j of h.c(), then a_2.
 */
package androidx.compose.material3

import androidx.compose.runtime.saveable.SaverScope

private object SaverSaveLambda: (SaverScope, TimePickerState) -> List<Any> {

    override fun invoke(scope: SaverScope, state: TimePickerState): List<Any> {
        // Order must match the indices SaverRestoreLambda reads.
        return listOf(state.c(), TimePickerState.j(state.h.c()), state.a_2)
    }
}
