/*
 * Shows a bottom sheet for entering a file name; it opens fully expanded, cannot be dragged, and
 * raises the keyboard on the name field. The caller sets callback and passes the current name as
 * "mFileName"; when that argument is missing or empty, the cancel button is hidden. Button clicks,
 * text changes and layout passes go to helper listeners that are given this sheet. When the sheet
 * stops, any focused edit text in the host activity loses focus.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileEditNameBottomSheetBinding

class TravelScheduleMemberFileEditButtonSheet : BaseBottomSheetDialogFragment() {
    /**
     * Receives the entered name; the caller sets it before show, as the button-sheet listener does
     * with UpdateFileNameCallback.
     */
    var callback: ((String) -> Unit)? = null
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: TravelScheduleMemberFileEditNameBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                setCanceledOnTouchOutside((true))
                // Starting expanded and non-draggable stops the sheet from collapsing or being
                // swiped away while typing, though a touch outside still dismisses it.
                this.getBehavior().also { behavior ->
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TravelScheduleMemberFileEditNameBottomSheetBinding.inflate(inflater).apply {
            binding = this
            // INVISIBLE keeps the button's space in the layout, so the row does not shift when it
            // is hidden.
            binding.cancelBtn.visibility = if (requireArguments().getString("mFileName").orEmpty().isEmpty()) View.INVISIBLE else View.VISIBLE
            binding.titleTv.setText(requireArguments().getString("mFileName").orEmpty())

            // Focus is taken before the keyboard is shown, so typing goes straight into the name
            // field.
            binding.titleTv.requestFocus()

            // 彈出時出現鍵盤
            FunctionService.showKeyboard(this@TravelScheduleMemberFileEditButtonSheet)

            binding.cancelBtn.setOnClickListener(EditNameSheetClickListener(this@TravelScheduleMemberFileEditButtonSheet, 0))
            binding.checkBtn.setOnClickListener(EditNameSheetClickListener(this@TravelScheduleMemberFileEditButtonSheet, 1))
            binding.titleTv.addTextChangedListener(EditNameTextWatcher(this@TravelScheduleMemberFileEditButtonSheet))
            // KeyboardVisibilityListener is called on every global layout pass of this sheet's
            // view tree.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this@TravelScheduleMemberFileEditButtonSheet))
            return root
        }
    }

    /**
     * Clears focus once the sheet is no longer visible, through the activity's helper.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
    }
}
