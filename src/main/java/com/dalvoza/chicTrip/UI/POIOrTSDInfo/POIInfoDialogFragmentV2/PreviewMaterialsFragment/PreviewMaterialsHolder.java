/*
 * Keeps one PreviewMaterialListDataHolderMap, created when the class loads, in a static field.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment;

public abstract class PreviewMaterialsHolder {

    public static final PreviewMaterialListDataHolderMap materialMapper = new PreviewMaterialListDataHolderMap();

}
