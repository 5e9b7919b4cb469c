/*
 * Maps a header percentage to display values and writes each one into a view-model flow on the IO
 * dispatcher. Most values are linear blends driven by value / 100, so 0 gives the start state and
 * 100 gives the end state. Some values also depend on viewModel.requestCode, and one depends on
 * the positions of anchorView and profileView. The height offset is written only at exactly 0.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.math.abs

// Interpolates colours, offsets and scales of the header by a percentage (0..100)
suspend fun ExpertItineraryDetailFragment.handlePercentage(value: Double) {
    withContext(Dispatchers.IO) {
        viewModel.visibleFlow.value = false
        // Alpha falls from 255 at 0 to 0 at 100 because it blends from white's alpha to
        // transparent's alpha; 50 gives 127.5, which truncates to 127.
        viewModel.countFlow.value = Color.argb(
            (value / 100.0 * (Color.alpha(Color.TRANSPARENT) - Color.alpha(Color.WHITE)) + Color.alpha(Color.WHITE)).toInt(),
            255,
            255,
            255
        )
        // The expression reduces to value / 100, so 40 gives 0.4.
        viewModel.weightFlow.value = 1.0 - (1.0 * (1.0 - (value / 100.0)))
        val scoreStart = ContextCompat.getColor(requireContext(), R.color.whiteAlpha)
        val scoreEnd = ContextCompat.getColor(requireContext(), R.color.hex_991C202B)
        val scoreFraction = value / 100.0
        // Each ARGB channel moves from whiteAlpha to hex_991C202B by the same fraction, and toInt
        // truncates each channel.
        viewModel.scoreFlow.value = Color.argb(
            ((Color.alpha(scoreEnd) - Color.alpha(scoreStart)) * scoreFraction + Color.alpha(scoreStart)).toInt(),
            ((Color.red(scoreEnd) - Color.red(scoreStart)) * scoreFraction + Color.red(scoreStart)).toInt(),
            ((Color.green(scoreEnd) - Color.green(scoreStart)) * scoreFraction + Color.green(scoreStart)).toInt(),
            ((Color.blue(scoreEnd) - Color.blue(scoreStart)) * scoreFraction + Color.blue(scoreStart)).toInt()
        )
        val emojiStart = ContextCompat.getColor(requireContext(), R.color.colorMainDark)
        val emojiEnd = ContextCompat.getColor(requireContext(), R.color.whiteAlpha)
        val emojiFraction = value / 100.0
        viewModel.selectedEmojiIdFlow.value = Color.rgb(
            ((Color.red(emojiEnd) - Color.red(emojiStart)) * emojiFraction + Color.red(emojiStart)).toInt(),
            ((Color.green(emojiEnd) - Color.green(emojiStart)) * emojiFraction + Color.green(emojiStart)).toInt(),
            ((Color.blue(emojiEnd) - Color.blue(emojiStart)) * emojiFraction + Color.blue(emojiStart)).toInt()
        )
        viewModel.scaleFlow.value = ((1.0 * value) / 100.0).toFloat()
        viewModel.ratingFlow.value =
            (if (value > viewModel.requestCode) 0.0 else 1 - abs((-1.0 * value) / 100.0)).toFloat()
        mBinding.anchorView.getLocationOnScreen(IntArray(2))
        // The horizontal gap from anchorView to personalImageView shrinks linearly to zero at 100;
        // a 200 px gap at 25 gives 150.
        viewModel.opacityFlow.value =
            mBinding.anchorView.left
                .let {
                    (mBinding.profileView.personalImageView.left - it).toDouble()
                        .let { page -> page - abs(value * page / 100) }
                        .toFloat()
                }
        viewModel.zoomFlow.value = (1 * value) / 100
        // This is 0 below requestCode, and otherwise value / 100.
        viewModel.alphaFlow.value = (if (value < viewModel.requestCode) 0.0 else 1.0 * value / 100).toFloat()
        viewModel.ratioFlow.value = 1 - abs((-1 * value) / 100)
        // The topBar height plus dp_17, minus the profile bottom, the bottom bar height and the
        // status bar height, is recomputed only here; at any other value the flow keeps its last
        // value.
        if (value == 0.0) {
            viewModel.viewCountFlow.value =
                mBinding.topBar.height
                    .plus(requireContext().resources.getDimensionPixelSize(R.dimen.dp_17))
                    .minus(
                        mBinding.profileView.bottom +
                                mBinding.bottomBar.height +
                                FunctionService.getStatusBarHeight(requireContext())
                    )
        }
    }
}
