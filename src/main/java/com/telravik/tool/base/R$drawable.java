/*
 * Maps drawable resource names to the fixed int ids that Android resource lookups accept, so code
 * can pass a named constant instead of a raw number. Each field is a compile-time constant that
 * follows the platform's 32-bit resource id layout: the high byte is the package, the next byte is
 * the resource type and the low 16 bits are the entry index. Every value here starts with 0x7f07,
 * and the values rise strictly in declaration order, so no two names share an id. The class holds
 * no mutable state and needs no call order, since callers only read its fields.
 */
package com.telravik.tool.base;

/**
 * The dollar sign is a legal identifier character, and R$drawable is also the binary name the JVM
 * gives a nested class drawable inside R, so references by that exact name resolve to this
 * top-level class. The class is final and has only a private constructor, so it can be neither
 * subclassed nor instantiated.
 */
public final class R$drawable {
  /**
   * Worked decode of 0x7f070006: the top byte 0x7f is the package id, 0x07 is the type id that
   * every field here shares, and 0x0006 is entry index 6 within that type. Because the field is
   * static final with a constant initializer, javac copies the literal into every class that reads
   * it. A caller compiled against one value keeps that value until it is recompiled, so change
   * values here only together with a rebuild of all users.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  /**
   * Entry indices are not contiguous: the previous field is 0x0044 and this one is 0x0047. An id
   * therefore cannot be derived from a neighbouring field by adding one, so look each name up
   * rather than doing arithmetic on ids.
   */
  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  public static final int avd_hide_password = 0x7f070058;

  public static final int avd_show_password = 0x7f070059;

  /**
   * Passing one of these ids to a lookup such as Context.getDrawable resolves it against the
   * resource table packaged with the app. If that table has no entry for the id, the Resources
   * lookup throws Resources.NotFoundException instead of returning null, so the value must match
   * the built resources.
   */
  public static final int bg_copy_item_button = 0x7f07006d;

  public static final int bg_copy_item_content = 0x7f07006e;

  public static final int bg_dialog_edit_item_content = 0x7f070071;

  public static final int bg_dialog_item = 0x7f070072;

  public static final int bg_dialog_save_button = 0x7f070073;

  public static final int bg_item_server_select = 0x7f070078;

  public static final int bg_item_server_unselect = 0x7f070079;

  public static final int btn_checkbox_checked_mtrl = 0x7f070083;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070084;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070085;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070086;

  public static final int btn_radio_off_mtrl = 0x7f070087;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070088;

  public static final int btn_radio_on_mtrl = 0x7f070089;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008a;

  /**
   * Worked decode of 0x7f070094: the entry index is 0x94, which is 148 in decimal. The type byte
   * 0x07 is the same as in every other field, so only the low 16 bits tell these ids apart.
   */
  public static final int default_android_icon = 0x7f070094;

  public static final int design_bottom_navigation_item_background = 0x7f070095;

  public static final int design_fab_background = 0x7f070096;

  public static final int design_ic_visibility = 0x7f070097;

  public static final int design_ic_visibility_off = 0x7f070098;

  public static final int design_password_eye = 0x7f070099;

  public static final int design_snackbar_background = 0x7f07009a;

  public static final int dubug_tool_page_title_arrow = 0x7f07009f;

  public static final int huyi_bg_video_tip = 0x7f0700cc;

  public static final int huyi_icon_arrow_right = 0x7f0700cf;

  public static final int ic_mtrl_checked_circle = 0x7f0700d3;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700d4;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700d5;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700d6;

  public static final int icon_arrow_right = 0x7f0700d9;

  public static final int icon_base_title_back = 0x7f0700da;

  public static final int icon_close = 0x7f0700db;

  public static final int icon_select = 0x7f0700e0;

  public static final int icon_switch_close = 0x7f0700e1;

  public static final int icon_switch_open = 0x7f0700e2;

  /**
   * From here the entry index no longer fits in one byte: 0x01b8 is entry 440. Code that extracts
   * the index must keep all 16 low bits (id & 0xffff), because masking with 0xff would turn 440
   * into 0xb8, which is 184, and collide with other entries.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0701b8;

  public static final int material_ic_clear_black_24dp = 0x7f0701b9;

  public static final int material_ic_edit_black_24dp = 0x7f0701ba;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701bb;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701bc;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701bd;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701be;

  public static final int mtrl_dialog_background = 0x7f0701d2;

  public static final int mtrl_dropdown_arrow = 0x7f0701d3;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0701d4;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0701d5;

  public static final int mtrl_ic_cancel = 0x7f0701d6;

  public static final int mtrl_ic_error = 0x7f0701d7;

  public static final int mtrl_popupmenu_background = 0x7f0701d8;

  public static final int mtrl_popupmenu_background_dark = 0x7f0701d9;

  public static final int mtrl_tabs_default_indicator = 0x7f0701da;

  public static final int navigation_empty_icon = 0x7f0701db;

  public static final int notification_action_background = 0x7f0701de;

  public static final int notification_bg = 0x7f0701df;

  public static final int notification_bg_low = 0x7f0701e0;

  public static final int notification_bg_low_normal = 0x7f0701e1;

  public static final int notification_bg_low_pressed = 0x7f0701e2;

  public static final int notification_bg_normal = 0x7f0701e3;

  public static final int notification_bg_normal_pressed = 0x7f0701e4;

  public static final int notification_icon_background = 0x7f0701e5;

  public static final int notification_template_icon_bg = 0x7f0701e6;

  public static final int notification_template_icon_low_bg = 0x7f0701e7;

  public static final int notification_tile_bg = 0x7f0701e8;

  public static final int notify_panel_notification_icon_bg = 0x7f0701e9;

  public static final int permissionx_default_dialog_bg = 0x7f0701eb;

  /**
   * Worked decode of 0x7f0702a2: the entry index is 0x02a2, which is 2 × 256 + 162 = 674.
   */
  public static final int shape_ffffff_corner_12 = 0x7f0702a2;

  public static final int test_custom_background = 0x7f0702a7;

  public static final int tooltip_frame_dark = 0x7f0702a8;

  public static final int tooltip_frame_light = 0x7f0702a9;

  public static final int utils_toast_bg = 0x7f0702bc;

  /**
   * Fields from here to the end run from 0x7f0702c0, which is entry 704, to 0x7f070307, which is
   * entry 775. The 16-bit entry field reaches 0xffff, which is 65535, so every entry here sits
   * well inside that range and none carries into the type byte.
   */
  public static final int xysdk_ad_logout_btn = 0x7f0702c0;

  public static final int xysdk_ad_logout_btn_cancel = 0x7f0702c1;

  public static final int xysdk_ad_logout_btn_red_stroke = 0x7f0702c2;

  public static final int xysdk_ad_text_tag_bg = 0x7f0702c3;

  public static final int xysdk_bg_shake_anim = 0x7f0702c4;

  public static final int xysdk_bkg_ad_style_16 = 0x7f0702c5;

  public static final int xysdk_bkg_ad_style_19 = 0x7f0702c6;

  public static final int xysdk_bkg_ad_style_25 = 0x7f0702c7;

  public static final int xysdk_bkg_adstyle_14 = 0x7f0702c8;

  public static final int xysdk_bkg_adstyle_23 = 0x7f0702c9;

  public static final int xysdk_bkg_adstyle_27 = 0x7f0702ca;

  public static final int xysdk_bkg_adstyle_28 = 0x7f0702cb;

  public static final int xysdk_bkg_adstyle_splash = 0x7f0702cc;

  public static final int xysdk_bkg_btn_ad_style_21 = 0x7f0702cd;

  public static final int xysdk_bkg_corner_12_green = 0x7f0702ce;

  public static final int xysdk_bkg_corner_12_white = 0x7f0702cf;

  public static final int xysdk_bkg_suanming_btn = 0x7f0702d1;

  public static final int xysdk_bkg_weather_picture_big_ad_btn = 0x7f0702d2;

  public static final int xysdk_business_common_energy_tip_bg = 0x7f0702d3;

  public static final int xysdk_business_common_error_btn_refresh = 0x7f0702d4;

  public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f0702d6;

  public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f0702d7;

  public static final int xysdk_common_webview_progress_bg = 0x7f0702d8;

  public static final int xysdk_corners_12_solid_ffffff = 0x7f0702d9;

  public static final int xysdk_corners_8_solid_ffffff = 0x7f0702da;

  public static final int xysdk_default_indicator = 0x7f0702db;

  public static final int xysdk_default_native_ad_btn_bg_2 = 0x7f0702dc;

  public static final int xysdk_default_native_ad_btn_bg_3 = 0x7f0702dd;

  public static final int xysdk_default_selected_indicator = 0x7f0702de;

  public static final int xysdk_download_ad_btn_bg = 0x7f0702e0;

  public static final int xysdk_download_ad_count_down_close = 0x7f0702e1;

  public static final int xysdk_interaction_style_11_bg = 0x7f0702e2;

  public static final int xysdk_interaction_style_11_btn_bg = 0x7f0702e3;

  public static final int xysdk_interaction_style_11_countdown_bg = 0x7f0702e4;

  public static final int xysdk_interaction_style_13_cancel_btn_bg = 0x7f0702e5;

  public static final int xysdk_interaction_style_13_confirm_btn_bg = 0x7f0702e6;

  public static final int xysdk_interction_countdown_time_bg_2 = 0x7f0702e7;

  public static final int xysdk_interction_style_2_btn_bg = 0x7f0702e8;

  public static final int xysdk_interction_style_3_btn_bg = 0x7f0702e9;

  public static final int xysdk_interction_style_4_btn_bg = 0x7f0702ea;

  public static final int xysdk_interction_style_5_countdown_bg = 0x7f0702eb;

  public static final int xysdk_interction_style_7_ad_info_bg = 0x7f0702ec;

  /**
   * These ids are plain ints, so javac cannot stop a drawable id from being passed where a
   * different kind of resource id is expected. Only the type byte 0x07 marks the value as a
   * drawable when the runtime resolves it.
   */
  public static final int xysdk_loading_anim = 0x7f0702ef;

  public static final int xysdk_mask_adstyle_15 = 0x7f0702f0;

  public static final int xysdk_naive_interction_ad_click_btn_bg = 0x7f0702f2;

  public static final int xysdk_naive_interction_ad_container_bg = 0x7f0702f3;

  public static final int xysdk_naive_interction_ad_countdown_time_bg = 0x7f0702f4;

  public static final int xysdk_native_ad_style_6_btn_bg = 0x7f0702f5;

  public static final int xysdk_native_ad_style_locker2_btn_bg = 0x7f0702f6;

  public static final int xysdk_native_ad_styles_10_btn_bg = 0x7f0702f7;

  public static final int xysdk_native_ad_styles_11_btn_bg = 0x7f0702f8;

  public static final int xysdk_native_ad_styles_28_btn_bg = 0x7f0702f9;

  public static final int xysdk_native_ad_styles_5_btn_bg = 0x7f0702fa;

  public static final int xysdk_native_ad_styles_7_btn_bg = 0x7f0702fb;

  public static final int xysdk_native_ad_styles_8_btn_bg = 0x7f0702fc;

  public static final int xysdk_native_ad_styles_bg_discount = 0x7f0702fd;

  public static final int xysdk_native_style_no_banner_btn_bg = 0x7f0702fe;

  public static final int xysdk_native_style_no_banner_container_bg = 0x7f0702ff;

  public static final int xysdk_progress_loading_bg = 0x7f070300;

  public static final int xysdk_reward_download_giveup_container_bg = 0x7f070301;

  public static final int xysdk_reward_download_giveup_container_ok_btn = 0x7f070302;

  public static final int xysdk_splash_ad_countdown_time_bg = 0x7f070304;

  public static final int xysdk_web_activity_common_web_task_view_bg = 0x7f070305;

  public static final int xysdk_webview_button_more_list_redpoint = 0x7f070306;

  /**
   * This is the highest value in the class, 0x7f070307. Any field added after it must keep the
   * strictly increasing order that every earlier value follows, and it must not reuse an existing
   * value.
   */
  public static final int xysdk_white_bg = 0x7f070307;

  /**
   * This is the only constructor and it is private, so new R$drawable() fails to compile anywhere
   * outside this class. The class serves only as a namespace for the static constants above.
   */
  private R$drawable() {}
}
