/*
 * Bottom sheet for editing a name, prefilled from the "mName" argument. The user confirms with the
 * button or the Enter key, and both go through confirm. confirm trims the input and writes it back
 * into the arguments. An empty result shows a snackbar on the hosting BaseActivity; otherwise the
 * callback runs and the sheet animates down.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditNameSheetFragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.addTextChangedListener

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TsdEditNameSheetFragmentBinding

class TSDEditNameSheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var mBinding: TsdEditNameSheetFragmentBinding
    /**
     * Receives the trimmed, non-empty name.
     */
    var onConfirmed : ((String)->Unit)? = null

    fun getName() : String {
        // A missing "mName" argument is treated as an empty name.
        val string = requireArguments().getString("mName")?: ""
        return string
    }

    fun confirm() {
        val name = mBinding.nameEditText.text.toString().trim()
        // Storing the trimmed text back into the arguments makes getName return the edited value
        // from here on.
        requireArguments().putString("mName", name)
        // Whitespace-only input such as "  " trims to "" and shows the prompt instead of closing
        // the sheet.
        if (getName().isEmpty()) {
            (requireActivity() as BaseActivity).run {
                showMessageSnackBar(R.drawable.tag, requireContext().getString(R.string.please_enter_travel_plan_name))
            }
        } else {
            // The callback runs before slideDownAnimate is applied to the root view.
            onConfirmed?.invoke(getName())
            slideDownAnimate(mBinding.root)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TsdEditNameSheetFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.nameEditText.run {
            setText(getName())
            // The button's selected state follows the raw, untrimmed text, so "  " marks it
            // selected even though confirm will reject it.
            addTextChangedListener { text ->
                if (text.toString().isEmpty()) {
                    mBinding.confirmButton.isSelected = false
                } else {
                    mBinding.confirmButton.isSelected = true
                }
            }
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    confirm()
                    true
                } else {
                    false
                }
            }
        }
        mBinding.confirmButton.run {
            setOnClickListener {
                confirm()
            }
        }
        mBinding.nameEditText.run {
            requestFocus()
            // Places the cursor after the prefilled text; for example, "Tokyo" puts it at position
            // 5.
            setSelection(getName().length)
            // setText ran before the text listener was attached, so the button's first state has
            // to be set here.
            mBinding.confirmButton.isSelected = getName().length > 0
        }
    }
}
