/*
 * Declares no methods; the fragment's component is cast to it on attach.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment;

public interface CommentDetailEntryPoint {}
