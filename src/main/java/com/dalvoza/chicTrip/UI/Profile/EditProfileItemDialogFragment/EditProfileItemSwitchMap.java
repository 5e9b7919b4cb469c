/*
 * Assigns case numbers 1 and 2 to MODIFY_NICKNAME and MODIFY_SELF_INTRODUCTION, indexed by
 * ordinal, and every other constant's slot stays 0.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment;

import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.DataModel.EditProfileItemEnum;

// Ordinal lookup table used by switches over EditProfileItemEnum.
public abstract class  EditProfileItemSwitchMap {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$Profile$EditProfileItemDialogFragment$DataModel$EditProfileItemEnum;

    static {
        int[] is = new int[EditProfileItemEnum.values().length];
        // A NoSuchFieldError for either constant is swallowed, which leaves that slot at 0 and
        // lets the class still initialize.
        try {
            is[EditProfileItemEnum.MODIFY_NICKNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EditProfileItemEnum.MODIFY_SELF_INTRODUCTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$UI$Profile$EditProfileItemDialogFragment$DataModel$EditProfileItemEnum = is;
    }
}
