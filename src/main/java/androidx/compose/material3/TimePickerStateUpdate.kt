/*
 * Maps an angle value onto the picker's stored angles. The branch depends on e(): value snaps to
 * one of 12 steps into g, or to a minute step into h. Then k is set.
 */
package androidx.compose.material3

internal suspend fun TimePickerState.applyUpdate(value: Float, fromTap: Boolean) {
    if (this.e() == 0) {
        // snap to the nearest of the 12 hour positions
        val hourAngle: Float = ((value + (0.2617994f + 1.5707963267948966)) / 0.5235988f).toInt() % 12 % 12 * 0.5235988f
        this.g.h(hourAngle)
    } else if (fromTap) {
        // snap to the nearest multiple of five minutes
        val minute: Int = TimePickerState.j(value)
        // Subtracting minute % 5 rounds down, so 37 becomes 35 before scaling.
        val minuteAngle: Float = (minute - TimePickerState.j(value) % 5) * 0.10471976f
        this.h.h(minuteAngle)
    } else {
        val minuteAngle: Float = TimePickerState.j(value) * 0.10471976f
        this.h.h(minuteAngle)
    }

    if (fromTap) {
        this.k.g(this.h.c())
    } else {
        val angle: Float = value + 1.5707964f
        // Example: value -2 gives -0.429, which is raised to 5.854 so k never gets a negative sum.
        this.k.g(if (angle < 0.0f) angle + 6.2831855f else angle)
    }
}
