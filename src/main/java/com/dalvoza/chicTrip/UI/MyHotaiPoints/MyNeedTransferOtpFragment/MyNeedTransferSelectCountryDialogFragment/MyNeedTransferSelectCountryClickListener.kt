package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment

import android.view.View

/**
 * One listener per button. The type is fixed at construction, so each button needs its own
 * instance.
 */
class MyNeedTransferSelectCountryClickListener(private val context: MyNeedTransferSelectCountryDialogFragment, private val type:Int):View.OnClickListener{

    // type 0 clears the input, any other type slides the dialog down
    override fun onClick(view: View) =context.run{
        when(type){
            0->mBinding.d.setText("")
            else->slideDownAnimate(mBinding.root)
        }
    }

}
