package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.ClassificationObject

/**
 * @brief
 *
 * When click classification in explore sheet.
 *
 * @param classification An object of class [ClassificationObject].
 **/
internal fun ExploreFragment.onSearchClassificationEventBlock(classification: ClassificationObject) {
    // The classification name is shown as the keyword in the search bar.
    mBinding.searchBarView.setKeyword(classification.name)
    // Shows the search bar and hides the content, then closes the keyboard tools bar.
    setSearchBarVisibility(true)
    setContentVisibility(false)
    closeKeyboardToolsBar()
}
