/*
 * Adds no members to BaseViewModel and behaves exactly as its base.
 */
package com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowViewModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class AdPopupWindowViewModel : BaseViewModel() {

}
