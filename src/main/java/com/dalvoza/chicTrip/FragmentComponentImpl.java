package com.dalvoza.chicTrip;

import androidx.fragment.app.Fragment;

/**
 * The fragment component the Hilt fragments are given. Each fragment's Hilt_ class casts it to its
 * own entry point (VoiceTranslationEntryPoint, LoginDialogComponent …); those are added to the
 * implements list as the fragments come into the build.
 */
public final class FragmentComponentImpl extends FragmentComponent
    implements com.dalvoza.chicTrip.UI.Login.LoginDialogComponent,
    com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoFragmentEntryPoint,
    com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailEntryPoint,
    com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.GridMaterialsEntryPoint,
    com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsEntryPoint,
    com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.UploadMediaFragmentInjector,
    com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.WriteCommentDialogFragmentInjector,
    com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.VoiceTranslationEntryPoint {

  public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent,
      Fragment fragment) {
    super(singletonComponent, activityComponent, fragment);
  }
}
