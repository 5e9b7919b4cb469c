/*
 * Bottom sheet that reads a LorleNexObject from its arguments, shows it through a LorleNexAdapter
 * in a three-column staggered grid and fills an input field with its remark. onCreate must build
 * the adapter before onCreateView attaches it. onCreateView looks up every view by hand and builds
 * the binding from them. onPause reads mBinding, so it relies on onCreateView having succeeded.
 * onDestroy clears serviceHelper, and onDestroyView calls configureKeyboardListener on it only
 * while it is set.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop.SwitchingEditorActionListener
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.DataModel.LorleNexObject
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexAdapter.LorleNexAdapter
import com.dalvoza.chicTrip.databinding.LorleNexFragmentBinding
import lorlenex.LorleNexClickListener
import lorlenex.LorleNexServiceHelper
import lorlenex.LorleNexTextWatcher

/**
 * Bottom sheet for entering ride demand. Its arguments must carry a LorleNexObject under
 * "mLorleNexObject".
 */
class LorleNexDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LorleNexFragmentBinding

    lateinit var mAdapter: LorleNexAdapter

    /**
     * Stays null unless code outside this fragment assigns it.
     */
    var serviceHelper: LorleNexServiceHelper? = null

    /**
     * Starts with an empty list and an empty remark; onCreateView declares a local of the same
     * name from the arguments, which hides this field there.
     */
    val demandObject = LorleNexObject(ArrayList(), "")

    /**
     * reads the LorleNexObject passed in the fragment arguments
     * */
    fun getLorleNexObject(): LorleNexObject {
        // Throws IllegalStateException if the fragment has no arguments at all.
        val bundle = requireArguments()
        var parcelable: Parcelable? = null
        if (bundle.containsKey("mLorleNexObject")) {
            // API 33 and later use the typed getParcelable. Older releases use the untyped call
            // with a safe cast, so a value of another type becomes null.
            parcelable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("mLorleNexObject", LorleNexObject::class.java)
            } else {
                bundle.getParcelable<Parcelable>("mLorleNexObject") as? LorleNexObject
            }
        }
        // A missing key or a value of the wrong type leaves null, which ends in
        // IllegalArgumentException.
        return parcelable as LorleNexObject? ?: throw IllegalArgumentException("Argument $demandObject required")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so the adapter exists before onCreateView assigns it to the list.
        mAdapter = LorleNexAdapter(requireContext(), this, getLorleNexObject())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                setCanceledOnTouchOutside(true)
                // Opening expanded and skipping the collapsed state means a drag down hides the
                // sheet instead of stopping half open.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and no attach, so the fragment machinery adds the view itself.
        val view = inflater.inflate(R.layout.ride_demand_fragment, null, false)
        // missingId follows the view being checked, so the exception at the end names the first
        // one not found. For example, if sendButton exists but recyclerView does not, the message
        // names recyclerView.
        var missingId = R.id.sendButton
        val sendButton = ViewBindings.findChildViewById<View>(view, R.id.sendButton) as MaterialButton?
        if (sendButton != null) {
            val layout = view as ConstraintLayout
            missingId = R.id.recyclerView
            val recycler = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
            if (recycler != null) {
                missingId = R.id.closeButton
                val closeButton = ViewBindings.findChildViewById<View>(view, R.id.closeButton) as ShapeableImageView?
                if (closeButton != null) {
                    missingId = R.id.inputEditText
                    val inputEditText = ViewBindings.findChildViewById<View>(view, R.id.inputEditText) as TextInputEditText?
                    if (inputEditText != null) {
                        missingId = R.id.inputTextView
                        // inputTextView and titleTextView are only checked for presence and are
                        // not passed into the binding.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.inputTextView) as MaterialTextView?) != null) {
                            missingId = R.id.titleTextView
                            if ((ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as MaterialTextView?) != null) {
                                mBinding = LorleNexFragmentBinding(layout, sendButton, recycler, closeButton, inputEditText)
                                recycler.adapter = mAdapter
                                // Three spans, laid out vertically.
                                recycler.layoutManager = BaseStaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL)

                                mBinding.closeButton.visibility = View.GONE

                                mBinding.inputEditText.addTextChangedListener(LorleNexTextWatcher(this))
                                mBinding.inputEditText.setOnEditorActionListener(SwitchingEditorActionListener(this, 9))

                                // Read again from the arguments, so the field shows the passed
                                // remark each time the view is created.
                                val demandObject = getLorleNexObject()
                                mBinding.inputEditText.setText(demandObject.remark)

                                mBinding.closeButton.setOnClickListener(LorleNexClickListener(this, 0))
                                mBinding.sendButton.apply {
                                    this.isSelected = true
                                    this.setOnClickListener(LorleNexClickListener(this@LorleNexDialogFragment, 1))
                                }

                                return mBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the nested checks mean no listener has been
        // attached yet at that point.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the helper reference when the fragment is destroyed.
        serviceHelper = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down, and only when a helper was assigned.
        serviceHelper?.configureKeyboardListener()
    }

    override fun onPause() {
        super.onPause()
        // Clears focus from the input whenever the fragment pauses.
        mBinding.inputEditText.clearFocus()

    }

}
