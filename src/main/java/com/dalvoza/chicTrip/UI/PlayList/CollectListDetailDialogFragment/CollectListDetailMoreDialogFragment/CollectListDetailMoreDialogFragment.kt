/*
 * A bottom sheet offering share and edit options for a collect list. onCreate applies a
 * full-screen dialog style. onCreateView inflates the options and routes clicks to
 * DialogClickListener, with code 0 for share and 1 for edit. onCreateDialog lets a tap outside the
 * sheet dismiss it. listener starts as null.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailMoreDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.MoreOptionListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.CollectListDetailMoreFragmentBinding
import moredialog.DialogClickListener

class CollectListDetailMoreDialogFragment : BaseBottomSheetDialogFragment() {
  lateinit var mBinding: CollectListDetailMoreFragmentBinding
  var listener: MoreOptionListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle must run before the dialog is created, which is why it sits in onCreate and not in
    // onCreateView.
    setStyle(STYLE_NORMAL, R.style.Theme_ChicTrip_FullScreenDialog)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflated with no parent, because the dialog fragment attaches the returned root itself.
    mBinding = CollectListDetailMoreFragmentBinding.inflate(inflater, null, false)

    mBinding.shareOption.setOnClickListener(DialogClickListener(this, 0))

    mBinding.editOption.setOnClickListener(DialogClickListener(this, 1))

    return mBinding.root
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

    // A tap outside the sheet cancels and dismisses it.
    dialog.setCanceledOnTouchOutside(true)
    dialog.f().q1 = true

    return dialog
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }

  init {
    // 建立物件
    CollectListItemObject()
  }
}
