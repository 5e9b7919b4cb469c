/*
 * Callbacks that a host object implements so list items can request image loading, raise actions
 * tied to a POIInfoDataObject, and pass taps on links, email addresses, phone numbers and URLs as
 * plain strings.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject;

public interface POIInfoAdapterListener {
    void loadImage(ShapeableImageView view, String url);
    void onItemAction(POIInfoDataObject data, String name);
    void onItemDetail(POIInfoDataObject data);
    void onItemDelete(POIInfoDataObject data);
    void onItemFavorite(POIInfoDataObject data);
    void onItemLocate(POIInfoDataObject data);

    /**
     * Share is the only item callback that receives an email string alongside the item.
     */
    void onItemShare(POIInfoDataObject data, String email);

    void onRefresh();
    void onLinkClick(String link);
    void onEmailClick(String mail);
    void onPhoneCall(String number);

    void onItemSelected(POIInfoDataObject data);



    void onUrlClick(String url);
}
