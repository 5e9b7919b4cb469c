/*
 * Empty view model whose behavior comes entirely from BaseViewModel.
 */
package com.dalvoza.chicTrip.UI.OnlineStoreFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class OnlineStoreViewModel : BaseViewModel() {


}
