/*
 * Shows ride-cancel causes in a bottom sheet that opens fully expanded. onCreate builds the cause
 * adapter with this fragment, and onCreateView lays the causes out in a wrapping, row-based
 * flexbox list. It also routes confirm taps to ViewClickDispatcher with id 23. stateListener is
 * assigned from outside and cleared in onDestroy.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ViewClickDispatcher
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideCauseAdapter.CancelRideCauseAdapter
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.RideServiceTripApiListener
import com.dalvoza.chicTrip.databinding.CancelRideFragmentBinding

class CancelRideDialogFragment() : BaseBottomSheetDialogFragment() {
    lateinit var mBinding: CancelRideFragmentBinding
    @JvmField var stateListener: RideServiceTripApiListener? = null
    lateinit var mAdapter: CancelRideCauseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate, which runs before onCreateView attaches it, so a
        // recreated view reuses the same adapter.
        mAdapter = CancelRideCauseAdapter(requireContext(), this@CancelRideDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        sheetDialog.apply {
            // A touch outside the sheet cancels the dialog.
            setCanceledOnTouchOutside(true)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping in
                // the collapsed state.
                skipCollapsed = true
            }
        }

        return sheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CancelRideFragmentBinding.inflate(inflater)
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            // Causes flow left to right and wrap onto new lines, starting at the leading edge of
            // each line.
            justifyContent = JustifyContent.FLEX_START
        }

        mBinding.flexboxRV.apply {
            adapter = mAdapter
            setLayoutManager(layoutManager)
            // With no item animator, item changes are redrawn without animation.
            itemAnimator = null
        }

        mBinding.confirm.apply {
            isSelected = false
            setOnClickListener(ViewClickDispatcher(this@CancelRideDialogFragment, 23))
        }
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops this fragment from holding a reference to it after
        // destruction.
        stateListener = null
    }
}
