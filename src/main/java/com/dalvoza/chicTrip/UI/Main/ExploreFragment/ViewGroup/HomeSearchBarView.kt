/*
 * A search bar that only takes taps: its text field is disabled, so the keyword arrives through
 * setKeyword and is read back through getKeyword. Each of its three tap targets calls a nullable
 * callback through a single-click listener: clickArea calls onButtonClick, button calls
 * onIconClick and imageView calls onClearClick.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.HomeSearchBarViewBinding
import kotlin.jvm.JvmOverloads

class HomeSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private val binding: HomeSearchBarViewBinding

    var onIconClick: (() -> Unit)? = null

    var onButtonClick: (() -> Unit)? = null

    var onClearClick: (() -> Unit)? = null

    init {
        val root: View = LayoutInflater.from(context)
            .inflate(R.layout.home_search_bar_view, this, false)
        addView(root)

        binding = HomeSearchBarViewBinding.bind(root)

        binding.editText.isEnabled = false
        FunctionService.setOnSingleClickListener(binding.clickArea, SearchBarButtonClick(this))
        FunctionService.setOnSingleClickListener(binding.button, SearchBarIconClick(this))
        FunctionService.setOnSingleClickListener(binding.imageView, SearchBarClearClick(this))
    }

    /**
     * Surrounding whitespace is trimmed, so "  cafe " comes back as "cafe".
     */
    internal fun getKeyword(): String = binding.editText.text?.trim().toString()

    internal fun setCardViewState(isSolidLine: Boolean) {
        val color = context.getColor(
            if (isSolidLine) R.color.custom_blue else android.R.color.transparent
        )
        binding.cardView.setStrokeColor(ColorStateList.valueOf(color))
        // A solid outline gets a blue stroke and no shadow. Otherwise the stroke is transparent
        // and the elevation is the home_tab_bar_margin dimension in pixels.
        val elevation = if (isSolidLine) {
            0
        } else {
            context.resources.getDimensionPixelSize(R.dimen.home_tab_bar_margin)
        }
        binding.cardView.cardElevation = elevation.toFloat()
    }

    /**
     * This works even though the field is disabled, because setText does not depend on user input.
     */
    internal fun setKeyword(keyword: String) {
        binding.editText.setText(keyword)
    }
}
