/*
 * Holds constant int identifiers for named color entries, grouped by name prefix: a black series,
 * four single names, one hundred fifty-four hex_ names, three navBarItem names and a white series.
 * Values rise in the same order as the names, with gaps between groups. Each field is a
 * compile-time constant, so code that names one gets the number copied in when it is compiled and
 * can use it as a switch case label; a renumbering here reaches only code compiled afterwards.
 */
package com.dalvoza.chicTrip;

public final class R$color {
  /**
   * black through black_85 take six consecutive values, 0x7f060022 to 0x7f060027, so brand_blue at
   * 0x7f060028 directly follows them.
   */
  public static final int black = 0x7f060022;

  public static final int black_10 = 0x7f060023;

  public static final int black_20 = 0x7f060024;

  public static final int black_40 = 0x7f060025;

  public static final int black_60 = 0x7f060026;

  public static final int black_85 = 0x7f060027;

  public static final int brand_blue = 0x7f060028;

  /**
   * The value jumps from 0x7f060028 to 0x7f06003b here; no field in this class carries any of the
   * numbers in between.
   */
  public static final int collect_list_detail_add_to_text_selector = 0x7f06003b;

  public static final int dark_brand_blue = 0x7f06004a;

  public static final int green = 0x7f060081;

  /**
   * The hex_ names start a run with no gaps: hex_000000 is 0x7f060084 and each following name adds
   * one, ending at hex_FFF9EA with 0x7f06011d, which gives 0x11d - 0x84 + 1 = 154 fields. Nothing
   * in this class parses the name text; only the int value identifies the entry.
   */
  public static final int hex_000000 = 0x7f060084;

  public static final int hex_009EF9 = 0x7f060085;

  public static final int hex_00B1B0 = 0x7f060086;

  public static final int hex_067DC6 = 0x7f060087;

  public static final int hex_089CF7 = 0x7f060088;

  public static final int hex_090C08 = 0x7f060089;

  /**
   * Names with eight characters after hex_ share the run with six-character ones, ordered by the
   * name text character by character, so hex_0D1C202B falls between hex_090C08 and hex_0D2D4057
   * because '9' sorts before 'D'.
   */
  public static final int hex_0D1C202B = 0x7f06008a;

  public static final int hex_0D2D4057 = 0x7f06008b;

  public static final int hex_0D333436 = 0x7f06008c;

  public static final int hex_0E7BE0 = 0x7f06008d;

  public static final int hex_0E94E2 = 0x7f06008e;

  public static final int hex_191B21 = 0x7f06008f;

  public static final int hex_1A089CF7 = 0x7f060090;

  public static final int hex_1A0E7BE0 = 0x7f060091;

  public static final int hex_1A1C202B = 0x7f060092;

  public static final int hex_1A1E369E = 0x7f060093;

  public static final int hex_1A2D4057 = 0x7f060094;

  public static final int hex_1A47C05A = 0x7f060095;

  public static final int hex_1AA747F3 = 0x7f060096;

  public static final int hex_1AF00048 = 0x7f060097;

  public static final int hex_1AFF7043 = 0x7f060098;

  public static final int hex_1AFF8B1F = 0x7f060099;

  public static final int hex_1AFFA900 = 0x7f06009a;

  /**
   * hex_1C202B (0x7f06009b) comes right after hex_1AFFA900 (0x7f06009a) because the second
   * character after the prefix, 'C', sorts after 'A'.
   */
  public static final int hex_1C202B = 0x7f06009b;

  public static final int hex_1E369E = 0x7f06009c;

  public static final int hex_1F089CF7 = 0x7f06009d;

  public static final int hex_1F47C05A = 0x7f06009e;

  public static final int hex_1FEE790E = 0x7f06009f;

  public static final int hex_1FFF8B1F = 0x7f0600a0;

  public static final int hex_25A539 = 0x7f0600a1;

  public static final int hex_26EE790E = 0x7f0600a2;

  public static final int hex_29000000 = 0x7f0600a3;

  public static final int hex_2C2D2E = 0x7f0600a4;

  public static final int hex_2D4057 = 0x7f0600a5;

  public static final int hex_2D405733 = 0x7f0600a6;

  public static final int hex_322D4057 = 0x7f0600a7;

  public static final int hex_32A300 = 0x7f0600a8;

  public static final int hex_33089CF7 = 0x7f0600a9;

  public static final int hex_331C202B = 0x7f0600aa;

  public static final int hex_332D4057 = 0x7f0600ab;

  public static final int hex_33363533 = 0x7f0600ac;

  public static final int hex_3346ACDA = 0x7f0600ad;

  public static final int hex_3389FF = 0x7f0600ae;

  public static final int hex_33EBBE00 = 0x7f0600af;

  public static final int hex_33F00048 = 0x7f0600b0;

  public static final int hex_33F0A920 = 0x7f0600b1;

  public static final int hex_33F2F4F8 = 0x7f0600b2;

  public static final int hex_33F54C5F = 0x7f0600b3;

  public static final int hex_33FFFFFF = 0x7f0600b4;

  public static final int hex_363533 = 0x7f0600b5;

  public static final int hex_424447 = 0x7f0600b6;

  public static final int hex_47426D = 0x7f0600b7;

  public static final int hex_47C05A = 0x7f0600b8;

  public static final int hex_4D000000 = 0x7f0600b9;

  public static final int hex_4D1C202B = 0x7f0600ba;

  public static final int hex_4DD33425 = 0x7f0600bb;

  public static final int hex_4F6471 = 0x7f0600bc;

  public static final int hex_52E3E1 = 0x7f0600bd;

  public static final int hex_546479 = 0x7f0600be;

  public static final int hex_552D36 = 0x7f0600bf;

  public static final int hex_576679 = 0x7f0600c0;

  public static final int hex_59D62D = 0x7f0600c1;

  public static final int hex_617A75 = 0x7f0600c2;

  public static final int hex_6205C1 = 0x7f0600c3;

  public static final int hex_642D4057 = 0x7f0600c4;

  public static final int hex_6446DA = 0x7f0600c5;

  public static final int hex_64F2F4F8 = 0x7f0600c6;

  public static final int hex_658AAD = 0x7f0600c7;

  public static final int hex_66000000 = 0x7f0600c8;

  public static final int hex_66089CF7 = 0x7f0600c9;

  public static final int hex_66166DE4 = 0x7f0600ca;

  public static final int hex_661C202B = 0x7f0600cb;

  public static final int hex_662D4057 = 0x7f0600cc;

  public static final int hex_66DFDFDF = 0x7f0600cd;

  public static final int hex_66FF8500 = 0x7f0600ce;

  public static final int hex_66FFFFFF = 0x7f0600cf;

  public static final int hex_6C747C = 0x7f0600d0;

  public static final int hex_6D64A4 = 0x7f0600d1;

  public static final int hex_71747A = 0x7f0600d2;

  public static final int hex_71C140 = 0x7f0600d3;

  public static final int hex_737182 = 0x7f0600d4;

  public static final int hex_764E56 = 0x7f0600d5;

  public static final int hex_793E09 = 0x7f0600d6;

  public static final int hex_83CEF0 = 0x7f0600d7;

  public static final int hex_85A09A = 0x7f0600d8;

  public static final int hex_9336FD = 0x7f0600d9;

  public static final int hex_959CA4 = 0x7f0600da;

  public static final int hex_9694A4 = 0x7f0600db;

  public static final int hex_99000000 = 0x7f0600dc;

  public static final int hex_99089CF7 = 0x7f0600dd;

  public static final int hex_99131415 = 0x7f0600de;

  public static final int hex_991C202B = 0x7f0600df;

  public static final int hex_992D4057 = 0x7f0600e0;

  public static final int hex_9971C140 = 0x7f0600e1;

  public static final int hex_99EAECF1 = 0x7f0600e2;

  public static final int hex_A1A1A1 = 0x7f0600e3;

  public static final int hex_A747F3 = 0x7f0600e4;

  public static final int hex_AB0FDB = 0x7f0600e5;

  public static final int hex_AB9A00 = 0x7f0600e6;

  public static final int hex_AE0464 = 0x7f0600e7;

  public static final int hex_B21C202B = 0x7f0600e8;

  public static final int hex_B3BCC5 = 0x7f0600e9;

  public static final int hex_B81F2835 = 0x7f0600ea;

  public static final int hex_BBE8FC = 0x7f0600eb;

  public static final int hex_CC089CF7 = 0x7f0600ec;

  public static final int hex_CC1C202B = 0x7f0600ed;

  public static final int hex_CC2D4057 = 0x7f0600ee;

  public static final int hex_CC363533 = 0x7f0600ef;

  public static final int hex_CCFFFFFF = 0x7f0600f0;

  public static final int hex_CD6E55 = 0x7f0600f1;

  public static final int hex_CDEFFF = 0x7f0600f2;

  public static final int hex_CED4DE = 0x7f0600f3;

  public static final int hex_CFD5DB = 0x7f0600f4;

  public static final int hex_D22630 = 0x7f0600f5;

  public static final int hex_D33425 = 0x7f0600f6;

  public static final int hex_D45113 = 0x7f0600f7;

  public static final int hex_D5D9DD = 0x7f0600f8;

  public static final int hex_D883FF = 0x7f0600f9;

  public static final int hex_D9D9D9 = 0x7f0600fa;

  public static final int hex_DC9389 = 0x7f0600fb;

  public static final int hex_DFDFDF = 0x7f0600fc;

  public static final int hex_E0CA00 = 0x7f0600fd;

  public static final int hex_E72112 = 0x7f0600fe;

  public static final int hex_E8EBF0 = 0x7f0600ff;

  public static final int hex_E8ECF3 = 0x7f060100;

  public static final int hex_EAECF1 = 0x7f060101;

  public static final int hex_EBBE00 = 0x7f060102;

  public static final int hex_EBEEF4 = 0x7f060103;

  public static final int hex_EE790E = 0x7f060104;

  public static final int hex_F00048 = 0x7f060105;

  public static final int hex_F0A920 = 0x7f060106;

  public static final int hex_F1F3F7 = 0x7f060107;

  public static final int hex_F2F3F5 = 0x7f060108;

  public static final int hex_F2F4F8 = 0x7f060109;

  public static final int hex_F36586 = 0x7f06010a;

  public static final int hex_F37500 = 0x7f06010b;

  public static final int hex_F3F6F9 = 0x7f06010c;

  public static final int hex_F54C5F = 0x7f06010d;

  public static final int hex_F6F6F6 = 0x7f06010e;

  public static final int hex_FAD200 = 0x7f06010f;

  public static final int hex_FB9F5C = 0x7f060110;

  public static final int hex_FBF2CC = 0x7f060111;

  public static final int hex_FDF2DE = 0x7f060112;

  public static final int hex_FF0099 = 0x7f060113;

  public static final int hex_FF210C = 0x7f060114;

  public static final int hex_FF7043 = 0x7f060115;

  public static final int hex_FF8500 = 0x7f060116;

  public static final int hex_FF8B1F = 0x7f060117;

  /**
   * hex_FF8B1F99 (0x7f060118) follows hex_FF8B1F (0x7f060117) since it starts with that whole name
   * and is longer.
   */
  public static final int hex_FF8B1F99 = 0x7f060118;

  public static final int hex_FF9824 = 0x7f060119;

  public static final int hex_FFA900 = 0x7f06011a;

  public static final int hex_FFD200 = 0x7f06011b;

  public static final int hex_FFF1E4 = 0x7f06011c;

  /**
   * hex_FFF9EA closes the gap-free hex_ run at 0x7f06011d.
   */
  public static final int hex_FFF9EA = 0x7f06011d;

  /**
   * navBarItemBackground, navBarItemIconTint and navBarItemTextColor take 0x7f0603ae to
   * 0x7f0603b0, far above the hex_ run; no field of this class holds a value in the span between.
   */
  public static final int navBarItemBackground = 0x7f0603ae;

  public static final int navBarItemIconTint = 0x7f0603af;

  public static final int navBarItemTextColor = 0x7f0603b0;

  /**
   * white through white_90 take nine consecutive values from 0x7f060546 to 0x7f06054e, the highest
   * in this class.
   */
  public static final int white = 0x7f060546;

  public static final int white_10 = 0x7f060547;

  public static final int white_20 = 0x7f060548;

  public static final int white_40 = 0x7f060549;

  public static final int white_50 = 0x7f06054a;

  public static final int white_60 = 0x7f06054b;

  public static final int white_70 = 0x7f06054c;

  public static final int white_80 = 0x7f06054d;

  public static final int white_90 = 0x7f06054e;

  /**
   * With the constructor private and the class final, no instance or subclass exists; every field
   * is read statically, for example R$color.white.
   */
  private R$color() {}
}
