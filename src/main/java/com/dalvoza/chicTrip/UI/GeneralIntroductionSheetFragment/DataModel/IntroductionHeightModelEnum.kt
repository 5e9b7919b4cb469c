package com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel

/**
 * Enum representing different modes of how height is determined
 * for the GeneralIntroductionSheetFragment.
 */
enum class IntroductionHeightModelEnum {
    /**
     * The sheet fragment always builds its model with FULL_SCREEN.
     */
    FULL_SCREEN,
    HALF_SCREEN,
    WRAP_CONTENT,
    FIXED_HEIGHT
}
