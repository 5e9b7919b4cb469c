package model

import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SortPOIMode.SortPOIModeEnum

/**
 * One row of the older home page's sort-mode sheet: the mode it stands for and whether it is the
 * chosen one.
 */
class SortPOIModeItem(val mode: SortPOIModeEnum, var isSelected: Boolean)
