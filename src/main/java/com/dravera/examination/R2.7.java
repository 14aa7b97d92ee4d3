package com.dravera.examination;

/**
 * Resource identifier constants for layout, integer and id resources.
 */
public final class R2 {

    /**
     * Identifiers for id resources, used as R2.id.NAME. Each field is static final and set from an
     * int literal, so it is a compile-time constant. That lets it be used as a case label in a
     * switch or as an annotation element value. It also means the compiler copies the number into
     * every class that reads it, so changing a value here only reaches those classes once they are
     * recompiled.
     */
    public static final class id {
        /**
         * The ids in this class run without gaps from 3060 to 3134, which is 75 entries. They
         * ascend in the order of the names, compared character by character, so the upper-case
         * names ALT through SYM come before every lower-case name.
         */
        public static final int ALT = 3060;
        public static final int CTRL = 3061;
        /**
         * CropOverlayView sits after CTRL and before FUNCTION because each name is placed by its
         * characters, not by word. "Cr" sorts after "CT" since upper-case T comes before
         * lower-case r.
         */
        public static final int CropOverlayView = 3062;
        public static final int CropProgressBar = 3063;
        public static final int FUNCTION = 3064;
        public static final int ImageView_image = 3065;

        /**
         * The blank line above is not a gap in the numbering: ImageView_image is 3065 and KaTeX is
         * 3066.
         */
        public static final int KaTeX = 3066;
        public static final int META = 3067;
        public static final int MathJax = 3068;
        public static final int SHIFT = 3069;
        public static final int SYM = 3070;
        /**
         * From here on the names start with lower-case letters, so they follow every upper-case
         * name above, and the numbering continues at 3071.
         */
        public static final int accessibility_action_clickable_span = 3071;
        public static final int accessibility_custom_action_0 = 3072;
        public static final int accessibility_custom_action_1 = 3073;
        /**
         * The suffix 10 sorts before 2 because names are compared as text, not as numbers. Action
         * 10 is therefore 3074, while action 2 is 3084 further down. Do not read a field's number
         * as the action's position.
         */
        public static final int accessibility_custom_action_10 = 3074;
        public static final int accessibility_custom_action_11 = 3075;
        public static final int accessibility_custom_action_12 = 3076;
        public static final int accessibility_custom_action_13 = 3077;
        public static final int accessibility_custom_action_14 = 3078;
        public static final int accessibility_custom_action_15 = 3079;
        public static final int accessibility_custom_action_16 = 3080;
        public static final int accessibility_custom_action_17 = 3081;
        public static final int accessibility_custom_action_18 = 3082;
        public static final int accessibility_custom_action_19 = 3083;
        /**
         * Action 2 gets 3084 because it follows action 19 in text order. Its distance from action
         * 1 (3073) is eleven, not one.
         */
        public static final int accessibility_custom_action_2 = 3084;
        public static final int accessibility_custom_action_20 = 3085;
        public static final int accessibility_custom_action_21 = 3086;
        public static final int accessibility_custom_action_22 = 3087;
        public static final int accessibility_custom_action_23 = 3088;
        public static final int accessibility_custom_action_24 = 3089;
        public static final int accessibility_custom_action_25 = 3090;
        public static final int accessibility_custom_action_26 = 3091;
        public static final int accessibility_custom_action_27 = 3092;
        public static final int accessibility_custom_action_28 = 3093;
        public static final int accessibility_custom_action_29 = 3094;
        public static final int accessibility_custom_action_3 = 3095;
        public static final int accessibility_custom_action_30 = 3096;
        public static final int accessibility_custom_action_31 = 3097;
        public static final int accessibility_custom_action_4 = 3098;
        public static final int accessibility_custom_action_5 = 3099;
        public static final int accessibility_custom_action_6 = 3100;
        public static final int accessibility_custom_action_7 = 3101;
        public static final int accessibility_custom_action_8 = 3102;
        public static final int accessibility_custom_action_9 = 3103;
        /**
         * action0 comes before action_bar because the digit 0 sorts before the underscore. That
         * puts it at 3104, ahead of the other action_ names.
         */
        public static final int action0 = 3104;
        public static final int action_bar = 3105;
        public static final int action_bar_activity_content = 3106;
        public static final int action_bar_container = 3107;
        public static final int action_bar_root = 3108;
        public static final int action_bar_spinner = 3109;
        public static final int action_bar_subtitle = 3110;
        public static final int action_bar_title = 3111;
        public static final int action_container = 3112;
        public static final int action_context_bar = 3113;
        public static final int action_custom = 3114;
        public static final int action_delete = 3115;
        public static final int action_divider = 3116;
        public static final int action_edit = 3117;
        public static final int action_image = 3118;
        public static final int action_menu_divider = 3119;
        public static final int action_menu_presenter = 3120;
        public static final int action_mode_bar = 3121;
        public static final int action_mode_bar_stub = 3122;
        public static final int action_mode_close_button = 3123;
        public static final int action_text = 3124;
        public static final int actions = 3125;
        public static final int activity_chooser_view_content = 3126;
        public static final int activity_main = 3127;
        public static final int actvity_home = 3128;
        public static final int add = 3129;
        public static final int add_rela = 3130;
        public static final int adsorption = 3131;
        public static final int aichat_recyclerview = 3132;
        public static final int akId = 3133;
        /**
         * Last id shown, 3134. Because the values follow the sorted names with no gaps, a name
         * placed between existing ones would mean moving every later value up by one to keep that
         * rule. Code already compiled against the old numbers would keep using them.
         */
        public static final int akSecret = 3134;

    }

    /**
     * Identifiers for integer resources, used as R2.integer.NAME. This nested class is separate
     * from java.lang.Integer despite the similar name. Its 17 entries run without gaps from 5266
     * to 5282, again in name order.
     */
    public static final class integer {
        /**
         * The value of each field here is the identifier of an integer resource, not the integer
         * the resource holds.
         */
        public static final int abc_config_activityDefaultDur = 5266;
        public static final int abc_config_activityShortDur = 5267;
        /**
         * 5268 names the resource only. Whatever duration the resource holds is looked up through
         * this identifier and is not 5268.
         */
        public static final int animation_default_duration = 5268;
        public static final int app_bar_elevation_anim_duration = 5269;
        public static final int bottom_sheet_slide_duration = 5270;
        /**
         * Despite the name, 5271 is not an alpha level. It identifies the resource that holds one.
         */
        public static final int cancel_button_image_alpha = 5271;
        public static final int config_tooltipAnimTime = 5272;
        public static final int design_snackbar_text_max_lines = 5273;
        public static final int design_tab_indicator_anim_duration_ms = 5274;
        public static final int hide_password_duration = 5275;
        public static final int mtrl_btn_anim_delay_ms = 5276;
        public static final int mtrl_btn_anim_duration_ms = 5277;
        public static final int mtrl_chip_anim_duration = 5278;
        public static final int mtrl_tab_indicator_anim_duration_ms = 5279;
        public static final int show_password_duration = 5280;
        /**
         * 5281 is not a maximum count. It identifies the resource that holds the count.
         */
        public static final int status_bar_notification_info_maxnum = 5281;
        /**
         * Last integer identifier, 5282. The layout identifiers below start at 5795, so the shown
         * integer and layout ranges do not overlap.
         */
        public static final int ucrop_progress_loading_anim_time = 5282;

    }

    /**
     * Identifiers for layout resources, used as R2.layout.NAME. The 356 entries run without gaps
     * from 5795 (item_home1v1) to 6150 (widget_pns_protocol): 6150 - 5795 + 1 = 356. Like the
     * other nested classes, these are compile-time constants, so callers carry copies of the
     * numbers.
     */
    public static final class layout {
        /**
         * item_home1v1 comes before item_home_banner_layout because the digit 1 sorts before the
         * underscore.
         */
        public static final int item_home1v1 = 5795;
        /**
         * item_home1v11 directly follows item_home1v1 because a name sorts right after its own
         * shorter prefix. That gives it 5796, one above the shorter name.
         */
        public static final int item_home1v11 = 5796;
        public static final int item_home1v12 = 5797;
        public static final int item_home_banner_layout = 5798;
        public static final int item_home_burshing_one = 5799;
        public static final int item_home_burshing_three = 5800;
        public static final int item_home_burshing_two = 5801;
        public static final int item_home_civilian_one = 5802;
        public static final int item_home_civilian_three = 5803;
        public static final int item_home_civilian_two = 5804;
        public static final int item_home_examination_one = 5805;
        public static final int item_home_examination_three = 5806;
        public static final int item_home_examination_two = 5807;
        public static final int item_home_one = 5808;
        public static final int item_home_pub_three = 5809;
        public static final int item_home_question_kemu_layout = 5810;
        public static final int item_home_question_kemu_layout3 = 5811;
        public static final int item_home_question_layout = 5812;
        public static final int item_home_question_layout2 = 5813;
        public static final int item_home_question_one = 5814;
        public static final int item_home_question_three = 5815;
        public static final int item_home_question_two = 5816;
        public static final int item_home_search_one = 5817;
        public static final int item_home_search_three = 5818;
        public static final int item_home_search_three1 = 5819;
        public static final int item_home_search_two = 5820;
        public static final int item_home_three2 = 5821;
        public static final int item_home_two = 5822;
        public static final int item_home_type_civilianpost_layout = 5823;
        public static final int item_home_type_examination_layout = 5824;
        public static final int item_homepageradapter_ivtv2 = 5825;
        public static final int item_homepageradapter_ivtv3 = 5826;
        public static final int item_homepageradapter_ivtv4 = 5827;
        public static final int item_homepageradapter_ivtv5 = 5828;
        public static final int item_homepageradapter_ivtv6 = 5829;
        public static final int item_homepageradapter_ivtv7 = 5830;
        public static final int item_homepageradapter_ivtv8 = 5831;
        public static final int item_homepageradapter_ivtv9 = 5832;
        public static final int item_image_layout2 = 5833;
        public static final int item_interview_layout = 5834;
        public static final int item_invoice_layout = 5835;
        public static final int item_jieshao_layout = 5836;
        public static final int item_kemu_layout = 5837;
        public static final int item_lanmu_layout = 5838;
        public static final int item_live_list_layout = 5839;
        public static final int item_live_list_layout1 = 5840;
        public static final int item_live_list_layout2 = 5841;
        public static final int item_live_list_layout3 = 5842;
        public static final int item_live_list_layout4 = 5843;
        public static final int item_live_list_layout5 = 5844;
        public static final int item_live_list_layout6 = 5845;
        public static final int item_live_my_layout1 = 5846;
        public static final int item_live_my_layout2 = 5847;
        public static final int item_live_time_layout = 5848;
        public static final int item_live_type_home_layout = 5849;
        public static final int item_local_layout = 5850;
        public static final int item_logimage_layout = 5851;
        public static final int item_logistics_layout1 = 5852;
        public static final int item_logistiics_layout = 5853;
        public static final int item_menu_layout = 5854;
        public static final int item_message_layout = 5855;
        public static final int item_message_layout2 = 5856;
        public static final int item_mokao_dialog_layout = 5857;
        public static final int item_mokao_layout = 5858;
        public static final int item_mokao_layout2 = 5859;
        public static final int item_mokao_one_layout = 5860;
        public static final int item_mokao_one_layout1 = 5861;
        public static final int item_mokao_result_layout = 5862;
        public static final int item_mokao_result_layout1 = 5863;
        public static final int item_mokao_result_layout2 = 5864;
        public static final int item_mokao_result_one = 5865;
        public static final int item_mokao_result_three = 5866;
        public static final int item_mokao_result_two = 5867;
        public static final int item_mokao_two_layout = 5868;
        public static final int item_msg_layout = 5869;
        public static final int item_my_fenlei_layout = 5870;
        public static final int item_my_live_list_layout = 5871;
        public static final int item_my_report_one = 5872;
        public static final int item_my_report_three = 5873;
        public static final int item_my_report_two = 5874;
        public static final int item_my_video_xuanji_layout = 5875;
        public static final int item_myding_layout = 5876;
        public static final int item_mydingdetail_layout = 5877;
        public static final int item_myjob_apply_layout = 5878;
        public static final int item_noused_layout = 5879;
        public static final int item_off_cache_layout = 5880;
        public static final int item_one_layout = 5881;
        public static final int item_order_aftersale = 5882;
        public static final int item_pager = 5883;
        public static final int item_paihang_layout = 5884;
        public static final int item_paper_layout2 = 5885;
        public static final int item_paper_question_layout = 5886;
        /**
         * Layout 10 through 13 sort before layout2 in text order. So item_paper_question_layout10
         * is 5887, while item_paper_question_layout2 is 5891.
         */
        public static final int item_paper_question_layout10 = 5887;
        public static final int item_paper_question_layout11 = 5888;
        public static final int item_paper_question_layout12 = 5889;
        public static final int item_paper_question_layout13 = 5890;
        public static final int item_paper_question_layout2 = 5891;
        public static final int item_paper_question_layout3 = 5892;
        public static final int item_paper_question_layout4 = 5893;
        public static final int item_paper_question_layout5 = 5894;
        public static final int item_paper_question_layout6 = 5895;
        public static final int item_paper_question_layout7 = 5896;
        public static final int item_paper_question_layout8 = 5897;
        public static final int item_paper_question_layout9 = 5898;
        /**
         * item_paper_question_layout91 follows layout9 because it extends that name. It still
         * comes before the xuanze names, since 9 sorts before the underscore.
         */
        public static final int item_paper_question_layout91 = 5899;
        public static final int item_paper_question_xuanze_layout = 5900;
        public static final int item_paper_question_xuanze_layout2 = 5901;
        public static final int item_pastexam_papers_layout = 5902;
        public static final int item_postana_layout = 5903;
        public static final int item_postanalysis_layout = 5904;
        public static final int item_practice_history_layout = 5905;
        public static final int item_practice_report_one = 5906;
        public static final int item_practice_report_three = 5907;
        public static final int item_practice_report_two = 5908;
        public static final int item_public_layout = 5909;
        public static final int item_purchased_layout = 5910;
        public static final int item_purchased_layout2 = 5911;
        public static final int item_question_bank_three = 5912;
        public static final int item_question_layout = 5913;
        public static final int item_question_layout2 = 5914;
        public static final int item_question_point_layout = 5915;
        public static final int item_question_result_layout = 5916;
        public static final int item_raiders = 5917;
        public static final int item_recently_live_layout = 5918;
        public static final int item_recordlist_layout = 5919;
        public static final int item_recordlv_layout = 5920;
        public static final int item_recordlv_layout3 = 5921;
        public static final int item_registration_layout = 5922;
        public static final int item_respon_layout = 5923;
        public static final int item_result_layout2 = 5924;
        public static final int item_result_layout3 = 5925;
        public static final int item_result_layout4 = 5926;
        public static final int item_search_result_layout = 5927;
        public static final int item_search_result_layout1 = 5928;
        public static final int item_search_result_layout2 = 5929;
        public static final int item_selected_layout = 5930;
        public static final int item_shengshi_layout = 5931;
        public static final int item_shibin_news_layout = 5932;
        public static final int item_shop_ding_layout = 5933;
        public static final int item_shop_ding_layout2 = 5934;
        public static final int item_shop_home_layout = 5935;
        public static final int item_shop_home_layout2 = 5936;
        public static final int item_shop_home_one = 5937;
        public static final int item_shop_home_three = 5938;
        public static final int item_shop_home_two = 5939;
        public static final int item_shop_home_two_layout = 5940;
        public static final int item_shop_layout = 5941;
        public static final int item_shopping_layout = 5942;
        public static final int item_shopping_three_layout = 5943;
        public static final int item_shopping_two_layout = 5944;
        public static final int item_strmodels_layout = 5945;
        public static final int item_study_layout = 5946;
        public static final int item_study_layout2 = 5947;
        public static final int item_study_live_layout = 5948;
        public static final int item_study_video_layout = 5949;
        public static final int item_study_vocation_layout = 5950;
        public static final int item_teacher_layout = 5951;
        public static final int item_text_layout = 5952;
        public static final int item_tree = 5953;
        public static final int item_tree2 = 5954;
        public static final int item_tree3 = 5955;
        public static final int item_tuiyin_layout = 5956;
        public static final int item_tutoring_layout = 5957;
        public static final int item_tutoring_layout1 = 5958;
        public static final int item_tutoring_layout2 = 5959;
        public static final int item_tutoring_layout3 = 5960;
        public static final int item_tutoring_layout4 = 5961;
        public static final int item_tutoring_layout5 = 5962;
        public static final int item_two_layout = 5963;
        public static final int item_type_buttom_layout = 5964;
        public static final int item_type_course_layout = 5965;
        public static final int item_type_course_layout2 = 5966;
        public static final int item_type_image_layout = 5967;
        public static final int item_type_live_layout = 5968;
        public static final int item_type_order_layout = 5969;
        public static final int item_type_pub_layout = 5970;
        public static final int item_type_search_layout = 5971;
        public static final int item_type_search_layout1 = 5972;
        public static final int item_type_search_layout2 = 5973;
        public static final int item_type_training_layout = 5974;
        public static final int item_type_tuijian_layout = 5975;
        /**
         * layout0, then 1, 10 through 17, then 2 through 9, is the text order of these suffixes.
         * The numbers 5976 to 5993 follow that order, not the numeric value of the suffix.
         */
        public static final int item_type_tuijian_layout0 = 5976;
        public static final int item_type_tuijian_layout1 = 5977;
        public static final int item_type_tuijian_layout10 = 5978;
        public static final int item_type_tuijian_layout11 = 5979;
        public static final int item_type_tuijian_layout12 = 5980;
        public static final int item_type_tuijian_layout13 = 5981;
        public static final int item_type_tuijian_layout14 = 5982;
        public static final int item_type_tuijian_layout15 = 5983;
        public static final int item_type_tuijian_layout16 = 5984;
        public static final int item_type_tuijian_layout17 = 5985;
        public static final int item_type_tuijian_layout2 = 5986;
        public static final int item_type_tuijian_layout3 = 5987;
        public static final int item_type_tuijian_layout4 = 5988;
        public static final int item_type_tuijian_layout5 = 5989;
        public static final int item_type_tuijian_layout6 = 5990;
        public static final int item_type_tuijian_layout7 = 5991;
        public static final int item_type_tuijian_layout8 = 5992;
        public static final int item_type_tuijian_layout9 = 5993;
        public static final int item_type_week_layout = 5994;
        public static final int item_used_layout = 5995;
        public static final int item_version_layout = 5996;
        public static final int item_video_mulu_layout = 5997;
        public static final int item_videohistory_layout = 5998;
        public static final int item_vocation_kaoshi_layout = 5999;
        public static final int item_vocation_mulu_layout = 6000;
        public static final int item_vocation_zhengshu_layout = 6001;
        public static final int item_vocationaltraining_layout = 6002;
        public static final int item_vocationaltraining_layout2 = 6003;
        public static final int item_weixin_layout = 6004;
        public static final int item_wrong_layout = 6005;
        public static final int item_wrong_layout2 = 6006;
        public static final int item_xuankao_layout = 6007;
        public static final int item_xuanname_layout = 6008;
        public static final int item_year_layout = 6009;
        public static final int item_yeartruth_layout = 6010;
        public static final int item_yijiantype_layout = 6011;
        public static final int item_youhui_layout = 6012;
        public static final int item_youhui_layout1 = 6013;
        public static final int item_youhui_layout2 = 6014;
        public static final int item_youhui_layout3 = 6015;
        public static final int item_youhui_layout4 = 6016;
        public static final int item_zhengshu_layout = 6017;
        public static final int item_zl_dialog_layout = 6018;
        /**
         * The item_ names end at 6018, and the remaining layouts continue at 6019 in the same
         * sorted sequence.
         */
        public static final int layout_basepickerview = 6019;
        public static final int layout_picture_ai = 6020;
        public static final int layout_picture_selector = 6021;
        public static final int layout_refresh_footer = 6022;
        public static final int layout_right_half = 6023;
        public static final int list_item_order = 6024;
        public static final int loading_dialog = 6025;
        public static final int loading_dialog2 = 6026;
        public static final int loading_dialog3 = 6027;
        public static final int loading_view = 6028;
        public static final int media_grid_content = 6029;
        public static final int media_grid_item = 6030;
        public static final int menu_ai1 = 6031;
        public static final int menu_ai2 = 6032;
        public static final int mtrl_layout_snackbar = 6033;
        public static final int mtrl_layout_snackbar_include = 6034;
        public static final int nav_header = 6035;
        public static final int no_network_view = 6036;
        public static final int notification_action = 6037;
        public static final int notification_action_tombstone = 6038;
        public static final int notification_media_action = 6039;
        public static final int notification_media_cancel_action = 6040;
        public static final int notification_template_big_media = 6041;
        public static final int notification_template_big_media_custom = 6042;
        public static final int notification_template_big_media_narrow = 6043;
        public static final int notification_template_big_media_narrow_custom = 6044;
        public static final int notification_template_custom_big = 6045;
        public static final int notification_template_icon_group = 6046;
        public static final int notification_template_lines_media = 6047;
        public static final int notification_template_media = 6048;
        public static final int notification_template_media_custom = 6049;
        public static final int notification_template_part_chronometer = 6050;
        public static final int notification_template_part_time = 6051;
        public static final int permission_activity_layout = 6052;
        public static final int permission_tip_layout = 6053;

        /**
         * The blank line above is not a gap in the numbering: permission_tip_layout is 6053 and
         * photo_capture_item is 6054.
         */
        public static final int photo_capture_item = 6054;
        public static final int pickerview_options = 6055;
        public static final int pickerview_time = 6056;
        public static final int player_more_popup_view = 6057;
        public static final int player_quality_item_view = 6058;
        public static final int player_quality_popup_view = 6059;
        public static final int pull_more = 6060;
        public static final int ratetype_item = 6061;
        public static final int sample_bitrate_view = 6062;
        public static final int select_dialog_item_material = 6063;
        public static final int select_dialog_multichoice_material = 6064;
        public static final int select_dialog_singlechoice_material = 6065;
        public static final int shopping_footer_layout = 6066;
        public static final int superplayer_activity_supervod_player = 6067;
        public static final int superplayer_common_dialog_view = 6068;
        public static final int superplayer_common_tip_view = 6069;
        public static final int superplayer_dialog_new_vod_player_fileid = 6070;
        public static final int superplayer_item_for_custom_spinner = 6071;
        public static final int superplayer_item_for_drop_down = 6072;
        public static final int superplayer_item_new_vod = 6073;
        public static final int superplayer_layout_new_vod_snap = 6074;
        public static final int superplayer_more_popup_view = 6075;
        public static final int superplayer_quality_item_view = 6076;
        public static final int superplayer_quality_popup_view = 6077;
        public static final int superplayer_video_progress_layout = 6078;
        public static final int superplayer_video_volume_brightness_progress_layout = 6079;
        public static final int superplayer_vod_base_item_view = 6080;
        public static final int superplayer_vod_base_list_view = 6081;
        public static final int superplayer_vod_cache_menu_list_item = 6082;
        public static final int superplayer_vod_cache_quality_list_item = 6083;
        public static final int superplayer_vod_download_list_menu = 6084;
        public static final int superplayer_vod_player_float = 6085;
        public static final int superplayer_vod_player_fullscreen = 6086;
        public static final int superplayer_vod_player_fullscreen2 = 6087;
        public static final int superplayer_vod_player_fullscreen3 = 6088;
        public static final int superplayer_vod_player_window = 6089;
        public static final int superplayer_vod_player_window3 = 6090;
        public static final int superplayer_vod_subtitle_setting_view = 6091;
        public static final int superplayer_vod_view = 6092;
        public static final int superplayer_vod_view2 = 6093;
        public static final int superplayer_vod_view3 = 6094;
        public static final int superplayer_vod_vipwatch_view = 6095;
        public static final int support_simple_spinner_dropdown_item = 6096;
        public static final int tuibarrage_dialog_send = 6097;
        public static final int tuibarrage_item_msg = 6098;
        public static final int tuibarrage_item_msg2 = 6099;
        public static final int tuibarrage_view_display = 6100;
        public static final int tuibarrage_view_send = 6101;
        public static final int ucrop_activity_photobox = 6102;
        public static final int ucrop_aspect_ratio = 6103;
        public static final int ucrop_controls = 6104;
        public static final int ucrop_fragment_photobox = 6105;
        public static final int ucrop_layout_rotate_wheel = 6106;
        public static final int ucrop_layout_scale_wheel = 6107;
        public static final int ucrop_view = 6108;
        public static final int ugckit_fragment_dialog_permission_introduction = 6109;
        public static final int version_update_layout = 6110;
        public static final int video_volume_brightness_progress_layout = 6111;
        public static final int view_add_download = 6112;
        public static final int view_add_download_horizontal = 6113;
        public static final int view_downloader_item = 6114;
        public static final int view_downloader_item2 = 6115;
        public static final int view_item_quality = 6116;
        public static final int view_search = 6117;
        public static final int view_search1 = 6118;
        public static final int view_toolbar = 6119;
        public static final int view_toolbar1 = 6120;
        /**
         * view_toolbar12 through 15 come before view_toolbar2 in text order. view_toolbar12 is
         * 6121 and view_toolbar2 is 6124, so the numbers do not track the suffixes.
         */
        public static final int view_toolbar12 = 6121;
        public static final int view_toolbar14 = 6122;
        public static final int view_toolbar15 = 6123;
        /**
         * view_toolbar2 is followed by 23, 24, 26, 27 and 29, then view_toolbar3. The missing
         * suffixes leave no holes in the values, which stay consecutive from 6124 to 6130.
         */
        public static final int view_toolbar2 = 6124;
        public static final int view_toolbar23 = 6125;
        public static final int view_toolbar24 = 6126;
        public static final int view_toolbar26 = 6127;
        public static final int view_toolbar27 = 6128;
        public static final int view_toolbar29 = 6129;
        public static final int view_toolbar3 = 6130;
        public static final int view_toolbar30 = 6131;
        public static final int view_toolbar31 = 6132;
        public static final int view_toolbar32 = 6133;
        public static final int view_toolbar36 = 6134;
        public static final int view_toolbar4 = 6135;
        public static final int view_toolbar6 = 6136;
        public static final int view_toolbar7 = 6137;
        public static final int view_toolbar8 = 6138;
        /**
         * view_toolbar_search comes after every numbered view_toolbar name because the underscore
         * sorts after all digits.
         */
        public static final int view_toolbar_search = 6139;
        public static final int vw_footer = 6140;
        public static final int vw_header = 6141;
        public static final int vw_xscrollview_layout = 6142;
        public static final int we_indicator1 = 6143;
        public static final int we_indicator2 = 6144;
        public static final int we_indicator3 = 6145;
        public static final int we_indicator4 = 6146;
        public static final int we_indicator5 = 6147;
        public static final int widget_pns_action_bar = 6148;
        public static final int widget_pns_optional_viewgroup = 6149;
        /**
         * Last layout identifier, 6150, and the highest value across the three nested classes
         * shown here.
         */
        public static final int widget_pns_protocol = 6150;
    }
}
