/*
 * Declares no members; implementing it only adds a shared type.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2;

public interface POIInfoFragmentEntryPoint {}
