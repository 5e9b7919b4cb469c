/*
 * A bottom sheet lets the user choose between the POI and media display modes and reports the
 * choice when confirm is tapped. The current choice lives in the fragment's arguments under the
 * key "mDisplayMode": the click handler writes it and updateDisplayMode reads it, treating a
 * missing value as POI. Each tap on a card rewrites that key and redraws both cards, while confirm
 * passes the stored mode to mListener and then animates the root view downward. Arguments must be
 * set before the view is created, because requireArguments throws without them, and mListener must
 * be assigned before confirm is tapped.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.DisplayModeSelectorDialogFragment

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiDisPlayModeType
import com.dalvoza.chicTrip.databinding.DisplayModeSelectorFragmentBinding

import androidx.core.content.ContextCompat

import listeners.SheetClickListener

class DisplayModeSelectorDialogFragment: BaseBottomSheetDialogFragment(), View.OnClickListener {

    lateinit var mBinding: DisplayModeSelectorFragmentBinding
    /**
     * Lateinit with no assignment in this class, so a confirm tap before the caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: SheetClickListener


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // With skipCollapsed, dragging down from the expanded state goes straight to hidden
        // instead of stopping at the peek height.
        dialog.behavior.skipCollapsed = true

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here in onCreate, before onCreateDialog builds the dialog, or the
        // bottom-sheet theme is not applied.
        setStyle(STYLE_NORMAL, com.dalvoza.chicTrip.R.style.AppTheme_BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DisplayModeSelectorFragmentBinding.inflate(inflater)
        this.mBinding = binding

        binding.confirm.isSelected = true
        mBinding.confirm.setOnClickListener(this)

        mBinding.valriNix.setOnClickListener(this)
        mBinding.mediaCard.setOnClickListener(this)
        // The first render reads the mode passed in by the caller, so the sheet opens with that
        // card already highlighted.
        updateDisplayMode()

        return mBinding.root
    }

    /**
     * Both cards are cleared before one is highlighted, because a tap can move the selection and
     * the old card must lose its stroke, colour and check. If the stored mode matches neither POI
     * nor MEDIA, no branch runs and both cards stay unselected.
     */
    fun updateDisplayMode() {
        val grayColor: Int = requireContext().getColor(com.dalvoza.chicTrip.R.color.mediumGray)
        val aquaColor: Int = requireContext().getColor(com.dalvoza.chicTrip.R.color.aqua)

        // 重置 UI 狀態為未選中色 & 無邊框 & 無勾勾
        val gWhiteDrawable = mBinding.valriNix.background as GradientDrawable
        // mutate gives this view its own drawable state, so changing the stroke does not alter
        // other views that share the same background resource.
        gWhiteDrawable.mutate()
        gWhiteDrawable.setStroke(0, ContextCompat.getColor(requireContext(), com.dalvoza.chicTrip.R.color.transparent))
        mBinding.valriNix.background = gWhiteDrawable
        mBinding.poiLabel.setTextColor(grayColor)
        mBinding.poiIcon.setImageDrawable(null)

        val bgWhiteDrawable = mBinding.mediaCard.background as GradientDrawable
        bgWhiteDrawable.mutate()
        bgWhiteDrawable.setStroke(0,  ContextCompat.getColor(requireContext(), com.dalvoza.chicTrip.R.color.transparent))
        mBinding.mediaCard.background = bgWhiteDrawable
        mBinding.mediaLabel.setTextColor(grayColor)
        mBinding.mediaIcon.setImageDrawable(null)

        // For example, when no mode was passed, getString returns null and the POI card is
        // highlighted.
        val mode = requireArguments().getString("mDisplayMode") ?: PoiDisPlayModeType.POI.type
        when (mode) {
            PoiDisPlayModeType.POI.type -> {
                // 選中 POI
                val poiDrawable = mBinding.valriNix.background as GradientDrawable
                poiDrawable.mutate()
                poiDrawable.setStroke(requireContext().resources.getDimensionPixelSize(com.dalvoza.chicTrip.R.dimen._1sdp), ContextCompat.getColor(requireContext(), com.dalvoza.chicTrip.R.color.lightBlueGray))
                mBinding.valriNix.background = poiDrawable
                mBinding.poiLabel.setTextColor(aquaColor)
                mBinding.poiIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.dalvoza.chicTrip.R.drawable.ic_check_aqua_8))
            }
            PoiDisPlayModeType.MEDIA.type -> {
                // 選中 媒體
                val mediaDrawable = mBinding.mediaCard.background as GradientDrawable
                mediaDrawable.mutate()
                mediaDrawable.setStroke(requireContext().resources.getDimensionPixelSize(com.dalvoza.chicTrip.R.dimen._1sdp), ContextCompat.getColor(requireContext(), com.dalvoza.chicTrip.R.color.lightBlueGray))
                mBinding.mediaCard.background = mediaDrawable
                mBinding.mediaLabel.setTextColor(aquaColor)
                mBinding.mediaIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.dalvoza.chicTrip.R.drawable.ic_check_aqua_8))
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dalvoza.chicTrip.R.id.valriNix -> {
                // Only the bundle changes here. mListener is told nothing until confirm is tapped.
                arguments?.putString("mDisplayMode", PoiDisPlayModeType.POI.type)
                updateDisplayMode()
            }
            com.dalvoza.chicTrip.R.id.mediaCard -> {
                arguments?.putString("mDisplayMode", PoiDisPlayModeType.MEDIA.type)
                updateDisplayMode()
            }
            com.dalvoza.chicTrip.R.id.confirm -> {
                // This uses the same POI fallback as updateDisplayMode, so the reported mode
                // matches the card that was shown as selected.
                val mode = requireArguments().getString("mDisplayMode") ?: PoiDisPlayModeType.POI.type
                mListener.onDisplayModeChanged(mode)
                // The listener is notified before the slide-down animation starts on the root
                // view.
                slideDownAnimate(mBinding.root)
            }
        }
    }
}
