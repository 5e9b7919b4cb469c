/*
 * Shows a bottom-sheet text editor and hands the typed text back through resultCallback when the
 * close button is tapped. onCreateDialog keeps the sheet fully expanded and not draggable.
 * onCreateView inflates the binding, focuses the input field and attaches a
 * KeyboardVisibilityListener for this fragment. The caller must set the callback before the close
 * tap, because if it is null the text is dropped and the dialog still closes.
 */
package com.dalvoza.chicTrip.UI.CustomPostEditDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.KeyboardVisibilityListener
import com.dalvoza.chicTrip.databinding.CustomPostEditDialogFragmentBinding

class CustomPostEditDialogFragment: BaseBottomSheetDialogFragment() {


    /**
     * Assigned in onCreateView, and touching it before then throws.
     */
    lateinit var mBinding: CustomPostEditDialogFragmentBinding

    var resultCallback: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Touching outside dismisses without calling resultCallback, so only the close button
        // reports text.
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable  = false
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        mBinding = CustomPostEditDialogFragmentBinding.inflate(inflater)

        mBinding.close.apply { isSelected = true
                setOnClickListener {
                    resultCallback?.invoke(mBinding.editValue.text.toString())
                    dismiss()   // 退出
                }
            }
        mBinding.editValue.requestFocus()

        // 監聽鍵盤彈出事件
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this))
        return mBinding.root
    }

}
