/*
 * Offers navigation-app choices in a bottom sheet, showing the two optional map entries only when
 * their argument flags are true. Each of the three views gets a NavigationTypeClickListener built
 * from this fragment and an index. onDestroyView detaches them, and onDestroy clears the three
 * callbacks.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.NavigationTypeBottomSheetBinding
import app.ui.poilisteners.NavigationTypeClickListener

class NavigationTypeSheetFragment : BaseBindingBottomSheetDialogFragment<NavigationTypeBottomSheetBinding>() {
    var onDefaultMapSelected: (() -> Unit)? = null
    var onAmapSelected: (() -> Unit)? = null
    var onOtherMapSelected: (() -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): NavigationTypeBottomSheetBinding {
        return NavigationTypeBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        onDefaultMapSelected = null
        onAmapSelected = null
        onOtherMapSelected = null
    }

    override fun onDestroyView() {
        binding.viewApp.setOnClickListener(null)
        binding.naverMapTextView.setOnClickListener(null)
        binding.amapMapTextView.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onInitViews() {
        super.onInitViews()
        // A missing flag reads as false and hides the entry; requireArguments() throws if no
        // bundle was supplied.
        binding.naverMapTextView.visibility = if (requireArguments().getBoolean("mIsEnableNAVERMap")) View.VISIBLE else View.GONE
        binding.amapMapTextView.visibility = if (requireArguments().getBoolean("mIsEnableAMAPMap")) View.VISIBLE else View.GONE

        binding.viewApp.setOnClickListener(NavigationTypeClickListener(this, 0))
        // The indices don't follow view order: viewApp gets 0, the amap view 1 and the naver view
        // 2.
        binding.naverMapTextView.setOnClickListener(NavigationTypeClickListener(this, 2))
        binding.amapMapTextView.setOnClickListener(NavigationTypeClickListener(this, 1))
    }

}
