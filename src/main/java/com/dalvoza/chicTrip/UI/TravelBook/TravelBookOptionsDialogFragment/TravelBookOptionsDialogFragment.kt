/*
 * A bottom sheet that inflates its options layout, checks that it has the option text view, and
 * binds it. It closes with a slide-down animation when an option alert dialog is confirmed or
 * cancelled. Both callbacks first dismiss alertDialog, if one is set, and then animate the root
 * view.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelBookOptionsFragmentBinding

class TravelBookOptionsDialogFragment : BaseBottomSheetDialogFragment(), BaseActivity.OptionAlertDialogListener{

    private lateinit var mBinding: TravelBookOptionsFragmentBinding
    /**
     * Assigned from outside this class; when it is null there is nothing to dismiss and the
     * callbacks only run the animation.
     */
    var alertDialog : androidx.appcompat.app.AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.travel_book_options_fragment, null, false)
        // Fails right away with the resource name when the layout lacks optionText, before binding
        // is attempted.
        val optionTextView = ViewBindings.findChildViewById<View>(view, R.id.optionText) as MaterialTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionText))
        mBinding = TravelBookOptionsFragmentBinding.bind(view)
        optionTextView.setOnClickListener {
        }
        return mBinding.root
    }

    override fun onConfirmAlertDialog() {
        alertDialog?.dismiss()
        // mBinding is assigned in onCreateView, so these callbacks expect the view to exist
        // already; a call made earlier reads an uninitialized lateinit field and throws.
        slideDownAnimate(mBinding.root)
    }

    override fun onCancelAlertDialog() {
        alertDialog?.dismiss()
        slideDownAnimate(mBinding.root)
    }
}
