/*
 * Custom app bar that inflates its own layout and forwards taps on the close and share views to
 * two settable callbacks. The callbacks are read only when a tap happens, so they may be assigned
 * after construction, and taps do nothing while they are null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.ViewGroup.AppBarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.GridMaterialsAppBarViewBinding

class GridMaterialsAppBarView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

	var onPrimaryClick: (() -> Unit)? = null
	var onSecondaryClick: (() -> Unit)? = null
	/**
	 * Set up by bindViews while the view is being constructed, so the click listeners exist before
	 * any callback is assigned.
	 */
	val binding: GridMaterialsAppBarViewBinding = bindViews()

	/**
	 * Has no stored value of its own; reads and writes go straight to the divider view's alpha.
	 */
	internal var mDividerViewAlpha: Float
		get() = binding.divider.alpha
		set(value) {
			binding.divider.alpha = value
		}

	private fun bindViews(): GridMaterialsAppBarViewBinding {
		// Inflates with this as the parent, attaching the layout's views to this view so that
		// bind(this) can find them.
		LayoutInflater.from(context).inflate(R.layout.grid_materials_app_bar_view, this)
		return GridMaterialsAppBarViewBinding.bind(this)
			.apply {
				closeImageView.setOnClickListener {
					onPrimaryClick?.invoke()
				}
				shareButton.setOnClickListener {
					onSecondaryClick?.invoke()
				}
			}
	}
}
