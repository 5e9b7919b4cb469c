package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum

class CollectListEditDialogFragmentViewModel: BaseViewModel() {

    /**
     * The colour that is sent on submit. The fragment overwrites it from the item's colour in
     * onCreateView.
     */
    var selectedColor: CollectColorEnum = CollectColorEnum.COLLECT_COLOR_DC9389
}
