package model

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum

/**
 * One row of the sort-mode sheet: the mode it stands for and whether it is the chosen one.
 */
class SearchPOIModel {
    var sortMode: SortPOIModeEnum = SortPOIModeEnum.RECOMMEND
    var isSelected: Boolean = false
}
