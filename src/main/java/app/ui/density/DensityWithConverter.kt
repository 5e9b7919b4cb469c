/*
 * Implements Compose Density by passing unit conversions to a DensityConverter while reporting the
 * given density and fontScale unchanged.
 */
package app.ui.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import app.ui.converter.DensityConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: DensityConverter
) : Density {
    /**
     * The Dp value goes through converter.toPixels, and the result becomes the sp amount.
     */
    override fun Dp.toSp(): TextUnit = converter.toPixels(value).sp

    override fun TextUnit.toDp(): Dp {
        // A unit other than Sp, such as Em, fails with IllegalStateException before any
        // conversion.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.fromPixels(value))
    }
}
