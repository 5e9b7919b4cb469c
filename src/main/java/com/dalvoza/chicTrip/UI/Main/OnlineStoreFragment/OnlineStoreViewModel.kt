/*
 * Declares no members, so mAppConfig and the logging call come from BaseViewModel.
 */
package com.dalvoza.chicTrip.UI.Main.OnlineStoreFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class OnlineStoreViewModel : BaseViewModel() {



}
