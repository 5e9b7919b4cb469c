/*
 * Builds a lookup table from CommentViewButtonTypeEnum ordinals to case numbers, so a switch on
 * the comment view's button type can branch on 1 or 2.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Model.CommentViewButtonTypeEnum;

public abstract class POICommentViewButtonTypeMapping {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$POIOrTSDInfo$POIInfoDialogFragmentV2$ViewGroup$POICommentView$Model$CommentViewButtonTypeEnum;

    static {
        int[] is = new int[CommentViewButtonTypeEnum.values().length];
        // Each entry gets its own try block: if the constant is absent at run time,
        // NoSuchFieldError is swallowed and that slot keeps its default 0, which matches no case.
        try {
            is[CommentViewButtonTypeEnum.WRITE_COMMENT_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentViewButtonTypeEnum.ANY_IDEA_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$UI$POIOrTSDInfo$POIInfoDialogFragmentV2$ViewGroup$POICommentView$Model$CommentViewButtonTypeEnum = is;
    }
}
