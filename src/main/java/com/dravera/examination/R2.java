package com.dravera.examination;

/**
 * Every member is a compile-time int constant, so each reference is copied into the calling class
 * when that class is compiled. Changing a value here has no effect on callers that were already
 * compiled until they are rebuilt as well.
 */
public final class R2 {
    /**
     * The 335 values in this class run from 7641 to 7975 with no gaps and no repeats (7975 - 7641
     * + 1 = 335). As constant expressions they can serve as switch case labels or annotation
     * arguments. Two equal values used as case labels in one switch will not compile, so any added
     * entry needs a number not already taken.
     */
    public final static class styleable {
        /**
         * Entries are sorted by name, not by value, so the numbers do not rise steadily down the
         * file. This one sorts ahead of the ActionBar_ group but holds 7670, one past that group's
         * last value of 7669.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7670;
        /**
         * The ActionBar_ group occupies 7641 through 7669. That is 29 consecutive values, and here
         * they happen to follow the same order as the names.
         */
        public static final int ActionBar_background = 7641;
        public static final int ActionBar_backgroundSplit = 7642;
        public static final int ActionBar_backgroundStacked = 7643;
        public static final int ActionBar_contentInsetEnd = 7644;
        public static final int ActionBar_contentInsetEndWithActions = 7645;
        public static final int ActionBar_contentInsetLeft = 7646;
        public static final int ActionBar_contentInsetRight = 7647;
        public static final int ActionBar_contentInsetStart = 7648;
        public static final int ActionBar_contentInsetStartWithNavigation = 7649;
        public static final int ActionBar_customNavigationLayout = 7650;
        public static final int ActionBar_displayOptions = 7651;
        public static final int ActionBar_divider = 7652;
        /**
         * The same attribute suffix appears under several prefixes with different values:
         * ActionBar_elevation is 7653, AppBarLayout_elevation 7703 and
         * BottomNavigationView_elevation 7891. The prefix decides which number is used, so picking
         * the wrong group still compiles.
         */
        public static final int ActionBar_elevation = 7653;
        public static final int ActionBar_height = 7654;
        public static final int ActionBar_hideOnContentScroll = 7655;
        public static final int ActionBar_homeAsUpIndicator = 7656;
        public static final int ActionBar_homeLayout = 7657;
        public static final int ActionBar_icon = 7658;
        public static final int ActionBar_indeterminateProgressStyle = 7659;
        public static final int ActionBar_itemPadding = 7660;
        public static final int ActionBar_logo = 7661;
        public static final int ActionBar_navigationMode = 7662;
        public static final int ActionBar_popupTheme = 7663;
        public static final int ActionBar_progressBarPadding = 7664;
        public static final int ActionBar_progressBarStyle = 7665;
        public static final int ActionBar_subtitle = 7666;
        public static final int ActionBar_subtitleTextStyle = 7667;
        public static final int ActionBar_title = 7668;
        public static final int ActionBar_titleTextStyle = 7669;
        public static final int ActionMenuItemView_android_minWidth = 7671;
        public static final int ActionMode_background = 7672;
        public static final int ActionMode_backgroundSplit = 7673;
        public static final int ActionMode_closeItemLayout = 7674;
        public static final int ActionMode_height = 7675;
        public static final int ActionMode_subtitleTextStyle = 7676;
        public static final int ActionMode_titleTextStyle = 7677;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7678;
        public static final int ActivityChooserView_initialActivityCount = 7679;
        public static final int AlertDialog_android_layout = 7680;
        public static final int AlertDialog_buttonIconDimen = 7681;
        public static final int AlertDialog_buttonPanelSideLayout = 7682;
        public static final int AlertDialog_listItemLayout = 7683;
        public static final int AlertDialog_listLayout = 7684;
        public static final int AlertDialog_multiChoiceItemLayout = 7685;
        public static final int AlertDialog_showTitle = 7686;
        public static final int AlertDialog_singleChoiceItemLayout = 7687;
        /**
         * In this group the numbers follow an order other than the names. dither is 7688, visible
         * 7689, variablePadding 7690, constantSize 7691, and the two fade durations are 7692 and
         * 7693. Code that compares values should not assume alphabetical order.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7691;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7688;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7692;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7693;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7690;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7689;
        public static final int AnimatedStateListDrawableItem_android_drawable = 7695;
        /**
         * id is 7694 and drawable is 7695, the reverse of the order in which they are listed.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 7694;
        /**
         * The transition values run drawable 7696, toId 7697, fromId 7698, reversible 7699, so
         * toId sits below fromId even though it is listed after it.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7696;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7698;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7699;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7697;
        /**
         * The three AppBarLayout groups interleave. The plain AppBarLayout_ entries hold 7700 to
         * 7705, this States group 7706 to 7709, and the Layout_ group 7710 to 7711, even though
         * the plain entries are listed last.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7706;
        public static final int AppBarLayoutStates_state_collapsible = 7707;
        public static final int AppBarLayoutStates_state_liftable = 7708;
        public static final int AppBarLayoutStates_state_lifted = 7709;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7710;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7711;
        public static final int AppBarLayout_android_background = 7700;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7702;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7701;
        public static final int AppBarLayout_elevation = 7703;
        public static final int AppBarLayout_expanded = 7704;
        public static final int AppBarLayout_liftOnScroll = 7705;
        public static final int AppCompatImageView_android_src = 7712;
        public static final int AppCompatImageView_srcCompat = 7713;
        public static final int AppCompatImageView_tint = 7714;
        public static final int AppCompatImageView_tintMode = 7715;
        public static final int AppCompatSeekBar_android_thumb = 7716;
        public static final int AppCompatSeekBar_tickMark = 7717;
        public static final int AppCompatSeekBar_tickMarkTint = 7718;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7719;
        /**
         * textAppearance holds 7720, the lowest value in this group. After it come drawableTop
         * 7721, drawableBottom 7722, drawableLeft 7723, drawableRight 7724, drawableStart 7725 and
         * drawableEnd 7726, which differs from the listing order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7722;
        public static final int AppCompatTextHelper_android_drawableEnd = 7726;
        public static final int AppCompatTextHelper_android_drawableLeft = 7723;
        public static final int AppCompatTextHelper_android_drawableRight = 7724;
        public static final int AppCompatTextHelper_android_drawableStart = 7725;
        public static final int AppCompatTextHelper_android_drawableTop = 7721;
        public static final int AppCompatTextHelper_android_textAppearance = 7720;
        public static final int AppCompatTextView_android_textAppearance = 7727;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7728;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7729;
        public static final int AppCompatTextView_autoSizePresetSizes = 7730;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7731;
        public static final int AppCompatTextView_autoSizeTextType = 7732;
        public static final int AppCompatTextView_drawableBottomCompat = 7733;
        public static final int AppCompatTextView_drawableEndCompat = 7734;
        public static final int AppCompatTextView_drawableLeftCompat = 7735;
        public static final int AppCompatTextView_drawableRightCompat = 7736;
        public static final int AppCompatTextView_drawableStartCompat = 7737;
        public static final int AppCompatTextView_drawableTint = 7738;
        public static final int AppCompatTextView_drawableTintMode = 7739;
        public static final int AppCompatTextView_drawableTopCompat = 7740;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7741;
        public static final int AppCompatTextView_fontFamily = 7742;
        public static final int AppCompatTextView_fontVariationSettings = 7743;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7744;
        public static final int AppCompatTextView_lineHeight = 7745;
        public static final int AppCompatTextView_textAllCaps = 7746;
        public static final int AppCompatTextView_textLocale = 7747;
        /**
         * The group spans 7748 through 7874, 127 values. Its two android_ entries further down
         * hold 7748 and 7749, below every other AppCompatTheme_ value, which start at 7750 here.
         */
        public static final int AppCompatTheme_actionBarDivider = 7750;
        public static final int AppCompatTheme_actionBarItemBackground = 7751;
        public static final int AppCompatTheme_actionBarPopupTheme = 7752;
        public static final int AppCompatTheme_actionBarSize = 7753;
        public static final int AppCompatTheme_actionBarSplitStyle = 7754;
        public static final int AppCompatTheme_actionBarStyle = 7755;
        public static final int AppCompatTheme_actionBarTabBarStyle = 7756;
        public static final int AppCompatTheme_actionBarTabStyle = 7757;
        public static final int AppCompatTheme_actionBarTabTextStyle = 7758;
        public static final int AppCompatTheme_actionBarTheme = 7759;
        public static final int AppCompatTheme_actionBarWidgetTheme = 7760;
        public static final int AppCompatTheme_actionButtonStyle = 7761;
        public static final int AppCompatTheme_actionDropDownStyle = 7762;
        public static final int AppCompatTheme_actionMenuTextAppearance = 7763;
        public static final int AppCompatTheme_actionMenuTextColor = 7764;
        public static final int AppCompatTheme_actionModeBackground = 7765;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7766;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 7767;
        public static final int AppCompatTheme_actionModeCloseDrawable = 7768;
        public static final int AppCompatTheme_actionModeCopyDrawable = 7769;
        public static final int AppCompatTheme_actionModeCutDrawable = 7770;
        public static final int AppCompatTheme_actionModeFindDrawable = 7771;
        public static final int AppCompatTheme_actionModePasteDrawable = 7772;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 7773;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7774;
        public static final int AppCompatTheme_actionModeShareDrawable = 7775;
        public static final int AppCompatTheme_actionModeSplitBackground = 7776;
        public static final int AppCompatTheme_actionModeStyle = 7777;
        public static final int AppCompatTheme_actionModeTheme = 7778;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7779;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 7780;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 7781;
        public static final int AppCompatTheme_activityChooserViewStyle = 7782;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7783;
        public static final int AppCompatTheme_alertDialogCenterButtons = 7784;
        public static final int AppCompatTheme_alertDialogStyle = 7785;
        public static final int AppCompatTheme_alertDialogTheme = 7786;
        public static final int AppCompatTheme_android_windowAnimationStyle = 7749;
        public static final int AppCompatTheme_android_windowIsFloating = 7748;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 7787;
        public static final int AppCompatTheme_borderlessButtonStyle = 7788;
        public static final int AppCompatTheme_buttonBarButtonStyle = 7789;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7790;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7791;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7792;
        public static final int AppCompatTheme_buttonBarStyle = 7793;
        public static final int AppCompatTheme_buttonStyle = 7794;
        public static final int AppCompatTheme_buttonStyleSmall = 7795;
        public static final int AppCompatTheme_checkboxStyle = 7796;
        public static final int AppCompatTheme_checkedTextViewStyle = 7797;
        public static final int AppCompatTheme_colorAccent = 7798;
        public static final int AppCompatTheme_colorBackgroundFloating = 7799;
        public static final int AppCompatTheme_colorButtonNormal = 7800;
        public static final int AppCompatTheme_colorControlActivated = 7801;
        public static final int AppCompatTheme_colorControlHighlight = 7802;
        public static final int AppCompatTheme_colorControlNormal = 7803;
        public static final int AppCompatTheme_colorError = 7804;
        public static final int AppCompatTheme_colorPrimary = 7805;
        public static final int AppCompatTheme_colorPrimaryDark = 7806;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 7807;
        public static final int AppCompatTheme_controlBackground = 7808;
        public static final int AppCompatTheme_dialogCornerRadius = 7809;
        public static final int AppCompatTheme_dialogPreferredPadding = 7810;
        public static final int AppCompatTheme_dialogTheme = 7811;
        public static final int AppCompatTheme_dividerHorizontal = 7812;
        public static final int AppCompatTheme_dividerVertical = 7813;
        public static final int AppCompatTheme_dropDownListViewStyle = 7814;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7815;
        public static final int AppCompatTheme_editTextBackground = 7816;
        public static final int AppCompatTheme_editTextColor = 7817;
        public static final int AppCompatTheme_editTextStyle = 7818;
        public static final int AppCompatTheme_homeAsUpIndicator = 7819;
        public static final int AppCompatTheme_imageButtonStyle = 7820;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7821;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7822;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7823;
        public static final int AppCompatTheme_listDividerAlertDialog = 7824;
        public static final int AppCompatTheme_listMenuViewStyle = 7825;
        public static final int AppCompatTheme_listPopupWindowStyle = 7826;
        public static final int AppCompatTheme_listPreferredItemHeight = 7827;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7828;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7829;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7830;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7831;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7832;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7833;
        public static final int AppCompatTheme_panelBackground = 7834;
        public static final int AppCompatTheme_panelMenuListTheme = 7835;
        public static final int AppCompatTheme_panelMenuListWidth = 7836;
        public static final int AppCompatTheme_popupMenuStyle = 7837;
        public static final int AppCompatTheme_popupWindowStyle = 7838;
        public static final int AppCompatTheme_radioButtonStyle = 7839;
        public static final int AppCompatTheme_ratingBarStyle = 7840;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7841;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7842;
        public static final int AppCompatTheme_searchViewStyle = 7843;
        public static final int AppCompatTheme_seekBarStyle = 7844;
        public static final int AppCompatTheme_selectableItemBackground = 7845;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7846;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7847;
        public static final int AppCompatTheme_spinnerStyle = 7848;
        public static final int AppCompatTheme_switchStyle = 7849;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7850;
        public static final int AppCompatTheme_textAppearanceListItem = 7851;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7852;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7853;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7854;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7855;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7856;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7857;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7858;
        public static final int AppCompatTheme_textColorSearchUrl = 7859;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7860;
        public static final int AppCompatTheme_toolbarStyle = 7861;
        public static final int AppCompatTheme_tooltipForegroundColor = 7862;
        public static final int AppCompatTheme_tooltipFrameBackground = 7863;
        public static final int AppCompatTheme_viewInflaterClass = 7864;
        public static final int AppCompatTheme_windowActionBar = 7865;
        public static final int AppCompatTheme_windowActionBarOverlay = 7866;
        public static final int AppCompatTheme_windowActionModeOverlay = 7867;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7868;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7869;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7870;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7871;
        public static final int AppCompatTheme_windowMinWidthMajor = 7872;
        public static final int AppCompatTheme_windowMinWidthMinor = 7873;
        public static final int AppCompatTheme_windowNoTitle = 7874;
        public static final int BezierBannerView_selectedColor = 7875;
        public static final int BezierBannerView_selectedRaduis = 7876;
        public static final int BezierBannerView_spacing = 7877;
        public static final int BezierBannerView_unSelectedColor = 7878;
        public static final int BezierBannerView_unSelectedRaduis = 7879;
        public static final int BottomAppBar_backgroundTint = 7880;
        public static final int BottomAppBar_fabAlignmentMode = 7881;
        public static final int BottomAppBar_fabCradleMargin = 7882;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7883;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7884;
        public static final int BottomAppBar_hideOnScroll = 7885;
        /**
         * BottomNavigationBar_ (7886 to 7890) and BottomNavigationView_ (7891 to 7900) are
         * separate groups whose names differ only in the last word. Constants from one cannot
         * stand in for the other.
         */
        public static final int BottomNavigationBar_bnb_anim = 7886;
        public static final int BottomNavigationBar_bnb_layoutId = 7887;
        public static final int BottomNavigationBar_bnb_scale_ratio = 7888;
        public static final int BottomNavigationBar_bnb_selectedColor = 7889;
        public static final int BottomNavigationBar_bnb_unSelectedColor = 7890;
        public static final int BottomNavigationView_elevation = 7891;
        public static final int BottomNavigationView_itemBackground = 7892;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7893;
        public static final int BottomNavigationView_itemIconSize = 7894;
        public static final int BottomNavigationView_itemIconTint = 7895;
        public static final int BottomNavigationView_itemTextAppearanceActive = 7896;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 7897;
        public static final int BottomNavigationView_itemTextColor = 7898;
        public static final int BottomNavigationView_labelVisibilityMode = 7899;
        public static final int BottomNavigationView_menu = 7900;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7901;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7902;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7903;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7904;
        public static final int ButtonBarLayout_allowStacking = 7905;
        /**
         * minWidth holds 7906 and minHeight 7907, although the names are listed the other way
         * round.
         */
        public static final int CardView_android_minHeight = 7907;
        public static final int CardView_android_minWidth = 7906;
        public static final int CardView_cardBackgroundColor = 7908;
        public static final int CardView_cardCornerRadius = 7909;
        public static final int CardView_cardElevation = 7910;
        public static final int CardView_cardMaxElevation = 7911;
        public static final int CardView_cardPreventCornerOverlap = 7912;
        public static final int CardView_cardUseCompatPadding = 7913;
        public static final int CardView_contentPadding = 7914;
        public static final int CardView_contentPaddingBottom = 7915;
        public static final int CardView_contentPaddingLeft = 7916;
        public static final int CardView_contentPaddingRight = 7917;
        public static final int CardView_contentPaddingTop = 7918;
        /**
         * ChipGroup_ names are listed before Chip_ names, but their values 7953 to 7958 come after
         * the whole Chip_ range.
         */
        public static final int ChipGroup_checkedChip = 7953;
        public static final int ChipGroup_chipSpacing = 7954;
        public static final int ChipGroup_chipSpacingHorizontal = 7955;
        public static final int ChipGroup_chipSpacingVertical = 7956;
        public static final int ChipGroup_singleLine = 7957;
        public static final int ChipGroup_singleSelection = 7958;
        /**
         * The Chip_ group covers 34 values, 7919 through 7952. Its android_ entries take the
         * lowest five in an order unrelated to their names: textAppearance 7919, ellipsize 7920,
         * maxWidth 7921, text 7922, checkable 7923.
         */
        public static final int Chip_android_checkable = 7923;
        public static final int Chip_android_ellipsize = 7920;
        public static final int Chip_android_maxWidth = 7921;
        public static final int Chip_android_text = 7922;
        public static final int Chip_android_textAppearance = 7919;
        public static final int Chip_checkedIcon = 7924;
        public static final int Chip_checkedIconEnabled = 7925;
        public static final int Chip_checkedIconVisible = 7926;
        public static final int Chip_chipBackgroundColor = 7927;
        public static final int Chip_chipCornerRadius = 7928;
        public static final int Chip_chipEndPadding = 7929;
        public static final int Chip_chipIcon = 7930;
        public static final int Chip_chipIconEnabled = 7931;
        public static final int Chip_chipIconSize = 7932;
        public static final int Chip_chipIconTint = 7933;
        public static final int Chip_chipIconVisible = 7934;
        public static final int Chip_chipMinHeight = 7935;
        public static final int Chip_chipStartPadding = 7936;
        public static final int Chip_chipStrokeColor = 7937;
        public static final int Chip_chipStrokeWidth = 7938;
        public static final int Chip_closeIcon = 7939;
        public static final int Chip_closeIconEnabled = 7940;
        public static final int Chip_closeIconEndPadding = 7941;
        public static final int Chip_closeIconSize = 7942;
        public static final int Chip_closeIconStartPadding = 7943;
        public static final int Chip_closeIconTint = 7944;
        public static final int Chip_closeIconVisible = 7945;
        public static final int Chip_hideMotionSpec = 7946;
        public static final int Chip_iconEndPadding = 7947;
        public static final int Chip_iconStartPadding = 7948;
        public static final int Chip_rippleColor = 7949;
        public static final int Chip_showMotionSpec = 7950;
        public static final int Chip_textEndPadding = 7951;
        public static final int Chip_textStartPadding = 7952;
        /**
         * border_color (7959) and civ_border_color (7962) are distinct constants with distinct
         * values, as are border_width and civ_border_width. A lookup by one never matches the
         * other.
         */
        public static final int CircleImageView_border_color = 7959;
        public static final int CircleImageView_border_width = 7960;
        public static final int CircleImageView_circle = 7961;
        public static final int CircleImageView_civ_border_color = 7962;
        public static final int CircleImageView_civ_border_overlay = 7963;
        public static final int CircleImageView_civ_border_width = 7964;
        public static final int CircleImageView_civ_fill_color = 7965;
        public static final int CircleImageView_radius = 7966;
        public static final int CircleProgressBar_mlpb_arrow_height = 7967;
        public static final int CircleProgressBar_mlpb_arrow_width = 7968;
        public static final int CircleProgressBar_mlpb_background_color = 7969;
        public static final int CircleProgressBar_mlpb_enable_circle_background = 7970;
        public static final int CircleProgressBar_mlpb_inner_radius = 7971;
        public static final int CircleProgressBar_mlpb_max = 7972;
        public static final int CircleProgressBar_mlpb_progress = 7973;
        public static final int CircleProgressBar_mlpb_progress_color = 7974;
        /**
         * 7975 is the highest value in the class. Every number from 7641 up to it is already
         * taken, so a new entry placed inside that range would duplicate an existing value.
         */
        public static final int CircleProgressBar_mlpb_progress_stoke_width = 7975;
    }
}
