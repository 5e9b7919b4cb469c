package com.google.android.exoplayer2.transformer

import android.view.View
import androidx.media3.effect.MultipleInputVideoGraph
import androidx.media3.effect.SingleInputVideoGraph
import androidx.recyclerview.widget.i_2
import com.google.android.material.datepicker.g_2
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.ExpertTourSelectedLocationOperateView
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import app.imagecache.CacheHelper
import media.MessageHandler
import player.PlayerHolderSecondary
import render.RenderStats
import render.RenderSurface
import app.util2.AppUtils
import video.VideoSink

/**
 * One Runnable class serves several posted tasks: a picks the branch, c_2 is cast to that branch's
 * target type and b is its single long argument. An a that does not match the type of c_2 throws
 * ClassCastException when run.
 */
class z_2(
    @JvmField val c_2: Any,
    @JvmField val b: Long,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val watchdog = c_2 as b0_2
                val timeoutMs = b
                // The flag makes the abort fire at most once per watchdog, even if this task is
                // posted again.
                if (watchdog.l) return
                watchdog.l = true
                val muxer = watchdog.c
                // All counters are read inside one synchronized block on the RenderStats class, so
                // every value is taken under the same lock.
                val summary =
                    synchronized(RenderStats::class.java) {
                        "Video input format: " + RenderStats.videoInputFormat + ", " +
                            "Decoded: " + RenderStats.decoded + ", " +
                            "Rendered to VFP: " + RenderStats.renderedToVfp + ", " +
                            "Rendered to GlSP: " + RenderStats.renderedToGlsp + ", " +
                            "Rendered to encoder: " + RenderStats.renderedToEncoder + ", " +
                            "Encoded: " + RenderStats.encoded + ", " +
                            "Muxed: " + RenderStats.muxed + ", " +
                            "Decoder receive EOS: " +
                            RenderStats.summarize(RenderStats.decoderReceiveEos) + ", " +
                            "Decoder signal EOS: " +
                            RenderStats.summarize(RenderStats.decoderSignalEos) + ", " +
                            "VFP receive EOS: " +
                            RenderStats.summarize(RenderStats.vfpReceiveEos) + ", " +
                            "VFP ExtTexMgr signal EndOfCurrentInputStream: " +
                            RenderStats.summarize(RenderStats.vfpExtTexMgrSignal) + ", " +
                            "VFP signal EOS: " +
                            RenderStats.summarize(RenderStats.vfpSignalEos) + ", " +
                            "Encoder receive EOS: " +
                            RenderStats.summarize(RenderStats.encoderReceiveEos) + ", " +
                            "Muxer last 10 video canWriteSample: " +
                            RenderStats.summarize(RenderStats.muxerLastCanWrite) + ", " +
                            "Muxer stopped: " +
                            RenderStats.summarize(RenderStats.muxerStopped)
                    }
                // Here b is the timeout in milliseconds, e.g. 10000 gives "no output sample
                // written in the last 10000 milliseconds".
                val message =
                    ("Abort: no output sample written in the last $timeoutMs milliseconds. " +
                        "DebugTrace: $summary")
                val exception = ExportException.createForMuxer(IllegalStateException(message), 7002)
                val messageHandler = muxer.h
                val pooledMessage = MessageHandler.obtainPooledMessage()
                // The exception travels as the message obj, with what 3, arg1 2 and arg2 0.
                pooledMessage.message = messageHandler.handler.obtainMessage(3, 2, 0, exception)
                pooledMessage.sendToTarget()
            }

            1 -> {
                val dialog = c_2 as g_2
                val formatted =
                    AppUtils.formatDate(b).replace(' ', /* non-breaking space */ '\u00a0')
                val errorMessage = java.lang.String.format(dialog.e, formatted)
                dialog.a.error = errorMessage
                dialog.a()
            }

            2 -> {
                val fragment = c_2 as ExpertItineraryDetailFragment
                fragment.animator =
                    UIFunctionHelper.collapseAppBarLayoutWithAnimator(fragment.binding.appBarLayout, b, null)
            }

            3 -> {
                val duration = b
                val groupView = c_2 as ExpertTourSelectedLocationOperateView
                val showFade = groupView.selectedLocations.isNotEmpty()
                val container = groupView.binding.container
                if (showFade) {
                    // Alpha is reset to 0 before the view becomes visible, so the fade starts from
                    // transparent instead of flashing at full opacity.
                    container.alpha = 0f
                    container.visibility = View.VISIBLE
                    container.animate().alpha(1f).setDuration(duration).start()
                } else {
                    // With no selected locations the container fades out, and the end action runs
                    // only after the animation finishes.
                    container.animate().alpha(0f).setDuration(duration)
                        .withEndAction(ItineraryOverviewRunnable(groupView, 6)).start()
                }
            }

            // Branches 4 to 7 and else pass b unchanged to their target.
            4 -> {
                val android = c_2 as RenderSurface
                android.renderer.onTimestamp(b)
            }

            5 -> {
                val sink = c_2 as VideoSink
                sink.renderer.onTimestamp(b)
            }

            6 -> {
                val infoFrameEffect = c_2 as CacheHelper
                ((infoFrameEffect.target as MultipleInputVideoGraph)).e.d(b)
            }

            7 -> {
                val printerThread = c_2 as i_2
                (printerThread.c as SingleInputVideoGraph).d.d(b)
            }

            else -> {
                val saveFrameEffect = c_2 as PlayerHolderSecondary
                saveFrameEffect.owner.player.listener.onPositionUpdate(b)
            }
        }
    }
}
