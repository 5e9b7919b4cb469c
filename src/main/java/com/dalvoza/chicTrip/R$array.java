/*
 * Holds seven constant int identifiers with consecutive values from 0x7f030001 to 0x7f030007, one
 * per name, rising in name order; being compile-time constants, they are copied into any class
 * that names them.
 */
package com.dalvoza.chicTrip;

public final class R$array {
  public static final int stickerCategoryCelebrateArray = 0x7f030001;

  public static final int stickerCategoryDecorateArray = 0x7f030002;

  public static final int stickerCategoryFoodArray = 0x7f030003;

  public static final int stickerCategoryFrameArray = 0x7f030004;

  public static final int stickerCategoryJapanTravelArray = 0x7f030005;

  public static final int stickerCategoryLuggageArray = 0x7f030006;

  public static final int stickerCategoryWorldArray = 0x7f030007;

  private R$array() {}
}
