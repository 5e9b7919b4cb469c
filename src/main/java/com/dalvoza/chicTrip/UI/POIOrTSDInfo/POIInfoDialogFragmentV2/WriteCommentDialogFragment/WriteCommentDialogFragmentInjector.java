/*
 * Marker interface with no members, used as the cast target for the component.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment;

public interface WriteCommentDialogFragmentInjector {
}
