/*
 * Gives the selector handle's centre inside the clock dial as an Offset. It picks a radius, then
 * places the point on a circle of that radius around the dial centre, at the angle read from
 * state.k.
 */
package androidx.compose.material3

import androidx.compose.ui.geometry.Offset
import kotlin.math.cos
import kotlin.math.sin
import tokens.ClockDialTokens

private class SelectorPosLambda(private val state: TimePickerState, private val is24Hour: Boolean):
Function0<Offset> {

    override fun invoke(): Offset {
        val isInnerCircle: Boolean = state.f.value as Boolean
        val handleRadius: Float = ClockDialTokens.selectorHandleSize / 2f
        // inner radius only for the hour selection in 24-hour mode
        val radius: Float = (if (this.is24Hour && isInnerCircle && state.e() == 0) l7_2.b else l7_2.a_2) -
                handleRadius + handleRadius
        val x: Float = cos((state.k.f() as Number).toFloat()) * radius
        val center: Float = ClockDialTokens.containerSize / 2f
        // Example: at angle 0, cos is 1 and sin is 0, giving (radius + center, center).
        return Offset(x + center, radius * sin((state.k.f() as Number).toFloat()) + center)
    }
}
