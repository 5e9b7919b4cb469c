/*
 * Shows an order's points policy as a bottom sheet, one row per policy string. onCreateDialog
 * makes the sheet close on an outside touch and lets it be hidden. onCreateView inflates the
 * binding and wires the close button to dismiss. onViewCreated locks the activity to portrait,
 * reads the order detail from the arguments bundle under "mAgodaOrderDetailObject", and fills the
 * container with one AgodaPointsPolicyItemView per entry of pointsPolicy. If that key is missing,
 * the empty default object yields no rows.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaPointsPolicyFragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.core.os.BundleCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.updateLayoutParams

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaPointsPolicyFragment.ViewGrop.AgodaPointsPolicyItemView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.AgodaPointsPolicyFragmentBinding

class AgodaPointsPolicyFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: AgodaPointsPolicyFragmentBinding

//
//    Lifecycle
//

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass returns any dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // 設定如果點選ViewOutside外部則關閉
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Lets the user drag the sheet down out of view, as well as dismissing it with the button
        // or an outside touch.
        bottomSheetDialog.behavior.isHideable = true

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is lateinit, so it must be assigned here before onViewCreated reads it; reading
        // it earlier throws.
        mBinding = AgodaPointsPolicyFragmentBinding.inflate(inflater)
        mBinding.btnClose.setOnClickListener { dismiss() }
        return mBinding.root
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 設定鎖定螢幕方向
        mBinding.root.post { requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }

        // Clears the container so that the rows added below are its only children, in list order.
        mBinding.policyContainer.removeAllViews()

        // requireArguments() throws IllegalStateException when the fragment has no arguments at
        // all. The fallback covers only a bundle without this key.
        val policyList = BundleCompat.getParcelable(
            requireArguments(),
            "mAgodaOrderDetailObject",
            AgodaOrderDetailObject::class.java
        ) ?: AgodaOrderDetailObject() // 傳入空物件預防崩潰
        // 依序加入每條點數政策項目，第一項以外加上間距
        policyList.pointsPolicy.forEachIndexed { index, str ->
            val view = AgodaPointsPolicyItemView(requireContext(), null)
            // Sets the row's text before the row joins the container.
            view.setView(str)
            mBinding.policyContainer.addView(view)

            // For three policies the top margins are 0, dp_8 and dp_8, so there is a gap between
            // rows but none above the first.
            val marginTop = if (index == 0) 0 else requireContext().resources.getDimensionPixelSize(R.dimen.dp_8)
            // This must come after addView, because the LinearLayout.LayoutParams exist only once
            // the row is added. Before that, layoutParams is null and the cast inside
            // updateLayoutParams fails.
            view.updateLayoutParams<LinearLayout.LayoutParams> { topMargin = marginTop }
        }
    }
}
