/*
 * Pairs five int arrays with index constants: each array lists identifiers from R$attr in
 * ascending order, and each following int gives the position of one of them in that array.
 * Together the arrays hold all twenty-seven R$attr values, each exactly once.
 */
package com.dalvoza.chicTrip;

public final class R$styleable {
  /**
   * The array reference is final, but an array is not a constant expression, so unlike the int
   * fields its contents are not copied into callers at compile time.
   */
  public static final int[] CircleIndicatorView = new int[]{
      0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f0400e0,
      0x7f0400e1
    };

  /**
   * Example: CircleIndicatorView[CircleIndicatorView_circleIndicatorColor] is
   * CircleIndicatorView[0], 0x7f0400dd, equal to R$attr.circleIndicatorColor; inserting or
   * reordering an element means the indices after it must shift to match.
   */
  public static final int CircleIndicatorView_circleIndicatorColor = 0;

  public static final int CircleIndicatorView_circleIndicatorCount = 1;

  public static final int CircleIndicatorView_circleIndicatorRadius = 2;

  public static final int CircleIndicatorView_circleIndicatorSelectedColor = 3;

  public static final int CircleIndicatorView_circleIndicatorSpacing = 4;

  /**
   * The eight elements match R$attr from allowHalfStar (0x7f040032) to starSpacing (0x7f040472),
   * in the same order as the CustomRatingBar_ indices 0 to 7.
   */
  public static final int[] CustomRatingBar = new int[]{
      0x7f040032, 0x7f0401dc, 0x7f040218, 0x7f040256,
      0x7f04028b, 0x7f040402, 0x7f040471, 0x7f040472
    };

  public static final int CustomRatingBar_allowHalfStar = 0;

  public static final int CustomRatingBar_emptyStarDrawable = 1;

  public static final int CustomRatingBar_filledStarDrawable = 2;

  public static final int CustomRatingBar_halfStarDrawable = 3;

  public static final int CustomRatingBar_isIndicator = 4;

  public static final int CustomRatingBar_rating = 5;

  public static final int CustomRatingBar_starCount = 6;

  public static final int CustomRatingBar_starSpacing = 7;

  public static final int[] OutlineTextView = new int[]{
      0x7f0403c4, 0x7f0403c5
    };

  public static final int OutlineTextView_outlineColor = 0;

  public static final int OutlineTextView_outlineWidth = 1;

  /**
   * animationDuration (0x7f04003c) is the smallest value here, so it holds index 0 ahead of the
   * indicator attributes.
   */
  public static final int[] PageIndicatorView = new int[]{
      0x7f04003c, 0x7f04027f, 0x7f040280, 0x7f040284,
      0x7f040285, 0x7f040287
    };

  public static final int PageIndicatorView_animationDuration = 0;

  public static final int PageIndicatorView_indicatorColor = 1;

  public static final int PageIndicatorView_indicatorCount = 2;

  public static final int PageIndicatorView_indicatorRadius = 3;

  public static final int PageIndicatorView_indicatorSelectedColor = 4;

  public static final int PageIndicatorView_indicatorSpacing = 5;

  public static final int[] TextMessageView = new int[]{
      0x7f0404f5, 0x7f0404f6, 0x7f0404f7, 0x7f0404f8,
      0x7f0404f9, 0x7f0404fa
    };

  public static final int TextMessageView_textMessageBackgroundColor = 0;

  public static final int TextMessageView_textMessageCloseIcon = 1;

  public static final int TextMessageView_textMessageIcon = 2;

  public static final int TextMessageView_textMessageIconTintColor = 3;

  public static final int TextMessageView_textMessageSpannedString = 4;

  public static final int TextMessageView_textMessageTextColor = 5;

  private R$styleable() {}
}
