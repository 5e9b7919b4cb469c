/*
 * Shows a bottom sheet of up to three options and reports the tapped option's index to mListener,
 * then closes itself. The "mType" argument picks the labels: the add type shows create, camera and
 * gallery. Any other value, including a missing argument, shows rename and delete and hides the
 * third row. mListener is lateinit, so the caller must set it before the user can tap a row.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileBottomSheetBinding

class TravelScheduleMemberFileButtonSheet : BaseBottomSheetDialogFragment() {

    companion object {
        const val defaultStyle = STYLE_NORMAL
    }

    /**
     * Must be assigned before any row is tapped; otherwise onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: ButtonSheetListener
    private lateinit var mBinding: TravelScheduleMemberFileBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set here in onCreate because the dialog is built after this, so the style
        // takes effect.
        setStyle(defaultStyle, R.style.BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = TravelScheduleMemberFileBottomSheetBinding.inflate(inflater)

        // requireArguments throws if no Bundle was passed; a missing key becomes an empty string,
        // which falls to the non-add branch.
        val mType = requireArguments().getString("mType") ?: ""

        if (mType == TravelScheduleMemberFileButtonSheetEnum.add.type) {
            mBinding.firstOption.text = getText(R.string.plan_button_sheet_create)
            mBinding.secondOption.text = getText(R.string.plan_button_sheet_camera)
            mBinding.thirdOption.text = getText(R.string.plan_button_sheet_gallery)
        } else {
            mBinding.firstOption.text = getText(R.string.plan_button_sheet_modify_file_name)
            mBinding.secondOption.text = getText(R.string.plan_button_sheet_delete)
            // A GONE row takes no taps, so index 2 can only come from the add layout.
            mBinding.thirdOption.visibility = View.GONE
        }


        // Indices follow row order, so in the settings layout 0 means rename and 1 means delete,
        // while in the add layout 0, 1 and 2 mean create, camera and gallery.
        mBinding.firstOption.setOnClickListener(SheetClickListener(0))
        mBinding.secondOption.setOnClickListener(SheetClickListener(1))
        mBinding.thirdOption.setOnClickListener(SheetClickListener(2))


        return mBinding.root
    }

    private inner class SheetClickListener constructor(
        private val index: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            mListener.onClickButton(index)
            // Closes even if the host's state has already been saved, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }
    }

}
