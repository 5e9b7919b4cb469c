/*
 * Shows a two-action bottom sheet whose labels depend on the "isOwner" argument, and exposes three
 * nullable callbacks for the caller to set. onInitViews fills both labels and gives each view a
 * MaterialOptionClickListener built from this fragment and an index. onDestroyView detaches those
 * listeners, and onDestroy clears the callbacks.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PoiInfoMaterialOptionBottomSheetBinding
import androidx.core.content.ContextCompat
import app.ui.poilisteners.MaterialOptionClickListener

class MaterialOptionBottomSheetFragment : BaseBindingBottomSheetDialogFragment<PoiInfoMaterialOptionBottomSheetBinding>() {
    /**
     * Assigned by the caller after construction and nulled in onDestroy, so a recreated instance
     * starts with no callbacks.
     */
    var onPrimaryAction: (() -> Unit)? = null
    var onFirstOptionClick: (() -> Unit)? = null
    var onSecondOptionClick: (() -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PoiInfoMaterialOptionBottomSheetBinding {
        return PoiInfoMaterialOptionBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        onPrimaryAction = null
        onFirstOptionClick = null
        onSecondOptionClick = null
    }

    override fun onDestroyView() {
        // Each listener was built with this fragment, so clearing them removes the views' path
        // back to it.
        binding.viewPrimaryAction.setOnClickListener(null)
        binding.viewDeleteAction.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onInitViews() {
        super.onInitViews()
        // requireArguments() throws if no bundle was set; a missing "isOwner" key reads as false,
        // which picks the report title and the cancel label.
        binding.viewPrimaryAction.text = if (requireArguments().getBoolean("isOwner")) ContextCompat.getString(requireContext(), R.string.tsdInfoDialogFragment_deleteWay_message) else ContextCompat.getString(requireContext(), R.string.reportContentDialogFragment_reportItem_title)
        binding.viewDeleteAction.text = if (requireArguments().getBoolean("isOwner")) ContextCompat.getString(requireContext(), R.string.general_sure_action) else ContextCompat.getString(requireContext(), R.string.general_cancel_action)

        // Only the index, 0 for the primary view and 1 for the other, tells the two listeners
        // apart.
        binding.viewPrimaryAction.setOnClickListener(MaterialOptionClickListener(this, 0))
        binding.viewDeleteAction.setOnClickListener(MaterialOptionClickListener(this, 1))
    }
}
