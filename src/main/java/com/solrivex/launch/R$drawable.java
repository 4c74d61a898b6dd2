/*
 * Holds named int identifiers for drawable resources, one public static final field per drawable,
 * so that other code can refer to a drawable by name instead of by a raw number. The class keeps
 * no state and runs no logic. Every field is a compile-time constant, and the private constructor
 * leaves the type usable only through its static fields. The values rise strictly in the same
 * order as the names sort, so no two fields share a value. Java inlines such constants into the
 * classes that read them, so a caller sees an edited value here only after that caller is
 * recompiled.
 */
package com.solrivex.launch;

/**
 * Declared final and given only static members, so there is nothing to subclass or override.
 * Callers read each field as R$drawable.name; the dollar sign is an ordinary, legal character in
 * the class name and must be written exactly when referring to it.
 */
public final class R$drawable {

    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance, and none is needed because every member is static.
     */
    private R$drawable() {
    }

    /**
     * This is the lowest value in the class, and each following field is larger: 2131165190 here
     * is followed by 2131165191 on the next name. A new entry placed by name keeps that order only
     * if its value falls between its neighbours' values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

    public static final int abc_action_bar_item_background_material = 2131165191;

    public static final int abc_btn_borderless_material = 2131165192;

    public static final int abc_btn_check_material = 2131165193;

    public static final int abc_btn_check_material_anim = 2131165194;

    /**
     * These two adjacent names differ only in their numeric suffix, and their values differ by
     * exactly one (2131165195 and 2131165196), so swapping them by mistake still compiles and only
     * shows up at run time.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

    public static final int abc_btn_colored_material = 2131165197;

    public static final int abc_btn_default_mtrl_shape = 2131165198;

    public static final int abc_btn_radio_material = 2131165199;

    public static final int abc_btn_radio_material_anim = 2131165200;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

    public static final int abc_cab_background_internal_bg = 2131165205;

    public static final int abc_cab_background_top_material = 2131165206;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

    public static final int abc_control_background_material = 2131165208;

    public static final int abc_dialog_material_background = 2131165209;

    public static final int abc_edit_text_material = 2131165210;

    public static final int abc_ic_ab_back_material = 2131165211;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

    public static final int abc_ic_clear_material = 2131165213;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

    public static final int abc_ic_go_search_api_material = 2131165215;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

    public static final int abc_ic_menu_overflow_material = 2131165218;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

    public static final int abc_ic_search_api_material = 2131165222;

    public static final int abc_ic_voice_search_api_material = 2131165223;

    /**
     * The holo_dark and holo_light pairs throughout this stretch alternate, with dark always one
     * below light; for example, 2131165224 here and 2131165225 on the next field.
     */
    public static final int abc_item_background_holo_dark = 2131165224;

    public static final int abc_item_background_holo_light = 2131165225;

    public static final int abc_list_divider_material = 2131165226;

    public static final int abc_list_divider_mtrl_alpha = 2131165227;

    public static final int abc_list_focused_holo = 2131165228;

    public static final int abc_list_longpressed_holo = 2131165229;

    public static final int abc_list_pressed_holo_dark = 2131165230;

    public static final int abc_list_pressed_holo_light = 2131165231;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

    public static final int abc_list_selector_background_transition_holo_light = 2131165233;

    public static final int abc_list_selector_disabled_holo_dark = 2131165234;

    public static final int abc_list_selector_disabled_holo_light = 2131165235;

    public static final int abc_list_selector_holo_dark = 2131165236;

    public static final int abc_list_selector_holo_light = 2131165237;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;

    public static final int abc_popup_background_mtrl_mult = 2131165239;

    public static final int abc_ratingbar_indicator_material = 2131165240;

    public static final int abc_ratingbar_material = 2131165241;

    public static final int abc_ratingbar_small_material = 2131165242;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;

    public static final int abc_seekbar_thumb_material = 2131165248;

    public static final int abc_seekbar_tick_mark_material = 2131165249;

    public static final int abc_seekbar_track_material = 2131165250;

    public static final int abc_spinner_mtrl_am_alpha = 2131165251;

    public static final int abc_spinner_textfield_background_material = 2131165252;

    public static final int abc_star_black_48dp = 2131165253;

    public static final int abc_star_half_black_48dp = 2131165254;

    public static final int abc_switch_thumb_material = 2131165255;

    public static final int abc_switch_track_mtrl_alpha = 2131165256;

    public static final int abc_tab_indicator_material = 2131165257;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;

    public static final int abc_text_cursor_material = 2131165259;

    public static final int abc_text_select_handle_left_mtrl = 2131165260;

    public static final int abc_text_select_handle_middle_mtrl = 2131165261;

    public static final int abc_text_select_handle_right_mtrl = 2131165262;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;

    public static final int abc_textfield_default_mtrl_alpha = 2131165264;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;

    public static final int abc_textfield_search_material = 2131165267;

    /**
     * This is the last field of the run that started at the top without a gap. It is 2131165268,
     * and the next field jumps to 2131165272, a step of 4. Consecutive fields therefore do not
     * mean consecutive values, and one identifier cannot be derived from another by adding an
     * offset.
     */
    public static final int abc_vector_test = 2131165268;

    public static final int avd_hide_password = 2131165272;

    public static final int avd_show_password = 2131165273;

    /**
     * Another jump: 2131165273 on the field above, then 2131165293 here, a step of 20. After this,
     * bg_copy_item_content resumes counting by one.
     */
    public static final int bg_copy_item_button = 2131165293;

    public static final int bg_copy_item_content = 2131165294;

    public static final int bg_dialog_edit_item_content = 2131165297;

    public static final int bg_dialog_item = 2131165298;

    public static final int bg_dialog_save_button = 2131165299;

    /**
     * The select and unselect variants are adjacent values, 2131165304 and 2131165305. Code that
     * toggles between them should name both fields rather than add or subtract one, because that
     * arithmetic holds only as long as nothing is inserted between them.
     */
    public static final int bg_item_server_select = 2131165304;

    public static final int bg_item_server_unselect = 2131165305;

    public static final int brvah_sample_footer_loading = 2131165313;

    public static final int brvah_sample_footer_loading_progress = 2131165314;

    public static final int btn_checkbox_checked_mtrl = 2131165315;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165316;

    public static final int btn_checkbox_unchecked_mtrl = 2131165317;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165318;

    public static final int btn_radio_off_mtrl = 2131165319;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165320;

    public static final int btn_radio_on_mtrl = 2131165321;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165322;

    /**
     * Several fields have near-identical names but distinct values: this 2131165329,
     * xysdk_corners_12_solid_ffffff 2131165913, shape_ffffff_corner_12 2131165858 and
     * modular_solid_ffffff_corner_12 2131165638. Picking the wrong one compiles cleanly and yields
     * a different drawable.
     */
    public static final int corners_12_solid_ffffff = 2131165329;

    public static final int corners_8_solid_ffffff = 2131165330;

    public static final int default_android_icon = 2131165332;

    public static final int design_bottom_navigation_item_background = 2131165333;

    public static final int design_fab_background = 2131165334;

    public static final int design_ic_visibility = 2131165335;

    public static final int design_ic_visibility_off = 2131165336;

    public static final int design_password_eye = 2131165337;

    public static final int design_snackbar_background = 2131165338;

    /**
     * The name is used exactly as spelled. Renaming the field would break every reference to it at
     * compile time, even though its value 2131165343 would be unchanged.
     */
    public static final int dubug_tool_page_title_arrow = 2131165343;

    /**
     * The huiyi_ prefix appears only on this field, and the next four use huyi_, so a search by
     * prefix has to try both spellings to find all five.
     */
    public static final int huiyi_bg_common_splash_ad_loading = 2131165387;

    public static final int huyi_bg_video_tip = 2131165388;

    public static final int huyi_ecpm_splash_loading_1 = 2131165389;

    public static final int huyi_ecpm_splash_loading_2 = 2131165390;

    public static final int huyi_icon_arrow_right = 2131165391;

    /**
     * This value, 2131165392, follows 2131165388 for the field above plus three more steps of one,
     * so the huyi_ group occupies 2131165388 through 2131165391 contiguously.
     */
    public static final int ic_default = 2131165392;

    public static final int ic_mtrl_checked_circle = 2131165395;

    public static final int ic_mtrl_chip_checked_black = 2131165396;

    public static final int ic_mtrl_chip_checked_circle = 2131165397;

    public static final int ic_mtrl_chip_close_circle = 2131165398;

    public static final int icon_arrow_right = 2131165401;

    public static final int icon_base_title_back = 2131165402;

    /**
     * As constant variables, any of these fields can serve as a case label in a switch on an int.
     * Because the values rise strictly, no two labels can collide, whereas a duplicate value would
     * be rejected by the compiler.
     */
    public static final int icon_close = 2131165403;

    public static final int icon_common_back_black = 2131165404;

    public static final int icon_common_back_white = 2131165405;

    public static final int icon_select = 2131165408;

    public static final int icon_switch_close = 2131165409;

    public static final int icon_switch_open = 2131165410;

    /**
     * This is the largest jump in the class: icon_switch_open is 2131165410 and this field is
     * 2131165624, a difference of 214. Ordering by name still holds across the jump.
     */
    public static final int material_ic_calendar_black_24dp = 2131165624;

    public static final int material_ic_clear_black_24dp = 2131165625;

    public static final int material_ic_edit_black_24dp = 2131165626;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165627;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165628;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131165629;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131165630;

    public static final int modular_bg_list_banner_one = 2131165631;

    public static final int modular_ic_back_right = 2131165632;

    /**
     * The modular_solid_ group runs contiguously from 2131165633 to 2131165640, followed by the
     * stroke variants at 2131165641 to 2131165643.
     */
    public static final int modular_solid_2243e6_to_5976ff_corner_16 = 2131165633;

    public static final int modular_solid_26ccff_to_0090ff_corner_24 = 2131165634;

    public static final int modular_solid_5aaeff_to_0886ff_corner_24 = 2131165635;

    public static final int modular_solid_ebf4ff_corner_16 = 2131165636;

    public static final int modular_solid_ff8326_to_ff601d_corner_8 = 2131165637;

    public static final int modular_solid_ffffff_corner_12 = 2131165638;

    public static final int modular_solid_ffffff_corner_12_36_12_12 = 2131165639;

    public static final int modular_solid_ffffff_corner_8 = 2131165640;

    public static final int modular_stroke_07b8a0_corner_16 = 2131165641;

    public static final int modular_stroke_2244e6_corner_16 = 2131165642;

    public static final int modular_stroke_2244e6_corner_4 = 2131165643;

    /**
     * module_, modular_ and the following molular_ are three distinct prefixes. Each field keeps
     * its own spelling, and references must match it exactly.
     */
    public static final int module_ic_wifi = 2131165644;

    public static final int module_wifi_connect = 2131165645;

    public static final int module_wifi_empty = 2131165646;

    public static final int module_wifi_location = 2131165647;

    public static final int module_wifi_switch_one = 2131165648;

    /**
     * Used as spelled; value 2131165649 sits directly after module_wifi_switch_one at 2131165648.
     */
    public static final int molular_ic_empty_view = 2131165649;

    public static final int mtrl_dialog_background = 2131165650;

    public static final int mtrl_dropdown_arrow = 2131165651;

    public static final int mtrl_ic_arrow_drop_down = 2131165652;

    public static final int mtrl_ic_arrow_drop_up = 2131165653;

    public static final int mtrl_ic_cancel = 2131165654;

    public static final int mtrl_ic_error = 2131165655;

    public static final int mtrl_popupmenu_background = 2131165656;

    public static final int mtrl_popupmenu_background_dark = 2131165657;

    public static final int mtrl_tabs_default_indicator = 2131165658;

    public static final int navigation_empty_icon = 2131165659;

    /**
     * The notification_ fields form one unbroken run from 2131165662 to 2131165672, and
     * notify_panel_notification_icon_bg continues it at 2131165673.
     */
    public static final int notification_action_background = 2131165662;

    public static final int notification_bg = 2131165663;

    public static final int notification_bg_low = 2131165664;

    public static final int notification_bg_low_normal = 2131165665;

    public static final int notification_bg_low_pressed = 2131165666;

    public static final int notification_bg_normal = 2131165667;

    public static final int notification_bg_normal_pressed = 2131165668;

    public static final int notification_icon_background = 2131165669;

    public static final int notification_template_icon_bg = 2131165670;

    public static final int notification_template_icon_low_bg = 2131165671;

    public static final int notification_tile_bg = 2131165672;

    public static final int notify_panel_notification_icon_bg = 2131165673;

    public static final int permissionx_default_dialog_bg = 2131165675;

    /**
     * The value jumps again, from 2131165675 on the field above to 2131165858 here, a step of 183.
     */
    public static final int shape_ffffff_corner_12 = 2131165858;

    /**
     * Values stay consecutive through the two tooltip frames, 2131165863 to 2131165865, and then
     * jump to 2131165884 for utils_toast_bg.
     */
    public static final int test_custom_background = 2131165863;

    public static final int tooltip_frame_dark = 2131165864;

    public static final int tooltip_frame_light = 2131165865;

    public static final int utils_toast_bg = 2131165884;

    /**
     * The xysdk_ prefix begins here and runs to the end of the class, covering 2131165888 to
     * 2131165959. That range has three single-value skips: after 2131165903, after 2131165933 and
     * after 2131165936.
     */
    public static final int xysdk_ad_logout_btn = 2131165888;

    public static final int xysdk_ad_logout_btn_cancel = 2131165889;

    public static final int xysdk_ad_logout_btn_red_stroke = 2131165890;

    public static final int xysdk_ad_text_tag_bg = 2131165891;

    public static final int xysdk_bg_shake_anim = 2131165892;

    public static final int xysdk_bkg_ad_style_16 = 2131165893;

    public static final int xysdk_bkg_ad_style_19 = 2131165894;

    public static final int xysdk_bkg_ad_style_25 = 2131165895;

    public static final int xysdk_bkg_adstyle_14 = 2131165896;

    public static final int xysdk_bkg_adstyle_23 = 2131165897;

    public static final int xysdk_bkg_adstyle_27 = 2131165898;

    public static final int xysdk_bkg_adstyle_28 = 2131165899;

    public static final int xysdk_bkg_adstyle_splash = 2131165900;

    public static final int xysdk_bkg_btn_ad_style_21 = 2131165901;

    public static final int xysdk_bkg_corner_12_green = 2131165902;

    public static final int xysdk_bkg_corner_12_white = 2131165903;

    /**
     * This is the first skip in the xysdk_ run: the field above is 2131165903 and this one is
     * 2131165905, so 2131165904 belongs to no field in this class.
     */
    public static final int xysdk_bkg_suanming_btn = 2131165905;

    public static final int xysdk_bkg_weather_picture_big_ad_btn = 2131165906;

    public static final int xysdk_business_common_energy_tip_bg = 2131165907;

    public static final int xysdk_business_common_error_btn_refresh = 2131165908;

    public static final int xysdk_common_dialog2_reward_info_bg = 2131165909;

    public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 2131165910;

    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 2131165911;

    public static final int xysdk_common_webview_progress_bg = 2131165912;

    public static final int xysdk_corners_12_solid_ffffff = 2131165913;

    public static final int xysdk_corners_8_solid_ffffff = 2131165914;

    public static final int xysdk_default_indicator = 2131165915;

    public static final int xysdk_default_native_ad_btn_bg_2 = 2131165916;

    public static final int xysdk_default_native_ad_btn_bg_3 = 2131165917;

    public static final int xysdk_default_selected_indicator = 2131165918;

    /**
     * This field and xysdk_sdk__double_tag_bg_2 further down have similar names but separate
     * values, 2131165919 and 2131165955.
     */
    public static final int xysdk_double_tag_bg = 2131165919;

    public static final int xysdk_download_ad_btn_bg = 2131165920;

    public static final int xysdk_download_ad_count_down_close = 2131165921;

    public static final int xysdk_interaction_style_11_bg = 2131165922;

    public static final int xysdk_interaction_style_11_btn_bg = 2131165923;

    public static final int xysdk_interaction_style_11_countdown_bg = 2131165924;

    public static final int xysdk_interaction_style_13_cancel_btn_bg = 2131165925;

    public static final int xysdk_interaction_style_13_confirm_btn_bg = 2131165926;

    /**
     * The interction spelling is part of these names and, like every identifier here, has to be
     * matched exactly. The style-numbered fields are ordered by string comparison of their names,
     * not by the style number.
     */
    public static final int xysdk_interction_countdown_time_bg_2 = 2131165927;

    public static final int xysdk_interction_style_2_btn_bg = 2131165928;

    public static final int xysdk_interction_style_3_btn_bg = 2131165929;

    public static final int xysdk_interction_style_4_btn_bg = 2131165930;

    public static final int xysdk_interction_style_5_countdown_bg = 2131165931;

    public static final int xysdk_interction_style_7_ad_info_bg = 2131165932;

    public static final int xysdk_jindou_delegate_userinfo_bg = 2131165933;

    /**
     * This is the second skip: xysdk_jindou_delegate_userinfo_bg is 2131165933 and this field is
     * 2131165935.
     */
    public static final int xysdk_loading_anim = 2131165935;

    public static final int xysdk_mask_adstyle_15 = 2131165936;

    /**
     * This is the third skip: xysdk_mask_adstyle_15 is 2131165936 and this field is 2131165938.
     * The naive_interction spelling is kept as written.
     */
    public static final int xysdk_naive_interction_ad_click_btn_bg = 2131165938;

    public static final int xysdk_naive_interction_ad_container_bg = 2131165939;

    public static final int xysdk_naive_interction_ad_countdown_time_bg = 2131165940;

    public static final int xysdk_native_ad_style_6_btn_bg = 2131165941;

    public static final int xysdk_native_ad_style_locker2_btn_bg = 2131165942;

    /**
     * Because names sort as text, styles_10 and styles_11 come before styles_28, which comes
     * before styles_5, so values increase in that sequence: 2131165943, 2131165944, 2131165945,
     * 2131165946.
     */
    public static final int xysdk_native_ad_styles_10_btn_bg = 2131165943;

    public static final int xysdk_native_ad_styles_11_btn_bg = 2131165944;

    public static final int xysdk_native_ad_styles_28_btn_bg = 2131165945;

    public static final int xysdk_native_ad_styles_5_btn_bg = 2131165946;

    public static final int xysdk_native_ad_styles_7_btn_bg = 2131165947;

    public static final int xysdk_native_ad_styles_8_btn_bg = 2131165948;

    public static final int xysdk_native_ad_styles_bg_discount = 2131165949;

    public static final int xysdk_native_style_no_banner_btn_bg = 2131165950;

    public static final int xysdk_native_style_no_banner_container_bg = 2131165951;

    public static final int xysdk_progress_loading_bg = 2131165952;

    public static final int xysdk_reward_download_giveup_container_bg = 2131165953;

    public static final int xysdk_reward_download_giveup_container_ok_btn = 2131165954;

    /**
     * The double underscore is part of the name and must be reproduced in references.
     */
    public static final int xysdk_sdk__double_tag_bg_2 = 2131165955;

    public static final int xysdk_splash_ad_countdown_time_bg = 2131165956;

    public static final int xysdk_web_activity_common_web_task_view_bg = 2131165957;

    public static final int xysdk_webview_button_more_list_redpoint = 2131165958;

    /**
     * This is the highest value in the class, 2131165959. A field added after it by name keeps the
     * ascending order only with a larger value, and classes that already read any field still hold
     * the old inlined number until they are recompiled.
     */
    public static final int xysdk_white_bg = 2131165959;
}
