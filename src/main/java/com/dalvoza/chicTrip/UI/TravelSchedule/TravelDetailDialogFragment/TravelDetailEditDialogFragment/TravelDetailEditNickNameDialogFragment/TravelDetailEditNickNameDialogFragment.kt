/*
 * Shows a bottom sheet that edits a nickname, prefilled from the "nickName" argument. When saving,
 * the trimmed input is passed to `callback`. If the input is blank, the original name is passed
 * instead and an error dialog is shown. The sheet opens expanded and closes on an outside tap. Key
 * presses, the bottom button and layout passes are handled by DismissKeyListener,
 * TravelBookEditSortClickListener and LayoutListener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditDialogFragment.TravelDetailEditNickNameDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.NickNameTextWatcher
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.databinding.TravelDetailEditNicknameFragmentBinding

import layoutlistener.LayoutListener

import nicknameedit.DismissKeyListener
import nicknameedit.EditDialogCallback

class TravelDetailEditNickNameDialogFragment: BaseBottomSheetDialogFragment() {
    lateinit var binding: TravelDetailEditNicknameFragmentBinding
    var callback: EditDialogCallback? = null
//==============================================================================================
    /** 確認後將暱稱回傳給編輯頁更新 **/
    private fun saveNickName() {
        // Trimming makes input of spaces only count as empty; "  Kai " is sent as "Kai".
        var value: String = binding.editNickName.text.toString().trim()
        //輸入為空時沿用原本的暱稱並提示使用者
        if (value.isEmpty()) {
            // If the argument is also missing, an empty string is sent.
            value = requireArguments().getString("nickName") ?: ""
            (requireActivity() as BaseActivity).showOptionResultDialog(
                resultIcon = R.drawable.icon_failure,
                description = requireContext().getString(R.string.editTripBookNameNull)
            )
        }
        // With no callback set, nothing is reported, but the sheet still slides down.
        callback?.onSaveNickNameClick(editTitle = value)
        this.slideDownAnimate(binding.root)
    }
//==============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast exposes `behavior`; a non-BottomSheetDialog would throw ClassCastException.
            this as BottomSheetDialog
            setCanceledOnTouchOutside(true)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
    }
//==============================================================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No parent is passed; the dialog fragment attaches the root.
        binding = TravelDetailEditNicknameFragmentBinding.inflate(
            inflater, null, false
        )
        return binding.root
    }
//==============================================================================================
    override fun onDestroyView() {
        (requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
        super.onDestroyView()
    }
//==============================================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //==============================================================================================
        binding.editNickName.apply {
            // A missing argument leaves the field empty.
            setText(requireArguments().getString("nickName") ?: "")
            // Added after setText, so the prefilled text does not trigger the watcher.
            addTextChangedListener(NickNameTextWatcher(1))
            setOnKeyListener(DismissKeyListener(this@TravelDetailEditNickNameDialogFragment))

            requestFocus() //使輸入框獲取 焦點
        }
        binding.bottomButton.apply {
            isSelected = true
            setOnClickListener(
                TravelBookEditSortClickListener(this@TravelDetailEditNickNameDialogFragment, 19)
            )
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this)) //佈局結束後的監聽
    }
}
