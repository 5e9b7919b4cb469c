/*
 * Declares no methods; injectOnce casts the fragment's component to it.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation;

public interface VoiceTranslationEntryPoint {}
