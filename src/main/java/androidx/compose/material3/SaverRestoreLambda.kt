/*
 * Rebuilds a TimePickerState from the three-element list that SaverSaveLambda writes, reading
 * entries by position.
 */
package androidx.compose.material3

private object SaverRestoreLambda: (List<Any>) -> TimePickerState {

    override fun invoke(list: List<Any>): TimePickerState {
        // Casts throw ClassCastException if the entry order or types differ.
        return TimePickerState(
            list[0] as Int,
            list[1] as Int,
            list[2] as Boolean
        )
    }
}
