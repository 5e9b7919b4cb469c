/*
 * Maps each named drawable to a fixed int identifier, so code can refer to a drawable by field
 * name instead of by number. The class holds only 188 public static final int constants and a
 * private constructor, so it has no state to manage and no call order to follow. Names appear in
 * ascending alphabetical order, and their values rise strictly in that same order, from 2131230979
 * to 2131232497. The values do not run in unbroken steps, so an ID must always be read from its
 * named field and never computed from a neighbouring one.
 */
package com.google.android.material;

/**
 * Because the class is final and its only constructor is private, it can be neither subclassed nor
 * instantiated, and every use goes through the static fields. Under Java rules each field is a
 * constant variable (static, final, primitive and set from a literal), so any class that reads one
 * copies the number into its own bytecode when that class is compiled. Changing a value here
 * therefore has no effect on callers until they are rebuilt against this class.
 */
public final class R$drawable {
    /**
     * The abc_ names form one unbroken run, from 2131230979 here to 2131231057 at abc_vector_test.
     * They sit 78 lines apart and their values are also 78 apart, so inside this run each value is
     * its predecessor plus one. That arithmetic holds only within the run, not across the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230979;
    public static final int abc_action_bar_item_background_material = 2131230980;
    public static final int abc_btn_borderless_material = 2131230981;
    public static final int abc_btn_check_material = 2131230982;
    public static final int abc_btn_check_material_anim = 2131230983;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230984;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230985;
    public static final int abc_btn_colored_material = 2131230986;
    public static final int abc_btn_default_mtrl_shape = 2131230987;
    public static final int abc_btn_radio_material = 2131230988;
    public static final int abc_btn_radio_material_anim = 2131230989;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230990;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230991;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230992;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230993;
    public static final int abc_cab_background_internal_bg = 2131230994;
    public static final int abc_cab_background_top_material = 2131230995;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230996;
    public static final int abc_control_background_material = 2131230997;
    public static final int abc_dialog_material_background = 2131230998;
    public static final int abc_edit_text_material = 2131230999;
    public static final int abc_ic_ab_back_material = 2131231000;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231001;
    public static final int abc_ic_clear_material = 2131231002;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231003;
    public static final int abc_ic_go_search_api_material = 2131231004;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231005;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231006;
    public static final int abc_ic_menu_overflow_material = 2131231007;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231008;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231009;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231010;
    public static final int abc_ic_search_api_material = 2131231011;
    public static final int abc_ic_voice_search_api_material = 2131231012;
    public static final int abc_item_background_holo_dark = 2131231013;
    public static final int abc_item_background_holo_light = 2131231014;
    public static final int abc_list_divider_material = 2131231015;
    public static final int abc_list_divider_mtrl_alpha = 2131231016;
    public static final int abc_list_focused_holo = 2131231017;
    public static final int abc_list_longpressed_holo = 2131231018;
    public static final int abc_list_pressed_holo_dark = 2131231019;
    public static final int abc_list_pressed_holo_light = 2131231020;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231021;
    public static final int abc_list_selector_background_transition_holo_light = 2131231022;
    public static final int abc_list_selector_disabled_holo_dark = 2131231023;
    public static final int abc_list_selector_disabled_holo_light = 2131231024;
    public static final int abc_list_selector_holo_dark = 2131231025;
    public static final int abc_list_selector_holo_light = 2131231026;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231027;
    public static final int abc_popup_background_mtrl_mult = 2131231028;
    public static final int abc_ratingbar_indicator_material = 2131231029;
    public static final int abc_ratingbar_material = 2131231030;
    public static final int abc_ratingbar_small_material = 2131231031;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231032;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231033;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231034;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231035;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231036;
    public static final int abc_seekbar_thumb_material = 2131231037;
    public static final int abc_seekbar_tick_mark_material = 2131231038;
    public static final int abc_seekbar_track_material = 2131231039;
    public static final int abc_spinner_mtrl_am_alpha = 2131231040;
    public static final int abc_spinner_textfield_background_material = 2131231041;
    public static final int abc_star_black_48dp = 2131231042;
    public static final int abc_star_half_black_48dp = 2131231043;
    public static final int abc_switch_thumb_material = 2131231044;
    public static final int abc_switch_track_mtrl_alpha = 2131231045;
    public static final int abc_tab_indicator_material = 2131231046;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231047;
    public static final int abc_text_cursor_material = 2131231048;
    public static final int abc_text_select_handle_left_mtrl = 2131231049;
    public static final int abc_text_select_handle_middle_mtrl = 2131231050;
    public static final int abc_text_select_handle_right_mtrl = 2131231051;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231052;
    public static final int abc_textfield_default_mtrl_alpha = 2131231053;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231054;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231055;
    public static final int abc_textfield_search_material = 2131231056;
    public static final int abc_vector_test = 2131231057;
    /**
     * The sequence jumps from 2131231057 to 2131231060 here, and no field in this class holds
     * 2131231058 or 2131231059. Code that assumed avd_hide_password equals abc_vector_test plus
     * one would get the wrong number.
     */
    public static final int avd_hide_password = 2131231060;
    public static final int avd_show_password = 2131231061;
    /**
     * Values jump by 190 from avd_show_password (2131231061) to 2131231251, and there is another
     * gap of four between btn_checkbox_unchecked_to_checked_mtrl_animation (2131231254) and
     * btn_radio_off_mtrl (2131231258). Names that sit next to each other here can therefore be far
     * apart in value. Only equality between these constants carries meaning, not their difference.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231251;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231252;
    public static final int btn_checkbox_unchecked_mtrl = 2131231253;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231254;
    public static final int btn_radio_off_mtrl = 2131231258;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231259;
    public static final int btn_radio_on_mtrl = 2131231260;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231261;
    /**
     * The five design_ constants are contiguous, from 2131231290 to 2131231294.
     */
    public static final int design_fab_background = 2131231290;
    public static final int design_ic_visibility = 2131231291;
    public static final int design_ic_visibility_off = 2131231292;
    public static final int design_password_eye = 2131231293;
    public static final int design_snackbar_background = 2131231294;
    /**
     * The ic_ constants are spread over wide gaps rather than one run. For example,
     * ic_clock_black_24dp (2131231552) and ic_keyboard_black_24dp (2131231814) are 262 apart even
     * though they are adjacent here.
     */
    public static final int ic_arrow_back_black_24 = 2131231426;
    /**
     * These six are contiguous, from 2131231467 to 2131231472. Each plain name is directly
     * followed by its _low form, one value higher: ic_call_answer is 2131231467 and
     * ic_call_answer_low is 2131231468, and the same pairing holds for the video and decline
     * names.
     */
    public static final int ic_call_answer = 2131231467;
    public static final int ic_call_answer_low = 2131231468;
    public static final int ic_call_answer_video = 2131231469;
    public static final int ic_call_answer_video_low = 2131231470;
    public static final int ic_call_decline = 2131231471;
    public static final int ic_call_decline_low = 2131231472;
    public static final int ic_clear_black_24 = 2131231549;
    public static final int ic_clock_black_24dp = 2131231552;
    public static final int ic_keyboard_black_24dp = 2131231814;
    /**
     * The ic_m3_ chip constants (2131231901–2131231903) and the ic_mtrl_ ones
     * (2131231926–2131231929) are separate runs with a gap of 23 between them. A name with one
     * prefix must not be swapped for the similar name with the other prefix, because the two
     * resolve to different numbers.
     */
    public static final int ic_m3_chip_check = 2131231901;
    public static final int ic_m3_chip_checked_circle = 2131231902;
    public static final int ic_m3_chip_close = 2131231903;
    public static final int ic_mtrl_checked_circle = 2131231926;
    public static final int ic_mtrl_chip_checked_black = 2131231927;
    public static final int ic_mtrl_chip_checked_circle = 2131231928;
    public static final int ic_mtrl_chip_close_circle = 2131231929;
    public static final int ic_search_black_24 = 2131232074;
    public static final int indeterminate_static = 2131232319;
    /**
     * From m3_avd_hide_password (2131232326) through material_ic_menu_arrow_up_black_24dp
     * (2131232346), 21 constants run without a gap. The run crosses from the m3_ prefix to the
     * material_ prefix: m3_tabs_transparent_background is 2131232336 and material_cursor_drawable
     * is 2131232337.
     */
    public static final int m3_avd_hide_password = 2131232326;
    public static final int m3_avd_show_password = 2131232327;
    public static final int m3_bottom_sheet_drag_handle = 2131232328;
    public static final int m3_password_eye = 2131232329;
    public static final int m3_popupmenu_background_overlay = 2131232330;
    public static final int m3_radiobutton_ripple = 2131232331;
    public static final int m3_selection_control_ripple = 2131232332;
    public static final int m3_tabs_background = 2131232333;
    public static final int m3_tabs_line_indicator = 2131232334;
    public static final int m3_tabs_rounded_line_indicator = 2131232335;
    public static final int m3_tabs_transparent_background = 2131232336;
    public static final int material_cursor_drawable = 2131232337;
    public static final int material_ic_calendar_black_24dp = 2131232338;
    public static final int material_ic_clear_black_24dp = 2131232339;
    public static final int material_ic_edit_black_24dp = 2131232340;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232341;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232342;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232343;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232344;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232345;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232346;
    /**
     * The 37 mtrl_ constants here are contiguous, from 2131232423 to 2131232459. Word order in
     * these names matters. For example, mtrl_switch_thumb_checked_unchecked (2131232450) and
     * mtrl_switch_thumb_unchecked_checked (2131232455) are distinct fields with distinct values,
     * as are mtrl_checkbox_button_checked_unchecked (2131232425) and
     * mtrl_checkbox_button_unchecked_checked (2131232433). The constant must be chosen by its
     * exact name.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232423;
    public static final int mtrl_checkbox_button = 2131232424;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232425;
    public static final int mtrl_checkbox_button_icon = 2131232426;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232427;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232428;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232429;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232430;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232431;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232432;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232433;
    public static final int mtrl_dialog_background = 2131232434;
    public static final int mtrl_dropdown_arrow = 2131232435;
    public static final int mtrl_ic_arrow_drop_down = 2131232436;
    public static final int mtrl_ic_arrow_drop_up = 2131232437;
    public static final int mtrl_ic_cancel = 2131232438;
    public static final int mtrl_ic_check_mark = 2131232439;
    public static final int mtrl_ic_checkbox_checked = 2131232440;
    public static final int mtrl_ic_checkbox_unchecked = 2131232441;
    public static final int mtrl_ic_error = 2131232442;
    public static final int mtrl_ic_indeterminate = 2131232443;
    public static final int mtrl_navigation_bar_item_background = 2131232444;
    public static final int mtrl_popupmenu_background = 2131232445;
    public static final int mtrl_popupmenu_background_overlay = 2131232446;
    public static final int mtrl_switch_thumb = 2131232447;
    public static final int mtrl_switch_thumb_checked = 2131232448;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232449;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232450;
    public static final int mtrl_switch_thumb_pressed = 2131232451;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232452;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232453;
    public static final int mtrl_switch_thumb_unchecked = 2131232454;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232455;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232456;
    public static final int mtrl_switch_track = 2131232457;
    public static final int mtrl_switch_track_decoration = 2131232458;
    public static final int mtrl_tabs_default_indicator = 2131232459;
    /**
     * navigation_empty_icon (2131232463) stands alone, with gaps on both sides: four below it
     * after mtrl_tabs_default_indicator and four above it before notification_action_background.
     */
    public static final int navigation_empty_icon = 2131232463;
    /**
     * These 13 constants are contiguous, from 2131232467 to 2131232479. The run spans both the
     * notification_ and notify_ prefixes with no gap, ending at notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131232467;
    public static final int notification_bg = 2131232468;
    public static final int notification_bg_low = 2131232469;
    public static final int notification_bg_low_normal = 2131232470;
    public static final int notification_bg_low_pressed = 2131232471;
    public static final int notification_bg_normal = 2131232472;
    public static final int notification_bg_normal_pressed = 2131232473;
    public static final int notification_icon_background = 2131232474;
    public static final int notification_oversize_large_icon_bg = 2131232475;
    public static final int notification_template_icon_bg = 2131232476;
    public static final int notification_template_icon_low_bg = 2131232477;
    public static final int notification_tile_bg = 2131232478;
    public static final int notify_panel_notification_icon_bg = 2131232479;
    /**
     * The last three are contiguous, from 2131232495 to 2131232497. tooltip_frame_light holds the
     * highest value in the class.
     */
    public static final int test_level_drawable = 2131232495;
    public static final int tooltip_frame_dark = 2131232496;
    public static final int tooltip_frame_light = 2131232497;

    /**
     * Its effect is that no code outside the class can create an instance. With the class also
     * final, the static constants are the whole surface of the type.
     */
    private R$drawable() {
    }
}
