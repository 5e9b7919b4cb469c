/*
 * Shows a bottom sheet with one selectable row for each SortPOIModeEnum entry. The entry whose
 * type matches the mode in the arguments starts selected, and RECOMMEND is used when no mode is
 * stored. Tapping a row clears the previous selection in both the items list and its view, then
 * marks the tapped row and writes its mode back into the arguments under the same key. The
 * mIsCollectionListSearch flag from the arguments is passed on every bind.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.SearchPOIModeSelectorDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.SearchPOIModeSelectorDialogFragment.ViewGrop.SearchPOIModelSelectItemView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.serializable
import com.dalvoza.chicTrip.databinding.SearchPoiModeSelectorFragmentBinding
import model.SortPOIModeItem

class SearchPOIModeSelectorDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var mBinding :  SearchPoiModeSelectorFragmentBinding

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the model for each row and is rebuilt in onViewCreated. The tap handler changes
     * isSelected here so the model stays in step with the row views.
     */
    private val items = mutableListOf<SortPOIModeItem>()

    /**
     * Read from the arguments on every access, so it reflects any mode a tap has written back. A
     * null result falls back to RECOMMEND.
     */
    private val mSortPOIMode : SortPOIModeEnum
        get() = requireArguments().serializable<SortPOIModeEnum>("mSortPOIModeEnum")?: SortPOIModeEnum.RECOMMEND

    var onSelectListener: ((SortPOIModeItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog


        dialog.setCanceledOnTouchOutside(true)
        // Dragging the sheet down hides it directly, without stopping at the collapsed peek
        // height.
        dialog.behavior.skipCollapsed = true

        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding =  SearchPoiModeSelectorFragmentBinding.inflate(inflater)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first because onViewCreated runs again whenever the view is recreated, and the
        // items would otherwise be appended twice.
        items.clear()

        // For example, with RECOMMEND stored, only the first of the five items starts with
        // isSelected set to true.
        SortPOIModeEnum.entries.forEach { it ->

            items.add(SortPOIModeItem(it, mSortPOIMode.type == it.type))
        }

        mBinding.d.removeAllViews()

        items.forEach { it ->

            val tl = SearchPOIModelSelectItemView(requireContext())

            tl.onItemSelected = {

                selectedModeItem ->

                val itemViews
                    = mBinding.d.children.filterIsInstance<SearchPOIModelSelectItemView>().toMutableList()

                if (itemViews.isNotEmpty()) {

                    // Despite its name, this is the row currently marked selected, which is the
                    // one about to be deselected.
                    val unselectedItemView
                        = itemViews.firstOrNull { it.searchPOIModelObject.isSelected }

                    val unselectedItem = items.firstOrNull { it.mode == unselectedItemView?.searchPOIModelObject?.mode }

                    if (unselectedItemView != null && unselectedItem != null) {

                        unselectedItem.isSelected = false

                        unselectedItemView.bindSearchPOIModelObject(unselectedItem, requireArguments().getBoolean("mIsCollectionListSearch"))
                    }


                    // The deselect step runs first, so tapping the row that is already selected
                    // leaves it selected rather than cleared.
                    val selectedView
                            = itemViews.firstOrNull { it.searchPOIModelObject.mode.type == selectedModeItem.mode.type }

                    val selectedItem = items.firstOrNull { it.mode == selectedModeItem.mode }

                    if (selectedView != null && selectedItem != null) {

                        selectedItem.isSelected = true

                        selectedView.bindSearchPOIModelObject(selectedItem, requireArguments().getBoolean("mIsCollectionListSearch"))

                        // Writing the mode back keeps the choice in the fragment's arguments,
                        // which survive recreation and feed mSortPOIMode.
                        arguments?.apply {

                            putSerializable("mSortPOIModeEnum", selectedItem.mode)
                        }
                    }
                }

            }

            tl.bindSearchPOIModelObject(it, requireArguments().getBoolean("mIsCollectionListSearch"))

            mBinding.d.addView(tl)


            // The row only has LinearLayout params after addView, so the margin has to be set
            // after the row is added.
            val itemLP = tl.layoutParams as LinearLayout.LayoutParams

            itemLP.bottomMargin = requireContext().resources.getDimensionPixelSize(R.dimen._7sdp)

            tl.layoutParams = itemLP
        }

        mBinding.c.isSelected = true

        mBinding.c.setOnClickListener {
        }

        mBinding.b.setOnClickListener {

            // Button b closes the sheet.
            this.dismiss()
        }
    }
}
