/*
 * Builds the view for one stop's marker, showing the stop's sort number and its name. The layout
 * is inflated and the name styled once, at construction. setView must be called first to fill both
 * texts; getView then returns the root view, which is drawn into a bitmap for the map icon.
 */
package com.dalvoza.chicTrip.UtilService.OneClickSortingTSDMarkerService.TSDMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView
import com.dalvoza.chicTrip.databinding.SortingTsdMarkerViewBinding

/** TSD圖標 */
internal class SortingTSDMarker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in setView before either text setter reads it.
     */
    private lateinit var mTSD: OneClickSortingGenerateResultTSDModel

    private var mBinding: SortingTsdMarkerViewBinding

    internal fun getView(): View {
        return mBinding.root
    }

    init {
        // Inflated with no parent and never attached to this layout, so the icon image comes from
        // the binding root rather than from this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.sorting_tsd_marker_view, null, false)
        mBinding = SortingTsdMarkerViewBinding.bind(view)
        initView()
    }

    private fun initView() {
        mBinding.nameTextView.setOutlineWidth(0, 5f)
        mBinding.nameTextView.setOutlineColor(ContextCompat.getColor(context, R.color.white))
        mBinding.nameTextView.apply {
            // The cast requires the name view's parent in the layout to be a ConstraintLayout. The
            // width is 35% of screen width, e.g. 378 px on a 1080 px wide screen.
            val param = layoutParams as ConstraintLayout.LayoutParams
            param.width = (context.resources.displayMetrics.widthPixels * 0.35).toInt()
            layoutParams = param
        }
        mBinding.nameTextView.setShadowLayer(5F, 2.0F, 2.0F, ContextCompat.getColor(context, R.color.black_10))
    }

    private fun setNameTextView() {
        mBinding.nameTextView.text = mTSD.name
    }

    private fun setNoTextView() {
        // Shows the sort value as the stop number, the same order used to join stops on the route.
        mBinding.noTextView.text = mTSD.sort.toString()
    }

    internal fun setView(tsd: OneClickSortingGenerateResultTSDModel) {
        mTSD = tsd
        setNameTextView()
        setNoTextView()
    }
}
