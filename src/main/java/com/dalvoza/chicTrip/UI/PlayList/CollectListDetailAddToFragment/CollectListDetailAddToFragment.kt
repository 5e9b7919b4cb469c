/*
 * Shows a draggable bottom sheet with two mutually exclusive options, create an itinerary or add
 * to an existing one, plus a confirm button. The selected flag chooses which option is
 * highlighted, and refreshSelectionState copies that choice onto the views. Clicks on the two
 * options and on the button go to CollectListAddToClickListener with codes 0, 1 and 2.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailAddToFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.AddToEventHandler
import com.dalvoza.chicTrip.databinding.CollectListDetailAddToFragmentBinding

import playlist.add.CollectListAddToClickListener

class CollectListDetailAddToFragment: BaseBottomSheetDialogFragment() {

    //region variable
    var listener: AddToEventHandler? = null
    /**
     * True highlights the create option and false highlights the add-to option; after changing it,
     * call refreshSelectionState.
     */
    var selected = true
    //endregion

    //region layout
    lateinit var mBinding: CollectListDetailAddToFragmentBinding
    //endregion

    //region override fun
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.isDraggable = true

        return dialog
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = CollectListDetailAddToFragmentBinding.inflate(inflater)

        mBinding.btnConfirm.isSelected = true
        // This must run after mBinding is assigned, because refreshSelectionState reads the
        // lateinit binding.
        refreshSelectionState()

        mBinding.layoutCreateItinerary.setOnClickListener(CollectListAddToClickListener(this, 0))
        mBinding.layoutAddToItinerary.setOnClickListener(CollectListAddToClickListener(this, 1))
        mBinding.btnConfirm.setOnClickListener(CollectListAddToClickListener(this, 2))

        return mBinding.root
    }
    //endregion

    //region function
    fun refreshSelectionState(){
        mBinding.layoutCreateItinerary.isSelected = selected
        mBinding.ivCreateItinerary.isSelected = selected
        mBinding.tvCreateItinerary.isSelected = selected
        // INVISIBLE rather than GONE keeps the check icon's space, so the row does not shift when
        // the choice flips.
        mBinding.ivCreateItinerary.visibility = if (selected) View.VISIBLE else View.INVISIBLE

        mBinding.layoutAddToItinerary.isSelected = !selected
        mBinding.ivAddToItinerary.isSelected = !selected
        mBinding.tvAddToItinerary.isSelected = !selected
        mBinding.ivAddToItinerary.visibility = if (selected) View.INVISIBLE else View.VISIBLE
    }
    //endregion


}
