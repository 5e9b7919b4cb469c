/*
 * Declares no methods; the preview fragment's component is cast to it.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment;

public interface PreviewMaterialsEntryPoint {}
