/*
 * Handles clicks on the filter sheet's buttons: action 0 only slides the sheet down, and any other
 * action first passes the selected item, if one exists, to selectListener.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment

import android.view.View

class FilterSheetClickListener (private val fragment: FilterSheetFragment, private val action: Int):View.OnClickListener{

    override fun onClick(v: View?) {
      when(action){
          0->{
              fragment.slideDownAnimate(fragment.mBinding.root)
          }
          else->{
              (fragment._itemsState.value.firstOrNull { it.isSelected }?.also {
                  fragment.selectListener?.invoke(it)
              })
              fragment.slideDownAnimate(fragment.mBinding.root)
          }
      }
    }

}
