/*
 * A bottom sheet asks for a name for a new collect list. It opens expanded with the text field
 * focused, and it can be dismissed by touching outside. Tapping the button trims the entered text,
 * hands it to viewModel.onNameEntered and then closes the sheet.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.KeyboardVisibilityListener
import com.dalvoza.chicTrip.databinding.SimpleNewCollectListFragmentBinding
import callback.CollectNameListener

class SimpleNewCollectListDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: SimpleNewCollectListFragmentBinding

    /**
     * Must be assigned before the button is tapped. If it is read while unset, lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CollectNameListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast needs the base class to return a BottomSheetDialog, otherwise a
        // ClassCastException is thrown. The sheet starts fully expanded, and because skipCollapsed
        // is false, dragging down can settle in the collapsed state before the sheet hides.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            val dialog = this
            dialog.setCanceledOnTouchOutside(true)
            dialog.behavior.run {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SimpleNewCollectListFragmentBinding.inflate(inflater)

        mBinding.run {
            editText.requestFocus()
            editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
            )
            // Returning true consumes IME_ACTION_UNSPECIFIED, so the editor's default handling
            // does not run for it. Any other action returns false and keeps the default behaviour.
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_UNSPECIFIED -> true
                    else -> false
                }
            }
            // The listener gets this fragment and runs on each global layout pass of the root
            // view.
            root.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardVisibilityListener(this@SimpleNewCollectListDialogFragment)
            )
            button.isSelected = false
            button.setOnClickListener {
                // The text is trimmed before the callback, so "  Paris  " arrives as "Paris" and
                // blank input arrives as "". The callback runs before dismiss(), while the sheet
                // is still showing.
                viewModel.onNameEntered(editText.text.toString().trim())
                dismiss()
            }
        }

        return mBinding.root
    }

}
