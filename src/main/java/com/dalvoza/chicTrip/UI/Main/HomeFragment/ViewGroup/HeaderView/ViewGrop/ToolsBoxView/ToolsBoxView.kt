/*
 * A card view that shows a tool's icon, label, new badge and two looping animations, all driven by
 * a HomeHeaderToolsEnum value. setHomeHeaderToolsEnum and setAnimationEnabled launch the same UI
 * update on the lifecycle scope of the nearest lifecycle owner, and that update calls the
 * companion playAnimations. If no owner is found in the view tree, the launch is skipped and
 * nothing is redrawn. setAnimationEnabled does nothing until a tools value has been set.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieDrawable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum
import com.dalvoza.chicTrip.databinding.ToolsBoxViewBinding

import kotlinx.coroutines.launch

class ToolsBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ToolsBoxViewBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var mHomeHeaderToolsEnum: HomeHeaderToolsEnum

    /**
     * The badge starts fully transparent and stays hidden until an update coroutine sets its alpha
     * to 1.
     */
    init {

        //host card style
        binding.card.strokeWidth = Math.round(resources.displayMetrics.density * 0.25f)
        binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimaryInverse))

        //init
        binding.newImageView.alpha = 0f

    }

    fun setAnimationEnabled(isEnabled: Boolean) {
        if (!::mHomeHeaderToolsEnum.isInitialized) return
        mHomeHeaderToolsEnum.isShowAnim = isEnabled

        // The flag written above stays on the shared enum constant even when no lifecycle owner is
        // found and this block never runs.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            try {
                binding.newImageView.isVisible = mHomeHeaderToolsEnum.isShowNew
                binding.newImageView.alpha = 1f

                binding.icon.setImageResource(mHomeHeaderToolsEnum.iconId)
                binding.text.text = context.getString(mHomeHeaderToolsEnum.textId)
                playAnimations(this@ToolsBoxView)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    internal fun setHomeHeaderToolsEnum(homeHeaderToolsEnum: HomeHeaderToolsEnum) {
        this.mHomeHeaderToolsEnum = homeHeaderToolsEnum

        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            try {
                binding.newImageView.isVisible = mHomeHeaderToolsEnum.isShowNew
                binding.newImageView.alpha = 1f

                binding.icon.setImageResource(mHomeHeaderToolsEnum.iconId)
                binding.text.text = context.getString(mHomeHeaderToolsEnum.textId)
                playAnimations(this@ToolsBoxView)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        fun playAnimations(view: ToolsBoxView) {
            // A companion object can read the class's private binding, so this takes the view as a
            // parameter.
            val binding = view.binding

            binding.icon.apply icon@{
                binding.animation.apply {
                    //reset repeat count and frame
                    if (isAnimating || isShown) {
                        // Rewinds both animations when the background animation is running or just
                        // visible; a running loop with repeat count 0 ends after its current pass.
                        repeatCount = 0
                        this@icon.repeatCount = 0
                        frame = 0
                        this@icon.frame = 0
                    }

                    // When isShowAnim is false, nothing is loaded or started, so the animations
                    // stop after the reset above.
                    if (view.mHomeHeaderToolsEnum.isShowAnim) {
                        //animation init
                        setAnimation(R.raw.tools_anim)
                        // The background always uses the same raw resource, and only the icon
                        // animation changes with the tools value.
                        this@icon.setAnimation(view.mHomeHeaderToolsEnum.animIconId)

                        //loop animations
                        repeatCount = LottieDrawable.INFINITE
                        this@icon.repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                        this@icon.playAnimation()
                    }
                }
            }
        }
    }
}
