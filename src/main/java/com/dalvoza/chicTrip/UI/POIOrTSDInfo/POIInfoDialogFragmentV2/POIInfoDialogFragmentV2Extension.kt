package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.view.isVisible

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder

import logging.AppLogger

fun POIInfoDialogFragmentV2.updatePoiInfo(poiInfoModel: POIInfoModel) {
    AppLogger.logger.i("poi info data flow: ${poiInfoModel.name}")
    binding.appBarView.mText = poiInfoModel.name
    binding.appBarView.binding.favoriteView.updateFavorite(poiInfoModel.visit.isFavorite)

    // The flag is true when any tag comes from STAR_LIST.
    binding.imageGridView.bindMedias(poiInfoModel.categoryType, poiInfoModel.tags.firstOrNull { it.source == TagTypeEnum.STAR_LIST.type } != null, poiInfoModel.media)

    binding.nameAndScoreView.mFirstNameText = poiInfoModel.name
    binding.nameAndScoreView.mSecondNameText = poiInfoModel.localDescription.text
    // Keeps at most the first three CACAFLY tags in list order; fewer if the list has fewer.
    binding.nameAndScoreView.bindTagObjects(poiInfoModel.tags.filter { it.source == TagTypeEnum.CACAFLY.type }.take(3))
    binding.nameAndScoreView.tagObjects = poiInfoModel.tags.filter { it.source == TagTypeEnum.NEW_STORE.type || it.source == TagTypeEnum.STAR_LIST.type }
    binding.nameAndScoreView.bindAndAnimScore(poiInfoModel.ratingCount, poiInfoModel.ratingTotal, poiInfoModel.joinCount, poiInfoModel.favoriteCount)

    // The second flag is true only when the hotel advertisement has a non-empty id.
    binding.rentCarView.bind(poiInfoModel.isShowRentCar, poiInfoModel.hotelAdvertise.id.isNotEmpty())

    binding.introductionView.mIntroductionText = poiInfoModel.description
    binding.introductionView.mUrlText = poiInfoModel.url
    binding.introductionView.mPhoneText = poiInfoModel.phoneNumber
    binding.introductionView.bindAddress(poiInfoModel.address)
    binding.introductionView.bindOpenTimes(poiInfoModel.openTimes)
    UIFunctionHelper.fadeInAnim(binding.introductionView)

    with(binding.nearByRecommendView) {
        val locationObject = poiInfoModel.nearByExpertTourLocation
        // The title shows only when the location has a non-empty key and a non-blank name.
        binding.titleContainer.isVisible = locationObject.locationKey.isNotEmpty() && locationObject.name.isNotBlank()
        binding.titleText.text = context.getString(R.string.POIInfo_Button_RecommendText, locationObject.name)
        // Fades in only when not already fully opaque, so repeated updates do not replay the
        // animation on a view that is already shown.
        if (alpha != 1f) {
            UIFunctionHelper.fadeInAnim(this)
        }
    }

    // The detail view event is sent only once per fragment
    if (analyticsBuilder == null) {
        analyticsBuilder = POIInfoDialogFragmentV2GABuilder(
            generatePOIInfoGAModel(viewModel.poiInfoModel.value)
        ).apply {
            onPOIDetailView()
        }
    }
}
