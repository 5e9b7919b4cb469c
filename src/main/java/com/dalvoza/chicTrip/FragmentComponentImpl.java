package com.dalvoza.chicTrip;

import androidx.fragment.app.Fragment;

/**
 * The fragment component the Hilt fragments are given. Each fragment's Hilt_ class casts it to its
 * own entry point (VoiceTranslationEntryPoint, LoginDialogComponent …); those are added to the
 * implements list as the fragments come into the build.
 */
public final class FragmentComponentImpl extends FragmentComponent
    implements com.dalvoza.chicTrip.UI.Login.LoginDialogComponent {

  public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent,
      Fragment fragment) {
    super(singletonComponent, activityComponent, fragment);
  }
}
