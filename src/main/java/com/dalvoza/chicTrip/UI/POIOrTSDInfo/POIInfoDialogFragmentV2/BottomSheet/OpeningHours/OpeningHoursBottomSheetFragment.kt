/*
 * Shows a list of opening times in a bottom sheet that opens fully expanded, cannot be dragged,
 * and does not close on an outside touch. The list is read from the "mOpenTimes" argument in
 * onInitViews and handed to a lazily created adapter. A scroll listener then resizes and realigns
 * the title as the list scrolls. onDestroyView detaches the adapter and removes that listener,
 * because both outlive the view they are attached to.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.OpeningHours

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import viewbinding.DialogViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.OpeningHours.Adapter.OpeningHoursAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataOpenTimeObject
import com.dalvoza.chicTrip.databinding.OpeningHoursBottomSheetBinding

class OpeningHoursBottomSheetFragment : BaseBindingBottomSheetDialogFragment<DialogViewBinding>() {

    private val adapter by lazy {
        OpeningHoursAdapter()
    }

    /**
     * The instance is kept so onDestroyView can remove the same listener it added.
     */
    private var scrollListener: ScrollListener? = null
    /**
     * This stays null until the dialog is first shown.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogViewBinding {
        return OpeningHoursBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to create a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable = false

        // The expanded state is applied, and the behavior stored, only once the dialog is shown.
        dialog.setOnShowListener {
            bottomSheetBehavior = dialog.behavior
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    @Override
    override fun onDestroyView() {

        (binding as OpeningHoursBottomSheetBinding).rvOpeningHours.adapter = null

        // This null check lets onDestroyView run safely even if onInitViews never attached a
        // listener.
        if (scrollListener != null) {

            (binding as OpeningHoursBottomSheetBinding).rvOpeningHours.removeOnScrollListener(scrollListener!!)
            scrollListener = null
        }

        super.onDestroyView()
    }

    override fun onInitViews() {
        super.onInitViews()

        // adapter
        val bundle = requireArguments()
        // only accepted when every element is an opening time entry
        val openTimes =
            if (bundle.containsKey("mOpenTimes")) {
                // A missing key, a value that is not an ArrayList, or a list with any other
                // element type all end up as null.
                val value = bundle.get("mOpenTimes")
                // An empty ArrayList passes all() trivially and yields an empty list.
                if (value is ArrayList<*> && value.all { it is POIInfoDataOpenTimeObject }) {
                    @Suppress("UNCHECKED_CAST")
                    value as ArrayList<POIInfoDataOpenTimeObject>
                } else {
                    null
                }
            } else {
                null
            }
        // On null the sheet shows no rows instead of failing.
        adapter.submitList(openTimes ?: arrayListOf())

        // recycleView
        (binding as OpeningHoursBottomSheetBinding).rvOpeningHours.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@OpeningHoursBottomSheetFragment.adapter
        }

        // 監聽 recycle 向上滑動
        scrollListener = ScrollListener(this)
        (binding as OpeningHoursBottomSheetBinding).rvOpeningHours.addOnScrollListener(scrollListener!!)

        (binding as OpeningHoursBottomSheetBinding).btnClose.setOnClickListener { this.dismiss() }
    }

    /**
     * Holds a strong reference to the fragment, which is why the listener is removed in
     * onDestroyView.
     */
    private class ScrollListener(bottomSheetDialogFragment: OpeningHoursBottomSheetFragment) : RecyclerView.OnScrollListener() {

        private val fragment = bottomSheetDialogFragment

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            fragment.run {
                val endRadius =
                    resources.getDimensionPixelOffset(R.dimen.OpeningHoursBottomSheetRadiusEnd)
                        .toFloat()

                val maxScroll =
                    requireContext().resources.getDimensionPixelOffset(R.dimen.OpeningHoursBottomSheetScrollRange)
                            .toFloat()

                // This gives the scroll progress as a fraction capped at 1. For example, a 50px
                // offset over a 100px range gives 0.5.
                val verticalOffset =
                    ((binding as OpeningHoursBottomSheetBinding).rvOpeningHours.computeVerticalScrollOffset().toFloat() / maxScroll).coerceAtMost(1f)

                val startRadius =
                    resources.getDimensionPixelOffset(R.dimen.OpeningHoursBottomSheetRadiusStart)
                        .toFloat()

                // This is a linear step from the start value to the end value. With a start of 24,
                // an end of 16 and a fraction of 0.5, the result is 20. The value is applied as
                // the title's text size in pixels.
                val mRadius = startRadius - (startRadius - endRadius) * verticalOffset

                // The title centers once scrolling passes a tenth of the range, which is past 10px
                // on a 100px range. Otherwise it aligns to the start.
                val gravity = if (verticalOffset > 0.1) {
                    Gravity.CENTER
                } else {
                    Gravity.START
                }

                (binding as OpeningHoursBottomSheetBinding).tvTitle.run {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mRadius)
                    setGravity(gravity)
                }


            }
        }
    }

}
