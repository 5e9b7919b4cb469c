/*
 * Bottom sheet that offers two ways to get a trip cover. Each tap reports the matching
 * TravelCoverSelector string through onCoverSelected, then slides the sheet's root view down with
 * slideDownAnimate. The fragment itself is the click listener and tells the two buttons apart by
 * view id. If no callback is set, the choice is not reported, but the sheet still animates away.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.TravelCoverSelectorDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelCoverSelectorFragmentBinding

class TravelCoverSelectorDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    lateinit var mBinding: TravelCoverSelectorFragmentBinding

    /**
     * Receives "chicTrip" or "self", the item strings of TravelCoverSelector.
     */
    var onCoverSelected: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            setCanceledOnTouchOutside(true)
            // Dragging down dismisses the sheet instead of leaving it at a collapsed height.
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TravelCoverSelectorFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons share this fragment's onClick, which branches on the view id.
        mBinding.tcsAllowChicTripFindCover.setOnClickListener(this)
        mBinding.tcsSelfUploadCover.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Clicks from any other view id fall through and do nothing.
        when(v.id) {
            R.id.tcsAllowChicTripFindCover -> {
                // The callback runs before the slide-down starts, so the caller gets the choice
                // even while the sheet is animating out.
                onCoverSelected?.invoke(TravelCoverSelector.CHICTRIP.item)
                // slide down animate
                val root = mBinding.root
                slideDownAnimate(root)
            }
            R.id.tcsSelfUploadCover -> {
                onCoverSelected?.invoke(TravelCoverSelector.SELF.item)
                // slide down animate
                val root = mBinding.root
                slideDownAnimate(root)
            }
        }
    }

}
