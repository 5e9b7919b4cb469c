/*
 * Marker interface with no members; the Hilt base casts its component to it.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment;

public interface UploadMediaFragmentInjector {
}
