package com.dravera.examination;

/**
 * Every field below is a public static final int with a literal initializer, so each is a
 * compile-time constant. The compiler copies the number into any class that reads it, so a class
 * compiled against an older value keeps that value until it is rebuilt. Because they are constant
 * expressions, these fields can also be used as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Color names, 121 entries running from 956 to 1076 with no gaps and no repeats. Each name's
     * value is one more than the name before it.
     */
    public static final class color {
        /**
         * Names are sorted by plain character code, not alphabetically by word. Digits come before
         * uppercase letters, uppercase letters before the underscore, and the underscore before
         * lowercase letters. The values rise in that same order.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 956;
        public static final int abc_background_cache_hint_selector_material_light = 957;
        public static final int abc_btn_colored_borderless_text_material = 958;
        public static final int abc_btn_colored_text_material = 959;
        public static final int abc_color_highlight_material = 960;
        public static final int abc_decor_view_status_guard = 961;
        public static final int abc_decor_view_status_guard_light = 962;
        public static final int abc_hint_foreground_material_dark = 963;
        public static final int abc_hint_foreground_material_light = 964;
        public static final int abc_primary_text_disable_only_material_dark = 965;
        public static final int abc_primary_text_disable_only_material_light = 966;
        public static final int abc_primary_text_material_dark = 967;
        public static final int abc_primary_text_material_light = 968;
        public static final int abc_search_url_text = 969;
        public static final int abc_search_url_text_normal = 970;
        public static final int abc_search_url_text_pressed = 971;
        public static final int abc_search_url_text_selected = 972;
        public static final int abc_secondary_text_material_dark = 973;
        public static final int abc_secondary_text_material_light = 974;
        public static final int abc_tint_btn_checkable = 975;
        public static final int abc_tint_default = 976;
        public static final int abc_tint_edittext = 977;
        public static final int abc_tint_seek_thumb = 978;
        public static final int abc_tint_spinner = 979;
        public static final int abc_tint_switch_track = 980;
        public static final int accent_material_dark = 981;
        public static final int accent_material_light = 982;
        /**
         * This name is placed by character code. "accent_material_light" comes first because at
         * the third character 'c' is lower than 't'. Mixed case in a name does not change that
         * order.
         */
        public static final int activityBack = 983;
        public static final int add_download_info_background = 984;
        public static final int alivc_blue = 985;
        public static final int alivc_color_rate_item = 986;
        public static final int alivc_common_bg_black = 987;
        public static final int alivc_common_bg_black_alpha_30 = 988;
        public static final int alivc_common_bg_black_alpha_40 = 989;
        public static final int alivc_common_bg_black_alpha_50 = 990;
        public static final int alivc_common_bg_black_alpha_60 = 991;
        public static final int alivc_common_bg_black_alpha_70 = 992;
        public static final int alivc_common_bg_black_alpha_80 = 993;
        public static final int alivc_common_bg_black_alpha_90 = 994;
        public static final int alivc_common_bg_cyan = 995;
        public static final int alivc_common_bg_cyan_light = 996;
        public static final int alivc_common_bg_gray_bright = 997;
        public static final int alivc_common_bg_gray_darker = 998;
        public static final int alivc_common_bg_gray_light = 999;
        public static final int alivc_common_bg_orange = 1000;
        public static final int alivc_common_bg_pink = 1001;
        public static final int alivc_common_bg_red = 1002;
        public static final int alivc_common_bg_red_darker = 1003;
        public static final int alivc_common_bg_transparent = 1004;
        public static final int alivc_common_bg_white = 1005;
        public static final int alivc_common_bg_white_alpha_10 = 1006;
        public static final int alivc_common_bg_white_alpha_15 = 1007;
        public static final int alivc_common_bg_white_alpha_20 = 1008;
        public static final int alivc_common_bg_white_alpha_30 = 1009;
        public static final int alivc_common_bg_white_alpha_40 = 1010;
        public static final int alivc_common_bg_white_alpha_50 = 1011;
        public static final int alivc_common_bg_white_alpha_60 = 1012;
        public static final int alivc_common_bg_white_bright = 1013;
        public static final int alivc_common_bg_white_gray = 1014;
        public static final int alivc_common_cyan_light = 1015;
        public static final int alivc_common_font_black = 1016;
        public static final int alivc_common_font_black_alpha_30 = 1017;
        public static final int alivc_common_font_black_alpha_70 = 1018;
        public static final int alivc_common_font_cyan_light = 1019;
        /**
         * Similar-looking names are separate entries with separate values. Here the one ending in
         * 333 is 1020 and the one ending in 333333 is 1021, so one must not be swapped for the
         * other.
         */
        public static final int alivc_common_font_gray_333 = 1020;
        public static final int alivc_common_font_gray_333333 = 1021;
        public static final int alivc_common_font_gray_75 = 1022;
        public static final int alivc_common_font_gray_999 = 1023;
        public static final int alivc_common_font_gray_darker = 1024;
        public static final int alivc_common_font_gray_light = 1025;
        public static final int alivc_common_font_red = 1026;
        public static final int alivc_common_font_red_wine = 1027;
        public static final int alivc_common_font_white = 1028;
        public static final int alivc_common_font_white_alpha_50 = 1029;
        public static final int alivc_common_font_white_light = 1030;
        public static final int alivc_common_gray_999 = 1031;
        public static final int alivc_common_line_cyan_light = 1032;
        public static final int alivc_common_line_gray_bright = 1033;
        public static final int alivc_common_line_gray_darker = 1034;
        public static final int alivc_common_line_gray_light = 1035;
        public static final int alivc_common_line_red = 1036;
        public static final int alivc_common_line_white_alpha_30 = 1037;
        public static final int alivc_common_theme_primary = 1038;
        public static final int alivc_common_theme_primary_alpha_50 = 1039;
        public static final int alivc_common_theme_primary_dark = 1040;
        public static final int alivc_common_theme_primary_darker = 1041;
        public static final int alivc_common_theme_primary_light = 1042;
        public static final int alivc_common_theme_primary_light_alpha_90 = 1043;
        public static final int alivc_common_white = 1044;
        public static final int alivc_green = 1045;
        public static final int alivc_longvideo_font_black = 1046;
        public static final int alivc_orange = 1047;
        public static final int alivc_player_bg_action_list_dialog = 1048;
        public static final int alivc_player_bg_progress_front = 1049;
        public static final int alivc_player_bg_progress_rear = 1050;
        public static final int alivc_player_color_gray_danmu_bg = 1051;
        public static final int alivc_player_color_gray_danmu_et_bg = 1052;
        public static final int alivc_player_config_edit_background = 1053;
        public static final int alivc_player_download_title_bg_gray = 1054;
        public static final int alivc_player_font_info_duration = 1055;
        public static final int alivc_player_font_more = 1056;
        public static final int alivc_player_font_speed_blue = 1057;
        public static final int alivc_player_list_item_press = 1058;
        public static final int alivc_player_theme_blue = 1059;
        public static final int alivc_player_theme_green = 1060;
        public static final int alivc_player_theme_orange = 1061;
        public static final int alivc_player_theme_red = 1062;
        public static final int alivc_player_type_selector_checked = 1063;
        public static final int alivc_player_type_selector_normal = 1064;
        public static final int alivc_red = 1065;
        public static final int alivc_speed_text_color_blue = 1066;
        public static final int alivc_speed_text_color_green = 1067;
        public static final int androidx_core_ripple_material_light = 1068;
        public static final int androidx_core_secondary_text_default_material_light = 1069;
        public static final int app_dialog_bg = 1070;
        public static final int avarage = 1071;
        public static final int background_floating_material_dark = 1072;
        public static final int background_floating_material_light = 1073;
        public static final int background_material_dark = 1074;
        public static final int background_material_light = 1075;
        /**
         * Last color entry. Since the numbering has no gaps, a name added between existing ones
         * cannot get a value of its own without shifting every value after it. Any code that holds
         * the old number would then refer to a different entry.
         */
        public static final int biz_audio_progress_bg = 1076;
    }

    /**
     * Dimension names, 288 entries running from 2015 to 2302 with no gaps and no repeats. This
     * range does not overlap the color range above, so a value from one class never equals a value
     * from the other.
     */
    public static final class dimen {
        /**
         * The int is an identifier, not a measurement. common_dimen_60dp holds 2015, not 60, and
         * text_size_10sp further down holds 2222, not 10. Using one of these values directly as a
         * size gives a wrong result with no error.
         */
        public static final int common_dimen_60dp = 2015;
        public static final int common_dimen_61dp = 2016;
        public static final int common_dimen_62dp = 2017;
        public static final int common_dimen_63dp = 2018;
        public static final int common_dimen_64dp = 2019;
        public static final int common_dimen_65dp = 2020;
        public static final int common_dimen_66dp = 2021;
        public static final int common_dimen_67dp = 2022;
        public static final int common_dimen_68dp = 2023;
        public static final int common_dimen_69dp = 2024;
        /**
         * The 6dp entry comes after 69dp because the names are compared character by character.
         * "6d" is greater than "69", since 'd' (100) is above '9' (57). The same rule puts 7dp
         * after 79dp, 8dp after 89dp and 9dp after 99dp.
         */
        public static final int common_dimen_6dp = 2025;
        public static final int common_dimen_70dp = 2026;
        public static final int common_dimen_71dp = 2027;
        public static final int common_dimen_72dp = 2028;
        public static final int common_dimen_73dp = 2029;
        public static final int common_dimen_74dp = 2030;
        public static final int common_dimen_75dp = 2031;
        public static final int common_dimen_76dp = 2032;
        public static final int common_dimen_77dp = 2033;
        public static final int common_dimen_78dp = 2034;
        public static final int common_dimen_79dp = 2035;
        public static final int common_dimen_7dp = 2036;
        public static final int common_dimen_80dp = 2037;
        public static final int common_dimen_81dp = 2038;
        public static final int common_dimen_82dp = 2039;
        public static final int common_dimen_83dp = 2040;
        public static final int common_dimen_84dp = 2041;
        public static final int common_dimen_85dp = 2042;
        public static final int common_dimen_86dp = 2043;
        public static final int common_dimen_87dp = 2044;
        public static final int common_dimen_88dp = 2045;
        public static final int common_dimen_89dp = 2046;
        public static final int common_dimen_8dp = 2047;
        public static final int common_dimen_90dp = 2048;
        public static final int common_dimen_91dp = 2049;
        public static final int common_dimen_92dp = 2050;
        public static final int common_dimen_93dp = 2051;
        public static final int common_dimen_94dp = 2052;
        public static final int common_dimen_95dp = 2053;
        public static final int common_dimen_96dp = 2054;
        public static final int common_dimen_97dp = 2055;
        public static final int common_dimen_98dp = 2056;
        public static final int common_dimen_99dp = 2057;
        public static final int common_dimen_9dp = 2058;
        public static final int common_margin = 2059;
        public static final int common_title = 2060;
        public static final int compat_button_inset_horizontal_material = 2061;
        public static final int compat_button_inset_vertical_material = 2062;
        public static final int compat_button_padding_horizontal_material = 2063;
        public static final int compat_button_padding_vertical_material = 2064;
        public static final int compat_control_corner_material = 2065;
        public static final int compat_notification_large_icon_max_height = 2066;
        public static final int compat_notification_large_icon_max_width = 2067;
        public static final int def_drawer_elevation = 2068;
        public static final int design_appbar_elevation = 2069;
        public static final int design_bottom_navigation_active_item_max_width = 2070;
        public static final int design_bottom_navigation_active_item_min_width = 2071;
        public static final int design_bottom_navigation_active_text_size = 2072;
        public static final int design_bottom_navigation_elevation = 2073;
        public static final int design_bottom_navigation_height = 2074;
        public static final int design_bottom_navigation_icon_size = 2075;
        public static final int design_bottom_navigation_item_max_width = 2076;
        public static final int design_bottom_navigation_item_min_width = 2077;
        public static final int design_bottom_navigation_margin = 2078;
        public static final int design_bottom_navigation_shadow_height = 2079;
        public static final int design_bottom_navigation_text_size = 2080;
        public static final int design_bottom_sheet_modal_elevation = 2081;
        public static final int design_bottom_sheet_peek_height_min = 2082;
        public static final int design_fab_border_width = 2083;
        public static final int design_fab_elevation = 2084;
        public static final int design_fab_image_size = 2085;
        public static final int design_fab_size_mini = 2086;
        public static final int design_fab_size_normal = 2087;
        public static final int design_fab_translation_z_hovered_focused = 2088;
        public static final int design_fab_translation_z_pressed = 2089;
        public static final int design_navigation_elevation = 2090;
        public static final int design_navigation_icon_padding = 2091;
        public static final int design_navigation_icon_size = 2092;
        public static final int design_navigation_item_horizontal_padding = 2093;
        public static final int design_navigation_item_icon_padding = 2094;
        public static final int design_navigation_max_width = 2095;
        public static final int design_navigation_padding_bottom = 2096;
        public static final int design_navigation_separator_vertical_padding = 2097;
        public static final int design_snackbar_action_inline_max_width = 2098;
        public static final int design_snackbar_background_corner_radius = 2099;
        public static final int design_snackbar_elevation = 2100;
        public static final int design_snackbar_extra_spacing_horizontal = 2101;
        public static final int design_snackbar_max_width = 2102;
        public static final int design_snackbar_min_width = 2103;
        public static final int design_snackbar_padding_horizontal = 2104;
        public static final int design_snackbar_padding_vertical = 2105;
        public static final int design_snackbar_padding_vertical_2lines = 2106;
        public static final int design_snackbar_text_size = 2107;
        public static final int design_tab_max_width = 2108;
        public static final int design_tab_scrollable_min_width = 2109;
        public static final int design_tab_text_size = 2110;
        public static final int design_tab_text_size_2line = 2111;
        public static final int design_textinput_caption_translate_y = 2112;
        public static final int disabled_alpha_material_dark = 2113;
        public static final int disabled_alpha_material_light = 2114;
        public static final int fastscroll_default_thickness = 2115;
        public static final int fastscroll_margin = 2116;
        public static final int fastscroll_minimum_range = 2117;
        public static final int footer_height = 2118;
        public static final int footer_padding = 2119;
        public static final int grid_expected_size = 2120;
        public static final int header_height = 2121;
        public static final int highlight_alpha_material_colored = 2122;
        public static final int highlight_alpha_material_dark = 2123;
        public static final int highlight_alpha_material_light = 2124;
        public static final int hint_alpha_material_dark = 2125;
        public static final int hint_alpha_material_light = 2126;
        public static final int hint_pressed_alpha_material_dark = 2127;
        public static final int hint_pressed_alpha_material_light = 2128;
        public static final int item_margin_horizontal = 2129;
        public static final int item_margin_vertical = 2130;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2132;
        public static final int item_touch_helper_swipe_escape_velocity = 2133;
        public static final int live_btn_size = 2134;
        public static final int media_controller_bottom_margin = 2135;
        public static final int media_controller_button_height = 2136;
        public static final int media_controller_button_width = 2137;
        public static final int media_controller_resolution_text_height = 2138;
        public static final int media_controller_resolution_text_width = 2139;
        public static final int media_controller_seekbar_height = 2140;
        public static final int media_controller_seekbar_width = 2141;
        public static final int media_controller_text_size = 2142;
        public static final int media_controller_top_margin = 2143;
        public static final int media_controller_view_height = 2144;
        public static final int media_grid_size = 2145;
        public static final int media_grid_spacing = 2146;
        public static final int media_panel_width = 2147;
        /**
         * This entry comes before the fab_ entries that follow it. The character after "fab" is
         * 'O' (79), which is lower than '_' (95), so uppercase letters sort ahead of the
         * underscore.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2148;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2149;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2150;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2151;
        public static final int mtrl_bottomappbar_height = 2152;
        public static final int mtrl_btn_corner_radius = 2153;
        public static final int mtrl_btn_dialog_btn_min_width = 2154;
        public static final int mtrl_btn_disabled_elevation = 2155;
        public static final int mtrl_btn_disabled_z = 2156;
        public static final int mtrl_btn_elevation = 2157;
        public static final int mtrl_btn_focused_z = 2158;
        public static final int mtrl_btn_hovered_z = 2159;
        public static final int mtrl_btn_icon_btn_padding_left = 2160;
        public static final int mtrl_btn_icon_padding = 2161;
        public static final int mtrl_btn_inset = 2162;
        public static final int mtrl_btn_letter_spacing = 2163;
        public static final int mtrl_btn_padding_bottom = 2164;
        public static final int mtrl_btn_padding_left = 2165;
        public static final int mtrl_btn_padding_right = 2166;
        public static final int mtrl_btn_padding_top = 2167;
        public static final int mtrl_btn_pressed_z = 2168;
        public static final int mtrl_btn_stroke_size = 2169;
        public static final int mtrl_btn_text_btn_icon_padding = 2170;
        public static final int mtrl_btn_text_btn_padding_left = 2171;
        public static final int mtrl_btn_text_btn_padding_right = 2172;
        public static final int mtrl_btn_text_size = 2173;
        public static final int mtrl_btn_z = 2174;
        public static final int mtrl_card_elevation = 2175;
        public static final int mtrl_card_spacing = 2176;
        public static final int mtrl_chip_pressed_translation_z = 2177;
        public static final int mtrl_chip_text_size = 2178;
        public static final int mtrl_fab_elevation = 2179;
        public static final int mtrl_fab_translation_z_hovered_focused = 2180;
        public static final int mtrl_fab_translation_z_pressed = 2181;
        public static final int mtrl_navigation_elevation = 2182;
        public static final int mtrl_navigation_item_horizontal_padding = 2183;
        public static final int mtrl_navigation_item_icon_padding = 2184;
        public static final int mtrl_snackbar_background_corner_radius = 2185;
        public static final int mtrl_snackbar_margin = 2186;
        public static final int mtrl_textinput_box_bottom_offset = 2187;
        public static final int mtrl_textinput_box_corner_radius_medium = 2188;
        public static final int mtrl_textinput_box_corner_radius_small = 2189;
        public static final int mtrl_textinput_box_label_cutout_padding = 2190;
        public static final int mtrl_textinput_box_padding_end = 2191;
        public static final int mtrl_textinput_box_stroke_width_default = 2192;
        public static final int mtrl_textinput_box_stroke_width_focused = 2193;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2194;
        public static final int mtrl_toolbar_default_height = 2195;
        public static final int notification_action_icon_size = 2196;
        public static final int notification_action_text_size = 2197;
        public static final int notification_big_circle_margin = 2198;
        public static final int notification_content_margin_start = 2199;
        public static final int notification_large_icon_height = 2200;
        public static final int notification_large_icon_width = 2201;
        public static final int notification_main_column_padding_top = 2202;
        public static final int notification_media_narrow_margin = 2203;
        public static final int notification_right_icon_size = 2204;
        public static final int notification_right_side_padding_top = 2205;
        public static final int notification_small_icon_background_padding = 2206;
        public static final int notification_small_icon_size_as_large = 2207;
        public static final int notification_subtext_size = 2208;
        public static final int notification_top_pad = 2209;
        public static final int notification_top_pad_large_text = 2210;
        public static final int pickerview_textsize = 2211;
        public static final int pickerview_topbar_btn_textsize = 2212;
        public static final int pickerview_topbar_height = 2213;
        public static final int pickerview_topbar_padding = 2214;
        public static final int pickerview_topbar_title_textsize = 2215;
        public static final int pns_action_bar_height = 2216;
        public static final int subtitle_corner_radius = 2217;
        public static final int subtitle_outline_width = 2218;
        public static final int subtitle_shadow_offset = 2219;
        public static final int subtitle_shadow_radius = 2220;
        public static final int superplayer_media_controller_view_height = 2221;
        public static final int text_size_10sp = 2222;
        public static final int text_size_11sp = 2223;
        public static final int text_size_12sp = 2224;
        public static final int text_size_13sp = 2225;
        public static final int text_size_14sp = 2226;
        public static final int text_size_15sp = 2227;
        public static final int text_size_16sp = 2228;
        public static final int text_size_17sp = 2229;
        public static final int text_size_18sp = 2230;
        public static final int text_size_19sp = 2231;
        /**
         * The 1sp entry comes after 19sp because 's' (115) is above '9' (57). For the same reason
         * 2sp, 3sp and 4sp each come after their two-digit neighbours. 5sp through 9sp come after
         * 50sp, the last two-digit entry. Numeric order of the sizes does not follow value order.
         */
        public static final int text_size_1sp = 2232;
        public static final int text_size_20sp = 2233;
        public static final int text_size_21sp = 2234;
        public static final int text_size_22sp = 2235;
        public static final int text_size_23sp = 2236;
        public static final int text_size_24sp = 2237;
        public static final int text_size_25sp = 2238;
        public static final int text_size_26sp = 2239;
        public static final int text_size_27sp = 2240;
        public static final int text_size_28sp = 2241;
        public static final int text_size_29sp = 2242;
        public static final int text_size_2sp = 2243;
        public static final int text_size_30sp = 2244;
        public static final int text_size_31sp = 2245;
        public static final int text_size_32sp = 2246;
        public static final int text_size_33sp = 2247;
        public static final int text_size_34sp = 2248;
        public static final int text_size_35sp = 2249;
        public static final int text_size_36sp = 2250;
        public static final int text_size_37sp = 2251;
        public static final int text_size_38sp = 2252;
        public static final int text_size_39sp = 2253;
        public static final int text_size_3sp = 2254;
        public static final int text_size_40sp = 2255;
        public static final int text_size_41sp = 2256;
        public static final int text_size_42sp = 2257;
        public static final int text_size_43sp = 2258;
        public static final int text_size_44sp = 2259;
        public static final int text_size_45sp = 2260;
        public static final int text_size_46sp = 2261;
        public static final int text_size_47sp = 2262;
        public static final int text_size_48sp = 2263;
        public static final int text_size_49sp = 2264;
        public static final int text_size_4sp = 2265;
        public static final int text_size_50sp = 2266;
        public static final int text_size_5sp = 2267;
        public static final int text_size_6sp = 2268;
        public static final int text_size_7sp = 2269;
        public static final int text_size_8sp = 2270;
        public static final int text_size_9sp = 2271;
        public static final int tooltip_corner_radius = 2272;
        public static final int tooltip_horizontal_padding = 2273;
        public static final int tooltip_margin = 2274;
        public static final int tooltip_precise_anchor_extra_offset = 2275;
        public static final int tooltip_precise_anchor_threshold = 2276;
        public static final int tooltip_vertical_padding = 2277;
        public static final int tooltip_y_offset_non_touch = 2278;
        public static final int tooltip_y_offset_touch = 2279;
        public static final int ucrop_default_crop_frame_stoke_width = 2280;
        public static final int ucrop_default_crop_grid_stoke_width = 2281;
        public static final int ucrop_default_crop_logo_size = 2282;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2283;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2284;
        public static final int ucrop_default_crop_rect_min_size = 2285;
        public static final int ucrop_height_crop_aspect_ratio_text = 2286;
        public static final int ucrop_height_divider_shadow = 2287;
        public static final int ucrop_height_horizontal_wheel_progress_line = 2288;
        public static final int ucrop_height_wrapper_controls = 2289;
        public static final int ucrop_height_wrapper_states = 2290;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2291;
        public static final int ucrop_margin_top_controls_text = 2292;
        public static final int ucrop_margin_top_widget_text = 2293;
        public static final int ucrop_padding_crop_frame = 2294;
        public static final int ucrop_progress_size = 2295;
        public static final int ucrop_size_dot_scale_text_view = 2296;
        public static final int ucrop_size_wrapper_rotate_button = 2297;
        public static final int ucrop_text_size_controls_text = 2298;
        public static final int ucrop_text_size_widget_text = 2299;
        public static final int ucrop_width_horizontal_wheel_progress_line = 2300;
        public static final int ucrop_width_middle_wheel_progress_line = 2301;
        /**
         * Last dimension entry, closing the 2015 to 2302 range.
         */
        public static final int yms_dimens_50_0_px = 2302;
    }
}
