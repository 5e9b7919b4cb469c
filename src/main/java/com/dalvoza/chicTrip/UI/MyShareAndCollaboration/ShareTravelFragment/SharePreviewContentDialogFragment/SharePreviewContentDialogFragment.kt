/*
 * Shows a full-height bottom sheet that previews share text and lets the user either close it or
 * go on to share. onCreateDialog sizes the sheet to the screen height minus the status bar and
 * opens it fully expanded. onCreateView turns the toolbar into a close-only bar and fills the text
 * from the "mShareContent" argument. Both the close icon and the action button dismiss the dialog.
 * Only the action button then runs shareAction, which the caller sets after creating the fragment.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment.SharePreviewContentDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.SharePreviewContentDialogFragmentBinding
import androidx.core.content.ContextCompat

class SharePreviewContentDialogFragment : BaseBottomSheetDialogFragment() {
    private lateinit var mBinding: SharePreviewContentDialogFragmentBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // For example, a 2400 px display with an 80 px status bar gives a sheet 2320 px tall, so
        // the sheet stops just below the status bar.
        val screenHeight = resources.displayMetrics.heightPixels - FunctionService.getStatusBarHeight(requireContext())
        with(super.onCreateDialog(savedInstanceState) as BottomSheetDialog) {
            setCanceledOnTouchOutside(true)
            // With dragging off, the sheet can't be swiped down, so it closes only by an outside
            // touch, the close icon or the action button.
            this.behavior.isDraggable = false
            // The design_bottom_sheet container is only reachable once the dialog is shown, so its
            // height is set in the show listener.
            setOnShowListener {
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                    val params = layoutParams
                    params.height = screenHeight
                    layoutParams = params
                    // Without forcing STATE_EXPANDED, the behavior could open at its peek height
                    // instead of the full height just set.
                    BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            SharePreviewContentDialogFragmentBinding.inflate(inflater)

        mBinding.toolsBar.containerLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        // INVISIBLE keeps the hidden icons' space, so the title and close icon keep their
        // positions.
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.VISIBLE
        mBinding.toolsBar.menuIcon.visibility = View.INVISIBLE
        // The back icon is reused as a close icon, tinted white against the transparent bar.
        mBinding.toolsBar.backIcon.setImageResource(R.drawable.icon_close)
        mBinding.toolsBar.backIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_white
            )
        )
        mBinding.toolsBar.titleText.text = ""
        mBinding.toolsBar.backIcon.setOnClickListener {
            dismissActionCallback()
        }
        mBinding.actionButton.isSelected = true
        // This lets any link spans in contentText respond to taps.
        mBinding.contentText.movementMethod = LinkMovementMethod.getInstance()
        // A missing "mShareContent" value shows empty text, but requireArguments throws if no
        // arguments bundle was set at all.
        mBinding.contentText.text = requireArguments().getString("mShareContent") ?: ""

        mBinding.actionButton.setOnClickListener {
            // The dialog is dismissed before shareAction runs, so the share flow starts with the
            // sheet already closing. When shareAction is null, the tap only dismisses.
            dialog?.dismiss()
            shareAction?.invoke()
        }
        return mBinding.root
    }

    private fun dismissActionCallback() {
        dialog?.dismiss()
    }

    /**
     * This is a plain property and is not saved in the arguments, so a fragment recreated by the
     * system has it null.
     */
    var shareAction: (() -> Unit)? = null
}
