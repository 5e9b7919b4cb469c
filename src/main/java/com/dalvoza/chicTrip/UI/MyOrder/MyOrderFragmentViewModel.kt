/*
 * Declares a view model that has only what BaseViewModel provides.
 */
package com.dalvoza.chicTrip.UI.MyOrder

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class MyOrderFragmentViewModel: BaseViewModel() {

}
