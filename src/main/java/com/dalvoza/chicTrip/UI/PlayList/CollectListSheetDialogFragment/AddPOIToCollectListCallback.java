/*
 * Single-method callback that hands an operation value, five lists, a changed flag and an integer
 * event id to its implementer in one call.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment;

import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum;

import java.util.ArrayList;

public interface AddPOIToCollectListCallback {
    /**
     * The lists are raw ArrayList, so the signature fixes no element type and an implementer must
     * cast the elements itself.
     */
    void addPOIsToCollectList(final AddPOIToCollectListAPIOptionStateEnum operation,
                              final ArrayList targetLists,
                              final ArrayList createdLists,
                              final ArrayList poiItems,
                              final ArrayList duplicatePoiList,
                              final ArrayList missingPoiList,
                              final boolean hasDataChanged,
                              final int dataChangedEventId);
}
