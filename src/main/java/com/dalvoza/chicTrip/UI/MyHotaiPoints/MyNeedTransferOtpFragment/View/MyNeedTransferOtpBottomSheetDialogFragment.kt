/*
 * Shows a bottom sheet built from transfer data passed in the fragment arguments. It displays the
 * points with a full-width plus and the currency label, plus the country code. It registers a
 * keyboard layout listener and gives both buttons a shared click listener told apart by type. The
 * dialog opens fully expanded, cannot be dragged, and is cancelled by a touch outside.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.View

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.KeyboardVisibilityListener
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel.MyNeedTransferOtpDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService.PlacesBundleUtils
import com.dalvoza.chicTrip.databinding.MyNeedTransferOtpBottomSheetDialogFragmentBinding

import transfer.BottomSheetClickListener

class MyNeedTransferOtpBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned inside onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MyNeedTransferOtpBottomSheetDialogFragmentBinding

    /**
     * Null until the owner assigns it.
     */
    var callback: (() -> Unit)? = null

    /**
     * Returns null when the arguments lack the key. On API 33 and above it reads through
     * PlacesBundleUtils; below that, the safe cast turns a parcelable of another type into null.
     * requireArguments throws when the fragment has no arguments.
     */
    fun getTransferData(): MyNeedTransferOtpDataModel? = FunctionService.run {
        requireArguments().run {
            if (containsKey("mMyNeedTransferObjectData")) {
                if (Build.VERSION.SDK_INT >= 33) PlacesBundleUtils.getMyNeedTransferDataModel(this) as MyNeedTransferOtpDataModel?
                else getParcelable<Parcelable>("mMyNeedTransferObjectData") as? MyNeedTransferOtpDataModel
            } else null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MyNeedTransferOtpBottomSheetDialogFragmentBinding.inflate(inflater, container, false).run {
            val transferPoint = getTransferData()?.transferPoints.run {this}
            val currency = getString(com.dalvoza.chicTrip.R.string.tab_hotai_point)
            // For transferPoints 500 this gives "＋500 " followed by the label; string
            // concatenation writes a null value as the text "null".
            txtPoints.text = "＋" + transferPoint + " " + currency
            txtCountryCode.text = getTransferData()?.countryCode.toString()

            mBinding = this
            mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this@MyNeedTransferOtpBottomSheetDialogFragment))
            // Type 0 goes to the next-step button and type 1 to the close button, both on the same
            // listener class.
            mBinding.btnNextStep.setOnClickListener(BottomSheetClickListener(this@MyNeedTransferOtpBottomSheetDialogFragment, 0))
            mBinding.btnClose.setOnClickListener(BottomSheetClickListener(this@MyNeedTransferOtpBottomSheetDialogFragment, 1))
            root
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
            // Opening expanded and turning off dragging means a swipe cannot collapse the sheet; a
            // touch outside still cancels it.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false

        }
        return dialog
    }

}
