package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

/**
 * Declares no members of its own beyond what BaseViewModel provides.
 */
class RentCarMethodsFragmentViewModel: BaseViewModel()
