/*
 * Supplies DiffUtil with the rules a ListAdapter uses to match the old and new carousel lists each
 * time a new list is submitted.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.Adapter

import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.DataModel.OverlayPromoCarouselModel

class ItemDiffCallback : DiffUtil.ItemCallback<OverlayPromoCarouselModel>() {

    override fun areItemsTheSame(
        oldItem: OverlayPromoCarouselModel,
        newItem: OverlayPromoCarouselModel
    ): Boolean = oldItem.index == newItem.index

    override fun areContentsTheSame(
        oldItem: OverlayPromoCarouselModel,
        newItem: OverlayPromoCarouselModel
    ): Boolean = oldItem == newItem

}
