/*
 * Shows a bottom sheet built from the options layout and hands taps on its options text to a
 * ViewClickDispatcher made from this sheet and the integer 8. The binding is created in
 * onCreateView, so onViewCreated can use it when it attaches the listener. A default
 * POIInfoDataMaterialObject and a nullable dialogFragment reference are held as public fields for
 * other code to read or set.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoOptionsDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.clicks.ViewClickDispatcher
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoOptionsFragmentBinding

class POIInfoOptionsDialogFragment : BaseBottomSheetDialogFragment() {

    val poiInfoData = POIInfoDataMaterialObject()

    /**
     * Starts as null, and this class never assigns it, so any value must be set from outside the
     * sheet.
     */
    var dialogFragment: BaseDialogFragment? = null
    //================================================================================
    lateinit var mBinding: PoiOrTsdInfoOptionsFragmentBinding

    //================================================================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = PoiOrTsdInfoOptionsFragmentBinding.inflate(inflater).also { mBinding = it }
        // Because mBinding is lateinit, onViewCreated depends on this assignment having run first,
        // or the listener setup would throw.
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //註冊監聽器
        mBinding.optionsText.setOnClickListener(
            ViewClickDispatcher(
                this,
                8,
            )
        )
    }

}
