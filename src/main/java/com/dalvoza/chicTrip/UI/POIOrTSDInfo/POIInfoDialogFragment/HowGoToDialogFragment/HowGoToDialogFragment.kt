/*
 * Shows a bottom sheet for a destination passed as a HowToGoInfo under the "mInfoData" argument,
 * and turns taps into one of four listener callbacks. onCreateView inflates the layout, shows or
 * hides the step and footer parts based on the country id, and routes eight views to onClick.
 * onClick pairs those views, reads the argument again through getInfoData, calls the matching
 * callback on listener and then slides the sheet down. The argument must be set before the view is
 * created. listener may stay null, in which case a tap only starts the slide.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.DataModel.HowToGoInfo
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.HowGoToFragmentBinding

import howtogo.HowGoToListener

class HowGoToDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Used only to build the message text when the argument is missing.
     */
    private val placeholderInfo: HowToGoInfo = HowToGoInfo()

    // Notified with the info data when one of the options is tapped.
    var listener   : HowGoToListener? = null

    private lateinit var mBinding: HowGoToFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = HowGoToFragmentBinding.inflate(inflater, null, false)

        // Only a country id of exactly 6 shows these parts; the default of 0 hides them.
        if (getInfoData().countryId == 6) {
            mBinding.stepLayout.visibility   = View.VISIBLE
            mBinding.footerLayout.visibility = View.VISIBLE
        } else {
            mBinding.stepLayout.visibility   = View.GONE
            mBinding.footerLayout.visibility = View.GONE
        }

        mBinding.let { pageRef ->
            pageRef.iconImage.setOnClickListener        (this@HowGoToDialogFragment)
            pageRef.closeImage.setOnClickListener       (this@HowGoToDialogFragment)

            pageRef.photoImage.setOnClickListener       (this@HowGoToDialogFragment)
            pageRef.titleText.setOnClickListener        (this@HowGoToDialogFragment)
            pageRef.footerText.setOnClickListener       (this@HowGoToDialogFragment)
            pageRef.descriptionText.setOnClickListener  (this@HowGoToDialogFragment)
            pageRef.arrowImage.setOnClickListener       (this@HowGoToDialogFragment)
            pageRef.actionText.setOnClickListener       (this@HowGoToDialogFragment)
        }
        return mBinding.root
    }

    /**
     * requireArguments throws when the fragment has no arguments; a missing key, or a value that
     * is not a HowToGoInfo, becomes null and fails requireNotNull with an
     * IllegalArgumentException.
     */
    private fun getInfoData(): HowToGoInfo = with(FunctionService) {
        val bundle = requireArguments()
        kotlin.requireNotNull(
            value = if (bundle.containsKey("mInfoData")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("mInfoData", HowToGoInfo::class.java)
                } else {
                    // Before API 33 the untyped result is cast with as?, so a wrong type yields
                    // null rather than a ClassCastException.
                    bundle.getParcelable<Parcelable>("mInfoData") as? HowToGoInfo
                }
            } else null
        ) {"Argument $placeholderInfo required"}
    }

    override fun onClick(v: View) {
        when(v.id){
            mBinding.iconImage.id         ,
            mBinding.titleText.id       -> {
                listener?.onNavigationClick(getInfoData())
            }

            mBinding.closeImage.id        ,
            mBinding.footerText.id       -> {
                listener?.onYoxiClick(getInfoData())
            }

            mBinding.photoImage.id         ,
            mBinding.descriptionText.id  -> {
                listener?.onParkingClick(getInfoData())
            }

            mBinding.arrowImage.id         ,
            mBinding.actionText.id       -> {
                listener?.onIRentClick(getInfoData())
            }
        }
        // Runs after every click, whichever callback fired.
        slideDownAnimate(mBinding.root)
    }
}
