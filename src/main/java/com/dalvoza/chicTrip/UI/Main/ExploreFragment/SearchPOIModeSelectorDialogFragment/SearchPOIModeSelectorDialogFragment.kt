/*
 * Shows a bottom sheet that lists every SortPOIModeEnum as a selectable row and reports the chosen
 * mode through onSelectListener on confirm. The current choice lives in the fragment arguments
 * under "mSortPOIModeEnum". selectedSortMode reads it back, defaulting to RECOMMEND, and each row
 * click overwrites it. onViewCreated rebuilds both items and the row views from scratch, so they
 * stay in the same order. SearchModeClickListener reads selectedSortMode when confirm is pressed,
 * so the mode delivered is whatever the last click stored.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment.ViewGrop.SearchPOIModelSelectItemView
import com.dalvoza.chicTrip.databinding.SearchPoiModeSelectorFragmentBinding
import model.SearchPOIModel

class SearchPOIModeSelectorDialogFragment: BaseBottomSheetDialogFragment() {
    //viewbinding
    lateinit var mBinding: SearchPoiModeSelectorFragmentBinding

    /**
     * Holds one model per sort mode and is rebuilt in onViewCreated; click handling looks entries
     * up here by sortMode to flip isSelected before rebinding a row.
     */
    val items = ArrayList<SearchPOIModel>()
    /**
     * Reads the arguments on every access, using the typed getSerializable on API 33 and later and
     * a cast on older versions. A missing or mismatched value yields RECOMMEND. requireArguments
     * throws if the fragment was created without arguments.
     */
    val selectedSortMode : SortPOIModeEnum
        get() {
            var s = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getSerializable("mSortPOIModeEnum", SortPOIModeEnum::class.java)
            else requireArguments().getSerializable("mSortPOIModeEnum") as? SortPOIModeEnum

            if (s == null) {
                s = SortPOIModeEnum.RECOMMEND
            }

            return s
        }
    /**
     * Set by the caller; invoked with the stored mode each time confirm is pressed.
     */
    var onSelectListener: ((SortPOIModeEnum) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).run {
            setCanceledOnTouchOutside(true)
            // With collapsed skipped, dragging the sheet down hides it instead of leaving it half
            // open.
            behavior.skipCollapsed = true
            return this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding is assigned here, and onViewCreated and the click listeners depend on it being
        // set.
        val root = inflater.inflate(R.layout.search_poi_mode_selector_fragment, null, false)
        val rootBinding = SearchPoiModeSelectorFragmentBinding.bind(root)
        mBinding = rootBinding
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing first keeps items from doubling when the view is recreated on a surviving
        // fragment instance.
        items.clear()
        SortPOIModeEnum.entries.forEach {
            // Compares by type code, so only one entry starts selected. For example, with DISTANCE
            // stored only the DISTANCE row is selected; with nothing stored, RECOMMEND is.
            val isSelected = selectedSortMode.getType() == it.getType()
            val item = SearchPOIModel()
            item.sortMode = it
            item.isSelected = isSelected
            items.add(item)
        }

        // Clearing the old rows keeps the children matched one to one with the freshly built
        // items.
        mBinding.modeContainer.removeAllViews()
        items.forEachIndexed { _, item ->
            val context = requireContext()
            val container = SearchPOIModelSelectItemView(context, null)
            // A click first clears and rebinds the row currently marked selected, then marks and
            // rebinds the clicked row and stores its mode. Because clearing comes first, clicking
            // the row that is already selected leaves it selected.
            container.onItemClick = { selected ->
                val searchPOIModelSelectItemViews = mBinding.modeContainer.children.filterIsInstance<SearchPOIModelSelectItemView>().toList()
                if (!searchPOIModelSelectItemViews.isEmpty()) {
                    //清掉原本選取的項目
                    val previous = searchPOIModelSelectItemViews.firstOrNull { it.searchPOIModelObject.isSelected }
                    // If no row is marked selected, previous is null, no item matches, and nothing
                    // is cleared.
                    val previousSearchPOIModelItem = items.firstOrNull { it.sortMode == previous?.searchPOIModelObject?.sortMode }
                    previous?.let {
                        previousSearchPOIModelItem?.let { previousSearchPOIModelItem ->
                            previousSearchPOIModelItem.isSelected = false
                            it.bind(previousSearchPOIModelItem, requireArguments().getBoolean("mIsCollectionListSearch"))
                        }
                    }

                    //設定新選取的View
                    val target = searchPOIModelSelectItemViews.firstOrNull { it.searchPOIModelObject.sortMode.getType() == selected.sortMode.getType() }
                    val newSearchPOIModelItem = items.firstOrNull { it.sortMode == selected.sortMode }
                    target?.let {
                        newSearchPOIModelItem?.let { newSearchPOIModelItem ->
                            newSearchPOIModelItem.isSelected = true
                            it.bind(newSearchPOIModelItem, requireArguments().getBoolean("mIsCollectionListSearch"))

                            // Writing the choice back into the arguments is what lets
                            // selectedSortMode, and so the confirm action, return the new mode.
                            arguments?.putSerializable("mSortPOIModeEnum", newSearchPOIModelItem.sortMode)
                        }
                    }
                }
            }

            // The first bind shows each row's starting selection, taken from isSelected set above.
            container.bind(item, requireArguments().getBoolean("mIsCollectionListSearch"))


            mBinding.modeContainer.addView(container)
            // The row only gets LinearLayout params after addView, so the margin is set after
            // adding it. The cast relies on modeContainer being a LinearLayout.
            container.layoutParams = (container.layoutParams as LinearLayout.LayoutParams).apply {
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.app_poi_list_sort_mode_rv_content_item_margin_bottom)
            }
        }

        //進場預設Focus
        mBinding.confirmButton.isSelected = true

        //確認
        mBinding.confirmButton.setOnClickListener(SearchModeClickListener(this, 0))
        //取消
        mBinding.closeButton.setOnClickListener(SearchModeClickListener(this, 1))
    }
}
