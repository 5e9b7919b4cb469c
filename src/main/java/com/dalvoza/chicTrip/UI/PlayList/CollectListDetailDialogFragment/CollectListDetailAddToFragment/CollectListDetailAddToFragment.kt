/*
 * Bottom sheet offering two mutually exclusive options and a confirm button. The `checked` flag
 * records which option is chosen, and updateSelectionState copies it onto the views. Taps on the
 * views go to SheetClickListener with indexes 0, 1 and 2.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailAddToFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.TextChangeWatcher
import com.dalvoza.chicTrip.databinding.CollectListDetailAddToFragmentBinding

import handler.SheetClickListener

class CollectListDetailAddToFragment : BaseBottomSheetDialogFragment(){

    lateinit var mBinding: CollectListDetailAddToFragmentBinding
    var callback: TextChangeWatcher? = null
    /**
     * True means the first option is chosen and false the second; the sheet opens with the first
     * chosen.
     */
    var checked: Boolean = true

    /**
     * The views do not observe `checked`, so call this after every change to it, and only after
     * onCreateView has set `mBinding`.
     */
    fun updateSelectionState() {
        mBinding.apply {
            firstOptionLayout.isSelected = checked
            firstOptionCheck.isSelected = checked
            firstOptionText.isSelected = checked
            // INVISIBLE rather than GONE keeps the check mark's space, so the layout does not
            // shift when the selection flips.
            firstOptionCheck.visibility = if (checked) View.VISIBLE else View.INVISIBLE

            secondOptionLayout.isSelected = !checked
            secondOptionCheck.isSelected = !checked
            secondOptionText.isSelected = !checked
            secondOptionCheck.visibility = if (checked) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects dialogs created later, so it must run here before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.Theme_ChicTrip_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.run {
                // A tap outside the sheet dismisses it.
                setCanceledOnTouchOutside(true)
                // A downward drag hides the sheet at once instead of stopping in the collapsed
                // state.
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CollectListDetailAddToFragmentBinding.inflate(inflater)
        // The confirm button is always shown selected, whatever the choice.
        mBinding.confirmButton.isSelected = true
        // Syncs the views with the initial `checked` value before any click can change it.
        updateSelectionState()

        mBinding.apply {
            // Index 0 is the first option, 1 the second, and 2 the confirm button.
            firstOptionLayout.setOnClickListener(SheetClickListener(this@CollectListDetailAddToFragment, 0))
            secondOptionLayout.setOnClickListener(SheetClickListener(this@CollectListDetailAddToFragment, 1))
            confirmButton.setOnClickListener(SheetClickListener(this@CollectListDetailAddToFragment, 2))
        }

        return mBinding.root
    }
}
