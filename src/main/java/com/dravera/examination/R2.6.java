package com.dravera.examination;

/**
 * Every field in the nested classes is a public static final int set from a literal, so each is a
 * compile-time constant and javac copies the number into any class that reads it. A value changed
 * here does not reach classes compiled against the old value until they are rebuilt as well. The
 * same property lets these names serve as switch case labels and annotation element values. Two
 * fields with the same value in one switch would be rejected as duplicate case labels.
 */
public final class R2 {

	/**
	 * Holds 383 ids, 0x19fc through 0x1b7a (6652 to 7034, so 7034 - 6652 + 1 = 383), one per field
	 * with no gaps. Each value is exactly one more than the value above it. Inserting a name in
	 * the middle therefore means renumbering everything after it, or the run breaks.
	 */
	public static final class string {
		/**
		 * First id of this group. The three groups use ranges that do not overlap: layout 0x14a3
		 * to 0x14dd, menu 0x1807 to 0x1810, string 0x19fc to 0x1b7a. A value moved into another
		 * group's range would make names from two groups compare equal.
		 */
		public static final int alivc_player_trailer_player_tips=0x000019fc;
		public static final int alivc_player_trailer_tips=0x000019fd;
		public static final int alivc_player_type_edit=0x000019fe;
		public static final int alivc_player_type_edit_finish=0x000019ff;
		public static final int alivc_player_type_title=0x00001a00;
		public static final int alivc_player_video_cache_storage_tips=0x00001a01;
		public static final int alivc_player_video_download_sts_and_auth_is_empty=0x00001a02;
		public static final int alivc_player_video_stream=0x00001a03;
		public static final int alivc_progress=0x00001a04;
		public static final int alivc_refresh_sts=0x00001a05;
		public static final int alivc_refresh_vid_empty=0x00001a06;
		public static final int alivc_refresh_with_vid=0x00001a07;
		public static final int alivc_replay=0x00001a08;
		public static final int alivc_retry=0x00001a09;
		public static final int alivc_right_side=0x00001a0a;
		public static final int alivc_scale=0x00001a0b;
		public static final int alivc_scale_aspect_fill=0x00001a0c;
		public static final int alivc_scale_aspect_fit=0x00001a0d;
		public static final int alivc_scale_to_fill=0x00001a0e;
		public static final int alivc_screen_cost_exit=0x00001a0f;
		public static final int alivc_screen_costting=0x00001a10;
		public static final int alivc_sd_card_permission=0x00001a11;
		public static final int alivc_sd_definition=0x00001a12;
		public static final int alivc_send=0x00001a13;
		public static final int alivc_speed=0x00001a14;
		public static final int alivc_speed_mode=0x00001a15;
		public static final int alivc_speed_one_times=0x00001a16;
		public static final int alivc_speed_opt_times=0x00001a17;
		public static final int alivc_speed_optf_times=0x00001a18;
		public static final int alivc_speed_tips=0x00001a19;
		public static final int alivc_speed_twice_times=0x00001a1a;
		public static final int alivc_sq_definition=0x00001a1b;
		public static final int alivc_start_download=0x00001a1c;
		public static final int alivc_tab_video_list=0x00001a1d;
		public static final int alivc_tips_trailer=0x00001a1e;
		public static final int alivc_tips_trailer_end=0x00001a1f;
		public static final int alivc_video_download_finish_tips=0x00001a20;
		public static final int alivc_video_downloading_tips=0x00001a21;
		public static final int alivc_video_not_found=0x00001a22;
		public static final int alivc_video_not_support_download=0x00001a23;
		public static final int alivc_volume=0x00001a24;
		public static final int aliyun_common_cancel=0x00001a25;
		public static final int aliyun_common_confirm=0x00001a26;
		public static final int aliyun_common_update_app=0x00001a27;
		public static final int aliyun_common_updating=0x00001a28;
		public static final int already_downloaded=0x00001a29;
		/**
		 * An ordinary field in this group, with value 0x1a2a like any other entry. Its name has no
		 * special meaning to the compiler.
		 */
		public static final int android=0x00001a2a;
		public static final int app_feed_detail_title=0x00001a2b;
		public static final int app_feed_title=0x00001a2c;
		public static final int app_name=0x00001a2d;
		public static final int appbar_scrolling_view_behavior=0x00001a2e;
		public static final int arrive_notification_message=0x00001a2f;
		public static final int authsdk_app_name=0x00001a30;
		public static final int bottom_sheet_behavior=0x00001a31;
		public static final int btn_cancel=0x00001a32;
		public static final int btn_forbit=0x00001a33;
		public static final int btn_ok=0x00001a34;
		public static final int button_apply=0x00001a35;
		public static final int button_apply_default=0x00001a36;
		public static final int button_back=0x00001a37;
		public static final int button_ok=0x00001a38;
		public static final int button_original=0x00001a39;
		public static final int button_preview=0x00001a3a;
		public static final int button_sure=0x00001a3b;
		public static final int button_sure_default=0x00001a3c;
		public static final int cancel=0x00001a3d;
		public static final int character_counter_content_description=0x00001a3e;
		public static final int character_counter_pattern=0x00001a3f;
		public static final int choose_a_definition_to_download=0x00001a40;
		public static final int choose_download_sharpness=0x00001a41;
		public static final int choose_downloaditem=0x00001a42;
		public static final int chuck_body_content_truncated=0x00001a43;
		public static final int chuck_body_omitted=0x00001a44;
		public static final int chuck_body_unexpected_eof=0x00001a45;
		public static final int chuck_browse_sql_database=0x00001a46;
		public static final int chuck_clear=0x00001a47;
		public static final int chuck_duration=0x00001a48;
		public static final int chuck_method=0x00001a49;
		public static final int chuck_name=0x00001a4a;
		public static final int chuck_no=0x00001a4b;
		public static final int chuck_notification_title=0x00001a4c;
		public static final int chuck_overview=0x00001a4d;
		public static final int chuck_protocol=0x00001a4e;
		public static final int chuck_request=0x00001a4f;
		public static final int chuck_request_size=0x00001a50;
		public static final int chuck_request_time=0x00001a51;
		public static final int chuck_response=0x00001a52;
		public static final int chuck_response_size=0x00001a53;
		public static final int chuck_response_time=0x00001a54;
		public static final int chuck_search=0x00001a55;
		public static final int chuck_share=0x00001a56;
		public static final int chuck_share_as_curl=0x00001a57;
		public static final int chuck_share_as_text=0x00001a58;
		public static final int chuck_ssl=0x00001a59;
		public static final int chuck_status=0x00001a5a;
		public static final int chuck_total_size=0x00001a5b;
		public static final int chuck_url=0x00001a5c;
		public static final int chuck_yes=0x00001a5d;
		public static final int clear_logs=0x00001a5e;
		public static final int click_notification_message=0x00001a5f;
		public static final int common_toast_camera_permission_failed=0x00001a60;
		public static final int common_toast_qr_code_error=0x00001a61;
		public static final int core_float_permission_hint=0x00001a62;
		public static final int core_float_permission_hint_harmony=0x00001a63;
		public static final int core_permission_dialog_positive_setting_text=0x00001a64;
		public static final int core_permission_dialog_title=0x00001a65;
		public static final int correctphone=0x00001a66;
		/**
		 * This name and the one below differ only in spelling and hold separate, adjacent ids
		 * (0x1a67 and 0x1a68). Code must name the exact field it means.
		 */
		public static final int correntyanzhengma=0x00001a67;
		public static final int correntyzhengma=0x00001a68;
		public static final int crop_image_activity_no_permissions=0x00001a69;
		public static final int crop_image_activity_title=0x00001a6a;
		public static final int crop_image_menu_crop=0x00001a6b;
		public static final int crop_image_menu_flip=0x00001a6c;
		public static final int crop_image_menu_flip_horizontally=0x00001a6d;
		public static final int crop_image_menu_flip_vertically=0x00001a6e;
		public static final int crop_image_menu_rotate_left=0x00001a6f;
		public static final int crop_image_menu_rotate_right=0x00001a70;
		public static final int cube_ptr_hours_ago=0x00001a71;
		public static final int cube_ptr_last_update=0x00001a72;
		public static final int cube_ptr_minutes_ago=0x00001a73;
		public static final int cube_ptr_pull_down=0x00001a74;
		public static final int cube_ptr_pull_down_to_refresh=0x00001a75;
		public static final int cube_ptr_refresh_complete=0x00001a76;
		public static final int cube_ptr_refreshing=0x00001a77;
		public static final int cube_ptr_release_to_refresh=0x00001a78;
		public static final int cube_ptr_seconds_ago=0x00001a79;
		public static final int cube_views_load_more_click_to_load_more=0x00001a7a;
		public static final int cube_views_load_more_error=0x00001a7b;
		public static final int cube_views_load_more_loaded_empty=0x00001a7c;
		public static final int cube_views_load_more_loaded_no_more=0x00001a7d;
		public static final int cube_views_load_more_loading=0x00001a7e;
		/**
		 * A separate id (0x1a7f) from cube_views_load_more_loading (0x1a7e). Both exist side by
		 * side, and neither refers to the other.
		 */
		public static final int cube_views_load_more_loading2=0x00001a7f;
		public static final int date_day_short=0x00001a80;
		public static final int date_hour_short=0x00001a81;
		public static final int date_minute_short=0x00001a82;
		public static final int date_month_short=0x00001a83;
		public static final int date_second_short=0x00001a84;
		public static final int date_year_short=0x00001a85;
		public static final int date_yesterday=0x00001a86;
		public static final int define_roundedimageview=0x00001a87;
		public static final int download_caching=0x00001a88;
		public static final int download_downloading=0x00001a89;
		public static final int download_error=0x00001a8a;
		public static final int download_no_downloaded=0x00001a8b;
		public static final int download_no_downloaded_tips=0x00001a8c;
		public static final int download_pause=0x00001a8d;
		public static final int download_prepare=0x00001a8e;
		public static final int download_wait=0x00001a8f;
		public static final int empty_text=0x00001a90;
		public static final int empty_view_hint=0x00001a91;
		public static final int encrypted=0x00001a92;
		public static final int encrypted_no=0x00001a93;
		public static final int end_time=0x00001a94;
		public static final int error_file_type=0x00001a95;
		public static final int error_gif=0x00001a96;
		public static final int error_no_video_activity=0x00001a97;
		public static final int error_over_count=0x00001a98;
		public static final int error_over_count_default=0x00001a99;
		public static final int error_over_original_count=0x00001a9a;
		public static final int error_over_original_size=0x00001a9b;
		public static final int error_over_quality=0x00001a9c;
		public static final int error_type_conflict=0x00001a9d;
		public static final int error_under_quality=0x00001a9e;
		public static final int error_view_hint=0x00001a9f;
		public static final int fab_transformation_scrim_behavior=0x00001aa0;
		public static final int fab_transformation_sheet_behavior=0x00001aa1;
		public static final int footer_hint_load_normal=0x00001aa2;
		public static final int footer_hint_load_ready=0x00001aa3;
		public static final int header_hint_refresh_loading=0x00001aa4;
		public static final int header_hint_refresh_normal=0x00001aa5;
		public static final int header_hint_refresh_ready=0x00001aa6;
		public static final int header_hint_refresh_time=0x00001aa7;
		public static final int hello_blank_fragment=0x00001aa8;
		public static final int hide_bottom_view_on_scroll_behavior=0x00001aa9;
		public static final int inout_accesskeyid_here=0x00001aaa;
		public static final int input_accesskeysecret_here=0x00001aab;
		public static final int input_securitytoken_here=0x00001aac;
		public static final int input_url_here=0x00001aad;
		public static final int input_vid_here=0x00001aae;
		/**
		 * The library_roundedimageview_* fields run from 0x1aaf to 0x1ab7, nine consecutive ids.
		 * Like every entry here, each is only an int and holds no text itself.
		 */
		public static final int library_roundedimageview_author=0x00001aaf;
		public static final int library_roundedimageview_authorWebsite=0x00001ab0;
		public static final int library_roundedimageview_isOpenSource=0x00001ab1;
		public static final int library_roundedimageview_libraryDescription=0x00001ab2;
		public static final int library_roundedimageview_libraryName=0x00001ab3;
		public static final int library_roundedimageview_libraryVersion=0x00001ab4;
		public static final int library_roundedimageview_libraryWebsite=0x00001ab5;
		public static final int library_roundedimageview_licenseId=0x00001ab6;
		public static final int library_roundedimageview_repositoryLink=0x00001ab7;
		public static final int log_change_quality_fail=0x00001ab8;
		public static final int log_change_quality_success=0x00001ab9;
		public static final int log_first_frame_played=0x00001aba;
		public static final int log_open_url_success=0x00001abb;
		public static final int log_play_completion=0x00001abc;
		public static final int log_player_create_success=0x00001abd;
		public static final int log_prepare_success=0x00001abe;
		public static final int log_request_stream_success=0x00001abf;
		public static final int log_seek_completed=0x00001ac0;
		public static final int log_seek_start=0x00001ac1;
		public static final int log_start_open_stream=0x00001ac2;
		public static final int mtrl_chip_close_icon_content_description=0x00001ac3;
		public static final int no_download_right=0x00001ac4;
		public static final int no_network_view_hint=0x00001ac5;
		public static final int ok=0x00001ac6;
		public static final int open_file_tips=0x00001ac7;
		public static final int password_toggle_content_description=0x00001ac8;
		public static final int path_password_eye=0x00001ac9;
		public static final int path_password_eye_mask_strike_through=0x00001aca;
		public static final int path_password_eye_mask_visible=0x00001acb;
		public static final int path_password_strike_through=0x00001acc;
		public static final int pause_push=0x00001acd;
		public static final int permission_always_allow=0x00001ace;
		public static final int permission_introduction_audio=0x00001acf;
		public static final int permission_introduction_audio_title=0x00001ad0;
		public static final int permission_introduction_camera=0x00001ad1;
		public static final int permission_introduction_camera_title=0x00001ad2;
		public static final int permission_introduction_positive=0x00001ad3;
		public static final int permission_introduction_title=0x00001ad4;
		public static final int permission_introduction_write=0x00001ad5;
		public static final int permission_introduction_write_title=0x00001ad6;
		public static final int permission_read_storage_rationale=0x00001ad7;
		public static final int permission_title_rationale=0x00001ad8;
		public static final int permission_write_storage_rationale=0x00001ad9;
		public static final int photo_grid_capture=0x00001ada;
		public static final int pick_image_intent_chooser_title=0x00001adb;
		public static final int pickerview_cancel=0x00001adc;
		public static final int pickerview_day=0x00001add;
		public static final int pickerview_hours=0x00001ade;
		public static final int pickerview_minutes=0x00001adf;
		public static final int pickerview_month=0x00001ae0;
		public static final int pickerview_seconds=0x00001ae1;
		public static final int pickerview_submit=0x00001ae2;
		public static final int pickerview_year=0x00001ae3;
		public static final int play_url_null_toast=0x00001ae4;
		public static final int prepare_download_item=0x00001ae5;
		public static final int recv_passthrough_message=0x00001ae6;
		public static final int register_fail=0x00001ae7;
		public static final int register_success=0x00001ae8;
		public static final int remind=0x00001ae9;
		public static final int request_vidsts_fail=0x00001aea;
		public static final int resume_push=0x00001aeb;
		public static final int retry=0x00001aec;
		public static final int search_menu_title=0x00001aed;
		public static final int set_accept_time=0x00001aee;
		public static final int set_accept_time_fail=0x00001aef;
		public static final int set_accept_time_success=0x00001af0;
		public static final int set_account=0x00001af1;
		public static final int set_account_fail=0x00001af2;
		public static final int set_account_success=0x00001af3;
		public static final int set_alias=0x00001af4;
		public static final int set_alias_fail=0x00001af5;
		public static final int set_alias_success=0x00001af6;
		public static final int short_video_i_know=0x00001af7;
		public static final int start_player_setting=0x00001af8;
		public static final int start_player_ui=0x00001af9;
		public static final int start_time=0x00001afa;
		public static final int status_bar_notification_info_overflow=0x00001afb;
		public static final int subscribe_topic=0x00001afc;
		public static final int subscribe_topic_fail=0x00001afd;
		public static final int subscribe_topic_success=0x00001afe;
		public static final int super_player_left_and_right=0x00001aff;
		public static final int super_player_move_left_to_see_before=0x00001b00;
		public static final int super_player_multi_sound_track_video=0x00001b01;
		public static final int super_player_multi_subtitle_video=0x00001b02;
		public static final int super_player_up_and_down_bright=0x00001b03;
		public static final int super_player_up_and_down_volumn=0x00001b04;
		/**
		 * These names start with a digit after the prefix. That is legal only because the prefix
		 * comes first, since a Java identifier may not begin with a digit.
		 */
		public static final int superplayer_2k=0x00001b05;
		public static final int superplayer_4k=0x00001b06;
		public static final int superplayer_app_name=0x00001b07;
		public static final int superplayer_audio_track=0x00001b08;
		public static final int superplayer_audio_tracks=0x00001b09;
		public static final int superplayer_back=0x00001b0a;
		public static final int superplayer_back_live=0x00001b0b;
		public static final int superplayer_brightness=0x00001b0c;
		public static final int superplayer_cache_download_switch=0x00001b0d;
		public static final int superplayer_cache_name=0x00001b0e;
		public static final int superplayer_cache_progress=0x00001b0f;
		public static final int superplayer_cache_state_cacheing=0x00001b10;
		public static final int superplayer_cache_state_finish=0x00001b11;
		public static final int superplayer_cache_state_pause=0x00001b12;
		public static final int superplayer_cahche_empty=0x00001b13;
		public static final int superplayer_cancel=0x00001b14;
		public static final int superplayer_carousel_list_title=0x00001b15;
		public static final int superplayer_close_hardware_speedup=0x00001b16;
		public static final int superplayer_cover_title=0x00001b17;
		public static final int superplayer_cover_video_name=0x00001b18;
		public static final int superplayer_current_quality=0x00001b19;
		public static final int superplayer_danmu=0x00001b1a;
		public static final int superplayer_definition_high=0x00001b1b;
		public static final int superplayer_definition_standard=0x00001b1c;
		public static final int superplayer_definition_super=0x00001b1d;
		public static final int superplayer_delete_failed=0x00001b1e;
		public static final int superplayer_delete_success=0x00001b1f;
		public static final int superplayer_delete_video_confirm=0x00001b20;
		public static final int superplayer_download_failed=0x00001b21;
		public static final int superplayer_download_quality_invalid=0x00001b22;
		public static final int superplayer_dynamic_watermark_tip=0x00001b23;
		public static final int superplayer_dynamic_watermark_title=0x00001b24;
		public static final int superplayer_enter_setting_fail=0x00001b25;
		public static final int superplayer_fetch_upload_list_video_fail=0x00001b26;
		public static final int superplayer_fhd2=0x00001b27;
		public static final int superplayer_float_play_fail=0x00001b28;
		public static final int superplayer_flu=0x00001b29;
		public static final int superplayer_flv_live_video=0x00001b2a;
		public static final int superplayer_fsd=0x00001b2b;
		/**
		 * Field names are case-sensitive. The capital A is part of this name, and every reference
		 * must spell it the same way.
		 */
		public static final int superplayer_hardware_Acceleration=0x00001b2c;
		public static final int superplayer_hd=0x00001b2d;
		public static final int superplayer_hint=0x00001b2e;
		public static final int superplayer_hls_live_video=0x00001b2f;
		public static final int superplayer_input_correct_appid=0x00001b30;
		public static final int superplayer_input_correct_fileid=0x00001b31;
		public static final int superplayer_input_correct_play_url=0x00001b32;
		public static final int superplayer_live_list=0x00001b33;
		public static final int superplayer_mirror=0x00001b34;
		public static final int superplayer_multi_speed_playback=0x00001b35;
		public static final int superplayer_net_error=0x00001b36;
		public static final int superplayer_not_play_url=0x00001b37;
		public static final int superplayer_off=0x00001b38;
		public static final int superplayer_offline_cache_title=0x00001b39;
		public static final int superplayer_ok=0x00001b3a;
		public static final int superplayer_open_hardware_speedup=0x00001b3b;
		public static final int superplayer_original_picture=0x00001b3c;
		public static final int superplayer_playbackward=0x00001b3d;
		public static final int superplayer_playforward=0x00001b3e;
		public static final int superplayer_please_scan_qrcode=0x00001b3f;
		public static final int superplayer_replay=0x00001b40;
		public static final int superplayer_resolution_low=0x00001b41;
		public static final int superplayer_resolution_name=0x00001b42;
		public static final int superplayer_resolution_normal=0x00001b43;
		public static final int superplayer_rtmp_live_video=0x00001b44;
		public static final int superplayer_scancode_tip=0x00001b45;
		public static final int superplayer_screenshot_fail=0x00001b46;
		public static final int superplayer_sd=0x00001b47;
		public static final int superplayer_set_appid_fileid=0x00001b48;
		public static final int superplayer_set_play_url=0x00001b49;
		public static final int superplayer_sharpness=0x00001b4a;
		public static final int superplayer_small_video_special_effects_editing=0x00001b4b;
		public static final int superplayer_sound=0x00001b4c;
		public static final int superplayer_speed_rate=0x00001b4d;
		public static final int superplayer_start_download=0x00001b4e;
		public static final int superplayer_subtitle=0x00001b4f;
		public static final int superplayer_test_video=0x00001b50;
		public static final int superplayer_view_cache_list=0x00001b51;
		public static final int superplayer_vip_title=0x00001b52;
		public static final int superplayer_vip_watch_tip=0x00001b53;
		public static final int superplayer_vipwatch_endwatch_tip=0x00001b54;
		public static final int superplayer_vipwatch_open_vip_tip=0x00001b55;
		public static final int superplayer_vipwatch_retry_tip=0x00001b56;
		public static final int superplayer_vod_exo=0x00001b57;
		public static final int superplayer_vod_ffplay=0x00001b58;
		public static final int superplayer_vod_list=0x00001b59;
		public static final int superplayer_webrtc_live_video=0x00001b5a;
		public static final int sure=0x00001b5b;
		public static final int toast_play_compleion=0x00001b5c;
		public static final int toast_prepare_success=0x00001b5d;
		public static final int tuibarrage_agree=0x00001b5e;
		public static final int tuibarrage_btn_send=0x00001b5f;
		public static final int tuibarrage_input_hint=0x00001b60;
		public static final int tuibarrage_warning_not_empty=0x00001b61;
		public static final int ucrop_crop=0x00001b62;
		public static final int ucrop_error_input_data_is_absent=0x00001b63;
		public static final int ucrop_label_edit_photo=0x00001b64;
		public static final int ucrop_label_original=0x00001b65;
		public static final int ucrop_menu_crop=0x00001b66;
		public static final int ucrop_mutate_exception_hint=0x00001b67;
		public static final int ucrop_rotate=0x00001b68;
		public static final int ucrop_scale=0x00001b69;
		/**
		 * The umeng_socialize_* entries occupy 0x1b6a to 0x1b6f, six consecutive values. Removing
		 * one would leave a gap in the run unless everything after it were renumbered.
		 */
		public static final int umeng_socialize_sharetodouban=0x00001b6a;
		public static final int umeng_socialize_sharetolinkin=0x00001b6b;
		public static final int umeng_socialize_sharetorenren=0x00001b6c;
		public static final int umeng_socialize_sharetosina=0x00001b6d;
		public static final int umeng_socialize_sharetotencent=0x00001b6e;
		public static final int umeng_socialize_sharetotwitter=0x00001b6f;
		public static final int unset_account=0x00001b70;
		public static final int unset_account_fail=0x00001b71;
		public static final int unset_account_success=0x00001b72;
		public static final int unset_alias=0x00001b73;
		public static final int unset_alias_fail=0x00001b74;
		public static final int unset_alias_success=0x00001b75;
		public static final int unsubscribe_topic=0x00001b76;
		public static final int unsubscribe_topic_fail=0x00001b77;
		public static final int unsubscribe_topic_success=0x00001b78;
		public static final int vod_exo=0x00001b79;
		/**
		 * Last string id. An entry appended after it would take 0x1b7b to keep the run unbroken,
		 * and no id shown in this class uses that number.
		 */
		public static final int vod_ffplay=0x00001b7a;
	}

	/**
	 * Ten ids, 0x1807 to 0x1810 inclusive (0x1810 - 0x1807 + 1 = 10). This group is declared after
	 * string but its numbers are lower. The order in which the nested classes are declared plays
	 * no part in their values.
	 */
	public static final class menu {
		/**
		 * First menu id. At 6151 it sits 810 above the last layout id (0x14dd, 6341 - 5531... i.e.
		 * 6151 - 5341 = 810), and it sits 492 below the first string id (6652 - 6160 = 492). No id
		 * in this class uses the numbers in either gap.
		 */
		public static final int chuck_main=0x00001807;
		public static final int chuck_transaction=0x00001808;
		public static final int crop_image_menu=0x00001809;
		public static final int custom_menu=0x0000180a;
		public static final int drawer_view=0x0000180b;
		public static final int menu_item_options=0x0000180c;
		public static final int menu_item_options2=0x0000180d;
		public static final int player_menu=0x0000180e;
		public static final int superplayer_menu=0x0000180f;
		/**
		 * Last menu id. Its value 0x1810 is followed by numbers no id in this class uses, up to
		 * 0x19fb, just below the first string id.
		 */
		public static final int ucrop_menu_activity=0x00001810;
	}

	/**
	 * 59 ids, 0x14a3 to 0x14dd (0x14dd - 0x14a3 = 0x3a = 58, plus one). These are the lowest
	 * numbers in the class, below both menu and string.
	 */
	public static final class layout {
		public static final int abc_action_bar_title_item=0x000014a3;
		public static final int abc_action_bar_up_container=0x000014a4;
		public static final int abc_action_menu_item_layout=0x000014a5;
		public static final int abc_action_menu_layout=0x000014a6;
		public static final int abc_action_mode_bar=0x000014a7;
		public static final int abc_action_mode_close_item_material=0x000014a8;
		public static final int abc_activity_chooser_view=0x000014a9;
		public static final int abc_activity_chooser_view_list_item=0x000014aa;
		public static final int abc_alert_dialog_button_bar_material=0x000014ab;
		public static final int abc_alert_dialog_material=0x000014ac;
		public static final int abc_alert_dialog_title_material=0x000014ad;
		public static final int abc_cascading_menu_item_layout=0x000014ae;
		public static final int abc_dialog_title_material=0x000014af;
		public static final int abc_expanded_menu_layout=0x000014b0;
		public static final int abc_list_menu_item_checkbox=0x000014b1;
		public static final int abc_list_menu_item_icon=0x000014b2;
		public static final int abc_list_menu_item_layout=0x000014b3;
		public static final int abc_list_menu_item_radio=0x000014b4;
		public static final int abc_popup_menu_header_item_layout=0x000014b5;
		public static final int abc_popup_menu_item_layout=0x000014b6;
		public static final int abc_screen_content_include=0x000014b7;
		public static final int abc_screen_simple=0x000014b8;
		public static final int abc_screen_simple_overlay_action_mode=0x000014b9;
		public static final int abc_screen_toolbar=0x000014ba;
		public static final int abc_search_dropdown_item_icons_2line=0x000014bb;
		public static final int abc_search_view=0x000014bc;
		public static final int abc_select_dialog_material=0x000014bd;
		public static final int abc_tooltip=0x000014be;
		public static final int action_top_bar=0x000014bf;
		public static final int activity_about_us=0x000014c0;
		public static final int activity_add_question_type=0x000014c1;
		public static final int activity_address_add=0x000014c2;
		public static final int activity_address_edit_list=0x000014c3;
		public static final int activity_ai_home=0x000014c4;
		/**
		 * A separate id (0x14c5) from activity_ai_home (0x14c4). The trailing digit is only part
		 * of the name, and their values are adjacent solely because of the sorted, one-step
		 * numbering.
		 */
		public static final int activity_ai_home2=0x000014c5;
		public static final int activity_ai_home_bottom=0x000014c6;
		public static final int activity_ai_home_info=0x000014c7;
		public static final int activity_ai_home_info2=0x000014c8;
		public static final int activity_ai_home_new=0x000014c9;
		public static final int activity_ai_home_title=0x000014ca;
		public static final int activity_ai_main=0x000014cb;
		public static final int activity_ai_main2=0x000014cc;
		public static final int activity_ai_mylist=0x000014cd;
		public static final int activity_aliyun_player_setting=0x000014ce;
		public static final int activity_aliyun_player_type_edit=0x000014cf;
		public static final int activity_answer_questions=0x000014d0;
		public static final int activity_answer_wrong_questions=0x000014d1;
		public static final int activity_army_list=0x000014d2;
		public static final int activity_book_detail=0x000014d3;
		public static final int activity_cache_add_video_list=0x000014d4;
		public static final int activity_cache_video_list=0x000014d5;
		public static final int activity_choice_list=0x000014d6;
		public static final int activity_civi_paper_evaluating=0x000014d7;
		public static final int activity_civi_paper_question=0x000014d8;
		public static final int activity_civi_paperinfo=0x000014d9;
		public static final int activity_civi_wrong_info=0x000014da;
		public static final int activity_civilian_interview_all=0x000014db;
		public static final int activity_civilian_written_all=0x000014dc;
		/**
		 * Last layout id, 0x14dd. The next number, 0x14de, is not used by any id shown in this
		 * class.
		 */
		public static final int activity_civilian_written_all2=0x000014dd;
	}

}
