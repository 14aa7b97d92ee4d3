package com.dravera.examination;

/**
 * Every field in the nested classes is a static final int set from a literal, which makes it a
 * compile-time constant. Such constants can appear in annotation elements and in switch case
 * labels, and the value is copied into each class that uses it when that class is compiled. If a
 * number here changes, every class that refers to it must be recompiled, or it keeps the old
 * value.
 */
public final class R2 {

    /**
     * There are fifteen entries, numbered 1531 through 1545 with no gaps, in the order listed.
     * Adding one in the middle would shift every later value, and each class that uses them would
     * then need recompiling.
     */
    public static final class color {
        /**
         * Every name here starts with zhihu_. Match a name exactly when looking one up, because
         * attr has similar names with different values.
         */
        public static final int zhihu_bottom_toolbar_preview = 1531;
        public static final int zhihu_bottom_toolbar_preview_text = 1532;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 1533;
        public static final int zhihu_capture = 1534;
        public static final int zhihu_check_original_radio_disable = 1535;
        /**
         * This shares its suffix with attr.item_checkCircle_backgroundColor but has a different
         * value, 1536 here against 447 there. A check written against one will not match the
         * other.
         */
        public static final int zhihu_item_checkCircle_backgroundColor = 1536;
        public static final int zhihu_item_checkCircle_borderColor = 1537;
        public static final int zhihu_item_placeholder = 1538;
        public static final int zhihu_page_bg = 1539;
        public static final int zhihu_preview_bottom_toolbar_apply = 1540;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 1541;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1542;
        public static final int zhihu_preview_bottom_toolbar_back_text = 1543;
        public static final int zhihu_primary = 1544;
        public static final int zhihu_primary_dark = 1545;
    }

    /**
     * There are three entries, 953 to 955. Only the number is held here; the true or false setting
     * itself is not stored in this class.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 953;
        public static final int abc_config_actionMenuItemAllCaps = 954;
        public static final int mtrl_btn_textappearance_all_caps = 955;
    }

    /**
     * There are 465 entries, numbered 58 through 522 with no gaps, one per line in the order
     * shown. Each value is exactly one more than the value before it.
     */
    public static final class attr {
        /**
         * The name starts with a capital letter and is used exactly as written. It holds the
         * lowest value in this group, 58.
         */
        public static final int LoadingStyle = 58;
        public static final int actionBarDivider = 59;
        public static final int actionBarItemBackground = 60;
        public static final int actionBarPopupTheme = 61;
        public static final int actionBarSize = 62;
        public static final int actionBarSplitStyle = 63;
        public static final int actionBarStyle = 64;
        public static final int actionBarTabBarStyle = 65;
        public static final int actionBarTabStyle = 66;
        public static final int actionBarTabTextStyle = 67;
        public static final int actionBarTheme = 68;
        public static final int actionBarWidgetTheme = 69;
        public static final int actionButtonStyle = 70;
        public static final int actionDropDownStyle = 71;
        public static final int actionLayout = 72;
        public static final int actionMenuTextAppearance = 73;
        public static final int actionMenuTextColor = 74;
        public static final int actionModeBackground = 75;
        public static final int actionModeCloseButtonStyle = 76;
        public static final int actionModeCloseContentDescription = 77;
        public static final int actionModeCloseDrawable = 78;
        public static final int actionModeCopyDrawable = 79;
        public static final int actionModeCutDrawable = 80;
        public static final int actionModeFindDrawable = 81;
        public static final int actionModePasteDrawable = 82;
        public static final int actionModePopupWindowStyle = 83;
        public static final int actionModeSelectAllDrawable = 84;
        public static final int actionModeShareDrawable = 85;
        public static final int actionModeSplitBackground = 86;
        public static final int actionModeStyle = 87;
        public static final int actionModeTheme = 88;
        public static final int actionModeWebSearchDrawable = 89;
        public static final int actionOverflowButtonStyle = 90;
        public static final int actionOverflowMenuStyle = 91;
        public static final int actionProviderClass = 92;
        public static final int actionViewClass = 93;
        public static final int activityChooserViewStyle = 94;
        public static final int album_dropdown_count_color = 95;
        public static final int album_dropdown_title_color = 96;
        public static final int album_element_color = 97;
        public static final int album_emptyView = 98;
        public static final int album_emptyView_textColor = 99;
        public static final int album_thumbnail_placeholder = 100;
        public static final int alertDialogButtonGroupStyle = 101;
        public static final int alertDialogCenterButtons = 102;
        public static final int alertDialogStyle = 103;
        public static final int alertDialogTheme = 104;
        public static final int alignContent = 105;
        public static final int alignItems = 106;
        public static final int allowStacking = 107;
        /**
         * The field name is alpha and its value is 108. Do not confuse it with the numeric alpha
         * values that other code may use.
         */
        public static final int alpha = 108;
        public static final int alphabeticModifiers = 109;
        public static final int arrowHeadLength = 110;
        public static final int arrowShaftLength = 111;
        public static final int autoCompleteTextViewStyle = 112;
        public static final int autoSizeMaxTextSize = 113;
        public static final int autoSizeMinTextSize = 114;
        public static final int autoSizePresetSizes = 115;
        public static final int autoSizeStepGranularity = 116;
        public static final int autoSizeTextType = 117;
        public static final int background = 118;
        public static final int backgroundSplit = 119;
        public static final int backgroundStacked = 120;
        public static final int backgroundTint = 121;
        public static final int backgroundTintMode = 122;
        public static final int barLength = 123;
        public static final int barrierAllowsGoneWidgets = 124;
        public static final int barrierDirection = 125;
        public static final int behavior_autoHide = 126;
        public static final int behavior_fitToContents = 127;
        public static final int behavior_hideable = 128;
        public static final int behavior_overlapTop = 129;
        public static final int behavior_peekHeight = 130;
        public static final int behavior_skipCollapsed = 131;
        public static final int bnb_anim = 132;
        public static final int bnb_layoutId = 133;
        public static final int bnb_scale_ratio = 134;
        public static final int bnb_selectedColor = 135;
        public static final int bnb_unSelectedColor = 136;
        public static final int borderWidth = 137;
        /**
         * border_color (138) and border_width (139) sit next to borderWidth (137) and
         * civ_border_color (211). These are all separate constants with separate values, so a
         * reference to one never stands in for another.
         */
        public static final int border_color = 138;
        public static final int border_width = 139;
        public static final int borderlessButtonStyle = 140;
        public static final int bottomAppBarStyle = 141;
        public static final int bottomEdgeSwipeOffset = 142;
        public static final int bottomNavigationStyle = 143;
        public static final int bottomShadowHeight = 144;
        public static final int bottomSheetDialogTheme = 145;
        public static final int bottomSheetStyle = 146;
        public static final int bottomToolbar_apply_textColor = 147;
        public static final int bottomToolbar_bg = 148;
        public static final int bottomToolbar_preview_textColor = 149;
        public static final int boxBackgroundColor = 150;
        public static final int boxBackgroundMode = 151;
        public static final int boxCollapsedPaddingTop = 152;
        public static final int boxCornerRadiusBottomEnd = 153;
        public static final int boxCornerRadiusBottomStart = 154;
        public static final int boxCornerRadiusTopEnd = 155;
        public static final int boxCornerRadiusTopStart = 156;
        public static final int boxCount = 157;
        public static final int boxPadding = 158;
        /**
         * boxStokeColor (159) and boxStrokeColor (160) differ by one letter and are separate
         * constants. A switch or comparison written against one will not match the other.
         */
        public static final int boxStokeColor = 159;
        public static final int boxStrokeColor = 160;
        public static final int boxStrokeWidth = 161;
        public static final int buttonBarButtonStyle = 162;
        public static final int buttonBarNegativeButtonStyle = 163;
        public static final int buttonBarNeutralButtonStyle = 164;
        public static final int buttonBarPositiveButtonStyle = 165;
        public static final int buttonBarStyle = 166;
        public static final int buttonCompat = 167;
        public static final int buttonGravity = 168;
        public static final int buttonIconDimen = 169;
        public static final int buttonPanelSideLayout = 170;
        public static final int buttonStyle = 171;
        public static final int buttonStyleSmall = 172;
        public static final int buttonTint = 173;
        public static final int buttonTintMode = 174;
        public static final int canNav = 175;
        public static final int capture_textColor = 176;
        public static final int cardBackgroundColor = 177;
        public static final int cardCornerRadius = 178;
        public static final int cardElevation = 179;
        public static final int cardMaxElevation = 180;
        public static final int cardPreventCornerOverlap = 181;
        public static final int cardUseCompatPadding = 182;
        public static final int cardViewStyle = 183;
        public static final int chainUseRtl = 184;
        public static final int checkboxStyle = 185;
        public static final int checkedChip = 186;
        public static final int checkedIcon = 187;
        public static final int checkedIconEnabled = 188;
        public static final int checkedIconVisible = 189;
        public static final int checkedTextViewStyle = 190;
        public static final int child_margin = 191;
        public static final int chipBackgroundColor = 192;
        public static final int chipCornerRadius = 193;
        public static final int chipEndPadding = 194;
        public static final int chipGroupStyle = 195;
        public static final int chipIcon = 196;
        public static final int chipIconEnabled = 197;
        public static final int chipIconSize = 198;
        public static final int chipIconTint = 199;
        public static final int chipIconVisible = 200;
        public static final int chipMinHeight = 201;
        public static final int chipSpacing = 202;
        public static final int chipSpacingHorizontal = 203;
        public static final int chipSpacingVertical = 204;
        public static final int chipStandaloneStyle = 205;
        public static final int chipStartPadding = 206;
        public static final int chipStrokeColor = 207;
        public static final int chipStrokeWidth = 208;
        public static final int chipStyle = 209;
        public static final int circle = 210;
        public static final int civ_border_color = 211;
        public static final int civ_border_overlay = 212;
        public static final int civ_border_width = 213;
        public static final int civ_fill_color = 214;
        public static final int clickToClose = 215;
        public static final int closeIcon = 216;
        public static final int closeIconEnabled = 217;
        public static final int closeIconEndPadding = 218;
        public static final int closeIconSize = 219;
        public static final int closeIconStartPadding = 220;
        public static final int closeIconTint = 221;
        public static final int closeIconVisible = 222;
        public static final int closeItemLayout = 223;
        public static final int collapseContentDescription = 224;
        public static final int collapseIcon = 225;
        public static final int collapsedTitleGravity = 226;
        public static final int collapsedTitleTextAppearance = 227;
        /**
         * Inside the body of attr, an expression using the simple name color refers to this field,
         * whose value is 228. Code placed in this class that needs the nested color class must
         * write R2.color.
         */
        public static final int color = 228;
        public static final int colorAccent = 229;
        public static final int colorBackgroundFloating = 230;
        public static final int colorButtonNormal = 231;
        public static final int colorControlActivated = 232;
        public static final int colorControlHighlight = 233;
        public static final int colorControlNormal = 234;
        public static final int colorError = 235;
        public static final int colorPrimary = 236;
        public static final int colorPrimaryDark = 237;
        public static final int colorSecondary = 238;
        public static final int colorSwitchThumbNormal = 239;
        public static final int commitIcon = 240;
        public static final int constraintSet = 241;
        public static final int constraint_referenced_ids = 242;
        public static final int content = 243;
        public static final int contentDescription = 244;
        public static final int contentInsetEnd = 245;
        public static final int contentInsetEndWithActions = 246;
        public static final int contentInsetLeft = 247;
        public static final int contentInsetRight = 248;
        public static final int contentInsetStart = 249;
        public static final int contentInsetStartWithNavigation = 250;
        public static final int contentPadding = 251;
        public static final int contentPaddingBottom = 252;
        public static final int contentPaddingLeft = 253;
        public static final int contentPaddingRight = 254;
        public static final int contentPaddingTop = 255;
        public static final int contentScrim = 256;
        public static final int contentView = 257;
        public static final int controlBackground = 258;
        public static final int coordinatorLayoutStyle = 259;
        public static final int core_bg_color = 260;
        public static final int core_border_color = 261;
        public static final int core_btn_disable_color = 262;
        public static final int core_btn_normal_color = 263;
        public static final int core_btn_pressed_color = 264;
        public static final int core_bubble_bg_color = 265;
        public static final int core_dark_bg_primary_text_color = 266;
        public static final int core_divide_color = 267;
        public static final int core_error_tip_color = 268;
        public static final int core_header_end_color = 269;
        public static final int core_header_start_color = 270;
        public static final int core_header_text_color = 271;
        public static final int core_light_bg_disable_text_color = 272;
        public static final int core_light_bg_primary_text_color = 273;
        public static final int core_light_bg_secondary2_text_color = 274;
        public static final int core_light_bg_secondary_text_color = 275;
        public static final int core_light_bg_title_text_color = 276;
        public static final int core_primary_bg_color = 277;
        public static final int core_primary_color = 278;
        public static final int core_success_tip_color = 279;
        /**
         * cornerRadius (280) and corner_radius (281) are adjacent but distinct. The same holds for
         * dialogCornerRadius (322) and image_radius (429), which are unrelated to both.
         */
        public static final int cornerRadius = 280;
        public static final int corner_radius = 281;
        public static final int counterEnabled = 282;
        public static final int counterMaxLength = 283;
        public static final int counterOverflowTextAppearance = 284;
        public static final int counterTextAppearance = 285;
        public static final int cropAspectRatioX = 286;
        public static final int cropAspectRatioY = 287;
        public static final int cropAutoZoomEnabled = 288;
        public static final int cropBackgroundColor = 289;
        public static final int cropBorderCornerColor = 290;
        public static final int cropBorderCornerLength = 291;
        public static final int cropBorderCornerOffset = 292;
        public static final int cropBorderCornerThickness = 293;
        public static final int cropBorderLineColor = 294;
        public static final int cropBorderLineThickness = 295;
        public static final int cropFixAspectRatio = 296;
        public static final int cropFlipHorizontally = 297;
        public static final int cropFlipVertically = 298;
        public static final int cropGuidelines = 299;
        public static final int cropGuidelinesColor = 300;
        public static final int cropGuidelinesThickness = 301;
        public static final int cropInitialCropWindowPaddingRatio = 302;
        public static final int cropMaxCropResultHeightPX = 303;
        public static final int cropMaxCropResultWidthPX = 304;
        public static final int cropMaxZoom = 305;
        public static final int cropMinCropResultHeightPX = 306;
        public static final int cropMinCropResultWidthPX = 307;
        public static final int cropMinCropWindowHeight = 308;
        public static final int cropMinCropWindowWidth = 309;
        public static final int cropMultiTouchEnabled = 310;
        public static final int cropSaveBitmapToInstanceState = 311;
        public static final int cropScaleType = 312;
        public static final int cropShape = 313;
        public static final int cropShowCropOverlay = 314;
        public static final int cropShowProgressBar = 315;
        public static final int cropSnapRadius = 316;
        public static final int cropTouchRadius = 317;
        public static final int customNavigationLayout = 318;
        public static final int custom_width = 319;
        public static final int defaultQueryHint = 320;
        public static final int default_image = 321;
        public static final int dialogCornerRadius = 322;
        public static final int dialogPreferredPadding = 323;
        public static final int dialogTheme = 324;
        public static final int displayOptions = 325;
        public static final int divider = 326;
        public static final int dividerDrawable = 327;
        public static final int dividerDrawableHorizontal = 328;
        public static final int dividerDrawableVertical = 329;
        public static final int dividerHorizontal = 330;
        public static final int dividerPadding = 331;
        public static final int dividerVertical = 332;
        public static final int drag_edge = 333;
        public static final int drawableBottomCompat = 334;
        public static final int drawableEndCompat = 335;
        public static final int drawableLeftCompat = 336;
        public static final int drawableRightCompat = 337;
        public static final int drawableSize = 338;
        public static final int drawableStartCompat = 339;
        public static final int drawableTint = 340;
        public static final int drawableTintMode = 341;
        public static final int drawableTopCompat = 342;
        public static final int drawerArrowStyle = 343;
        public static final int drawerLayoutStyle = 344;
        public static final int dropDownListViewStyle = 345;
        public static final int dropdownListPreferredItemHeight = 346;
        /**
         * duration is a plain identifier with the value 347. Nothing in this class holds a time
         * value.
         */
        public static final int duration = 347;
        public static final int editTextBackground = 348;
        public static final int editTextColor = 349;
        public static final int editTextStyle = 350;
        public static final int elevation = 351;
        public static final int elevationAffectShadowColor = 352;
        public static final int elevationAffectShadowSize = 353;
        public static final int emptyView = 354;
        public static final int emptyVisibility = 355;
        public static final int enforceMaterialTheme = 356;
        public static final int enforceTextAppearance = 357;
        public static final int engine = 358;
        public static final int errorEnabled = 359;
        public static final int errorTextAppearance = 360;
        public static final int errorView = 361;
        public static final int expandActivityOverflowButtonDrawable = 362;
        public static final int expanded = 363;
        public static final int expandedTitleGravity = 364;
        public static final int expandedTitleMargin = 365;
        public static final int expandedTitleMarginBottom = 366;
        public static final int expandedTitleMarginEnd = 367;
        public static final int expandedTitleMarginStart = 368;
        public static final int expandedTitleMarginTop = 369;
        public static final int expandedTitleTextAppearance = 370;
        public static final int fabAlignmentMode = 371;
        public static final int fabCradleMargin = 372;
        public static final int fabCradleRoundedCornerRadius = 373;
        public static final int fabCradleVerticalOffset = 374;
        public static final int fabCustomSize = 375;
        public static final int fabSize = 376;
        public static final int fastScrollEnabled = 377;
        public static final int fastScrollHorizontalThumbDrawable = 378;
        public static final int fastScrollHorizontalTrackDrawable = 379;
        public static final int fastScrollVerticalThumbDrawable = 380;
        public static final int fastScrollVerticalTrackDrawable = 381;
        public static final int firstBaselineToTopHeight = 382;
        public static final int flexDirection = 383;
        public static final int flexWrap = 384;
        public static final int floatingActionButtonStyle = 385;
        public static final int font = 386;
        public static final int fontFamily = 387;
        public static final int fontProviderAuthority = 388;
        public static final int fontProviderCerts = 389;
        public static final int fontProviderFetchStrategy = 390;
        public static final int fontProviderFetchTimeout = 391;
        public static final int fontProviderPackage = 392;
        public static final int fontProviderQuery = 393;
        public static final int fontProviderSystemFontFamily = 394;
        public static final int fontStyle = 395;
        public static final int fontVariationSettings = 396;
        public static final int fontWeight = 397;
        public static final int foregroundInsidePadding = 398;
        public static final int gapBetweenBars = 399;
        public static final int goIcon = 400;
        public static final int grivate = 401;
        public static final int hasShadow = 402;
        public static final int headerLayout = 403;
        /**
         * height (404) and height_space (405) are separate constants. Both differ from the
         * layout_constraintHeight_* entries further down.
         */
        public static final int height = 404;
        public static final int height_space = 405;
        public static final int helperText = 406;
        public static final int helperTextEnabled = 407;
        public static final int helperTextTextAppearance = 408;
        public static final int hideMotionSpec = 409;
        public static final int hideOnContentScroll = 410;
        public static final int hideOnScroll = 411;
        public static final int hintAnimationEnabled = 412;
        public static final int hintEnabled = 413;
        public static final int hintTextAppearance = 414;
        public static final int homeAsUpIndicator = 415;
        public static final int homeLayout = 416;
        public static final int horizontal_Space = 417;
        public static final int hoveredFocusedTranslationZ = 418;
        public static final int icon = 419;
        public static final int iconEndPadding = 420;
        public static final int iconGravity = 421;
        public static final int iconPadding = 422;
        public static final int iconSize = 423;
        public static final int iconStartPadding = 424;
        public static final int iconTint = 425;
        public static final int iconTintMode = 426;
        public static final int iconifiedByDefault = 427;
        public static final int imageButtonStyle = 428;
        public static final int image_radius = 429;
        public static final int indeterminateProgressStyle = 430;
        public static final int indexBarPressBackground = 431;
        public static final int indexBarTextSize = 432;
        public static final int indicator_color = 433;
        public static final int indicator_corners = 434;
        public static final int indicator_gravity = 435;
        public static final int indicator_width = 436;
        public static final int initialActivityCount = 437;
        public static final int insetForeground = 438;
        public static final int isBottom = 439;
        public static final int isFull = 440;
        public static final int isLightTheme = 441;
        public static final int isLoadMore = 442;
        public static final int isOpened = 443;
        public static final int isSwitch = 444;
        public static final int isTop = 445;
        public static final int isrightivtvvisible = 446;
        /**
         * These item_ names (447 to 449) sit just before the itemBackground-style names (450
         * onward). Their values do not follow a plain character-code sort of the names, so do not
         * infer a value from where a name would sort.
         */
        public static final int item_checkCircle_backgroundColor = 447;
        public static final int item_checkCircle_borderColor = 448;
        public static final int item_placeholder = 449;
        public static final int itemBackground = 450;
        public static final int itemHorizontalPadding = 451;
        public static final int itemHorizontalTranslationEnabled = 452;
        public static final int itemIconPadding = 453;
        public static final int itemIconSize = 454;
        public static final int itemIconTint = 455;
        public static final int itemPadding = 456;
        public static final int itemSpacing = 457;
        public static final int itemTextAppearance = 458;
        public static final int itemTextAppearanceActive = 459;
        public static final int itemTextAppearanceInactive = 460;
        public static final int itemTextColor = 461;
        /**
         * The jlmv_ group runs 462 to 467. Its six values are contiguous, so code that loops from
         * the first to the last relies on no entry being added in between.
         */
        public static final int jlmv_alignHorizontal = 462;
        public static final int jlmv_alignVertical = 463;
        public static final int jlmv_background = 464;
        public static final int jlmv_latex = 465;
        public static final int jlmv_textColor = 466;
        public static final int jlmv_textSize = 467;
        public static final int justifyContent = 468;
        public static final int keylines = 469;
        public static final int labelVisibilityMode = 470;
        public static final int lastBaselineToBottomHeight = 471;
        public static final int layout = 472;
        public static final int layoutManager = 473;
        public static final int layout_alignSelf = 474;
        public static final int layout_anchor = 475;
        public static final int layout_anchorGravity = 476;
        public static final int layout_behavior = 477;
        public static final int layout_collapseMode = 478;
        public static final int layout_collapseParallaxMultiplier = 479;
        public static final int layout_constrainedHeight = 480;
        public static final int layout_constrainedWidth = 481;
        /**
         * The layout_constraint* entries run from 482 to 520. Names ending in _creator are
         * ordinary constants like the rest and have their own values.
         */
        public static final int layout_constraintBaseline_creator = 482;
        public static final int layout_constraintBaseline_toBaselineOf = 483;
        public static final int layout_constraintBottom_creator = 484;
        public static final int layout_constraintBottom_toBottomOf = 485;
        public static final int layout_constraintBottom_toTopOf = 486;
        public static final int layout_constraintCircle = 487;
        public static final int layout_constraintCircleAngle = 488;
        public static final int layout_constraintCircleRadius = 489;
        public static final int layout_constraintDimensionRatio = 490;
        public static final int layout_constraintEnd_toEndOf = 491;
        public static final int layout_constraintEnd_toStartOf = 492;
        public static final int layout_constraintGuide_begin = 493;
        public static final int layout_constraintGuide_end = 494;
        public static final int layout_constraintGuide_percent = 495;
        public static final int layout_constraintHeight_default = 496;
        public static final int layout_constraintHeight_max = 497;
        public static final int layout_constraintHeight_min = 498;
        public static final int layout_constraintHeight_percent = 499;
        public static final int layout_constraintHorizontal_bias = 500;
        public static final int layout_constraintHorizontal_chainStyle = 501;
        public static final int layout_constraintHorizontal_weight = 502;
        public static final int layout_constraintLeft_creator = 503;
        public static final int layout_constraintLeft_toLeftOf = 504;
        public static final int layout_constraintLeft_toRightOf = 505;
        public static final int layout_constraintRight_creator = 506;
        public static final int layout_constraintRight_toLeftOf = 507;
        public static final int layout_constraintRight_toRightOf = 508;
        public static final int layout_constraintStart_toEndOf = 509;
        public static final int layout_constraintStart_toStartOf = 510;
        public static final int layout_constraintTop_creator = 511;
        public static final int layout_constraintTop_toBottomOf = 512;
        public static final int layout_constraintTop_toTopOf = 513;
        public static final int layout_constraintVertical_bias = 514;
        public static final int layout_constraintVertical_chainStyle = 515;
        public static final int layout_constraintVertical_weight = 516;
        public static final int layout_constraintWidth_default = 517;
        public static final int layout_constraintWidth_max = 518;
        public static final int layout_constraintWidth_min = 519;
        public static final int layout_constraintWidth_percent = 520;
        public static final int layout_dodgeInsetEdges = 521;
        /**
         * This is the last and highest attr value, 522. A new entry added after it would take 523,
         * which still stays below the bool range that starts at 953.
         */
        public static final int layout_editor_absoluteX = 522;

    }
}
