package com.dravera.examination;

/**
 * Every constant here is a compile-time constant, so Java copies its value into each class that
 * references it. If a value changes, recompile every user too, or those classes keep the old
 * number.
 */
public final class R2 {
    /**
     * The values run without gaps from 6161 to 6311, one per field, in the order the fields are
     * declared. They do not overlap the style values (7483 to 7640), so an int from one class
     * never equals one from the other. If a field is added here, keep the numbers unique, or two
     * entries will clash as labels in the same switch.
     */
    public static final class string {
        /**
         * This name begins with TUIKir rather than TUIKit, so a search for the TUIKitError prefix
         * will not find it. Reference it by its exact spelling.
         */
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 6161;
        /**
         * The upper-case ERROR in this name also escapes a case-sensitive search for TUIKitError.
         * The name is kept as it stands, because callers compile against it.
         */
        public static final int TUIKitERRORSDKNetResetByPeer = 6162;
        public static final int TUIKitErrorAutoLoginNeedUserSig = 6163;
        public static final int TUIKitErrorBindFaildIsBinding = 6164;
        public static final int TUIKitErrorBindFaildRegTimeout = 6165;
        public static final int TUIKitErrorCrossThread = 6166;
        public static final int TUIKitErrorDatabaseOperateFailed = 6167;
        public static final int TUIKitErrorEmptyFile = 6168;
        public static final int TUIKitErrorEnableUserStatusOnConsole = 6169;
        public static final int TUIKitErrorExpiredSessionNode = 6170;
        public static final int TUIKitErrorFileNotFound = 6171;
        public static final int TUIKitErrorFileOpenFailed = 6172;
        public static final int TUIKitErrorFileTooLarge = 6173;
        public static final int TUIKitErrorFileTransAuthFailed = 6174;
        public static final int TUIKitErrorFileTransDownloadFailed = 6175;
        public static final int TUIKitErrorFileTransNoServer = 6176;
        public static final int TUIKitErrorFileTransUploadFailed = 6177;
        public static final int TUIKitErrorFileTransUploadFailedNotImage = 6178;
        public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 6179;
        public static final int TUIKitErrorFriendshipProxySyncedFail = 6180;
        public static final int TUIKitErrorFriendshipProxySyncing = 6181;
        public static final int TUIKitErrorGroupInvalidField = 6182;
        public static final int TUIKitErrorGroupStoreageDisabled = 6183;
        public static final int TUIKitErrorHTTPRequestFailed = 6184;
        /**
         * This name and several below (Faild, Invaid, Onverloaded, Timeut, Fount, Commom) are
         * spelled as shown. Renaming any one breaks every reference to it, so change them only
         * together with all of their users.
         */
        public static final int TUIKitErrorIOOperateFaild = 6185;
        public static final int TUIKitErrorInProcess = 6186;
        public static final int TUIKitErrorInvalidConveration = 6187;
        public static final int TUIKitErrorInvalidIdentifier = 6188;
        public static final int TUIKitErrorInvalidJson = 6189;
        public static final int TUIKitErrorInvalidMsgElem = 6190;
        public static final int TUIKitErrorInvalidParameters = 6191;
        public static final int TUIKitErrorInvalidSDKObject = 6192;
        public static final int TUIKitErrorLackUGExt = 6193;
        public static final int TUIKitErrorLoadGrpInfoFailed = 6194;
        public static final int TUIKitErrorLoadMsgFailed = 6195;
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 6196;
        public static final int TUIKitErrorLoginAuthFailed = 6197;
        public static final int TUIKitErrorLoginKickedOffByOther = 6198;
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 6199;
        public static final int TUIKitErrorLoginOpenMsgTimeout = 6200;
        public static final int TUIKitErrorLoginSigExpire = 6201;
        public static final int TUIKitErrorLoginTlsRspParseFailed = 6202;
        public static final int TUIKitErrorLoginTslDecryptFailed = 6203;
        public static final int TUIKitErrorNeverConnectAfterLaunch = 6204;
        public static final int TUIKitErrorNoPreviousLogin = 6205;
        public static final int TUIKitErrorNotLogin = 6206;
        public static final int TUIKitErrorOpenBDHBase = 6207;
        public static final int TUIKitErrorOutOfMemory = 6208;
        public static final int TUIKitErrorPacketFailReqNoAuth = 6209;
        public static final int TUIKitErrorPacketFailReqNoNet = 6210;
        public static final int TUIKitErrorPacketFailRespNoNet = 6211;
        public static final int TUIKitErrorPacketFailRespTimeout = 6212;
        public static final int TUIKitErrorPacketFailSSOErr = 6213;
        public static final int TUIKitErrorPacketFailUnknown = 6214;
        public static final int TUIKitErrorParseResponseFaild = 6215;
        public static final int TUIKitErrorQALNoShortConneAvailable = 6216;
        public static final int TUIKitErrorReqContentAttach = 6217;
        public static final int TUIKitErrorReqFailed = 6218;
        public static final int TUIKitErrorReqInvaidReq = 6219;
        public static final int TUIKitErrorReqInvalidCookie = 6220;
        public static final int TUIKitErrorReqInvalidSign = 6221;
        public static final int TUIKitErrorReqKickOff = 6222;
        public static final int TUIKitErrorReqNoNetOnReq = 6223;
        public static final int TUIKitErrorReqNoNetOnResp = 6224;
        public static final int TUIKitErrorReqOnverLoaded = 6225;
        public static final int TUIKitErrorReqServiceSuspend = 6226;
        public static final int TUIKitErrorRequestNoNetOnReq = 6227;
        public static final int TUIKitErrorRequestNoNetOnRsp = 6228;
        public static final int TUIKitErrorRequestOnverLoaded = 6229;
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 6230;
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 6231;
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 6232;
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 6233;
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 6234;
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 6235;
        public static final int TUIKitErrorSDKGroupInvalidID = 6236;
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 6237;
        public static final int TUIKitErrorSDKGroupInvalidName = 6238;
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 6239;
        public static final int TUIKitErrorSDKGroupInvalidNotification = 6240;
        public static final int TUIKitErrorSDKGroupInviteNoMember = 6241;
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 6242;
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 6243;
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 6244;
        public static final int TUIKitErrorSDKGroupPinnedMessageCountLimit = 6245;
        public static final int TUIKitErrorSDKHadInit = 6246;
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 6247;
        public static final int TUIKitErrorSDKNetAllreadyConn = 6248;
        public static final int TUIKitErrorSDKNetAuthInvalid = 6249;
        public static final int TUIKitErrorSDKNetCompressFailed = 6250;
        public static final int TUIKitErrorSDKNetConnRefuse = 6251;
        public static final int TUIKitErrorSDKNetConnTimeout = 6252;
        public static final int TUIKitErrorSDKNetConnectReset = 6253;
        public static final int TUIKitErrorSDKNetDecodeFailed = 6254;
        public static final int TUIKitErrorSDKNetDisconnect = 6255;
        public static final int TUIKitErrorSDKNetEncodeFailed = 6256;
        public static final int TUIKitErrorSDKNetFreqLimit = 6257;
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 6258;
        public static final int TUIKitErrorSDKNetNetUnreach = 6259;
        public static final int TUIKitErrorSDKNetPKGSizeLimit = 6260;
        public static final int TUIKitErrorSDKNetRemainingTimeoutNoNetwork = 6261;
        public static final int TUIKitErrorSDKNetSOcketInvalid = 6262;
        public static final int TUIKitErrorSDKNetSocketNoBuff = 6263;
        public static final int TUIKitErrorSDKNetUncompressFaile = 6264;
        public static final int TUIKitErrorSDKNetWaitAckTimeoutNoNetwork = 6265;
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 6266;
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 6267;
        public static final int TUIKitErrorSDKNetWaitSendTimeout = 6268;
        public static final int TUIKitErrorSDKNetWaitSendTimeoutNoNetwork = 6269;
        public static final int TUIKitErrorSDKNotInit = 6270;
        public static final int TUIKitErrorSDKSVRSSOConnectLimit = 6271;
        public static final int TUIKitErrorSDKSVRSSOVCode = 6272;
        public static final int TUIKitErrorSDKWaitSendRemainingTimeout = 6273;
        public static final int TUIKitErrorSDKnetReqCountLimit = 6274;
        public static final int TUIKitErrorSVRA2DownInvalid = 6275;
        public static final int TUIKitErrorSVRA2UpInvalid = 6276;
        public static final int TUIKitErrorSVRAccountAdminRequired = 6277;
        public static final int TUIKitErrorSVRAccountBlackList = 6278;
        public static final int TUIKitErrorSVRAccountCountLimit = 6279;
        public static final int TUIKitErrorSVRAccountFreqLimit = 6280;
        public static final int TUIKitErrorSVRAccountInternalError = 6281;
        public static final int TUIKitErrorSVRAccountInternalTimeout = 6282;
        public static final int TUIKitErrorSVRAccountInvalidCount = 6283;
        public static final int TUIKitErrorSVRAccountInvalidUserSig = 6284;
        public static final int TUIKitErrorSVRAccountLowSDKVersion = 6285;
        public static final int TUIKitErrorSVRAccountNotFound = 6286;
        public static final int TUIKitErrorSVRAccountSecRstr = 6287;
        public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 6288;
        public static final int TUIKitErrorSVRAccountUserSigEmpty = 6289;
        public static final int TUIKitErrorSVRAccountUserSigExpired = 6290;
        public static final int TUIKitErrorSVRAccountUserSigMismatchId = 6291;
        public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 6292;
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 6293;
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 6294;
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 6295;
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 6296;
        public static final int TUIKitErrorSVRCommonBodySizeLimit = 6297;
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 6298;
        public static final int TUIKitErrorSVRCommonIDNotAdmin = 6299;
        public static final int TUIKitErrorSVRCommonInvalidAccount = 6300;
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 6301;
        public static final int TUIKitErrorSVRCommonInvalidIdFormat = 6302;
        public static final int TUIKitErrorSVRCommonInvalidRes = 6303;
        public static final int TUIKitErrorSVRCommonInvalidSdkappid = 6304;
        public static final int TUIKitErrorSVRCommonInvalidService = 6305;
        public static final int TUIKitErrorSVRCommonReqForbidden = 6306;
        public static final int TUIKitErrorSVRCommonReqFreqLimit = 6307;
        public static final int TUIKitErrorSVRCommonRequestTimeout = 6308;
        public static final int TUIKitErrorSVRCommonRestFreqLimit = 6309;
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 6310;
        /**
         * This is the highest string value, 6311. The 151 fields from 6161 to 6311 each take one
         * number, so a new entry would need a number no other field in either class uses.
         */
        public static final int TUIKitErrorSVRCommonSDkappidForbidden = 6311;
    }

    /**
     * The values cover 7483 to 7640 with no gaps or repeats, 158 fields in all. They are not
     * always in declaration order. The fields are listed so that a longer name such as ButtonBar
     * comes before Button_Borderless. The numbers, however, put Button_... names before ButtonBar.
     * Do not assume the next field's value is one more than the current one.
     */
    public static final class style {
        public static final int Widget_AppCompat_ActionBar_Solid = 7483;
        public static final int Widget_AppCompat_ActionBar_TabBar = 7484;
        public static final int Widget_AppCompat_ActionBar_TabText = 7485;
        public static final int Widget_AppCompat_ActionBar_TabView = 7486;
        public static final int Widget_AppCompat_ActionButton = 7487;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 7488;
        public static final int Widget_AppCompat_ActionButton_Overflow = 7489;
        public static final int Widget_AppCompat_ActionMode = 7490;
        public static final int Widget_AppCompat_ActivityChooserView = 7491;
        public static final int Widget_AppCompat_AutoCompleteTextView = 7492;
        /**
         * Button is 7493. Its five Button_ variants take 7494 to 7498, even though ButtonBar and
         * ButtonBar_AlertDialog are listed between them with 7499 and 7500.
         */
        public static final int Widget_AppCompat_Button = 7493;
        /**
         * ButtonBar is declared before Button_Borderless but numbered after all the Button_
         * entries. For example, Button_Small is 7498 and ButtonBar is 7499.
         */
        public static final int Widget_AppCompat_ButtonBar = 7499;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7500;
        public static final int Widget_AppCompat_Button_Borderless = 7494;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 7495;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7496;
        public static final int Widget_AppCompat_Button_Colored = 7497;
        public static final int Widget_AppCompat_Button_Small = 7498;
        /**
         * Numbering returns to declaration order here: 7501 follows ButtonBar_AlertDialog at 7500.
         */
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 7501;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 7502;
        public static final int Widget_AppCompat_CompoundButton_Switch = 7503;
        public static final int Widget_AppCompat_DrawerArrowToggle = 7504;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 7505;
        public static final int Widget_AppCompat_EditText = 7506;
        public static final int Widget_AppCompat_ImageButton = 7507;
        public static final int Widget_AppCompat_Light_ActionBar = 7508;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 7509;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 7510;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 7511;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 7512;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 7513;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7514;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 7515;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 7516;
        public static final int Widget_AppCompat_Light_ActionButton = 7517;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 7518;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 7519;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 7520;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 7521;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 7522;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 7523;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 7524;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 7525;
        public static final int Widget_AppCompat_Light_PopupMenu = 7526;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 7527;
        public static final int Widget_AppCompat_Light_SearchView = 7528;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 7529;
        public static final int Widget_AppCompat_ListMenuView = 7530;
        public static final int Widget_AppCompat_ListPopupWindow = 7531;
        public static final int Widget_AppCompat_ListView = 7532;
        public static final int Widget_AppCompat_ListView_DropDown = 7533;
        public static final int Widget_AppCompat_ListView_Menu = 7534;
        public static final int Widget_AppCompat_PopupMenu = 7535;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 7536;
        public static final int Widget_AppCompat_PopupWindow = 7537;
        public static final int Widget_AppCompat_ProgressBar = 7538;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 7539;
        public static final int Widget_AppCompat_RatingBar = 7540;
        public static final int Widget_AppCompat_RatingBar_Indicator = 7541;
        public static final int Widget_AppCompat_RatingBar_Small = 7542;
        public static final int Widget_AppCompat_SearchView = 7543;
        public static final int Widget_AppCompat_SearchView_ActionBar = 7544;
        public static final int Widget_AppCompat_SeekBar = 7545;
        public static final int Widget_AppCompat_SeekBar_Discrete = 7546;
        public static final int Widget_AppCompat_Spinner = 7547;
        public static final int Widget_AppCompat_Spinner_DropDown = 7548;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 7549;
        public static final int Widget_AppCompat_Spinner_Underlined = 7550;
        public static final int Widget_AppCompat_TextView = 7551;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 7552;
        public static final int Widget_AppCompat_Toolbar = 7553;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7554;
        public static final int Widget_Compat_NotificationActionContainer = 7555;
        public static final int Widget_Compat_NotificationActionText = 7556;
        public static final int Widget_Design_AppBarLayout = 7557;
        public static final int Widget_Design_BottomNavigationView = 7558;
        public static final int Widget_Design_BottomSheet_Modal = 7559;
        public static final int Widget_Design_CollapsingToolbar = 7560;
        public static final int Widget_Design_FloatingActionButton = 7561;
        public static final int Widget_Design_NavigationView = 7562;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 7563;
        public static final int Widget_Design_Snackbar = 7564;
        public static final int Widget_Design_TabLayout = 7565;
        public static final int Widget_Design_TextInputLayout = 7566;
        public static final int Widget_MaterialComponents_BottomAppBar = 7567;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7568;
        public static final int Widget_MaterialComponents_BottomNavigationView = 7569;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7570;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 7571;
        public static final int Widget_MaterialComponents_Button = 7572;
        public static final int Widget_MaterialComponents_Button_Icon = 7573;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 7574;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7575;
        public static final int Widget_MaterialComponents_Button_TextButton = 7576;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7577;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7578;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7579;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7580;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7581;
        /**
         * CardView is 7582, and the next number, 7583, goes to Chip_Action. ChipGroup is listed
         * first but holds 7587, after the four Chip_ variants at 7583 to 7586.
         */
        public static final int Widget_MaterialComponents_CardView = 7582;
        /**
         * ChipGroup at 7587 sits between Chip_Filter (7586) and FloatingActionButton (7588) in
         * value, not in position.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 7587;
        public static final int Widget_MaterialComponents_Chip_Action = 7583;
        public static final int Widget_MaterialComponents_Chip_Choice = 7584;
        public static final int Widget_MaterialComponents_Chip_Entry = 7585;
        public static final int Widget_MaterialComponents_Chip_Filter = 7586;
        /**
         * From here the values again follow declaration order, starting at 7588.
         */
        public static final int Widget_MaterialComponents_FloatingActionButton = 7588;
        public static final int Widget_MaterialComponents_NavigationView = 7589;
        public static final int Widget_MaterialComponents_Snackbar = 7590;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7591;
        public static final int Widget_MaterialComponents_TabLayout = 7592;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 7593;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7594;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7595;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7596;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7597;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7598;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7599;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7600;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7601;
        public static final int Widget_MaterialComponents_Toolbar = 7602;
        /**
         * This is the last name that starts with a capital letter, at 7603. The names in lower
         * case that follow continue the same run from 7604, so both groups share one range of
         * numbers.
         */
        public static final int Widget_Support_CoordinatorLayout = 7603;
        /**
         * The names from here on are used exactly as written, including mixed case such as
         * myDialogTheme2. References must match each spelling exactly.
         */
        public static final int addDownloadDialog = 7604;
        public static final int alivc_info_seekbar = 7605;
        public static final int alivc_info_seekbar_blue_light = 7606;
        public static final int alivc_info_seekbar_blue_voice = 7607;
        public static final int alivc_play_type_edit_text = 7608;
        public static final int authsdk_activity_dialog = 7609;
        public static final int authsdk_app_theme_day = 7610;
        public static final int authsdk_app_theme_light = 7611;
        public static final int authsdk_dialog = 7612;
        public static final int authsdk_loading_dialog = 7613;
        public static final int bottom_dialog = 7614;
        public static final int btn_style = 7615;
        public static final int common_vertical_division_line_style = 7616;
        public static final int crowd_item_progressBar = 7617;
        public static final int custom_dialog = 7618;
        /**
         * custom_dialog2 is a separate field with its own value, 7619. It is not an alias of
         * custom_dialog (7618), so the two cannot stand in for one another.
         */
        public static final int custom_dialog2 = 7619;
        public static final int edit_5line_style = 7620;
        public static final int edit_line_style = 7621;
        public static final int loading_dialog = 7622;
        /**
         * loading_dialog2 (7623) is likewise distinct from loading_dialog (7622).
         */
        public static final int loading_dialog2 = 7623;
        public static final int myDialogTheme2 = 7624;
        public static final int myProgressBarStyleLarge = 7625;
        public static final int picker_view_scale_anim = 7626;
        public static final int picker_view_slide_anim = 7627;
        public static final int progress_style = 7628;
        public static final int superplayer_dialog_common = 7629;
        public static final int superplayer_tip_common = 7630;
        public static final int tab = 7631;
        public static final int tab_head = 7632;
        public static final int ucrop_ImageViewWidgetIcon = 7633;
        public static final int ucrop_TextViewCropAspectRatio = 7634;
        public static final int ucrop_TextViewWidget = 7635;
        public static final int ucrop_TextViewWidgetText = 7636;
        public static final int ucrop_WrapperIconState = 7637;
        public static final int ucrop_WrapperRotateButton = 7638;
        public static final int umeng_socialize_popup_dialog = 7639;
        /**
         * This is the highest style value, 7640. A new field needs a number not already used here
         * or in the string class.
         */
        public static final int view_line = 7640;
    }
}
