/*
 * RxJava consumer bound to one nearby-POI view holder and one PoiObject, whose action code picks
 * the reaction: 0 passes a Boolean to the holder's favorite view with the POI's id, and any other
 * code takes a Number and rebinds the holder's sort label for the POI.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter;

import app.explore.model.PoiObject;

import io.reactivex.rxjava3.functions.Consumer;

public final class NearByPOIActionConsumer implements Consumer {
    public final int action;
    public final NearByRecommendPOIViewHolder holder;
    public final PoiObject poi;

    public NearByPOIActionConsumer(NearByRecommendPOIViewHolder nearByRecommendPOIViewHolder, PoiObject poiObject, int i) {
        this.action = i;
        this.holder = nearByRecommendPOIViewHolder;
        this.poi = poiObject;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                this.holder.getBinding().favoriteView.updateFavorite(((Boolean) obj).booleanValue(), this.poi.getId());
                return;
            // Every non-zero action ends here; a value that is not a Number throws
            // ClassCastException before the label is rebound.
            default:
                ((Number) obj).longValue();
                int i = NearByRecommendPOIViewHolder.POI_CLICK_TYPE;
                this.holder.bindSortLabel(this.poi);
                return;
        }
    }
}
