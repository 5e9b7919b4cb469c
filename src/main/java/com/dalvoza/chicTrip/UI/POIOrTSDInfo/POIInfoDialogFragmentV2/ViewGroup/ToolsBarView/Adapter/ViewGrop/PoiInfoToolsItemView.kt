/*
 * A tool-bar item view that stacks an animation view above a text label, vertically and centered.
 * Each of its three resource-id properties pushes its new value into the bound views as soon as it
 * is assigned. The defaults are not applied by setters, because Kotlin property initializers store
 * the value without calling the setter.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PoiInfoToolsItemViewBinding
import kotlin.jvm.JvmOverloads

class PoiInfoToolsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Assigned in init, after the property initializers, and read by every setter below.
     */
    private val binding: PoiInfoToolsItemViewBinding

    @DrawableRes
    var mIconId: Int = R.drawable.ic_poi_tool_default
        set(value) {
            field = value
            // The icon is drawn on the same animation view that mAnimId drives, so whichever
            // property is assigned last decides what is shown.
            binding.animationView.setImageResource(value)
        }

    @RawRes
    var mAnimId: Int = R.raw.poi_info_upload
        set(value) {
            field = value
            binding.animationView.apply {
                // Loads the raw animation and starts playing it on every assignment, even when the
                // id is unchanged.
                setAnimation(value)
                playAnimation()
            }
        }

    @StringRes
    var mTextId: Int = R.string.poi_tool_default
        set(value) {
            field = value
            // Resolves the string through the view's context when the property is assigned.
            binding.textView.text = context.getString(value)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // The two-argument inflate attaches the inflated layout to this view as its parent.
        binding = inflateBinding()
    }

    private fun inflateBinding(): PoiInfoToolsItemViewBinding {
        return PoiInfoToolsItemViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
