/*
 * Bottom sheet that lets the user pick one category from a wheel picker and hands the choice back
 * through a callback. The current category and the full list come from the fragment arguments
 * "mCategory" and "mCategoryList", which are read again on every call rather than cached.
 * onViewCreated fills the picker with the list's names and preselects the current category. The
 * confirm button passes the chosen list element to onSelected and pops the parent back stack, and
 * the back key also pops the back stack.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditCategorySheetFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.DataModel.ItineraryTSDEditCategoryModel
import com.dalvoza.chicTrip.databinding.TsdEditCategorySheetFragmentBinding

class TSDEditCategorySheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var mBinding: TsdEditCategorySheetFragmentBinding
    /**
     * Set by the caller before showing the sheet; if it is null, confirming only closes the sheet.
     */
    var onSelected : ((ItineraryTSDEditCategoryModel) -> Unit)? = null

    /**
     * On API 33 and above this uses the typed getParcelable; below that it uses the untyped call
     * with a safe cast. A missing key or a value of the wrong type gives a default model.
     */
    fun getCategory() : ItineraryTSDEditCategoryModel {
        val bundle = requireArguments()
        val intent: ItineraryTSDEditCategoryModel? = if(bundle.containsKey("mCategory")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("mCategory", ItineraryTSDEditCategoryModel::class.java)
            } else {
                bundle.getParcelable("mCategory") as? ItineraryTSDEditCategoryModel
            }
        } else {
            null
        }
        return intent?: ItineraryTSDEditCategoryModel()
    }

    /**
     * A missing key, a value that is not an ArrayList, or any element of another type all give an
     * empty list. An empty stored list passes the element check and is returned as it is.
     */
    fun getCategoryList() : ArrayList<ItineraryTSDEditCategoryModel> {
        val bundle = requireArguments()
        val count = if(bundle.containsKey("mCategoryList")) {
            val value = bundle.get("mCategoryList")
            // Only accept the list when every element is a category model
            if (value is ArrayList<*> && value.all { it is ItineraryTSDEditCategoryModel }) {
                @Suppress("UNCHECKED_CAST")
                value as ArrayList<ItineraryTSDEditCategoryModel>
            } else {
                null
            }
        } else {
            null
        }
        return count ?: arrayListOf()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // The sheet opens fully expanded, and skipCollapsed makes dragging it down dismiss it
        // without stopping at the collapsed height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        // Only ACTION_UP of the back key pops the back stack, so one press acts once; every other
        // key is passed on unhandled.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                this@TSDEditCategorySheetFragment.parentFragmentManager.popBackStack()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TsdEditCategorySheetFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categoryList = getCategoryList().map { it.name }

        mBinding.categoryPicker.run {
            minValue = 0
            // Picker indices map one-to-one onto list positions; for example, three categories
            // give values 0 to 2.
            maxValue = getCategoryList().size - 1
            wrapSelectorWheel = false
            displayedValues = categoryList.toTypedArray()
            // Nothing happens while scrolling; the selected value is read only when confirm is
            // pressed.
            setOnValueChangedListener { _, _, _ -> }
        }

        // The current category is matched by name, so the first category with that name wins. For
        // example, with [A, B, C] and current B the index is 1; if nothing matches, the picker
        // starts at 0.
        val index = getCategoryList().indexOfFirst { it.name == getCategory().name }
        mBinding.categoryPicker.value = if (index != -1) index else 0
        mBinding.confirmButton.run{
            // Unlike the name sheet, this confirm button is always shown as selected, because
            // there is always a picker value.
            isSelected = true
            setOnClickListener {
                // The picker value is used as an index into a freshly read argument list.
                onSelected?.invoke(getCategoryList()[mBinding.categoryPicker.value])
                parentFragmentManager.popBackStack()
            }
        }
    }
}
