/*
 * Builds the bottom-sheet "more" menu for a collect list's detail screen. The dialog closes on a
 * tap outside it and never stops half-open. Two text views in the inflated layout get click
 * listeners, each given this fragment and its own code, 1 or 0.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.CollectListDetailMoreFragmentBinding
import playlist.moreoption.MoreOptionClickListener

class CollectListDetailMoreDialogFragment: BaseBottomSheetDialogFragment() {

    lateinit var mBinding: CollectListDetailMoreFragmentBinding

    /**
     * Nullable; a host assigns it to receive the chosen option, and nothing in this class invokes
     * it directly.
     */
    var optionCallback: ((CollectListDetailMoreOptionEnum) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // When dragged down, the sheet goes from expanded straight to hidden instead of resting at
        // its peek height.
        dialog.behavior.skipCollapsed = true

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned only here, so reading the lateinit mBinding before onCreateView throws.
        mBinding = CollectListDetailMoreFragmentBinding.inflate(inflater)

        // The host acts on edit and delete only (share has its own tools bar button); each pick
        // also slides the sheet down.
        mBinding.listTitleName.setOnClickListener(MoreOptionClickListener(this, 1))

        mBinding.moreText.setOnClickListener(MoreOptionClickListener(this, 0))

        return mBinding.root
    }
}
