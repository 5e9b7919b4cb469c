/*
 * Declares no methods; the grid fragment's component is cast to it.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment;

public interface GridMaterialsEntryPoint {}
