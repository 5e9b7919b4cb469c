/*
 * An event with no fields. Any two instances are equal, every instance hashes to the same
 * constant, and the string form is fixed, so all instances are interchangeable.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment;

import event.BaseEvent;

public final class MaterialIsLikeEvent extends BaseEvent {
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaterialIsLikeEvent)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A constant hash is consistent with equals treating every instance as equal.
      return Boolean.hashCode(true);
   }

   @Override
   public String toString() {
      return "onUpdateMaterialIsLikeEvent(isLike=true)";
   }
}
