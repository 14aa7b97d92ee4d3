package com.dravera.examination;

/**
 * Holds only int constants, grouped in the nested class below, so code reads them as
 * R2.string.NAME. Every initializer is a literal, which makes each field a compile-time constant.
 * Classes that use one get the number copied into them when they are compiled, so a value edited
 * here is not seen by them until they are compiled again. Because they are constants, they can
 * serve as switch case labels and annotation values; two names sharing a number would make such a
 * switch fail to compile.
 */
public final class R2 {
    /**
     * Names are in ASCII order and values rise by exactly one from each line to the next, with no
     * gaps or repeats. The run goes from 0x18a8 (6312) to 0x19fb (6651), which is 340 entries. To
     * keep both orders, a name added in the middle takes the next slot's number and pushes every
     * later value up by one. For example, adding a name between the lines holding 0x1938 and
     * 0x1939 gives the new name 0x1939 and moves the last entry to 0x19fc.
     */
    public static final class string {
        /**
         * First value of the run. Lowering it would shift the whole block, and every caller
         * compiled against the old numbers would then hold stale values.
         */
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 0x18a8;
        public static final int TUIKitErrorSVRCommonSdkappidMiss = 0x18a9;
        public static final int TUIKitErrorSVRCommonSensitiveText = 0x18aa;
        public static final int TUIKitErrorSVRFriendshipAccountNotFound = 0x18ab;
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 0x18ac;
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 0x18ad;
        public static final int TUIKitErrorSVRFriendshipAdminRequired = 0x18ae;
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 0x18af;
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 0x18b0;
        public static final int TUIKitErrorSVRFriendshipAlreadyFriends = 0x18b1;
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 0x18b2;
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 0x18b3;
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 0x18b4;
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 0x18b5;
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 0x18b6;
        public static final int TUIKitErrorSVRFriendshipInvalidParameters = 0x18b7;
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 0x18b8;
        public static final int TUIKitErrorSVRFriendshipNetTimeout = 0x18b9;
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 0x18ba;
        public static final int TUIKitErrorSVRFriendshipPendencyLimit = 0x18bb;
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 0x18bc;
        public static final int TUIKitErrorSVRFriendshipSensitiveText = 0x18bd;
        public static final int TUIKitErrorSVRFriendshipWriteConflict = 0x18be;
        public static final int TUIKitErrorSVRGroupAccountCountLimit = 0x18bf;
        public static final int TUIKitErrorSVRGroupAccountNotFound = 0x18c0;
        public static final int TUIKitErrorSVRGroupAllreadyMember = 0x18c1;
        public static final int TUIKitErrorSVRGroupApiNameError = 0x18c2;
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 0x18c3;
        public static final int TUIKitErrorSVRGroupCountLimit = 0x18c4;
        public static final int TUIKitErrorSVRGroupFullMemberCount = 0x18c5;
        public static final int TUIKitErrorSVRGroupGroupIdInUse = 0x18c6;
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 0x18c7;
        public static final int TUIKitErrorSVRGroupInvalidGroupId = 0x18c8;
        public static final int TUIKitErrorSVRGroupInvalidId = 0x18c9;
        public static final int TUIKitErrorSVRGroupInvalidReq = 0x18ca;
        public static final int TUIKitErrorSVRGroupJsonParseFailed = 0x18cb;
        public static final int TUIKitErrorSVRGroupMemberCountLimit = 0x18cc;
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 0x18cd;
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 0x18ce;
        public static final int TUIKitErrorSVRGroupNotFound = 0x18cf;
        public static final int TUIKitErrorSVRGroupPermissionDeny = 0x18d0;
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 0x18d1;
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 0x18d2;
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 0x18d3;
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 0x18d4;
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 0x18d5;
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 0x18d6;
        public static final int TUIKitErrorSVRGroupRspSizeLimit = 0x18d7;
        public static final int TUIKitErrorSVRGroupSDkAppidDeny = 0x18d8;
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 0x18d9;
        public static final int TUIKitErrorSVRGroupShutDeny = 0x18da;
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 0x18db;
        public static final int TUIKitErrorSVRInitCoreFail = 0x18dc;
        public static final int TUIKitErrorSVRMsgBodyNotArray = 0x18dd;
        public static final int TUIKitErrorSVRMsgBodySizeLimit = 0x18de;
        public static final int TUIKitErrorSVRMsgBothNotFriend = 0x18df;
        public static final int TUIKitErrorSVRMsgDelRambleInternalError = 0x18e0;
        public static final int TUIKitErrorSVRMsgInPeerBlackList = 0x18e1;
        public static final int TUIKitErrorSVRMsgInternalAuthFailed = 0x18e2;
        public static final int TUIKitErrorSVRMsgInvalidId = 0x18e3;
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 0x18e4;
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 0x18e5;
        public static final int TUIKitErrorSVRMsgInvalidRand = 0x18e6;
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 0x18e7;
        public static final int TUIKitErrorSVRMsgInvalidTimestamp = 0x18e8;
        public static final int TUIKitErrorSVRMsgInvalidToAccount = 0x18e9;
        public static final int TUIKitErrorSVRMsgJsonParseFailed = 0x18ea;
        public static final int TUIKitErrorSVRMsgNetError = 0x18eb;
        public static final int TUIKitErrorSVRMsgNotPeerFriend = 0x18ec;
        public static final int TUIKitErrorSVRMsgPkgParseFailed = 0x18ed;
        public static final int TUIKitErrorSVRMsgPushDeny = 0x18ee;
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 0x18ef;
        public static final int TUIKitErrorSVRMsgShutupDeny = 0x18f0;
        public static final int TUIKitErrorSVRMsgTimeLimit = 0x18f1;
        public static final int TUIKitErrorSVRMsgToAccountCountLimit = 0x18f2;
        public static final int TUIKitErrorSVRMsgToAccountNotFound = 0x18f3;
        public static final int TUIKitErrorSVRNoSuccessResult = 0x18f4;
        public static final int TUIKitErrorSVRProfileAccountMiss = 0x18f5;
        public static final int TUIKitErrorSVRProfileAccountNotFound = 0x18f6;
        public static final int TUIKitErrorSVRProfileAdminRequired = 0x18f7;
        public static final int TUIKitErrorSVRProfileInternalError = 0x18f8;
        public static final int TUIKitErrorSVRProfileInvalidParameters = 0x18f9;
        public static final int TUIKitErrorSVRProfileInvalidValueFormat = 0x18fa;
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 0x18fb;
        public static final int TUIKitErrorSVRProfileSensitiveText = 0x18fc;
        public static final int TUIKitErrorSVRProfileSizeLimit = 0x18fd;
        public static final int TUIKitErrorSVRProfileTagNotFound = 0x18fe;
        public static final int TUIKitErrorSVRProfileValueError = 0x18ff;
        public static final int TUIKitErrorSVRRequestTimeout = 0x1900;
        public static final int TUIKitErrorSVRResAccessDeny = 0x1901;
        public static final int TUIKitErrorSVRResInvalidFileMd5 = 0x1902;
        public static final int TUIKitErrorSVRResInvalidParameters = 0x1903;
        public static final int TUIKitErrorSVRResInvalidPartMd5 = 0x1904;
        public static final int TUIKitErrorSVRResNotFound = 0x1905;
        public static final int TUIKitErrorSVRResReadFailed = 0x1906;
        public static final int TUIKitErrorSVRResSendCancel = 0x1907;
        public static final int TUIKitErrorSVRResSizeLimit = 0x1908;
        public static final int TUIKitErrorSVRResTransferTimeout = 0x1909;
        public static final int TUIKitErrorSVRSSOAppidBlackList = 0x190a;
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 0x190b;
        public static final int TUIKitErrorSVRSSOClientClose = 0x190c;
        public static final int TUIKitErrorSVRSSOCmdBlackList = 0x190d;
        public static final int TUIKitErrorSVRSSOCookieInvalid = 0x190e;
        public static final int TUIKitErrorSVRSSOD2Expired = 0x190f;
        public static final int TUIKitErrorSVRSSOD2KeyWrong = 0x1910;
        public static final int TUIKitErrorSVRSSODisconnect = 0x1911;
        public static final int TUIKitErrorSVRSSODownTips = 0x1912;
        public static final int TUIKitErrorSVRSSOEmpeyKey = 0x1913;
        public static final int TUIKitErrorSVRSSOFreqLimit = 0x1914;
        public static final int TUIKitErrorSVRSSOIdentifierInvalid = 0x1915;
        public static final int TUIKitErrorSVRSSOMSFSDKQuit = 0x1916;
        public static final int TUIKitErrorSVRSSONoImeiAndA2 = 0x1917;
        public static final int TUIKitErrorSVRSSOOverload = 0x1918;
        public static final int TUIKitErrorSVRSSOPacketWrong = 0x1919;
        public static final int TUIKitErrorSVRSSOPrepaidArrears = 0x191a;
        public static final int TUIKitErrorSVRSSOUinInvalid = 0x191b;
        public static final int TUIKitErrorSVRSSOUnsupport = 0x191c;
        public static final int TUIKitErrorSVRSSOVCodeTimeout = 0x191d;
        public static final int TUIKitErrorSVRToUserInvalid = 0x191e;
        /**
         * Lowercase "msg" places this name after "SVRToUserInvalid" and not among the "SVRMsg"
         * names above, because 'm' (0x6D) sorts after every uppercase letter.
         */
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 0x191f;
        /**
         * "Serialize" follows all the "SVR" names because the second letter 'e' sorts after 'V'.
         */
        public static final int TUIKitErrorSerializeReqFaild = 0x1920;
        public static final int TUIKitErrorServiceNotReady = 0x1921;
        /**
         * The "TLS" group follows "Service" because 'L' sorts before 'i' only when comparing "TL"
         * with "Ti". Here the comparison is 'e' against 'L' at the second letter after
         * "TUIKitError" ("Se" vs "TL"), and 'S' < 'T' decides it.
         */
        public static final int TUIKitErrorTLSDecrypt = 0x1922;
        public static final int TUIKitErrorTLSSDKInit = 0x1923;
        public static final int TUIKitErrorTLSSDKNotInitialized = 0x1924;
        public static final int TUIKitErrorTLSSDKRequest = 0x1925;
        public static final int TUIKitErrorTLSSDKRequestTimeout = 0x1926;
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 0x1927;
        public static final int TUIKitErrorTLSSDKUninit = 0x1928;
        public static final int TUIKitErrorTLSSDKUserNotFound = 0x1929;
        /**
         * "Tiny" follows every "TLS" name because lowercase 'i' sorts after uppercase 'L'.
         */
        public static final int TUIKitErrorTinyIdEmpty = 0x192a;
        public static final int TUIKitErrorUnsupporInterface = 0x192b;
        public static final int TUIKitErrorUnsupporInterfaceSuffix = 0x192c;
        public static final int TUIKitErrorUserCanceled = 0x192d;
        public static final int TUIKitErrorUserSigExpired = 0x192e;
        public static final int TUIKitErrorWifiNeedAuth = 0x192f;
        /**
         * "TUIKitSDK" comes after every "TUIKitError" name because 'S' sorts after 'E' at the
         * first point where they differ.
         */
        public static final int TUIKitSDKMsgBodySizeLimit = 0x1930;
        /**
         * These "TUIkit" names, with a lowercase 'k', sit after all "TUIKit" names because 'k'
         * (0x6B) sorts after 'K' (0x4B). Moving them in with the others would break the ordering
         * rule and shift these six values.
         */
        public static final int TUIkitErrorRevokeTimeLimitExceed = 0x1931;
        public static final int TUIkitErrorSVRAccountINvalidParameters = 0x1932;
        public static final int TUIkitErrorSVRFriendshipCountLimit = 0x1933;
        public static final int TUIkitErrorSVRGroupFreqLimit = 0x1934;
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 0x1935;
        public static final int TUIkitErrorSVRMsgNotSelfFriend = 0x1936;
        /**
         * The "abc_" block starts here because lowercase 'a' sorts after every name beginning with
         * uppercase 'T'.
         */
        public static final int abc_action_bar_home_description = 0x1937;
        public static final int abc_action_bar_up_description = 0x1938;
        public static final int abc_action_menu_overflow_description = 0x1939;
        public static final int abc_action_mode_done = 0x193a;
        public static final int abc_activity_chooser_view_see_all = 0x193b;
        public static final int abc_activitychooserview_choose_application = 0x193c;
        public static final int abc_capital_off = 0x193d;
        public static final int abc_capital_on = 0x193e;
        public static final int abc_menu_alt_shortcut_label = 0x193f;
        public static final int abc_menu_ctrl_shortcut_label = 0x1940;
        public static final int abc_menu_delete_shortcut_label = 0x1941;
        public static final int abc_menu_enter_shortcut_label = 0x1942;
        public static final int abc_menu_function_shortcut_label = 0x1943;
        public static final int abc_menu_meta_shortcut_label = 0x1944;
        public static final int abc_menu_shift_shortcut_label = 0x1945;
        public static final int abc_menu_space_shortcut_label = 0x1946;
        public static final int abc_menu_sym_shortcut_label = 0x1947;
        public static final int abc_prepend_shortcut_label = 0x1948;
        public static final int abc_search_hint = 0x1949;
        public static final int abc_searchview_description_clear = 0x194a;
        public static final int abc_searchview_description_query = 0x194b;
        public static final int abc_searchview_description_search = 0x194c;
        public static final int abc_searchview_description_submit = 0x194d;
        public static final int abc_searchview_description_voice = 0x194e;
        public static final int abc_shareactionprovider_share_with = 0x194f;
        public static final int abc_shareactionprovider_share_with_application = 0x1950;
        public static final int abc_toolbar_collapse_description = 0x1951;
        /**
         * "add_" follows "abc_" because 'd' sorts after 'b' at the second letter.
         */
        public static final int add_to_download = 0x1952;
        public static final int album_name_all = 0x1953;
        /**
         * This name sorts before the "alivc_" block because 'p' comes before 'v' after the shared
         * "ali".
         */
        public static final int alipay_standard_sdk_loading = 0x1954;
        public static final int alipay_standard_sdk_loading_go_auth = 0x1955;
        public static final int alipay_standard_sdk_loading_go_pay = 0x1956;
        /**
         * From here to the end, every name shares the "alivc_" prefix, and the order inside it
         * follows the same ASCII rule.
         */
        public static final int alivc_adv_video_tips = 0x1957;
        public static final int alivc_alivc_replay_msg = 0x1958;
        public static final int alivc_base_version = 0x1959;
        public static final int alivc_brightness = 0x195a;
        public static final int alivc_btn_download = 0x195b;
        public static final int alivc_btn_projection = 0x195c;
        public static final int alivc_center = 0x195d;
        public static final int alivc_check_list_close = 0x195e;
        public static final int alivc_checkbox_all_select = 0x195f;
        public static final int alivc_common_cancel = 0x1960;
        public static final int alivc_common_confirm = 0x1961;
        public static final int alivc_common_creating_video_remind = 0x1962;
        public static final int alivc_common_device_memory_not_enough = 0x1963;
        public static final int alivc_common_download = 0x1964;
        public static final int alivc_common_loading = 0x1965;
        public static final int alivc_common_loading_end = 0x1966;
        public static final int alivc_common_no_camera_permission = 0x1967;
        public static final int alivc_common_no_free_memory = 0x1968;
        public static final int alivc_common_no_permission = 0x1969;
        public static final int alivc_common_no_read_external_storage_permission = 0x196a;
        public static final int alivc_common_no_read_phone_state_permission = 0x196b;
        public static final int alivc_common_no_record_audio_permission = 0x196c;
        public static final int alivc_common_no_record_bluetooth_permission = 0x196d;
        public static final int alivc_common_no_write_external_storage_permission = 0x196e;
        public static final int alivc_common_note = 0x196f;
        public static final int alivc_common_operate_fail = 0x1970;
        public static final int alivc_common_operate_success = 0x1971;
        public static final int alivc_control = 0x1972;
        /**
         * The uppercase 'T' in "Three_fourths" puts it ahead of "half", "quarter" and "unlimit",
         * because uppercase letters sort before lowercase ones.
         */
        public static final int alivc_danmaku_position_Three_fourths = 0x1973;
        public static final int alivc_danmaku_position_half = 0x1974;
        public static final int alivc_danmaku_position_quarter = 0x1975;
        public static final int alivc_danmaku_position_unlimit = 0x1976;
        public static final int alivc_danmaku_screen_cost_title = 0x1977;
        public static final int alivc_danmaku_setting_alpha = 0x1978;
        public static final int alivc_danmaku_setting_default = 0x1979;
        public static final int alivc_danmaku_setting_region = 0x197a;
        public static final int alivc_danmaku_setting_speed = 0x197b;
        public static final int alivc_danmaku_setting_title = 0x197c;
        /**
         * The numbered suffixes here are single digits, so text order and numeric order agree. A
         * tenth entry would sort between _1 and _2.
         */
        public static final int alivc_danmaku_text_1 = 0x197d;
        public static final int alivc_danmaku_text_2 = 0x197e;
        public static final int alivc_danmaku_text_3 = 0x197f;
        public static final int alivc_delete_confirm = 0x1980;
        public static final int alivc_dialog_cancle = 0x1981;
        public static final int alivc_dialog_sure = 0x1982;
        public static final int alivc_download_delete = 0x1983;
        public static final int alivc_download_edit = 0x1984;
        public static final int alivc_download_list_button = 0x1985;
        public static final int alivc_download_video = 0x1986;
        public static final int alivc_error_code = 0x1987;
        public static final int alivc_error_msg = 0x1988;
        public static final int alivc_fd_definition = 0x1989;
        /**
         * These definition names are in letter order (fd, hd, hq, k2, k4, ld). Their numbers carry
         * no ranking among the names.
         */
        public static final int alivc_hd_definition = 0x198a;
        public static final int alivc_hq_definition = 0x198b;
        public static final int alivc_k2_definition = 0x198c;
        public static final int alivc_k4_definition = 0x198d;
        public static final int alivc_ld_definition = 0x198e;
        public static final int alivc_left_side = 0x198f;
        public static final int alivc_loading = 0x1990;
        public static final int alivc_local_video_deleted = 0x1991;
        public static final int alivc_loop_close = 0x1992;
        public static final int alivc_loop_open = 0x1993;
        public static final int alivc_loop_title = 0x1994;
        public static final int alivc_marquee_test = 0x1995;
        /**
         * The same letter ordering applies here (fhd, hd, ld, sd, xld). The values do not follow
         * any notion of size or level.
         */
        public static final int alivc_mts_fhd_definition = 0x1996;
        public static final int alivc_mts_hd_definition = 0x1997;
        public static final int alivc_mts_ld_definition = 0x1998;
        public static final int alivc_mts_sd_definition = 0x1999;
        public static final int alivc_mts_xld_definition = 0x199a;
        public static final int alivc_native_video = 0x199b;
        public static final int alivc_net_disable = 0x199c;
        public static final int alivc_net_state_mobile = 0x199d;
        public static final int alivc_net_state_mobile_no = 0x199e;
        public static final int alivc_net_state_mobile_yes = 0x199f;
        public static final int alivc_not_choose_video = 0x19a0;
        public static final int alivc_not_support_download = 0x19a1;
        public static final int alivc_not_support_trailer = 0x19a2;
        public static final int alivc_od_definition = 0x19a3;
        public static final int alivc_operator_play = 0x19a4;
        public static final int alivc_player_agree_camera_permission = 0x19a5;
        public static final int alivc_player_audio = 0x19a6;
        public static final int alivc_player_audio_stream = 0x19a7;
        public static final int alivc_player_bitrate = 0x19a8;
        public static final int alivc_player_cache_fail = 0x19a9;
        public static final int alivc_player_cache_ing = 0x19aa;
        public static final int alivc_player_cache_stop = 0x19ab;
        public static final int alivc_player_cache_success = 0x19ac;
        public static final int alivc_player_cache_toast_4g = 0x19ad;
        public static final int alivc_player_cache_video_edit = 0x19ae;
        public static final int alivc_player_cache_video_title = 0x19af;
        public static final int alivc_player_cache_wait = 0x19b0;
        public static final int alivc_player_cancel_subtitle = 0x19b1;
        public static final int alivc_player_config_enable_cachet = 0x19b2;
        public static final int alivc_player_config_enable_clean_when_stop = 0x19b3;
        public static final int alivc_player_config_enable_sei = 0x19b4;
        public static final int alivc_player_config_high_buffer_level = 0x19b5;
        public static final int alivc_player_config_http_proxy = 0x19b6;
        public static final int alivc_player_config_max_buffer_packet_duration = 0x19b7;
        public static final int alivc_player_config_max_delay_time = 0x19b8;
        public static final int alivc_player_config_max_duration = 0x19b9;
        public static final int alivc_player_config_max_size = 0x19ba;
        public static final int alivc_player_config_net_work_time_out = 0x19bb;
        public static final int alivc_player_config_probe_size = 0x19bc;
        public static final int alivc_player_config_referrer = 0x19bd;
        public static final int alivc_player_config_retry_count = 0x19be;
        public static final int alivc_player_config_start_buffer_level = 0x19bf;
        public static final int alivc_player_config_title = 0x19c0;
        public static final int alivc_player_confirm_config = 0x19c1;
        public static final int alivc_player_definition = 0x19c2;
        public static final int alivc_player_delete_failed = 0x19c3;
        public static final int alivc_player_device_name = 0x19c4;
        public static final int alivc_player_doawload_operator = 0x19c5;
        public static final int alivc_player_download_repeat_add = 0x19c6;
        public static final int alivc_player_download_video_all_selected = 0x19c7;
        public static final int alivc_player_download_video_delete = 0x19c8;
        public static final int alivc_player_download_video_not_cachevideo = 0x19c9;
        public static final int alivc_player_download_video_un_all_selected = 0x19ca;
        public static final int alivc_player_get_sts_failed = 0x19cb;
        public static final int alivc_player_local_not_support_screencost = 0x19cc;
        public static final int alivc_player_normal_config = 0x19cd;
        public static final int alivc_player_not_check_any_browser = 0x19ce;
        public static final int alivc_player_play_screening_fail = 0x19cf;
        public static final int alivc_player_redownload = 0x19d0;
        public static final int alivc_player_rts_server_recoverr = 0x19d1;
        public static final int alivc_player_setting = 0x19d2;
        public static final int alivc_player_setting_auto_close = 0x19d3;
        public static final int alivc_player_setting_auto_open = 0x19d4;
        public static final int alivc_player_setting_auto_switch = 0x19d5;
        public static final int alivc_player_setting_decode_type_hard = 0x19d6;
        public static final int alivc_player_setting_decode_type_soft = 0x19d7;
        public static final int alivc_player_setting_decode_type_title = 0x19d8;
        public static final int alivc_player_setting_enable_background = 0x19d9;
        public static final int alivc_player_setting_mirror_type_horizontal = 0x19da;
        public static final int alivc_player_setting_mirror_type_none = 0x19db;
        public static final int alivc_player_setting_mirror_type_title = 0x19dc;
        public static final int alivc_player_setting_mirror_type_vertical = 0x19dd;
        public static final int alivc_player_setting_muti_bitrate = 0x19de;
        public static final int alivc_player_setting_play_type_auth = 0x19df;
        public static final int alivc_player_setting_play_type_default = 0x19e0;
        public static final int alivc_player_setting_play_type_live_sts = 0x19e1;
        public static final int alivc_player_setting_play_type_mps = 0x19e2;
        public static final int alivc_player_setting_play_type_sts = 0x19e3;
        public static final int alivc_player_setting_play_type_url = 0x19e4;
        /**
         * Suffixes are compared as text, not as numbers, so the order is 0, 180, 270, 90. "90"
         * comes last because '9' sorts after '2'. A name with a suffix of 360 would fall between
         * 270 and 90.
         */
        public static final int alivc_player_setting_rotate_type_0 = 0x19e5;
        public static final int alivc_player_setting_rotate_type_180 = 0x19e6;
        public static final int alivc_player_setting_rotate_type_270 = 0x19e7;
        public static final int alivc_player_setting_rotate_type_90 = 0x19e8;
        public static final int alivc_player_setting_rotate_type_title = 0x19e9;
        public static final int alivc_player_setting_seek_accurate = 0x19ea;
        public static final int alivc_player_setting_seek_inaccurate = 0x19eb;
        public static final int alivc_player_setting_seek_module = 0x19ec;
        public static final int alivc_player_setting_title = 0x19ed;
        /**
         * "settings_title" comes after "setting_title" because '_' (0x5F) sorts before 's' (0x73)
         * at the eighth character.
         */
        public static final int alivc_player_settings_title = 0x19ee;
        public static final int alivc_player_share = 0x19ef;
        public static final int alivc_player_snap_shot_save_success = 0x19f0;
        public static final int alivc_player_subtitle = 0x19f1;
        public static final int alivc_player_switch_to_software_video_decoder = 0x19f2;
        public static final int alivc_player_tips_content = 0x19f3;
        public static final int alivc_player_tips_exit = 0x19f4;
        public static final int alivc_player_tips_wait = 0x19f5;
        public static final int alivc_player_track_bitrate_change_success = 0x19f6;
        public static final int alivc_player_track_change_error = 0x19f7;
        public static final int alivc_player_track_change_success = 0x19f8;
        public static final int alivc_player_track_definition_change_success = 0x19f9;
        public static final int alivc_player_trailer_open = 0x19fa;
        /**
         * Last value of the run. A name sorting after this one would take 0x19fc. A name sorting
         * earlier would take that name's slot and move this entry up by one.
         */
        public static final int alivc_player_trailer_play_again = 0x19fb;
    }
}
