/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class UploadMaterialViewModel : BaseViewModel()
