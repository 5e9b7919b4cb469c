/*
 * Shows the opener's categories as a wheel picker inside a bottom sheet and preselects the one
 * whose name matches the "mCategory" argument. The caller must assign `categories` and put that
 * argument in place before the sheet is shown. The dialog opens fully expanded and closes on an
 * outside tap or on release of the back key. Wheel changes go to a CategoryValueListener built
 * with the list of names, and the bottom button goes to a TravelBookEditSortClickListener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditDialogFragment.TravelDetailCategorySelectorDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo.TravelDetailTSDEditCategoryTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.databinding.TravelDetailCategorySelectorFragmentBinding

import categoryselector.CategoryListener
import categoryselector.CategoryValueListener

class TravelDetailCategorySelectorDialogFragment: BaseBottomSheetDialogFragment(){
    /**
     * Assigned in onCreateView, so any read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TravelDetailCategorySelectorFragmentBinding
    var listener: CategoryListener? = null
    /**
     * The order of this array fixes the wheel indices: entry i is shown at picker value i.
     */
    var categories: Array<TravelDetailTSDEditCategoryTable> = emptyArray()
//==============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the theme is
        // not applied to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast gives access to `behavior`; if the base class returned another Dialog type,
            // it would throw ClassCastException.
            this as BottomSheetDialog
            setCanceledOnTouchOutside(true)
            // Opens the sheet at full height instead of its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    //按返回鍵時關閉
                    this@TravelDetailCategorySelectorDialogFragment.dismiss()
                    // Consuming the release stops the dialog's own back handling from also running
                    // on it.
                    return@setOnKeyListener true
                }else {
                    // The key press and all other keys return false, so they go on to default
                    // handling.
                    return@setOnKeyListener false
                }
            }
        }
    }
//==============================================================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent because the dialog fragment attaches the returned root itself.
        binding = TravelDetailCategorySelectorFragmentBinding.inflate(
            inflater, null, false
        )
        return binding.root
    }
//==============================================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The opener hands over the categories and the listener as fields, which a sheet the
        // system recreates (after a rotation or a process restore) no longer holds; such a sheet
        // closes instead of building a picker with no entries.
        if (categories.isEmpty()) {
            dismiss()
            return
        }
        //==============================================================================================
        val items: List<String> = categories.map { it.name }
        //==============================================================================================
        //NumberPicker底部Button
        binding.apply {
            NumberDialogDatePicker.minValue = DEFAULT_INDEX
            // categories are assigned before this view is created (checked above), since the
            // picker range is 0 to size minus 1: three categories give 0..2.
            NumberDialogDatePicker.maxValue = categories.size - 1
            // The wheel stops at the first and last names instead of looping around.
            NumberDialogDatePicker.wrapSelectorWheel = false
            // This array needs at least maxValue - minValue + 1 entries; it has exactly
            // categories.size, which matches the range set above.
            NumberDialogDatePicker.displayedValues = items.toTypedArray()
            NumberDialogDatePicker.setOnValueChangedListener(CategoryValueListener(this@TravelDetailCategorySelectorDialogFragment, items))
            //在資料清單中找尋是否有相同名字
            val foundIndex: Int = categories.indexOfFirst { it.name == requireArguments().getString("mCategory") ?: "" }
            // No match gives -1, which falls back to the first entry.
            val selectedIndex: Int = if (foundIndex == -1) { DEFAULT_INDEX }else{ foundIndex }
            NumberDialogDatePicker.value = selectedIndex
            bottomButton.isSelected = true
            bottomButton.setOnClickListener(
                TravelBookEditSortClickListener(this@TravelDetailCategorySelectorDialogFragment, 17)
            )
        }
    }
//==============================================================================================
    companion object {
        /**
         * Also used as the picker's minValue, so it must stay 0 for names to line up with their
         * indices.
         */
        const val DEFAULT_INDEX: Int = 0 //選第一項
    }
}
