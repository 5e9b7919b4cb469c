package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment;

import java.util.Comparator;

import app.profile.MyProfileMessageData;

public final class IntTypeComparator implements Comparator {
   // Orders messages by the int type of their view type.
   @Override
   public final int compare(Object first, Object second) {
      // Both arguments must be MyProfileMessageData, or the cast throws ClassCastException.
      // Ordering rests only on each view type's int type.
      return Integer.compare(((MyProfileMessageData) first).getViewType().getIntType(),
            ((MyProfileMessageData) second).getViewType().getIntType());
   }
}
