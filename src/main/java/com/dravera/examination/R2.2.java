package com.dravera.examination;

/**
 * Every member is a compile-time constant, so javac copies each value into any class that reads
 * it. Changing a number here has no effect on already-compiled callers until they are rebuilt.
 */
public final class R2 {
    /**
     * Each name is an owner, an underscore, then an attribute. Owner names can contain underscores
     * themselves, as in LinearLayoutCompat_Layout, and so can attribute names, as in ptr_content.
     * A name therefore cannot be split at its first underscore to recover the two parts.
     */
    public static final class styleable {
            /**
             * This group is not in ascending order: 8290, 8284, 8279, 8287, 8288, 8285, 8281. Java
             * gives declaration order no meaning. The seven values span 8279..8290, so 8280, 8282,
             * 8283, 8286 and 8289 are not declared in this listing.
             */
            public static final int GradientColor_android_endY = 8290;
            public static final int GradientColor_android_gradientRadius = 8284;
            public static final int GradientColor_android_startColor = 8279;
            public static final int GradientColor_android_startX = 8287;
            public static final int GradientColor_android_startY = 8288;
            public static final int GradientColor_android_tileMode = 8285;
            public static final int GradientColor_android_type = 8281;
            public static final int HDImageView_duration = 8293;
            public static final int HDImageView_mappingBackgroundColor = 8294;
            public static final int HDImageView_quickScaleEnabled = 8295;
            public static final int HDImageView_src = 8296;
            public static final int HDImageView_translateEnabled = 8297;
            public static final int HDImageView_zoomEnabled = 8298;
            public static final int HomepageHeaderView_isrightivtvvisible = 8299;
            public static final int HomepageHeaderView_lefthimage = 8300;
            public static final int HomepageHeaderView_typename = 8301;
            /**
             * All values in this class are distinct. Because they are constants, they can serve as
             * switch case labels. Two equal values used as labels in one switch would stop that
             * switch from compiling.
             */
            public static final int IndexBar_indexBarPressBackground = 8302;
            public static final int IndexBar_indexBarTextSize = 8303;
            public static final int JLatexMathView_jlmv_alignHorizontal = 8304;
            public static final int JLatexMathView_jlmv_alignVertical = 8305;
            public static final int JLatexMathView_jlmv_background = 8306;
            public static final int JLatexMathView_jlmv_latex = 8307;
            public static final int JLatexMathView_jlmv_textColor = 8308;
            public static final int JLatexMathView_jlmv_textSize = 8309;
            public static final int LCardView_bottomShadowHeight = 8310;
            /**
             * The same attribute name recurs under different owners with different numbers.
             * LCardView_cornerRadius is 8312 while MaterialButton_cornerRadius is 8362, and
             * LCardView_shadowColor is 8322 while SwitchButton_shadowColor is 8607. A constant
             * from one owner cannot stand in for another's.
             */
            public static final int LCardView_cardBackgroundColor = 8311;
            public static final int LCardView_cornerRadius = 8312;
            public static final int LCardView_elevation = 8313;
            public static final int LCardView_elevationAffectShadowColor = 8314;
            public static final int LCardView_elevationAffectShadowSize = 8315;
            public static final int LCardView_leftBottomCornerRadius = 8316;
            public static final int LCardView_leftShadowWidth = 8317;
            public static final int LCardView_leftTopCornerRadius = 8318;
            public static final int LCardView_rightBottomCornerRadius = 8319;
            public static final int LCardView_rightShadowWidth = 8320;
            public static final int LCardView_rightTopCornerRadius = 8321;
            public static final int LCardView_shadowColor = 8322;
            public static final int LCardView_shadowFluidShape = 8323;
            public static final int LCardView_shadowSize = 8324;
            public static final int LCardView_shadowStartAlpha = 8325;
            public static final int LCardView_topShadowHeight = 8326;
            public static final int LCardView_xOffset = 8327;
            public static final int LCardView_yOffset = 8328;
            public static final int LaybelLayout_child_margin = 8329;
            public static final int LaybelLayout_line_padding = 8330;
            public static final int LaybelLayout_text_background = 8331;
            public static final int LineControllerView_canNav = 8332;
            public static final int LineControllerView_isBottom = 8333;
            public static final int LineControllerView_isSwitch = 8334;
            public static final int LineControllerView_isTop = 8335;
            public static final int LineControllerView_name = 8336;
            public static final int LineControllerView_subject = 8337;
            /**
             * This owner declares a single entry. Its number still comes from the shared run, one
             * after LineControllerView_subject.
             */
            public static final int LinearConstraintLayout_android_orientation = 8338;
            /**
             * Within an owner, the android_ entries come first and the owner's own attributes
             * follow. The same holds for MaterialButton, MenuItem, MenuView, NavigationView,
             * SearchView, Spinner and SwitchCompat.
             */
            public static final int LinearLayoutCompat_android_gravity = 8339;
            /**
             * The android_ entries are not alphabetical; here gravity precedes orientation, which
             * precedes baselineAligned. A new android_ entry's position cannot be worked out from
             * the alphabet.
             */
            public static final int LinearLayoutCompat_android_orientation = 8340;
            public static final int LinearLayoutCompat_android_baselineAligned = 8341;
            public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8342;
            public static final int LinearLayoutCompat_android_weightSum = 8343;
            /**
             * The unprefixed entries of an owner are alphabetical, for example divider,
             * dividerPadding, measureWithLargestChild, showDividers.
             */
            public static final int LinearLayoutCompat_divider = 8344;
            public static final int LinearLayoutCompat_dividerPadding = 8345;
            public static final int LinearLayoutCompat_measureWithLargestChild = 8346;
            public static final int LinearLayoutCompat_showDividers = 8347;
            /**
             * LinearLayoutCompat_Layout is a separate owner from LinearLayoutCompat, even though
             * both start alike. Its four entries continue the run at 8348..8351 rather than
             * restarting.
             */
            public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8348;
            public static final int LinearLayoutCompat_Layout_android_layout_width = 8349;
            public static final int LinearLayoutCompat_Layout_android_layout_height = 8350;
            public static final int LinearLayoutCompat_Layout_android_layout_weight = 8351;
            /**
             * Only android_ entries are declared for this owner.
             */
            public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8352;
            public static final int ListPopupWindow_android_dropDownVerticalOffset = 8353;
            public static final int LoadingView_android_color = 8354;
            public static final int LoadingView_loading_view_size = 8355;
            /**
             * The inset entries run Left, Right, Top, Bottom at 8356..8359, not alphabetically.
             * This matches the rule that android_ entries keep their own order.
             */
            public static final int MaterialButton_android_insetLeft = 8356;
            public static final int MaterialButton_android_insetRight = 8357;
            public static final int MaterialButton_android_insetTop = 8358;
            public static final int MaterialButton_android_insetBottom = 8359;
            /**
             * The unprefixed MaterialButton entries run alphabetically from backgroundTint at 8360
             * to strokeWidth at 8371, which is twelve values.
             */
            public static final int MaterialButton_backgroundTint = 8360;
            public static final int MaterialButton_backgroundTintMode = 8361;
            public static final int MaterialButton_cornerRadius = 8362;
            public static final int MaterialButton_icon = 8363;
            public static final int MaterialButton_iconGravity = 8364;
            public static final int MaterialButton_iconPadding = 8365;
            public static final int MaterialButton_iconSize = 8366;
            public static final int MaterialButton_iconTint = 8367;
            public static final int MaterialButton_iconTintMode = 8368;
            public static final int MaterialButton_rippleColor = 8369;
            public static final int MaterialButton_strokeColor = 8370;
            public static final int MaterialButton_strokeWidth = 8371;
            /**
             * MaterialCardView reuses the names strokeColor and strokeWidth from MaterialButton
             * just above. It has its own numbers, 8372 and 8373 against 8370 and 8371.
             */
            public static final int MaterialCardView_strokeColor = 8372;
            public static final int MaterialCardView_strokeWidth = 8373;
            public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 8374;
            public static final int MaterialComponentsTheme_bottomSheetStyle = 8375;
            public static final int MaterialComponentsTheme_chipGroupStyle = 8376;
            public static final int MaterialComponentsTheme_chipStandaloneStyle = 8377;
            public static final int MaterialComponentsTheme_chipStyle = 8378;
            public static final int MaterialComponentsTheme_colorAccent = 8379;
            public static final int MaterialComponentsTheme_colorBackgroundFloating = 8380;
            public static final int MaterialComponentsTheme_colorPrimary = 8381;
            public static final int MaterialComponentsTheme_colorPrimaryDark = 8382;
            public static final int MaterialComponentsTheme_colorSecondary = 8383;
            public static final int MaterialComponentsTheme_editTextStyle = 8384;
            public static final int MaterialComponentsTheme_floatingActionButtonStyle = 8385;
            public static final int MaterialComponentsTheme_materialButtonStyle = 8386;
            public static final int MaterialComponentsTheme_materialCardViewStyle = 8387;
            public static final int MaterialComponentsTheme_navigationViewStyle = 8388;
            public static final int MaterialComponentsTheme_scrimBackground = 8389;
            public static final int MaterialComponentsTheme_snackbarButtonStyle = 8390;
            public static final int MaterialComponentsTheme_tabStyle = 8391;
            public static final int MaterialComponentsTheme_textAppearanceBody1 = 8392;
            public static final int MaterialComponentsTheme_textAppearanceBody2 = 8393;
            public static final int MaterialComponentsTheme_textAppearanceButton = 8394;
            public static final int MaterialComponentsTheme_textAppearanceCaption = 8395;
            public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 8396;
            public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 8397;
            public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 8398;
            public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 8399;
            public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 8400;
            public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 8401;
            public static final int MaterialComponentsTheme_textAppearanceOverline = 8402;
            public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 8403;
            public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 8404;
            public static final int MaterialComponentsTheme_textInputStyle = 8405;
            public static final int MaterialRefreshLayout_isLoadMore = 8406;
            public static final int MaterialRefreshLayout_overlay = 8407;
            public static final int MaterialRefreshLayout_progress_arrow_height = 8408;
            public static final int MaterialRefreshLayout_progress_arrow_width = 8409;
            public static final int MaterialRefreshLayout_progress_backgroud_color = 8410;
            public static final int MaterialRefreshLayout_progress_colors = 8411;
            public static final int MaterialRefreshLayout_progress_max_value = 8412;
            public static final int MaterialRefreshLayout_progress_show_arrow = 8413;
            public static final int MaterialRefreshLayout_progress_show_circle_backgroud = 8414;
            public static final int MaterialRefreshLayout_progress_size_type = 8415;
            public static final int MaterialRefreshLayout_progress_stoke_width = 8416;
            public static final int MaterialRefreshLayout_progress_text_color = 8417;
            public static final int MaterialRefreshLayout_progress_text_size = 8418;
            public static final int MaterialRefreshLayout_progress_text_visibility = 8419;
            public static final int MaterialRefreshLayout_progress_value = 8420;
            public static final int MaterialRefreshLayout_wave_color = 8421;
            public static final int MaterialRefreshLayout_wave_height_type = 8422;
            public static final int MaterialRefreshLayout_wave_show = 8423;
            public static final int MathView_engine = 8424;
            public static final int MathView_text = 8425;
            public static final int MenuGroup_android_enabled = 8426;
            public static final int MenuGroup_android_id = 8427;
            public static final int MenuGroup_android_visible = 8428;
            public static final int MenuGroup_android_menuCategory = 8429;
            public static final int MenuGroup_android_orderInCategory = 8430;
            public static final int MenuGroup_android_checkableBehavior = 8431;
            /**
             * MenuItem has 13 android_ entries at 8432..8444, listed in a non-alphabetical order,
             * followed by 10 alphabetical ones at 8445..8454.
             */
            public static final int MenuItem_android_icon = 8432;
            public static final int MenuItem_android_enabled = 8433;
            public static final int MenuItem_android_id = 8434;
            public static final int MenuItem_android_checked = 8435;
            public static final int MenuItem_android_visible = 8436;
            public static final int MenuItem_android_menuCategory = 8437;
            public static final int MenuItem_android_orderInCategory = 8438;
            public static final int MenuItem_android_title = 8439;
            public static final int MenuItem_android_titleCondensed = 8440;
            public static final int MenuItem_android_alphabeticShortcut = 8441;
            public static final int MenuItem_android_numericShortcut = 8442;
            public static final int MenuItem_android_checkable = 8443;
            public static final int MenuItem_android_onClick = 8444;
            public static final int MenuItem_actionLayout = 8445;
            public static final int MenuItem_actionProviderClass = 8446;
            public static final int MenuItem_actionViewClass = 8447;
            public static final int MenuItem_alphabeticModifiers = 8448;
            public static final int MenuItem_contentDescription = 8449;
            public static final int MenuItem_iconTint = 8450;
            public static final int MenuItem_iconTintMode = 8451;
            public static final int MenuItem_numericModifiers = 8452;
            public static final int MenuItem_showAsAction = 8453;
            public static final int MenuItem_tooltipText = 8454;
            public static final int MenuView_android_windowAnimationStyle = 8455;
            public static final int MenuView_android_itemTextAppearance = 8456;
            public static final int MenuView_android_horizontalDivider = 8457;
            public static final int MenuView_android_verticalDivider = 8458;
            public static final int MenuView_android_headerBackground = 8459;
            public static final int MenuView_android_itemBackground = 8460;
            public static final int MenuView_android_itemIconDisabledAlpha = 8461;
            public static final int MenuView_preserveIconSpacing = 8462;
            public static final int MenuView_subMenuArrow = 8463;
            public static final int MultipleStatusView_contentView = 8464;
            public static final int MultipleStatusView_emptyView = 8465;
            public static final int MultipleStatusView_errorView = 8466;
            public static final int MultipleStatusView_loadingView = 8467;
            public static final int MultipleStatusView_noNetworkView = 8468;
            public static final int NavigationView_android_background = 8469;
            public static final int NavigationView_android_fitsSystemWindows = 8470;
            public static final int NavigationView_android_maxWidth = 8471;
            public static final int NavigationView_elevation = 8472;
            public static final int NavigationView_headerLayout = 8473;
            public static final int NavigationView_itemBackground = 8474;
            public static final int NavigationView_itemHorizontalPadding = 8475;
            public static final int NavigationView_itemIconPadding = 8476;
            public static final int NavigationView_itemIconTint = 8477;
            public static final int NavigationView_itemTextAppearance = 8478;
            public static final int NavigationView_itemTextColor = 8479;
            public static final int NavigationView_menu = 8480;
            public static final int PopupWindow_android_popupBackground = 8481;
            public static final int PopupWindow_android_popupAnimationStyle = 8482;
            public static final int PopupWindow_overlapAnchor = 8483;
            /**
             * A one-entry owner. The state_ prefix is part of the attribute name as written.
             */
            public static final int PopupWindowBackgroundState_state_above_anchor = 8484;
            /**
             * PtrClassicHeader and PtrFrameLayout are different owners. Their entries are adjacent
             * only because of the shared numbering.
             */
            public static final int PtrClassicHeader_ptr_rotate_ani_time = 8485;
            public static final int PtrFrameLayout_ptr_content = 8486;
            public static final int PtrFrameLayout_ptr_duration_to_close = 8487;
            public static final int PtrFrameLayout_ptr_duration_to_close_header = 8488;
            public static final int PtrFrameLayout_ptr_header = 8489;
            public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 8490;
            public static final int PtrFrameLayout_ptr_pull_to_fresh = 8491;
            public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 8492;
            public static final int PtrFrameLayout_ptr_resistance = 8493;
            public static final int QuViewRoundAngleImageView_roundHeight = 8494;
            public static final int QuViewRoundAngleImageView_roundWidth = 8495;
            public static final int RectangleBoxEditText_boxBackgroundColor = 8496;
            public static final int RectangleBoxEditText_boxCount = 8497;
            public static final int RectangleBoxEditText_boxPadding = 8498;
            public static final int RectangleBoxEditText_boxStokeColor = 8499;
            public static final int RectangleBoxEditText_numberTextColor = 8500;
            public static final int RecycleListView_paddingBottomNoButtons = 8501;
            public static final int RecycleListView_paddingTopNoTitle = 8502;
            public static final int RecyclerView_android_orientation = 8503;
            public static final int RecyclerView_android_clipToPadding = 8504;
            public static final int RecyclerView_android_descendantFocusability = 8505;
            public static final int RecyclerView_fastScrollEnabled = 8506;
            public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8507;
            public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8508;
            public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8509;
            public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8510;
            public static final int RecyclerView_layoutManager = 8511;
            public static final int RecyclerView_reverseLayout = 8512;
            public static final int RecyclerView_spanCount = 8513;
            public static final int RecyclerView_stackFromEnd = 8514;
            public static final int RecyclerViewBanner_rvb_autoPlaying = 8515;
            public static final int RecyclerViewBanner_rvb_indicatorGravity = 8516;
            public static final int RecyclerViewBanner_rvb_indicatorMargin = 8517;
            public static final int RecyclerViewBanner_rvb_indicatorSelectedSrc = 8518;
            public static final int RecyclerViewBanner_rvb_indicatorSize = 8519;
            public static final int RecyclerViewBanner_rvb_indicatorSpace = 8520;
            public static final int RecyclerViewBanner_rvb_indicatorUnselectedSrc = 8521;
            public static final int RecyclerViewBanner_rvb_interval = 8522;
            public static final int RecyclerViewBanner_rvb_showIndicator = 8523;
            /**
             * RoundCornerImageView and RoundFrameLayout declare the same five attribute names. The
             * numbers are 8524..8528 for the first and 8529..8533 for the second, so each owner's
             * constant must be used with its own owner.
             */
            public static final int RoundCornerImageView_corner_radius = 8524;
            public static final int RoundCornerImageView_left_bottom_corner_radius = 8525;
            public static final int RoundCornerImageView_left_top_corner_radius = 8526;
            public static final int RoundCornerImageView_right_bottom_corner_radius = 8527;
            public static final int RoundCornerImageView_right_top_corner_radius = 8528;
            public static final int RoundFrameLayout_corner_radius = 8529;
            public static final int RoundFrameLayout_left_bottom_corner_radius = 8530;
            public static final int RoundFrameLayout_left_top_corner_radius = 8531;
            public static final int RoundFrameLayout_right_bottom_corner_radius = 8532;
            public static final int RoundFrameLayout_right_top_corner_radius = 8533;
            /**
             * RoundedImageView has one android_ entry at 8534, placed before its riv_ entries at
             * 8535..8546.
             */
            public static final int RoundedImageView_android_scaleType = 8534;
            public static final int RoundedImageView_riv_border_color = 8535;
            public static final int RoundedImageView_riv_border_width = 8536;
            public static final int RoundedImageView_riv_corner_radius = 8537;
            public static final int RoundedImageView_riv_corner_radius_bottom_left = 8538;
            public static final int RoundedImageView_riv_corner_radius_bottom_right = 8539;
            public static final int RoundedImageView_riv_corner_radius_top_left = 8540;
            public static final int RoundedImageView_riv_corner_radius_top_right = 8541;
            public static final int RoundedImageView_riv_mutate_background = 8542;
            public static final int RoundedImageView_riv_oval = 8543;
            public static final int RoundedImageView_riv_tile_mode = 8544;
            public static final int RoundedImageView_riv_tile_mode_x = 8545;
            public static final int RoundedImageView_riv_tile_mode_y = 8546;
            public static final int ScrimInsetsFrameLayout_insetForeground = 8547;
            public static final int ScrollBar_sb_handlerColor = 8548;
            public static final int ScrollBar_sb_horizontal = 8549;
            public static final int ScrollBar_sb_indicatorColor = 8550;
            public static final int ScrollBar_sb_indicatorTextColor = 8551;
            /**
             * The owner here is ScrollingViewBehavior_Layout and the attribute is
             * behavior_overlapTop. Both parts contain an underscore.
             */
            public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8552;
            public static final int SearchView_android_focusable = 8553;
            public static final int SearchView_android_maxWidth = 8554;
            public static final int SearchView_android_inputType = 8555;
            public static final int SearchView_android_imeOptions = 8556;
            public static final int SearchView_closeIcon = 8557;
            public static final int SearchView_commitIcon = 8558;
            public static final int SearchView_defaultQueryHint = 8559;
            public static final int SearchView_goIcon = 8560;
            public static final int SearchView_iconifiedByDefault = 8561;
            public static final int SearchView_layout = 8562;
            public static final int SearchView_queryBackground = 8563;
            public static final int SearchView_queryHint = 8564;
            public static final int SearchView_searchHintIcon = 8565;
            public static final int SearchView_searchIcon = 8566;
            public static final int SearchView_submitBackground = 8567;
            public static final int SearchView_suggestionRowLayout = 8568;
            public static final int SearchView_voiceIcon = 8569;
            public static final int Snackbar_snackbarButtonStyle = 8570;
            public static final int Snackbar_snackbarStyle = 8571;
            public static final int SnackbarLayout_android_maxWidth = 8572;
            public static final int SnackbarLayout_elevation = 8573;
            public static final int SnackbarLayout_maxActionInlineWidth = 8574;
            public static final int Spinner_android_entries = 8575;
            public static final int Spinner_android_popupBackground = 8576;
            public static final int Spinner_android_prompt = 8577;
            public static final int Spinner_android_dropDownWidth = 8578;
            public static final int Spinner_popupTheme = 8579;
            public static final int StateListDrawable_android_dither = 8580;
            public static final int StateListDrawable_android_visible = 8581;
            public static final int StateListDrawable_android_variablePadding = 8582;
            public static final int StateListDrawable_android_constantSize = 8583;
            public static final int StateListDrawable_android_enterFadeDuration = 8584;
            public static final int StateListDrawable_android_exitFadeDuration = 8585;
            /**
             * StateListDrawableItem is a separate owner from StateListDrawable above, with a
             * single entry.
             */
            public static final int StateListDrawableItem_android_drawable = 8586;
            public static final int SuperPlayerTCPointSeekBar_psb_backgroundColor = 8587;
            public static final int SuperPlayerTCPointSeekBar_psb_max = 8588;
            public static final int SuperPlayerTCPointSeekBar_psb_progress = 8589;
            public static final int SuperPlayerTCPointSeekBar_psb_progressColor = 8590;
            public static final int SuperPlayerTCPointSeekBar_psb_progressHeight = 8591;
            public static final int SuperPlayerTCPointSeekBar_psb_thumbBackground = 8592;
            public static final int SwipeLayout_bottomEdgeSwipeOffset = 8593;
            public static final int SwipeLayout_clickToClose = 8594;
            public static final int SwipeLayout_drag_edge = 8595;
            public static final int SwipeLayout_leftEdgeSwipeOffset = 8596;
            public static final int SwipeLayout_rightEdgeSwipeOffset = 8597;
            public static final int SwipeLayout_show_mode = 8598;
            public static final int SwipeLayout_topEdgeSwipeOffset = 8599;
            public static final int SwitchButton_hasShadow = 8600;
            public static final int SwitchButton_isOpened = 8601;
            public static final int SwitchButton_offColor = 8602;
            public static final int SwitchButton_offColorDark = 8603;
            public static final int SwitchButton_primaryColor = 8604;
            public static final int SwitchButton_primaryColorDark = 8605;
            public static final int SwitchButton_ratioAspect = 8606;
            public static final int SwitchButton_shadowColor = 8607;
            public static final int SwitchCompat_android_textOn = 8608;
            public static final int SwitchCompat_android_textOff = 8609;
            public static final int SwitchCompat_android_thumb = 8610;
            public static final int SwitchCompat_showText = 8611;
            public static final int SwitchCompat_splitTrack = 8612;
            public static final int SwitchCompat_switchMinWidth = 8613;
            public static final int SwitchCompat_switchPadding = 8614;
            public static final int SwitchCompat_switchTextAppearance = 8615;
            public static final int SwitchCompat_thumbTextPadding = 8616;
            public static final int SwitchCompat_thumbTint = 8617;
            public static final int SwitchCompat_thumbTintMode = 8618;
            public static final int SwitchCompat_track = 8619;
            public static final int SwitchCompat_trackTint = 8620;
            public static final int SwitchCompat_trackTintMode = 8621;
            public static final int SynthesizedImageView_synthesized_default_image = 8622;
            public static final int SynthesizedImageView_synthesized_image_bg = 8623;
            public static final int SynthesizedImageView_synthesized_image_gap = 8624;
            public static final int SynthesizedImageView_synthesized_image_size = 8625;
            public static final int TabItem_android_icon = 8626;
            public static final int TabItem_android_layout = 8627;
            public static final int TabItem_android_text = 8628;
            public static final int TabLayout_tabBackground = 8629;
            public static final int TabLayout_tabContentStart = 8630;
            public static final int TabLayout_tabGravity = 8631;
            /**
             * This is the highest value in the class. A constant appended after it would take 8633
             * to keep the run unbroken and every value distinct.
             */
            public static final int TabLayout_tabIconTint = 8632;
    }
}
