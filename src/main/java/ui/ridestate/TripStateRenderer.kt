package ui.ridestate

import android.content.Context
import android.graphics.RectF
import android.os.SystemClock
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import animation.FadeEvaluator
import animation.FadeResult
import animation.FitEvaluator
import animation.Interpolation
import cache.CacheKey
import cache.ListFilterCollector
import callbacks.ClearCallback
import callbacks.ReleaseCallback
import cards.CardDelegate
import coil.request.f_2
import com.google.common.reflect.w
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding
import com.itextpdf.kernel.xmp.XMPVersionInfo
import com.itextpdf.svg.renderers.path.impl.IOperatorConverter
import diskcache.DiskStore
import fitting.FitResult
import java.io.File
import java.security.MessageDigest
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import okio.Buffer
import okio.Path
import okio.internal.d_2
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger
import screens.ActivityBinder
import session.SessionHook
import shapes.RoundedDrawable
import shapes.ShadowPadding
import timing.TimeSource
import tripinfo.TripInfoUiUpdater

/**
 * Implements several small callbacks at once; [tripState] selects what [toString] returns.
 */
class TripStateRenderer(val tripState: Int) : XMPVersionInfo, SourceFile, ListFilterCollector, FadeEvaluator,
    FitEvaluator, ActivityBinder, DiskStore, ILoggerFactory, f_2, TripInfoUiUpdater, ClearCallback,
    ReleaseCallback, TimeSource, IOperatorConverter, SessionHook {

    companion object {
        /**
         * Looks up [value] in [fromValues] and maps it onto [toValues], interpolating linearly
         * between neighbouring entries and keeping the sign of [value].
         */
        @JvmStatic
        fun interpolate(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            // fromValues must be sorted ascending for binarySearch, toValues must be at least as
            // long, and both must be non-empty. The lookup uses the magnitude and the sign is
            // reapplied. For from [1,2] and to [10,30], -1.5 gives -20.
            val absValue = Math.abs(value)
            val sign = Math.signum(value)
            var index = Arrays.binarySearch(fromValues, absValue)
            val result: Float
            if (index >= 0) {
                result = sign * toValues[index]
            } else {
                // A miss returns -(insertion point) - 1, so after this step upper is the insertion
                // point and lower is the entry just below it.
                index++
                val upper = -index
                val lower = upper - 1
                val lastIndex = fromValues.size - 1
                // Past the last entry, the value is scaled by the last to/from ratio. With the
                // arrays above, 3 gives 30 / 2 * 3 = 45. Here the sign comes from value itself.
                if (lower >= lastIndex) {
                    val lastFrom = fromValues[fromValues.size - 1]
                    val lastTo = toValues[fromValues.size - 1]
                    result = if (lastFrom != 0.0f) lastTo / lastFrom * value else 0.0f
                } else {
                    val startFrom: Float
                    val endFrom: Float
                    val startTo: Float
                    val endTo: Float
                    // Below the first entry, the interpolation starts from (0, 0), so 0.5 gives 5.
                    if (lower == -1) {
                        endFrom = fromValues[0]
                        endTo = toValues[0]
                        startFrom = 0.0f
                        startTo = 0.0f
                    } else {
                        startFrom = fromValues[lower]
                        endFrom = fromValues[upper]
                        startTo = toValues[lower]
                        endTo = toValues[upper]
                    }
                    // Equal neighbours give fraction 0 instead of dividing by zero. The clamp
                    // keeps the result between the two to-values.
                    val fraction = if (startFrom == endFrom) 0.0f else (absValue - startFrom) / (endFrom - startFrom)
                    result = sign * ((endTo - startTo) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTo)
                }
            }
            return result
        }

        @JvmStatic
        fun String.parsePath(normalize: Boolean): Path {
            // fileToPath always passes false, so file paths are never normalized.
            val buffer = Buffer()
            buffer.writeUtf8(this)
            return d_2.d(buffer, normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): Path {
            val path = file.toString()
            return path.parsePath(false)
        }
    }

    override fun hidePlateBackground(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.plateBackground.visibility = View.GONE
    }

    override fun applyMask(rect: RectF, maskMultiplier: Float, result: FitResult) {
        // Masking does not depend on which side is taller. Heights 100 and 60 with multiplier 0.5
        // raise the bottom by 20.
        val heightDelta = Math.abs(result.endHeight - result.startHeight)
        rect.bottom -= heightDelta * maskMultiplier
    }

    override fun hideBackground(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.background.visibility = View.GONE
    }

    override fun evaluateFade(progress: Float, startFraction: Float, endFraction: Float): FadeResult {
        // Alpha runs from 0 to 255 across the fraction window. The first value is always fully
        // opaque.
        val alpha = Interpolation.lerpInt(startFraction, endFraction, progress, 0, 255)
        return FadeResult(255, alpha, true)
    }

    override fun showDriverAvatar(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.driverAvatar.setImageResource(2131232172)
        binding.driverAvatar.visibility = View.VISIBLE
    }

    override fun hideBadge(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.safeRideServiceBadge.visibility = View.GONE
    }

    override fun hideLabel(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.label.text = ""
        binding.label.visibility = View.GONE
    }

    override fun evaluateFit(
        progress: Float,
        startFraction: Float,
        endFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float,
    ): FitResult {
        // Both sides share the interpolated width, and each height keeps its own aspect ratio.
        // Start 100x50, end 200x100 and width 150 give scales 1.5 and 0.75, and both heights
        // become 75. A zero width yields an infinite or NaN scale rather than an exception.
        val width = Interpolation.lerpFloat(startWidth, endWidth, startFraction, endFraction, progress, true)
        val startScale = width / startWidth
        val endScale = width / endWidth
        return FitResult(startScale, endScale, width, startHeight * startScale, width, endHeight * endScale)
    }

    override fun updateKey(bytes: ByteArray?, value: Any?, digest: MessageDigest?) {}

    override fun put(key: CacheKey?, writer: w?) {}

    override fun clear() {}

    override fun bind(activity: FragmentActivity?) {}

    /**
     * The store never returns a file, so every lookup misses.
     */
    override fun get(key: CacheKey?): File? {
        return null
    }

    override fun release() {}

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun showTitle(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.title.visibility = View.VISIBLE
        binding.title.text = context.getString(2131952856)
    }

    /**
     * The name is ignored, and every caller gets the same no-op logger.
     */
    override fun getLogger(name: String?): Logger {
        return NOPLogger.NOP_LOGGER
    }

    override fun shouldMaskStart(result: FitResult): Boolean {
        return result.startHeight > result.endHeight
    }

    override fun showVehicleInfo(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.vehicleInfoGroup.visibility = View.VISIBLE
        binding.vehicleLicensePlate.text = tripInfo.vehicleLicensePlate
        // The two parts are joined with a space. The "・" separator appears only when the joined
        // text and the driver name are both non-empty, and otherwise the driver name is shown
        // alone.
        val vehicleName = listOf(tripInfo.vehicleBrandName, tripInfo.vehicleSeriesName).joinToString(" ")
        val driverName = tripInfo.driverName
        val driverInfo = if (vehicleName.isNotEmpty() && driverName.isNotEmpty()) {
            vehicleName + "・" + driverName
        } else {
            driverName
        }
        binding.vehicleInfo.text = driverInfo
    }

    override fun showSubtitle(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.text = context.getString(2131953245)
    }

    override fun toString(): String {
        when (tripState) {
            // Only state 0 overrides the default string.
            0 -> return "Adobe XMP Core 5.1.0-jc003"
            else -> return super.toString()
        }
    }

    /**
     * Applies [elevation] to the card's background drawable and recomputes the card's shadow padding.
     */
    fun updateElevation(elevation: Float, card: CardDelegate) {
        // Both casts throw if the card holds other types.
        val background = card.background as RoundedDrawable
        val cardView = card.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is touched only when a value differs, which avoids needless bound updates
        // and redraws.
        if (elevation != background.elevation ||
            background.useCompatPadding != useCompatPadding ||
            background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.elevation = elevation
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            // This must run before the padding below, because the padding reads the drawable's new
            // elevation.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding, the card reserves no shadow space.
        if (!cardView.useCompatPadding) {
            card.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = card.background as RoundedDrawable
            val drawableElevation = drawable.elevation
            val radius = drawable.radius
            // The padding is rounded up, so 3.2 becomes 4 and a fractional shadow is never cut
            // off.
            val horizontal = Math.ceil(
                ShadowPadding.horizontalPadding(drawableElevation, radius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            val vertical = Math.ceil(
                ShadowPadding.verticalPadding(drawableElevation, radius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            card.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    override fun showCard(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.card.visibility = View.VISIBLE
    }
}
