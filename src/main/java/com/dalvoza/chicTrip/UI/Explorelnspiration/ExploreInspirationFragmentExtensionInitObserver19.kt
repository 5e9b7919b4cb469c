/*
 * Shows the theme's banner-area drawable, taken from its background resources enum, in
 * bannerImageView.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum

internal suspend fun ExploreInspirationFragment.initObserver19(ste: SeasonThemeEnum){
    binding.bannerImageView.setImageResource(ste.backgroundResourcesEnum.bannerArea)
}
