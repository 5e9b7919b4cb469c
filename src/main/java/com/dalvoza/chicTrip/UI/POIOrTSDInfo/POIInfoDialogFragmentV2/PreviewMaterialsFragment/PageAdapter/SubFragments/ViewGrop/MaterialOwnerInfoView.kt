/*
 * A custom ConstraintLayout that shows who posted a material: an avatar loaded with Coil, a name,
 * an upload time, a like icon and a like count. Each property setter writes straight into the
 * inflated binding. Every setter except liked returns early on an unchanged value, so images and
 * transitions are not redone. The count's visibility is animated only when it crosses zero, and
 * each assignment to liked swaps the icon and plays a scale pop. Clicks on the like area and the
 * content area go to MaterialOwnerClickListener objects, and callers can set the onLikeChanged and
 * onOwnerClick hooks.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import coil.load
import coil.request.CachePolicy
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MaterialOwnerInfoViewBinding
import kotlin.jvm.JvmOverloads
import app.material.click.MaterialOwnerClickListener
import androidx.transition.TransitionManager

class MaterialOwnerInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val binding = MaterialOwnerInfoViewBinding.inflate(LayoutInflater.from(context), this)

    private val likedIconRes = R.drawable.ic_bj_christmas_bell_outline_24_vector_filled // 填充圖示
    private val unlikedIconRes = R.drawable.ic_christmas_bell_outline_24_vector // 空心圖示

    // 喜歡數量
    internal var likeCount: Long = 0L
        set(value) {
            if (field == value) return
            field = value

            // A count that formats as "0" becomes empty text, so no zero is drawn.
            val formattedCount = FunctionService.countViews(field).takeIf { it != "0" } ?: ""

            // 更新文本內容
            binding.tvLikeCount.text = formattedCount

            // 動畫控制
            val shouldShow = field > 0
            val isVisible = binding.tvLikeCount.isVisible

            // 避免重複動畫
            if (isVisible == shouldShow) return

            val transition = AutoTransition().apply {
                duration =
                    context.resources.getInteger(R.integer.config_mediumAnimTime).toLong()
                interpolator = FastOutSlowInInterpolator()
            }
            // The delayed transition on the parent animates the visibility change below, along
            // with any layout shift it causes.
            TransitionManager.beginDelayedTransition(binding.tvLikeCount.parent as ViewGroup, transition)
            binding.tvLikeCount.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

    // 喜歡狀態（使用者是否按過喜歡）
    var liked: Boolean = false
        set(value) {
            // There is no equality check here, so assigning the same value again still redraws the
            // icon and replays the pop.
            field = value
            updateLikeIcon(true)
        }

    // 擁有者頭像網址
    internal var ownerImageUrl: String = ""
        set(value) {
            if (field == value) return
            field = value
            // The image is loaded only when the url actually changes. The broken-image icon serves
            // as both the placeholder and the error image, and allowHardware(false) keeps the
            // bitmap in software memory.
            binding.ownerImage.load(field) {
                crossfade(false)
                placeholder(R.drawable.ic_broken_image_24_vector)
                error(R.drawable.ic_broken_image_24_vector)
                memoryCachePolicy(CachePolicy.ENABLED)
                diskCachePolicy(CachePolicy.ENABLED)
                allowHardware(false)
                scale(Scale.FILL)
            }
        }

    // 擁有者名稱
    var ownerName: String = ""
        /**
         * Anyone can read this, but only code in the same module can set it.
         */
        internal set(value) {
            if (field == value) return
            field = value
            binding.tvOwnerName.text = field
        }

    // 時間文字
    var timeText: String = ""
        internal set(value) {
            if (field == value) return
            field = value
            binding.tvUploadTime.text = field
        }

    var onLikeChanged: ((liked: Boolean) -> Unit)? = null
    var onOwnerClick: (() -> Unit)? = null

    init {
        // Starting hidden matches likeCount 0, so the first positive count is what animates the
        // text in.
        binding.tvLikeCount.visibility = View.GONE // 預設隱藏

        binding.cvTopBgLike.setOnClickListener(MaterialOwnerClickListener(this, 0))
        binding.contentLayout.setOnClickListener(MaterialOwnerClickListener(this, 1))

        // The initial icon is drawn without animation, using liked's default false.
        updateLikeIcon(animate = false)
    }

    // 更新喜歡圖示（可選動畫）
    internal fun updateLikeIcon(animate: Boolean = false) {
        // 根據狀態圖示切換
        val iconRes = if (liked) likedIconRes else unlikedIconRes
        binding.ivLike.setImageResource(iconRes)

        if (animate) {
            // The old animation is cancelled so that quick taps start the pop again from scale 0.
            binding.ivLike.clearAnimation()
            binding.ivLike.animate().cancel()

            val duration =
                context.resources.getInteger(R.integer.config_mediumAnimTime).toLong()
            binding.ivLike.run {
                // The icon scales from 0 to 1.5 and settles at 1, and the overshoot interpolator
                // adds extra bounce to this pop.
                val scalePropertyX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1.5f, 1f)
                val scalePropertyY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1.5f, 1f)
                AnimatorSet().also {
                    it.playTogether(scalePropertyX, scalePropertyY)
                    it.duration = duration
                    it.interpolator = OvershootInterpolator()
                }.start()
            }
        }
    }

    internal fun setMaterialId(id: String) {
        // 目前不做任何處理
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
