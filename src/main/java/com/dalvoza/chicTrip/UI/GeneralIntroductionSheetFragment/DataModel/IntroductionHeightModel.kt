package com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel

/**
 * How tall the introduction sheet opens.
 */
data class IntroductionHeightModel(val modelType: IntroductionHeightModelEnum)
