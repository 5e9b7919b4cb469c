/*
 * Gives each ProfileLinkTypeEnum constant a case number from 1 to 5, indexed by its ordinal, so a
 * switch can branch on small fixed integers.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter;

import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum;

// Ordinal lookup table used by switches over ProfileLinkTypeEnum.
public abstract class ProfileLinkTypeSwitchMap {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$Profile$SetProfileLinkDialogFragment$ProfileLinkTypeEnum;

    static {
        // The array is sized from values(), so every ordinal is a valid index. Slots left unset
        // stay 0, which matches no case number.
        int[] is = new int[ProfileLinkTypeEnum.values().length];
        // Each assignment is guarded on its own, so a NoSuchFieldError for one constant leaves
        // only that slot at 0 and the static initializer still completes.
        try {
            is[ProfileLinkTypeEnum.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileLinkTypeEnum.INSTAGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileLinkTypeEnum.TWITTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileLinkTypeEnum.SMALLREDBOOK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileLinkTypeEnum.TIKTOK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$UI$Profile$SetProfileLinkDialogFragment$ProfileLinkTypeEnum = is;
    }
}
