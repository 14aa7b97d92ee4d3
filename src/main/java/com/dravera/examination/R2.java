/*
 * Declares named int constants and nothing else: R2 has no methods and no mutable state, only
 * nested static final classes whose fields callers read as R2.group.name, for example
 * R2.string.app_name. Every field is public static final int with a literal initializer, so each
 * is a compile-time constant that javac copies into the classes that read it. That lets these
 * values serve as switch case labels and annotation arguments, but a changed value reaches those
 * classes only when they are recompiled. The groups' values do not overlap and climb with the
 * group name: anim from 1, array from 53, attr from 58, on up to styleable from 7641.
 */
package com.dravera.examination;

/**
 * With no declared constructor R2 gets Java's implicit public one, yet an instance holds no
 * fields, so code reaches the constants through the class name; the same holds for each nested
 * group class.
 */
public final class R2 {
    /**
     * The modifier order final static, unlike static final on the other groups, makes no
     * difference in Java. Values here lie between 7641 and 8807. Each name joins a prefix and a
     * suffix with underscores, and within a prefix the values are consecutive, but the lines are
     * not always in value order, so pick an entry by its name rather than its position.
     */
    public final static class styleable {
        /**
         * Listed first by name but valued 7670, one above ActionBar_titleTextStyle at 7669. In
         * value order the whole ActionBar_ run comes first, then this entry, then
         * ActionMenuItemView_android_minWidth at 7671.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7670;
        /**
         * The ActionBar_ run holds 29 consecutive values, 7641 for background through 7669 for
         * titleTextStyle, in line order. Here adding 1 to an entry gives the next line's value,
         * which does not hold across the out-of-order blocks further down.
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
        /**
         * ActionMode_ takes 7672 to 7677, continuing straight on from
         * ActionMenuItemView_android_minWidth at 7671.
         */
        public static final int ActionMode_background = 7672;
        public static final int ActionMode_backgroundSplit = 7673;
        public static final int ActionMode_closeItemLayout = 7674;
        public static final int ActionMode_height = 7675;
        public static final int ActionMode_subtitleTextStyle = 7676;
        public static final int ActionMode_titleTextStyle = 7677;
        /**
         * Two values, 7678 and 7679, in line order.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7678;
        public static final int ActivityChooserView_initialActivityCount = 7679;
        /**
         * AlertDialog_ covers 7680 to 7687 in line order, with the android_layout entry first at
         * 7680.
         */
        public static final int AlertDialog_android_layout = 7680;
        public static final int AlertDialog_buttonIconDimen = 7681;
        public static final int AlertDialog_buttonPanelSideLayout = 7682;
        public static final int AlertDialog_listItemLayout = 7683;
        public static final int AlertDialog_listLayout = 7684;
        public static final int AlertDialog_multiChoiceItemLayout = 7685;
        public static final int AlertDialog_showTitle = 7686;
        public static final int AlertDialog_singleChoiceItemLayout = 7687;
        /**
         * These six android_ entries hold 7688 to 7693, but not in the alphabetical line order.
         * The values go dither 7688, visible 7689, variablePadding 7690, constantSize 7691, then
         * enterFadeDuration 7692 and exitFadeDuration 7693, so constantSize, listed first, holds
         * the fourth value.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7691;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7688;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7692;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7693;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7690;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7689;
        /**
         * In this pair the value order is the reverse of the line order: android_id is 7694 and
         * android_drawable is 7695.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 7695;
        public static final int AnimatedStateListDrawableItem_android_id = 7694;
        /**
         * The values run drawable 7696, toId 7697, fromId 7698 and reversible 7699, so fromId,
         * listed second, holds the third value.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7696;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7698;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7699;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7697;
        /**
         * The AppBarLayoutStates_ entries take 7706 to 7709 although they are listed before
         * AppBarLayout_android_background at 7700. By value the plain AppBarLayout_ entries (7700
         * to 7705) come first, then these four states, then the two AppBarLayout_Layout_ entries.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7706;
        public static final int AppBarLayoutStates_state_collapsible = 7707;
        public static final int AppBarLayoutStates_state_liftable = 7708;
        public static final int AppBarLayoutStates_state_lifted = 7709;
        /**
         * 7710 and 7711 follow the state entries that end at 7709, even though these two lines sit
         * above them.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7710;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7711;
        /**
         * The three android_ entries hold background 7700, touchscreenBlocksFocus 7701 and
         * keyboardNavigationCluster 7702, which swaps the last two against their lines. Elevation,
         * expanded and liftOnScroll then take 7703 to 7705.
         */
        public static final int AppBarLayout_android_background = 7700;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7702;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7701;
        public static final int AppBarLayout_elevation = 7703;
        public static final int AppBarLayout_expanded = 7704;
        public static final int AppBarLayout_liftOnScroll = 7705;
        /**
         * Four values, 7712 to 7715, in line order.
         */
        public static final int AppCompatImageView_android_src = 7712;
        public static final int AppCompatImageView_srcCompat = 7713;
        public static final int AppCompatImageView_tint = 7714;
        public static final int AppCompatImageView_tintMode = 7715;
        /**
         * AppCompatSeekBar_ takes 7716 to 7719, with android_thumb first at 7716.
         */
        public static final int AppCompatSeekBar_android_thumb = 7716;
        public static final int AppCompatSeekBar_tickMark = 7717;
        public static final int AppCompatSeekBar_tickMarkTint = 7718;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7719;
        /**
         * Seven values, 7720 to 7726, in an order unlike the lines: textAppearance 7720, then
         * drawableTop 7721, drawableBottom 7722, drawableLeft 7723, drawableRight 7724,
         * drawableStart 7725 and drawableEnd 7726.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7722;
        public static final int AppCompatTextHelper_android_drawableEnd = 7726;
        public static final int AppCompatTextHelper_android_drawableLeft = 7723;
        public static final int AppCompatTextHelper_android_drawableRight = 7724;
        public static final int AppCompatTextHelper_android_drawableStart = 7725;
        public static final int AppCompatTextHelper_android_drawableTop = 7721;
        public static final int AppCompatTextHelper_android_textAppearance = 7720;
        /**
         * AppCompatTextView_ runs 7727 to 7747, 21 values in line order, beginning with
         * android_textAppearance.
         */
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
         * AppCompatTheme_ holds 127 values, 7748 to 7874. The 125 non-android entries run in line
         * order from actionBarDivider at 7750 to windowNoTitle at 7874. The two android_ entries,
         * listed in the middle, take the lowest two values.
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
        /**
         * windowAnimationStyle is 7749 and windowIsFloating, on the next line, is 7748. So by
         * value this pair sits below actionBarDivider (7750) although it is listed far down, and
         * within the pair the order is reversed.
         */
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
        /**
         * BezierBannerView_ takes 7875 to 7879, starting one past AppCompatTheme_windowNoTitle at
         * 7874.
         */
        public static final int BezierBannerView_selectedColor = 7875;
        public static final int BezierBannerView_selectedRaduis = 7876;
        public static final int BezierBannerView_spacing = 7877;
        public static final int BezierBannerView_unSelectedColor = 7878;
        public static final int BezierBannerView_unSelectedRaduis = 7879;
        /**
         * BottomAppBar_ holds 7880 to 7885 in line order.
         */
        public static final int BottomAppBar_backgroundTint = 7880;
        public static final int BottomAppBar_fabAlignmentMode = 7881;
        public static final int BottomAppBar_fabCradleMargin = 7882;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7883;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7884;
        public static final int BottomAppBar_hideOnScroll = 7885;
        /**
         * The bnb_ entries here are 7886 to 7890. The attr group's bnb_ fields (132 to 136) share
         * the suffixes but are separate constants with unrelated values, so one cannot be computed
         * from the other.
         */
        public static final int BottomNavigationBar_bnb_anim = 7886;
        public static final int BottomNavigationBar_bnb_layoutId = 7887;
        public static final int BottomNavigationBar_bnb_scale_ratio = 7888;
        public static final int BottomNavigationBar_bnb_selectedColor = 7889;
        public static final int BottomNavigationBar_bnb_unSelectedColor = 7890;
        /**
         * BottomNavigationView_ runs 7891 to 7900, ten values in line order.
         */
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
        /**
         * Four values, 7901 to 7904.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7901;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7902;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7903;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7904;
        /**
         * A single value, 7905, between the BottomSheetBehavior_Layout_ run and CardView_ at 7906.
         */
        public static final int ButtonBarLayout_allowStacking = 7905;
        /**
         * CardView_ spans 7906 to 7918. Its first two lines are swapped against value order, since
         * android_minWidth is 7906 and android_minHeight is 7907.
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
         * ChipGroup_ holds 7953 to 7958 though listed before the Chip_ lines. Every Chip_ entry
         * (7919 to 7952) has a lower value, so by value the Chip_ block comes first.
         */
        public static final int ChipGroup_checkedChip = 7953;
        public static final int ChipGroup_chipSpacing = 7954;
        public static final int ChipGroup_chipSpacingHorizontal = 7955;
        public static final int ChipGroup_chipSpacingVertical = 7956;
        public static final int ChipGroup_singleLine = 7957;
        public static final int ChipGroup_singleSelection = 7958;
        /**
         * Chip_ runs 7919 to 7952. Its five android_ entries take the first five values in their
         * own order, textAppearance 7919, ellipsize 7920, maxWidth 7921, text 7922, checkable
         * 7923, and the remaining 29 entries follow in line order from checkedIcon at 7924.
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
         * CircleImageView_ takes 7959 to 7966. border_color (7959) and civ_border_color (7962) are
         * separate fields with separate values, as are border_width (7960) and civ_border_width
         * (7964).
         */
        public static final int CircleImageView_border_color = 7959;
        public static final int CircleImageView_border_width = 7960;
        public static final int CircleImageView_circle = 7961;
        public static final int CircleImageView_civ_border_color = 7962;
        public static final int CircleImageView_civ_border_overlay = 7963;
        public static final int CircleImageView_civ_border_width = 7964;
        public static final int CircleImageView_civ_fill_color = 7965;
        public static final int CircleImageView_radius = 7966;
        /**
         * CircleProgressBar_ entries begin at 7967 and rise by one per line through 7975.
         */
        public static final int CircleProgressBar_mlpb_arrow_height = 7967;
        public static final int CircleProgressBar_mlpb_arrow_width = 7968;
        public static final int CircleProgressBar_mlpb_background_color = 7969;
        public static final int CircleProgressBar_mlpb_enable_circle_background = 7970;
        public static final int CircleProgressBar_mlpb_inner_radius = 7971;
        public static final int CircleProgressBar_mlpb_max = 7972;
        public static final int CircleProgressBar_mlpb_progress = 7973;
        public static final int CircleProgressBar_mlpb_progress_color = 7974;
        public static final int CircleProgressBar_mlpb_progress_stoke_width = 7975;
    

            /**
             * The GradientColor_ values in these lines lie from 8279 to 8290 with no link to line
             * order: startColor is 8279, type 8281, gradientRadius 8284, tileMode 8285, startX
             * 8287, startY 8288 and endY 8290. The deeper indentation changes nothing; these
             * fields are still inside styleable.
             */
            public static final int GradientColor_android_endY = 8290;
            public static final int GradientColor_android_gradientRadius = 8284;
            public static final int GradientColor_android_startColor = 8279;
            public static final int GradientColor_android_startX = 8287;
            public static final int GradientColor_android_startY = 8288;
            public static final int GradientColor_android_tileMode = 8285;
            public static final int GradientColor_android_type = 8281;
            /**
             * HDImageView_ holds 8293 to 8298 in line order.
             */
            public static final int HDImageView_duration = 8293;
            public static final int HDImageView_mappingBackgroundColor = 8294;
            public static final int HDImageView_quickScaleEnabled = 8295;
            public static final int HDImageView_src = 8296;
            public static final int HDImageView_translateEnabled = 8297;
            public static final int HDImageView_zoomEnabled = 8298;
            /**
             * Three values, 8299 to 8301.
             */
            public static final int HomepageHeaderView_isrightivtvvisible = 8299;
            public static final int HomepageHeaderView_lefthimage = 8300;
            public static final int HomepageHeaderView_typename = 8301;
            /**
             * Two values, 8302 and 8303.
             */
            public static final int IndexBar_indexBarPressBackground = 8302;
            public static final int IndexBar_indexBarTextSize = 8303;
            /**
             * JLatexMathView_ holds 8304 to 8309. The attr group's jlmv_ fields (462 to 467) carry
             * the same suffixes with unrelated values.
             */
            public static final int JLatexMathView_jlmv_alignHorizontal = 8304;
            public static final int JLatexMathView_jlmv_alignVertical = 8305;
            public static final int JLatexMathView_jlmv_background = 8306;
            public static final int JLatexMathView_jlmv_latex = 8307;
            public static final int JLatexMathView_jlmv_textColor = 8308;
            public static final int JLatexMathView_jlmv_textSize = 8309;
            /**
             * LCardView_ holds 19 consecutive values, 8310 to 8328, in line order.
             * LCardView_cardBackgroundColor (8311) and CardView_cardBackgroundColor (7908) are
             * distinct constants.
             */
            public static final int LCardView_bottomShadowHeight = 8310;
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
            /**
             * Three values, 8329 to 8331.
             */
            public static final int LaybelLayout_child_margin = 8329;
            public static final int LaybelLayout_line_padding = 8330;
            public static final int LaybelLayout_text_background = 8331;
            /**
             * LineControllerView_ takes 8332 to 8337 in line order.
             */
            public static final int LineControllerView_canNav = 8332;
            public static final int LineControllerView_isBottom = 8333;
            public static final int LineControllerView_isSwitch = 8334;
            public static final int LineControllerView_isTop = 8335;
            public static final int LineControllerView_name = 8336;
            public static final int LineControllerView_subject = 8337;
            /**
             * A single value, 8338.
             */
            public static final int LinearConstraintLayout_android_orientation = 8338;
            /**
             * In this block the lines follow value order rather than name order: android_gravity
             * is 8339, android_orientation 8340, android_baselineAligned 8341, and so on up to
             * showDividers at 8347.
             */
            public static final int LinearLayoutCompat_android_gravity = 8339;
            public static final int LinearLayoutCompat_android_orientation = 8340;
            public static final int LinearLayoutCompat_android_baselineAligned = 8341;
            public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8342;
            public static final int LinearLayoutCompat_android_weightSum = 8343;
            public static final int LinearLayoutCompat_divider = 8344;
            public static final int LinearLayoutCompat_dividerPadding = 8345;
            public static final int LinearLayoutCompat_measureWithLargestChild = 8346;
            public static final int LinearLayoutCompat_showDividers = 8347;
            /**
             * The LinearLayoutCompat_Layout_ entries continue at 8348 to 8351, right after
             * showDividers.
             */
            public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8348;
            public static final int LinearLayoutCompat_Layout_android_layout_width = 8349;
            public static final int LinearLayoutCompat_Layout_android_layout_height = 8350;
            public static final int LinearLayoutCompat_Layout_android_layout_weight = 8351;
            /**
             * Two values, 8352 and 8353.
             */
            public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8352;
            public static final int ListPopupWindow_android_dropDownVerticalOffset = 8353;
            /**
             * LoadingView_android_color is 8354 and LoadingView_loading_view_size is 8355.
             */
            public static final int LoadingView_android_color = 8354;
            public static final int LoadingView_loading_view_size = 8355;
            /**
             * MaterialButton_ spans 8356 to 8371. The four android_inset entries come first, in
             * the order Left, Right, Top, Bottom.
             */
            public static final int MaterialButton_android_insetLeft = 8356;
            public static final int MaterialButton_android_insetRight = 8357;
            public static final int MaterialButton_android_insetTop = 8358;
            public static final int MaterialButton_android_insetBottom = 8359;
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
             * 8372 and 8373. These are separate from MaterialButton_strokeColor (8370) and
             * MaterialButton_strokeWidth (8371), whose suffixes they share.
             */
            public static final int MaterialCardView_strokeColor = 8372;
            public static final int MaterialCardView_strokeWidth = 8373;
            /**
             * MaterialComponentsTheme_ holds 32 consecutive values, 8374 to 8405. colorAccent here
             * (8379) and AppCompatTheme_colorAccent (7798) are separate constants.
             */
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
            /**
             * MaterialRefreshLayout_ holds 18 values, 8406 to 8423, in line order. Its progress_
             * suffixes match the attr group's progress_ fields (663 to 675), but those carry
             * unrelated numbers.
             */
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
            /**
             * Two values, 8424 and 8425.
             */
            public static final int MathView_engine = 8424;
            public static final int MathView_text = 8425;
            /**
             * MenuGroup_ takes 8426 to 8431 in the listed order, with enabled first and
             * checkableBehavior last.
             */
            public static final int MenuGroup_android_enabled = 8426;
            public static final int MenuGroup_android_id = 8427;
            public static final int MenuGroup_android_visible = 8428;
            public static final int MenuGroup_android_menuCategory = 8429;
            public static final int MenuGroup_android_orderInCategory = 8430;
            public static final int MenuGroup_android_checkableBehavior = 8431;
            /**
             * MenuItem_ takes 23 values, 8432 to 8454. The thirteen android_ entries come first
             * (8432 to 8444), then the ten others from actionLayout at 8445.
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
            /**
             * MenuView_ runs 8455 to 8463: seven android_ entries, then preserveIconSpacing and
             * subMenuArrow.
             */
            public static final int MenuView_android_windowAnimationStyle = 8455;
            public static final int MenuView_android_itemTextAppearance = 8456;
            public static final int MenuView_android_horizontalDivider = 8457;
            public static final int MenuView_android_verticalDivider = 8458;
            public static final int MenuView_android_headerBackground = 8459;
            public static final int MenuView_android_itemBackground = 8460;
            public static final int MenuView_android_itemIconDisabledAlpha = 8461;
            public static final int MenuView_preserveIconSpacing = 8462;
            public static final int MenuView_subMenuArrow = 8463;
            /**
             * MultipleStatusView_ takes 8464 to 8468.
             */
            public static final int MultipleStatusView_contentView = 8464;
            public static final int MultipleStatusView_emptyView = 8465;
            public static final int MultipleStatusView_errorView = 8466;
            public static final int MultipleStatusView_loadingView = 8467;
            public static final int MultipleStatusView_noNetworkView = 8468;
            /**
             * NavigationView_ holds 12 values, 8469 to 8480, with the three android_ entries
             * first.
             */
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
            /**
             * PopupWindow_ takes 8481 to 8483, and PopupWindowBackgroundState_state_above_anchor
             * on the following line takes 8484.
             */
            public static final int PopupWindow_android_popupBackground = 8481;
            public static final int PopupWindow_android_popupAnimationStyle = 8482;
            public static final int PopupWindow_overlapAnchor = 8483;
            public static final int PopupWindowBackgroundState_state_above_anchor = 8484;
            /**
             * PtrClassicHeader_ptr_rotate_ani_time is 8485, and the PtrFrameLayout_ entries follow
             * at 8486 to 8493.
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
            /**
             * Two values, 8494 and 8495.
             */
            public static final int QuViewRoundAngleImageView_roundHeight = 8494;
            public static final int QuViewRoundAngleImageView_roundWidth = 8495;
            /**
             * RectangleBoxEditText_ takes 8496 to 8500. Its boxStokeColor (8499) is a different
             * field from the attr group's boxStokeColor (159).
             */
            public static final int RectangleBoxEditText_boxBackgroundColor = 8496;
            public static final int RectangleBoxEditText_boxCount = 8497;
            public static final int RectangleBoxEditText_boxPadding = 8498;
            public static final int RectangleBoxEditText_boxStokeColor = 8499;
            public static final int RectangleBoxEditText_numberTextColor = 8500;
            /**
             * Two values, 8501 and 8502.
             */
            public static final int RecycleListView_paddingBottomNoButtons = 8501;
            public static final int RecycleListView_paddingTopNoTitle = 8502;
            /**
             * RecyclerView_ holds 8503 to 8514, with the three android_ entries first.
             */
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
            /**
             * The rvb_ entries take 8515 to 8523 in line order.
             */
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
             * RoundCornerImageView_ (8524 to 8528) and RoundFrameLayout_ (8529 to 8533) use the
             * same five suffixes in the same order, so each RoundFrameLayout_ value is its
             * RoundCornerImageView_ twin plus 5: for corner_radius, 8524 + 5 = 8529. Nothing in
             * this class ties the two blocks together, so read each by name.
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
             * RoundedImageView_ spans 8534 to 8546, with android_scaleType first.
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
            /**
             * A single value, 8547.
             */
            public static final int ScrimInsetsFrameLayout_insetForeground = 8547;
            /**
             * ScrollBar_ takes 8548 to 8551.
             */
            public static final int ScrollBar_sb_handlerColor = 8548;
            public static final int ScrollBar_sb_horizontal = 8549;
            public static final int ScrollBar_sb_indicatorColor = 8550;
            public static final int ScrollBar_sb_indicatorTextColor = 8551;
            /**
             * A single value, 8552.
             */
            public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8552;
            /**
             * SearchView_ holds 17 values, 8553 to 8569, with the four android_ entries first.
             */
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
            /**
             * Snackbar_ takes 8570 and 8571, and SnackbarLayout_ continues at 8572 to 8574.
             */
            public static final int Snackbar_snackbarButtonStyle = 8570;
            public static final int Snackbar_snackbarStyle = 8571;
            public static final int SnackbarLayout_android_maxWidth = 8572;
            public static final int SnackbarLayout_elevation = 8573;
            public static final int SnackbarLayout_maxActionInlineWidth = 8574;
            /**
             * Spinner_ takes 8575 to 8579, with the four android_ entries first.
             */
            public static final int Spinner_android_entries = 8575;
            public static final int Spinner_android_popupBackground = 8576;
            public static final int Spinner_android_prompt = 8577;
            public static final int Spinner_android_dropDownWidth = 8578;
            public static final int Spinner_popupTheme = 8579;
            /**
             * StateListDrawable_ holds 8580 to 8585. Its six suffixes appear in the same order as
             * the values of AnimatedStateListDrawableCompat_ (7688 to 7693), from dither to
             * exitFadeDuration, so each entry here equals its Compat twin plus 892: dither 7688 +
             * 892 = 8580.
             */
            public static final int StateListDrawable_android_dither = 8580;
            public static final int StateListDrawable_android_visible = 8581;
            public static final int StateListDrawable_android_variablePadding = 8582;
            public static final int StateListDrawable_android_constantSize = 8583;
            public static final int StateListDrawable_android_enterFadeDuration = 8584;
            public static final int StateListDrawable_android_exitFadeDuration = 8585;
            /**
             * A single value, 8586.
             */
            public static final int StateListDrawableItem_android_drawable = 8586;
            /**
             * The psb_ entries here take 8587 to 8592. The attr group's psb_ fields are 676 to
             * 681.
             */
            public static final int SuperPlayerTCPointSeekBar_psb_backgroundColor = 8587;
            public static final int SuperPlayerTCPointSeekBar_psb_max = 8588;
            public static final int SuperPlayerTCPointSeekBar_psb_progress = 8589;
            public static final int SuperPlayerTCPointSeekBar_psb_progressColor = 8590;
            public static final int SuperPlayerTCPointSeekBar_psb_progressHeight = 8591;
            public static final int SuperPlayerTCPointSeekBar_psb_thumbBackground = 8592;
            /**
             * SwipeLayout_ takes 8593 to 8599.
             */
            public static final int SwipeLayout_bottomEdgeSwipeOffset = 8593;
            public static final int SwipeLayout_clickToClose = 8594;
            public static final int SwipeLayout_drag_edge = 8595;
            public static final int SwipeLayout_leftEdgeSwipeOffset = 8596;
            public static final int SwipeLayout_rightEdgeSwipeOffset = 8597;
            public static final int SwipeLayout_show_mode = 8598;
            public static final int SwipeLayout_topEdgeSwipeOffset = 8599;
            /**
             * SwitchButton_ takes 8600 to 8607.
             */
            public static final int SwitchButton_hasShadow = 8600;
            public static final int SwitchButton_isOpened = 8601;
            public static final int SwitchButton_offColor = 8602;
            public static final int SwitchButton_offColorDark = 8603;
            public static final int SwitchButton_primaryColor = 8604;
            public static final int SwitchButton_primaryColorDark = 8605;
            public static final int SwitchButton_ratioAspect = 8606;
            public static final int SwitchButton_shadowColor = 8607;
            /**
             * SwitchCompat_ holds 14 values, 8608 to 8621: android_textOn, android_textOff and
             * android_thumb first, then showText through trackTintMode.
             */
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
            /**
             * Four values, 8622 to 8625. The attr group's synthesized_ fields (802 to 805) carry
             * the same suffixes.
             */
            public static final int SynthesizedImageView_synthesized_default_image = 8622;
            public static final int SynthesizedImageView_synthesized_image_bg = 8623;
            public static final int SynthesizedImageView_synthesized_image_gap = 8624;
            public static final int SynthesizedImageView_synthesized_image_size = 8625;
            /**
             * TabItem_ takes 8626 to 8628.
             */
            public static final int TabItem_android_icon = 8626;
            public static final int TabItem_android_layout = 8627;
            public static final int TabItem_android_text = 8628;
            /**
             * TabLayout_ holds 25 values, 8629 to 8653, in line order.
             */
            public static final int TabLayout_tabBackground = 8629;
            public static final int TabLayout_tabContentStart = 8630;
            public static final int TabLayout_tabGravity = 8631;
            public static final int TabLayout_tabIconTint = 8632;
    

        /**
         * The blank lines and shallower indentation from here on do not start a new class.
         * TabLayout_tabIconTintMode continues the run at 8633 inside styleable, whose closing
         * brace comes after the ucrop_UCropView_ entries.
         */
        public static final int TabLayout_tabIconTintMode = 8633;

        public static final int TabLayout_tabIndicator = 8634;

        public static final int TabLayout_tabIndicatorAnimationDuration = 8635;

        public static final int TabLayout_tabIndicatorColor = 8636;

        public static final int TabLayout_tabIndicatorFullWidth = 8637;

        public static final int TabLayout_tabIndicatorGravity = 8638;

        public static final int TabLayout_tabIndicatorHeight = 8639;

        public static final int TabLayout_tabInlineLabel = 8640;

        public static final int TabLayout_tabMaxWidth = 8641;

        public static final int TabLayout_tabMinWidth = 8642;

        public static final int TabLayout_tabMode = 8643;

        public static final int TabLayout_tabPadding = 8644;

        public static final int TabLayout_tabPaddingBottom = 8645;

        public static final int TabLayout_tabPaddingEnd = 8646;

        public static final int TabLayout_tabPaddingStart = 8647;

        public static final int TabLayout_tabPaddingTop = 8648;

        public static final int TabLayout_tabRippleColor = 8649;

        public static final int TabLayout_tabSelectedTextColor = 8650;

        public static final int TabLayout_tabTextAppearance = 8651;

        public static final int TabLayout_tabTextColor = 8652;

        public static final int TabLayout_tabUnboundedRipple = 8653;

        /**
         * TextAppearance_ spans 8654 to 8669 in an order unlike the lines: android_textSize 8654,
         * typeface 8655, textStyle 8656, textColor 8657, textColorHint 8658, textColorLink 8659,
         * the four shadow entries 8660 to 8663, android_fontFamily 8664, android_textFontWeight
         * 8665, then the four non-android entries 8666 to 8669.
         */
        public static final int TextAppearance_android_fontFamily = 8664;

        public static final int TextAppearance_android_shadowColor = 8660;

        public static final int TextAppearance_android_shadowDx = 8661;

        public static final int TextAppearance_android_shadowDy = 8662;

        public static final int TextAppearance_android_shadowRadius = 8663;

        public static final int TextAppearance_android_textColor = 8657;

        public static final int TextAppearance_android_textColorHint = 8658;

        public static final int TextAppearance_android_textColorLink = 8659;

        public static final int TextAppearance_android_textFontWeight = 8665;

        public static final int TextAppearance_android_textSize = 8654;

        public static final int TextAppearance_android_textStyle = 8656;

        public static final int TextAppearance_android_typeface = 8655;

        /**
         * TextAppearance_fontFamily (8666) and TextAppearance_android_fontFamily (8664) are two
         * separate fields two values apart, so one cannot stand in for the other.
         */
        public static final int TextAppearance_fontFamily = 8666;

        public static final int TextAppearance_fontVariationSettings = 8667;

        public static final int TextAppearance_textAllCaps = 8668;

        public static final int TextAppearance_textLocale = 8669;

        /**
         * TextInputLayout_android_hint is 8671 and android_textColorHint on the next line is 8670,
         * so the pair is swapped against value order. The remaining 26 entries run 8672 to 8697 in
         * line order.
         */
        public static final int TextInputLayout_android_hint = 8671;

        public static final int TextInputLayout_android_textColorHint = 8670;

        public static final int TextInputLayout_boxBackgroundColor = 8672;

        public static final int TextInputLayout_boxBackgroundMode = 8673;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 8674;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8675;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8676;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8677;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 8678;

        public static final int TextInputLayout_boxStrokeColor = 8679;

        public static final int TextInputLayout_boxStrokeWidth = 8680;

        public static final int TextInputLayout_counterEnabled = 8681;

        public static final int TextInputLayout_counterMaxLength = 8682;

        public static final int TextInputLayout_counterOverflowTextAppearance = 8683;

        public static final int TextInputLayout_counterTextAppearance = 8684;

        public static final int TextInputLayout_errorEnabled = 8685;

        public static final int TextInputLayout_errorTextAppearance = 8686;

        public static final int TextInputLayout_helperText = 8687;

        public static final int TextInputLayout_helperTextEnabled = 8688;

        public static final int TextInputLayout_helperTextTextAppearance = 8689;

        public static final int TextInputLayout_hintAnimationEnabled = 8690;

        public static final int TextInputLayout_hintEnabled = 8691;

        public static final int TextInputLayout_hintTextAppearance = 8692;

        public static final int TextInputLayout_passwordToggleContentDescription = 8693;

        public static final int TextInputLayout_passwordToggleDrawable = 8694;

        public static final int TextInputLayout_passwordToggleEnabled = 8695;

        public static final int TextInputLayout_passwordToggleTint = 8696;

        public static final int TextInputLayout_passwordToggleTintMode = 8697;

        /**
         * ThemeEnforcement_ takes 8698 to 8700.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8698;

        public static final int ThemeEnforcement_enforceMaterialTheme = 8699;

        public static final int ThemeEnforcement_enforceTextAppearance = 8700;

        /**
         * Two values, 8701 and 8702.
         */
        public static final int TitleBarLayout_title_bar_can_return = 8701;

        public static final int TitleBarLayout_title_bar_middle_title = 8702;

        /**
         * Toolbar_ holds 30 values, 8703 to 8732, in line order from android_gravity to
         * titleTextColor.
         */
        public static final int Toolbar_android_gravity = 8703;

        public static final int Toolbar_android_minHeight = 8704;

        public static final int Toolbar_buttonGravity = 8705;

        public static final int Toolbar_collapseContentDescription = 8706;

        public static final int Toolbar_collapseIcon = 8707;

        public static final int Toolbar_contentInsetEnd = 8708;

        public static final int Toolbar_contentInsetEndWithActions = 8709;

        public static final int Toolbar_contentInsetLeft = 8710;

        public static final int Toolbar_contentInsetRight = 8711;

        public static final int Toolbar_contentInsetStart = 8712;

        public static final int Toolbar_contentInsetStartWithNavigation = 8713;

        public static final int Toolbar_logo = 8714;

        public static final int Toolbar_logoDescription = 8715;

        public static final int Toolbar_maxButtonHeight = 8716;

        public static final int Toolbar_menu = 8717;

        public static final int Toolbar_navigationContentDescription = 8718;

        public static final int Toolbar_navigationIcon = 8719;

        public static final int Toolbar_popupTheme = 8720;

        public static final int Toolbar_subtitle = 8721;

        public static final int Toolbar_subtitleTextAppearance = 8722;

        public static final int Toolbar_subtitleTextColor = 8723;

        public static final int Toolbar_title = 8724;

        public static final int Toolbar_titleMargin = 8725;

        public static final int Toolbar_titleMarginBottom = 8726;

        public static final int Toolbar_titleMarginEnd = 8727;

        public static final int Toolbar_titleMarginStart = 8728;

        public static final int Toolbar_titleMarginTop = 8729;

        public static final int Toolbar_titleMargins = 8730;

        public static final int Toolbar_titleTextAppearance = 8731;

        public static final int Toolbar_titleTextColor = 8732;

        /**
         * A single value, 8733.
         */
        public static final int UnreadCountTextView_paint_color = 8733;

        /**
         * Two values, 8734 and 8735.
         */
        public static final int UserIconView_default_image = 8734;

        public static final int UserIconView_image_radius = 8735;

        /**
         * VerticalTabLayout_ takes 8736 to 8742.
         */
        public static final int VerticalTabLayout_indicator_color = 8736;

        public static final int VerticalTabLayout_indicator_corners = 8737;

        public static final int VerticalTabLayout_indicator_gravity = 8738;

        public static final int VerticalTabLayout_indicator_width = 8739;

        public static final int VerticalTabLayout_tab_height = 8740;

        public static final int VerticalTabLayout_tab_margin = 8741;

        public static final int VerticalTabLayout_tab_mode = 8742;

        /**
         * View_android_focusable is 8744 while View_android_theme on the next line is 8743.
         * paddingEnd 8745, paddingStart 8746 and View_theme 8747 follow, so View_theme and
         * View_android_theme are separate fields four values apart.
         */
        public static final int View_android_focusable = 8744;

        public static final int View_android_theme = 8743;

        public static final int View_paddingEnd = 8745;

        public static final int View_paddingStart = 8746;

        public static final int View_theme = 8747;

        /**
         * ViewBackgroundHelper_ takes 8748 to 8750.
         */
        public static final int ViewBackgroundHelper_android_background = 8748;

        public static final int ViewBackgroundHelper_backgroundTint = 8749;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8750;

        /**
         * A single value, 8751.
         */
        public static final int ViewPager2_android_orientation = 8751;

        /**
         * The ViewStubCompat_ values go id 8752, layout 8753, inflatedId 8754, so the last two
         * lines are swapped against value order.
         */
        public static final int ViewStubCompat_android_id = 8752;

        public static final int ViewStubCompat_android_inflatedId = 8754;

        public static final int ViewStubCompat_android_layout = 8753;

        /**
         * WarpLinearLayout_ takes 8755 to 8758.
         */
        public static final int WarpLinearLayout_grivate = 8755;

        public static final int WarpLinearLayout_horizontal_Space = 8756;

        public static final int WarpLinearLayout_isFull = 8757;

        public static final int WarpLinearLayout_vertical_Space = 8758;

        /**
         * WheelView_npv_ holds 25 values, 8759 to 8783, in line order. The attr group's npv_
         * fields (607 to 631) list the same 25 suffixes in the same order, each 8152 below its
         * twin here: 8759 − 607 = 8152. Nothing here enforces that offset.
         */
        public static final int WheelView_npv_AlternativeHint = 8759;

        public static final int WheelView_npv_AlternativeTextArrayWithMeasureHint = 8760;

        public static final int WheelView_npv_AlternativeTextArrayWithoutMeasureHint = 8761;

        public static final int WheelView_npv_DividerColor = 8762;

        public static final int WheelView_npv_DividerHeight = 8763;

        public static final int WheelView_npv_DividerMarginLeft = 8764;

        public static final int WheelView_npv_DividerMarginRight = 8765;

        public static final int WheelView_npv_EmptyItemHint = 8766;

        public static final int WheelView_npv_HintText = 8767;

        public static final int WheelView_npv_ItemPaddingHorizental = 8768;

        public static final int WheelView_npv_ItemPaddingVertical = 8769;

        public static final int WheelView_npv_MarginEndOfHint = 8770;

        public static final int WheelView_npv_MarginStartOfHint = 8771;

        public static final int WheelView_npv_MaxValue = 8772;

        public static final int WheelView_npv_MinValue = 8773;

        public static final int WheelView_npv_ShowCount = 8774;

        public static final int WheelView_npv_ShowDivider = 8775;

        public static final int WheelView_npv_TextArray = 8776;

        public static final int WheelView_npv_TextColorHint = 8777;

        public static final int WheelView_npv_TextColorNormal = 8778;

        public static final int WheelView_npv_TextColorSelected = 8779;

        public static final int WheelView_npv_TextSizeHint = 8780;

        public static final int WheelView_npv_TextSizeNormal = 8781;

        public static final int WheelView_npv_TextSizeSelected = 8782;

        public static final int WheelView_npv_WrapSelectorWheel = 8783;

        /**
         * The names that begin in lower case are listed and valued after the capitalised prefixes
         * in this class. core_round_rect_image_style_round_radius is 8784, one above
         * WheelView_npv_WrapSelectorWheel.
         */
        public static final int core_round_rect_image_style_round_radius = 8784;

        /**
         * The pickerview_wheelview_ entries take 8785 to 8791. The attr group's wheelview_ fields
         * are 932 to 938.
         */
        public static final int pickerview_wheelview_dividerColor = 8785;

        public static final int pickerview_wheelview_dividerWidth = 8786;

        public static final int pickerview_wheelview_gravity = 8787;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 8788;

        public static final int pickerview_wheelview_textColorCenter = 8789;

        public static final int pickerview_wheelview_textColorOut = 8790;

        public static final int pickerview_wheelview_textSize = 8791;

        /**
         * Three values, 8792 to 8794.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8792;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8793;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8794;

        /**
         * ucrop_UCropView_ takes 8795 to 8807, the highest values in the class and in the file.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8795;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8796;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8797;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 8798;

        public static final int ucrop_UCropView_ucrop_frame_color = 8799;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8800;

        public static final int ucrop_UCropView_ucrop_grid_color = 8801;

        public static final int ucrop_UCropView_ucrop_grid_column_count = 8802;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 8803;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8804;

        public static final int ucrop_UCropView_ucrop_show_frame = 8805;

        public static final int ucrop_UCropView_ucrop_show_grid = 8806;

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8807;
    }
    /**
     * The style values lie between 7035 and 7640. The lines follow name order but the values do
     * not always, so read fields by name; the blocks noted below show where the two orders part.
     */
    public static final class style {
        /**
         * ActionDialogStyle takes 7035, one above the string group's last value, and the five
         * ActionSheetDialog entries follow at 7036 to 7040.
         */
        public static final int ActionDialogStyle = 7035;

        public static final int ActionSheetDialogAnimation = 7036;

        public static final int ActionSheetDialogAnimation2 = 7037;

        public static final int ActionSheetDialogStyle = 7038;

        public static final int ActionSheetDialogStyle2 = 7039;

        public static final int ActionSheetDialogStyle3 = 7040;

        /**
         * Two values, 7041 and 7042.
         */
        public static final int AlertDialog_AppCompat = 7041;

        public static final int AlertDialog_AppCompat_Light = 7042;

        /**
         * Two values, 7043 and 7044.
         */
        public static final int AliPlayerConfigEditText = 7043;

        public static final int AliPlayerSettingRadioButton = 7044;

        /**
         * Animation_AppCompat_ takes 7045 to 7047. Animation_Design_BottomSheetDialog is then 7048
         * and Animation_Bottom_Dialog is 7049, the reverse of their line order.
         */
        public static final int Animation_AppCompat_Dialog = 7045;

        public static final int Animation_AppCompat_DropDownUp = 7046;

        public static final int Animation_AppCompat_Tooltip = 7047;

        public static final int Animation_Bottom_Dialog = 7049;

        public static final int Animation_Design_BottomSheetDialog = 7048;

        /**
         * AppProgressBarStyle is 7050 and AppTheme is 7051, but AppTheme2, listed next, is 7054.
         * By value the two AppTheme_ entries (7052 and 7053) come before AppTheme2, while the
         * lines put the digit first.
         */
        public static final int AppProgressBarStyle = 7050;

        public static final int AppTheme = 7051;

        public static final int AppTheme2 = 7054;

        public static final int AppTheme_AppBarOverlay = 7052;

        public static final int AppTheme_PopupOverlay = 7053;

        /**
         * Two values, 7055 and 7056.
         */
        public static final int Base_AlertDialog_AppCompat = 7055;

        public static final int Base_AlertDialog_AppCompat_Light = 7056;

        /**
         * Base_Animation_AppCompat_ takes 7057 to 7059.
         */
        public static final int Base_Animation_AppCompat_Dialog = 7057;

        public static final int Base_Animation_AppCompat_DropDownUp = 7058;

        public static final int Base_Animation_AppCompat_Tooltip = 7059;

        public static final int Base_CardView = 7060;

        /**
         * Base_DialogWindowTitleBackground_AppCompat is 7062, and
         * Base_DialogWindowTitle_AppCompat, listed after it, is 7061.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7062;

        public static final int Base_DialogWindowTitle_AppCompat = 7061;

        /**
         * The Base_TextAppearance_AppCompat_ entries run 45 consecutive values, 7063 to 7107, in
         * line order. The three Base_TextAppearance_Widget_ entries continue at 7108 to 7110.
         */
        public static final int Base_TextAppearance_AppCompat = 7063;

        public static final int Base_TextAppearance_AppCompat_Body1 = 7064;

        public static final int Base_TextAppearance_AppCompat_Body2 = 7065;

        public static final int Base_TextAppearance_AppCompat_Button = 7066;

        public static final int Base_TextAppearance_AppCompat_Caption = 7067;

        public static final int Base_TextAppearance_AppCompat_Display1 = 7068;

        public static final int Base_TextAppearance_AppCompat_Display2 = 7069;

        public static final int Base_TextAppearance_AppCompat_Display3 = 7070;

        public static final int Base_TextAppearance_AppCompat_Display4 = 7071;

        public static final int Base_TextAppearance_AppCompat_Headline = 7072;

        public static final int Base_TextAppearance_AppCompat_Inverse = 7073;

        public static final int Base_TextAppearance_AppCompat_Large = 7074;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7075;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7076;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7077;

        public static final int Base_TextAppearance_AppCompat_Medium = 7078;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7079;

        public static final int Base_TextAppearance_AppCompat_Menu = 7080;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 7081;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7082;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7083;

        public static final int Base_TextAppearance_AppCompat_Small = 7084;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7085;

        public static final int Base_TextAppearance_AppCompat_Subhead = 7086;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7087;

        public static final int Base_TextAppearance_AppCompat_Title = 7088;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7089;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 7090;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7091;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7092;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7093;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7094;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7095;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7096;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7097;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7098;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7099;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7100;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7101;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7102;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7103;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7104;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7105;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7106;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7107;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7108;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7109;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7110;

        /**
         * The Base_ThemeOverlay_ lines come before the Base_Theme_ lines but hold higher values,
         * 7142 to 7150, because every Base_Theme_ entry lies between 7111 and 7141.
         */
        public static final int Base_ThemeOverlay_AppCompat = 7142;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7143;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 7144;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7145;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7146;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7147;

        public static final int Base_ThemeOverlay_AppCompat_Light = 7148;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7149;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7150;

        /**
         * Base_Theme_AppCompat_ runs 7111 to 7124. DialogWhenLarge takes 7117, after the three
         * Dialog_ variants (7114 to 7116), although it is listed before them, and the Light
         * variant repeats the pattern with Light_DialogWhenLarge at 7124.
         */
        public static final int Base_Theme_AppCompat = 7111;

        public static final int Base_Theme_AppCompat_CompactMenu = 7112;

        public static final int Base_Theme_AppCompat_Dialog = 7113;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7117;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 7114;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7115;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7116;

        public static final int Base_Theme_AppCompat_Light = 7118;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7119;

        public static final int Base_Theme_AppCompat_Light_Dialog = 7120;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7124;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7121;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7122;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7123;

        /**
         * Base_Theme_MaterialComponents_ takes 7125 to 7141 with the same pattern: DialogWhenLarge
         * is 7132, after Dialog_MinWidth at 7131, and Light_DialogWhenLarge is 7141, after
         * Light_Dialog_MinWidth at 7140.
         */
        public static final int Base_Theme_MaterialComponents = 7125;

        public static final int Base_Theme_MaterialComponents_Bridge = 7126;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 7127;

        public static final int Base_Theme_MaterialComponents_Dialog = 7128;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7132;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7129;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7130;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7131;

        public static final int Base_Theme_MaterialComponents_Light = 7133;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7134;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7135;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7136;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7137;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7141;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7138;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7139;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7140;

        /**
         * The Base_V14_ThemeOverlay_ pair holds 7158 and 7159, above all seven Base_V14_Theme_
         * entries (7151 to 7157) listed after it.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7158;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7159;

        public static final int Base_V14_Theme_MaterialComponents = 7151;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7152;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7153;

        public static final int Base_V14_Theme_MaterialComponents_Light = 7154;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7155;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7156;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7157;

        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 7164, above the four Base_V21_Theme_ entries
         * at 7160 to 7163.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7164;

        public static final int Base_V21_Theme_AppCompat = 7160;

        public static final int Base_V21_Theme_AppCompat_Dialog = 7161;

        public static final int Base_V21_Theme_AppCompat_Light = 7162;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7163;

        /**
         * The V22, V23, V26 and V28 entries run 7165 to 7173 in line order.
         */
        public static final int Base_V22_Theme_AppCompat = 7165;

        public static final int Base_V22_Theme_AppCompat_Light = 7166;

        public static final int Base_V23_Theme_AppCompat = 7167;

        public static final int Base_V23_Theme_AppCompat_Light = 7168;

        public static final int Base_V26_Theme_AppCompat = 7169;

        public static final int Base_V26_Theme_AppCompat_Light = 7170;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 7171;

        public static final int Base_V28_Theme_AppCompat = 7172;

        public static final int Base_V28_Theme_AppCompat_Light = 7173;

        /**
         * The V7 lines come after V28 because the names compare character by character and '7'
         * follows '2'. By value Base_V7_ThemeOverlay_AppCompat_Dialog (7178) again sits above the
         * V7 theme entries (7174 and 7175).
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7178;

        public static final int Base_V7_Theme_AppCompat = 7174;

        public static final int Base_V7_Theme_AppCompat_Dialog = 7175;
    


        /**
         * From Widget_AppCompat_ActionBar_Solid at 7483 the Widget_AppCompat_ entries climb to
         * Widget_AppCompat_Toolbar_Button_Navigation at 7554.
         */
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
        public static final int Widget_AppCompat_Button = 7493;
        /**
         * Widget_AppCompat_ButtonBar (7499) and its AlertDialog variant (7500) are listed before
         * the Button_ variants yet hold higher values: Button_Borderless through Button_Small take
         * 7494 to 7498.
         */
        public static final int Widget_AppCompat_ButtonBar = 7499;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7500;
        public static final int Widget_AppCompat_Button_Borderless = 7494;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 7495;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7496;
        public static final int Widget_AppCompat_Button_Colored = 7497;
        public static final int Widget_AppCompat_Button_Small = 7498;
        /**
         * The three CompoundButton entries take 7501 to 7503.
         */
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 7501;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 7502;
        public static final int Widget_AppCompat_CompoundButton_Switch = 7503;
        public static final int Widget_AppCompat_DrawerArrowToggle = 7504;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 7505;
        public static final int Widget_AppCompat_EditText = 7506;
        public static final int Widget_AppCompat_ImageButton = 7507;
        /**
         * The Widget_AppCompat_Light_ entries take 22 consecutive values, 7508 to 7529, in line
         * order.
         */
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
        /**
         * Two values, 7555 and 7556.
         */
        public static final int Widget_Compat_NotificationActionContainer = 7555;
        public static final int Widget_Compat_NotificationActionText = 7556;
        /**
         * Widget_Design_ takes 7557 to 7566.
         */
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
        /**
         * Widget_MaterialComponents_ runs from 7567 to 7602.
         */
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
        public static final int Widget_MaterialComponents_CardView = 7582;
        /**
         * Widget_MaterialComponents_ChipGroup is 7587, while the four Chip_ entries listed after
         * it take 7583 to 7586.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 7587;
        public static final int Widget_MaterialComponents_Chip_Action = 7583;
        public static final int Widget_MaterialComponents_Chip_Choice = 7584;
        public static final int Widget_MaterialComponents_Chip_Entry = 7585;
        public static final int Widget_MaterialComponents_Chip_Filter = 7586;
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
         * A single value, 7603.
         */
        public static final int Widget_Support_CoordinatorLayout = 7603;
        /**
         * The lower-case names run 7604 to 7640, above the capitalised ones in this class.
         * loading_dialog here (7622) and loading_dialog in the layout group (6025) are different
         * fields.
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
        public static final int custom_dialog2 = 7619;
        public static final int edit_5line_style = 7620;
        public static final int edit_line_style = 7621;
        public static final int loading_dialog = 7622;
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
        public static final int view_line = 7640;
    }
    /**
     * The string values run from 6161 to 7034. The first 151 are written in decimal and the rest
     * in hex, and the compiler treats both alike.
     */
    public static final class string {
        /**
         * This first entry opens the class at 6161, one above the menu group's last value, and it
         * sorts before the TUIKit names because 'r' precedes 't'.
         */
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 6161;
        /**
         * TUIKitERRORSDKNetResetByPeer (6162) is listed and valued before
         * TUIKitErrorAutoLoginNeedUserSig (6163), because upper-case R compares below lower-case
         * r.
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
        public static final int TUIKitErrorSVRCommonSDkappidForbidden = 6311;
    

        /**
         * 0x18a8 is 6312 (0x1800 = 6144, plus 0xa8 = 168), one past
         * TUIKitErrorSVRCommonSDkappidForbidden at 6311, so the switch from decimal to hex
         * literals keeps the run unbroken.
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
        /**
         * 0x1900 is 6400, where the hex digits roll over from 0x18ff (6399).
         */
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
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 0x191f;
        public static final int TUIKitErrorSerializeReqFaild = 0x1920;
        public static final int TUIKitErrorServiceNotReady = 0x1921;
        public static final int TUIKitErrorTLSDecrypt = 0x1922;
        public static final int TUIKitErrorTLSSDKInit = 0x1923;
        public static final int TUIKitErrorTLSSDKNotInitialized = 0x1924;
        public static final int TUIKitErrorTLSSDKRequest = 0x1925;
        public static final int TUIKitErrorTLSSDKRequestTimeout = 0x1926;
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 0x1927;
        public static final int TUIKitErrorTLSSDKUninit = 0x1928;
        public static final int TUIKitErrorTLSSDKUserNotFound = 0x1929;
        public static final int TUIKitErrorTinyIdEmpty = 0x192a;
        public static final int TUIKitErrorUnsupporInterface = 0x192b;
        public static final int TUIKitErrorUnsupporInterfaceSuffix = 0x192c;
        public static final int TUIKitErrorUserCanceled = 0x192d;
        public static final int TUIKitErrorUserSigExpired = 0x192e;
        public static final int TUIKitErrorWifiNeedAuth = 0x192f;
        /**
         * TUIKitSDKMsgBodySizeLimit at 0x1930 (6448) follows all the TUIKitError names. The TUIkit
         * entries, with lower-case k, come after it at 0x1931 to 0x1936 (6449 to 6454).
         */
        public static final int TUIKitSDKMsgBodySizeLimit = 0x1930;
        public static final int TUIkitErrorRevokeTimeLimitExceed = 0x1931;
        public static final int TUIkitErrorSVRAccountINvalidParameters = 0x1932;
        public static final int TUIkitErrorSVRFriendshipCountLimit = 0x1933;
        public static final int TUIkitErrorSVRGroupFreqLimit = 0x1934;
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 0x1935;
        public static final int TUIkitErrorSVRMsgNotSelfFriend = 0x1936;
        /**
         * The abc_ entries take 27 values, 0x1937 to 0x1951 (6455 to 6481), in line order.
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
         * 0x1952 is 6482, one past abc_toolbar_collapse_description.
         */
        public static final int add_to_download = 0x1952;
        public static final int album_name_all = 0x1953;
        /**
         * The alipay_standard_sdk_ entries take 0x1954 to 0x1956.
         */
        public static final int alipay_standard_sdk_loading = 0x1954;
        public static final int alipay_standard_sdk_loading_go_auth = 0x1955;
        public static final int alipay_standard_sdk_loading_go_pay = 0x1956;
        /**
         * The alivc_ entries start here at 0x1957 (6487) and run in line order.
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
         * The number in these names does not order the values: rotate_type_0 is 0x19e5, 180 is
         * 0x19e6, 270 is 0x19e7 and 90 is 0x19e8, so 90 comes last.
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
        public static final int alivc_player_trailer_play_again = 0x19fb;
    


		/**
		 * 0x000019fc equals 0x19fc, 6652, one above alivc_player_trailer_play_again (0x19fb). The
		 * leading zeros and the tab indentation from here change neither the value nor the class.
		 */
		public static final int alivc_player_trailer_player_tips=0x000019fc;
		public static final int alivc_player_trailer_tips=0x000019fd;
		public static final int alivc_player_type_edit=0x000019fe;
		public static final int alivc_player_type_edit_finish=0x000019ff;
		/**
		 * 0x00001a00 is 6656, where the hex digits roll over from 0x19ff (6655).
		 */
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
		/**
		 * The aliyun_common_ entries take 0x1a25 to 0x1a28.
		 */
		public static final int aliyun_common_cancel=0x00001a25;
		public static final int aliyun_common_confirm=0x00001a26;
		public static final int aliyun_common_update_app=0x00001a27;
		public static final int aliyun_common_updating=0x00001a28;
		public static final int already_downloaded=0x00001a29;
		/**
		 * A field may be named android, since it is an ordinary identifier here, read as
		 * R2.string.android; it holds 0x1a2a (6698).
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
		/**
		 * cancel (0x1a3d) is unrelated to btn_cancel (0x1a32), pickerview_cancel,
		 * superplayer_cancel and alivc_common_cancel; each is its own constant.
		 */
		public static final int cancel=0x00001a3d;
		public static final int character_counter_content_description=0x00001a3e;
		public static final int character_counter_pattern=0x00001a3f;
		public static final int choose_a_definition_to_download=0x00001a40;
		public static final int choose_download_sharpness=0x00001a41;
		public static final int choose_downloaditem=0x00001a42;
		/**
		 * The chuck_ entries take 27 values, 0x1a43 to 0x1a5d (6723 to 6749), in line order.
		 */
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
		/**
		 * cube_ptr_ takes 0x1a71 to 0x1a79, and cube_views_load_more_ takes 0x1a7a to 0x1a7f with
		 * loading2 at the end.
		 */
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
		public static final int cube_views_load_more_loading2=0x00001a7f;
		/**
		 * The date_ entries take 0x1a80 (6784) to 0x1a86.
		 */
		public static final int date_day_short=0x00001a80;
		public static final int date_hour_short=0x00001a81;
		public static final int date_minute_short=0x00001a82;
		public static final int date_month_short=0x00001a83;
		public static final int date_second_short=0x00001a84;
		public static final int date_year_short=0x00001a85;
		public static final int date_yesterday=0x00001a86;
		public static final int define_roundedimageview=0x00001a87;
		/**
		 * The download_ entries take 0x1a88 to 0x1a8f.
		 */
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
		/**
		 * The error_ entries take 0x1a95 to 0x1a9f.
		 */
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
		 * Nine values, 0x1aaf to 0x1ab7, in line order.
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
		/**
		 * The log_ entries take eleven values, 0x1ab8 to 0x1ac2.
		 */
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
		/**
		 * The permission_ entries take 0x1ace to 0x1ad9.
		 */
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
		/**
		 * The pickerview_ entries take 0x1adc to 0x1ae3.
		 */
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
		/**
		 * Each set_ action here comes as a base, _fail and _success triple on consecutive values:
		 * set_accept_time 0x1aee, set_accept_time_fail 0x1aef, set_accept_time_success 0x1af0. The
		 * same holds for the subscribe_, unset_ and unsubscribe_ triples, but it follows from the
		 * listing rather than any rule in the code, so refer to each by name.
		 */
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
		 * The superplayer_ entries run from 0x1b05 (6917) to 0x1b5a in line order.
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
		/**
		 * The tuibarrage_ entries take 0x1b5e to 0x1b61.
		 */
		public static final int tuibarrage_agree=0x00001b5e;
		public static final int tuibarrage_btn_send=0x00001b5f;
		public static final int tuibarrage_input_hint=0x00001b60;
		public static final int tuibarrage_warning_not_empty=0x00001b61;
		/**
		 * The ucrop_ entries take 0x1b62 to 0x1b69.
		 */
		public static final int ucrop_crop=0x00001b62;
		public static final int ucrop_error_input_data_is_absent=0x00001b63;
		public static final int ucrop_label_edit_photo=0x00001b64;
		public static final int ucrop_label_original=0x00001b65;
		public static final int ucrop_menu_crop=0x00001b66;
		public static final int ucrop_mutate_exception_hint=0x00001b67;
		public static final int ucrop_rotate=0x00001b68;
		public static final int ucrop_scale=0x00001b69;
		public static final int umeng_socialize_sharetodouban=0x00001b6a;
		public static final int umeng_socialize_sharetolinkin=0x00001b6b;
		public static final int umeng_socialize_sharetorenren=0x00001b6c;
		public static final int umeng_socialize_sharetosina=0x00001b6d;
		public static final int umeng_socialize_sharetotencent=0x00001b6e;
		public static final int umeng_socialize_sharetotwitter=0x00001b6f;
		/**
		 * The unset_ triples take 0x1b70 to 0x1b75, base, _fail and _success in turn.
		 */
		public static final int unset_account=0x00001b70;
		public static final int unset_account_fail=0x00001b71;
		public static final int unset_account_success=0x00001b72;
		public static final int unset_alias=0x00001b73;
		public static final int unset_alias_fail=0x00001b74;
		public static final int unset_alias_success=0x00001b75;
		public static final int unsubscribe_topic=0x00001b76;
		public static final int unsubscribe_topic_fail=0x00001b77;
		public static final int unsubscribe_topic_success=0x00001b78;
		/**
		 * vod_exo and vod_ffplay (0x1b79 and 0x1b7a) are different fields from superplayer_vod_exo
		 * and superplayer_vod_ffplay (0x1b57 and 0x1b58).
		 */
		public static final int vod_exo=0x00001b79;
		/**
		 * 0x1b7a is 7034, the highest value in this class.
		 */
		public static final int vod_ffplay=0x00001b7a;
	}

	/**
	 * The ten menu values run 0x1807 (6151) to 0x1810 (6160), one per line in line order.
	 */
	public static final class menu {
		public static final int chuck_main=0x00001807;
		public static final int chuck_transaction=0x00001808;
		public static final int crop_image_menu=0x00001809;
		public static final int custom_menu=0x0000180a;
		public static final int drawer_view=0x0000180b;
		public static final int menu_item_options=0x0000180c;
		public static final int menu_item_options2=0x0000180d;
		public static final int player_menu=0x0000180e;
		public static final int superplayer_menu=0x0000180f;
		public static final int ucrop_menu_activity=0x00001810;
	}

	/**
	 * The layout values lie between 0x14a3 (5283) and 6150. The hex-written lines run to 0x14dd
	 * (5341) and the decimal-written ones start at 5795.
	 */
	public static final class layout {
		/**
		 * The abc_ entries take 28 values, 0x14a3 to 0x14be (5283 to 5310), in line order.
		 */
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
		/**
		 * 0x14bf is 5311, and the activity_ entries continue from 0x14c0.
		 */
		public static final int action_top_bar=0x000014bf;
		public static final int activity_about_us=0x000014c0;
		public static final int activity_add_question_type=0x000014c1;
		public static final int activity_address_add=0x000014c2;
		public static final int activity_address_edit_list=0x000014c3;
		public static final int activity_ai_home=0x000014c4;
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
		 * 0x14dd is 5341 (0x1400 = 5120, plus 0xdd = 221).
		 */
		public static final int activity_civilian_written_all2=0x000014dd;
	


        /**
         * 5795 is written in decimal; in the hex form used above it would be 0x16a3.
         */
        public static final int item_home1v1 = 5795;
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
        /**
         * The number suffixes order as text, not as numbers: layout10 to layout13 take 5887 to
         * 5890, before layout2 at 5891, and layout91 (5899) follows layout9 (5898).
         */
        public static final int item_paper_question_layout = 5886;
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
         * item_type_tuijian_layout is 5975 and layout0 5976, layout1 5977, then layout10 to
         * layout17 take 5978 to 5985 before layout2 at 5986.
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
        /**
         * The view_toolbar suffixes also order as text: view_toolbar is 6119, view_toolbar1 6120,
         * view_toolbar12 6121, and view_toolbar2 only reaches 6124.
         */
        public static final int view_toolbar = 6119;
        public static final int view_toolbar1 = 6120;
        public static final int view_toolbar12 = 6121;
        public static final int view_toolbar14 = 6122;
        public static final int view_toolbar15 = 6123;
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
        public static final int view_toolbar_search = 6139;
        public static final int vw_footer = 6140;
        public static final int vw_header = 6141;
        public static final int vw_xscrollview_layout = 6142;
        /**
         * we_indicator1 to we_indicator5 take 6143 to 6147.
         */
        public static final int we_indicator1 = 6143;
        public static final int we_indicator2 = 6144;
        public static final int we_indicator3 = 6145;
        public static final int we_indicator4 = 6146;
        public static final int we_indicator5 = 6147;
        public static final int widget_pns_action_bar = 6148;
        public static final int widget_pns_optional_viewgroup = 6149;
        /**
         * 6150 is the highest layout value; menu starts at 6151.
         */
        public static final int widget_pns_protocol = 6150;
    }

    /**
     * The id values run 3060 to 3134, one per line in line order.
     */
    public static final class id {
        /**
         * Upper-case names lead: ALT is 3060, and CTRL (3061) comes before CropOverlayView (3062)
         * because 'T' compares below 'r'.
         */
        public static final int ALT = 3060;
        public static final int CTRL = 3061;
        public static final int CropOverlayView = 3062;
        public static final int CropProgressBar = 3063;
        public static final int FUNCTION = 3064;
        public static final int ImageView_image = 3065;

        /**
         * KaTeX is 3066; META (3067) precedes MathJax (3068) because 'E' compares below 'a'.
         */
        public static final int KaTeX = 3066;
        public static final int META = 3067;
        public static final int MathJax = 3068;
        public static final int SHIFT = 3069;
        public static final int SYM = 3070;
        public static final int accessibility_action_clickable_span = 3071;
        /**
         * The action numbers order as text, so the value cannot be computed from the number: _0 is
         * 3072, _1 is 3073, but _2 is 3084 because _10 to _19 take 3074 to 3083 in between.
         */
        public static final int accessibility_custom_action_0 = 3072;
        public static final int accessibility_custom_action_1 = 3073;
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
         * action0 is 3104, one past accessibility_custom_action_9 at 3103.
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
        /**
         * akId (3133) and akSecret (3134) hold the two highest id values.
         */
        public static final int akId = 3133;
        public static final int akSecret = 3134;

    }

    /**
     * Seventeen values, 5266 to 5282, in line order.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 5266;
        public static final int abc_config_activityShortDur = 5267;
        public static final int animation_default_duration = 5268;
        public static final int app_bar_elevation_anim_duration = 5269;
        public static final int bottom_sheet_slide_duration = 5270;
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
        public static final int status_bar_notification_info_maxnum = 5281;
        public static final int ucrop_progress_loading_anim_time = 5282;

    }

    /**
     * The color values lie between 956 and 1545.
     */
    public static final class color {
        /**
         * The abc_ entries take 956 to 980 in line order.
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
        /**
         * 981 and 982.
         */
        public static final int accent_material_dark = 981;
        public static final int accent_material_light = 982;
        public static final int activityBack = 983;
        public static final int add_download_info_background = 984;
        public static final int alivc_blue = 985;
        public static final int alivc_color_rate_item = 986;
        /**
         * The number in these names is not the value: alpha_30 is 988 and alpha_90 is 994, seven
         * values in line order.
         */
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
        /**
         * The white alpha entries take 1006 to 1012, from alpha_10 to alpha_60.
         */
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
         * font_gray_333 is 1020 and font_gray_333333 is 1021; the shorter name, being a prefix of
         * the longer, comes first.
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
        /**
         * 1068 and 1069.
         */
        public static final int androidx_core_ripple_material_light = 1068;
        public static final int androidx_core_secondary_text_default_material_light = 1069;
        public static final int app_dialog_bg = 1070;
        public static final int avarage = 1071;
        public static final int background_floating_material_dark = 1072;
        public static final int background_floating_material_light = 1073;
        public static final int background_material_dark = 1074;
        public static final int background_material_light = 1075;
        public static final int biz_audio_progress_bg = 1076;
    


        /**
         * The zhihu_ entries take fifteen values, 1531 to 1545.
         */
        public static final int zhihu_bottom_toolbar_preview = 1531;
        public static final int zhihu_bottom_toolbar_preview_text = 1532;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 1533;
        public static final int zhihu_capture = 1534;
        public static final int zhihu_check_original_radio_disable = 1535;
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
     * The dimen values lie between 2015 and 2302.
     */
    public static final class dimen {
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
         * The number in the name orders as text: common_dimen_6dp is 2025, between 69dp (2024) and
         * 70dp (2026), because '9' compares below 'd'.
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
        /**
         * common_margin is 2059 and common_title 2060, right after common_dimen_9dp.
         */
        public static final int common_margin = 2059;
        public static final int common_title = 2060;
        /**
         * The compat_ entries take 2061 to 2067.
         */
        public static final int compat_button_inset_horizontal_material = 2061;
        public static final int compat_button_inset_vertical_material = 2062;
        public static final int compat_button_padding_horizontal_material = 2063;
        public static final int compat_button_padding_vertical_material = 2064;
        public static final int compat_control_corner_material = 2065;
        public static final int compat_notification_large_icon_max_height = 2066;
        public static final int compat_notification_large_icon_max_width = 2067;
        public static final int def_drawer_elevation = 2068;
        /**
         * The design_ entries take 2069 to 2112.
         */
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
         * The mtrl_ entries take 2148 to 2195.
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
        /**
         * The notification_ entries take 2196 to 2210.
         */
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
        /**
         * The pickerview_ entries take 2211 to 2215.
         */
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
        /**
         * The sp number in the name has no numeric link to the value, since names sort as text:
         * text_size_10sp is 2222, text_size_1sp is 2232, and text_size_5sp (2267) comes after
         * text_size_50sp (2266).
         */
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
         * 2232 sits between text_size_19sp (2231) and text_size_20sp (2233).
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
        /**
         * The ucrop_ entries take 2280 to 2301.
         */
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
         * 2302 is the highest dimen value.
         */
        public static final int yms_dimens_50_0_px = 2302;
    }

    /**
     * Three values, 953 to 955.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 953;
        public static final int abc_config_actionMenuItemAllCaps = 954;
        public static final int mtrl_btn_textappearance_all_caps = 955;
    }

    /**
     * The attr values rise from 58 to 952. The class's closing brace comes after zoomEnabled, so
     * every field down to there belongs to attr whatever its indentation.
     */
    public static final class attr {
        /**
         * LoadingStyle begins with a capital and takes the lowest value, 58.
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
        /**
         * The album_ entries take 95 to 100.
         */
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
        /**
         * The bnb_ entries take 132 to 136.
         */
        public static final int bnb_anim = 132;
        public static final int bnb_layoutId = 133;
        public static final int bnb_scale_ratio = 134;
        public static final int bnb_selectedColor = 135;
        public static final int bnb_unSelectedColor = 136;
        /**
         * borderWidth (137), border_color (138) and border_width (139) are three separate fields;
         * the camel-case and underscore forms are not aliases.
         */
        public static final int borderWidth = 137;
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
        /**
         * The box entries take 150 to 161. boxStokeColor (159) and boxStrokeColor (160) are
         * separate fields.
         */
        public static final int boxBackgroundColor = 150;
        public static final int boxBackgroundMode = 151;
        public static final int boxCollapsedPaddingTop = 152;
        public static final int boxCornerRadiusBottomEnd = 153;
        public static final int boxCornerRadiusBottomStart = 154;
        public static final int boxCornerRadiusTopEnd = 155;
        public static final int boxCornerRadiusTopStart = 156;
        public static final int boxCount = 157;
        public static final int boxPadding = 158;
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
        /**
         * The core_ entries take 260 to 279.
         */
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
         * cornerRadius (280) and corner_radius (281) are separate fields one value apart.
         */
        public static final int cornerRadius = 280;
        public static final int corner_radius = 281;
        public static final int counterEnabled = 282;
        public static final int counterMaxLength = 283;
        public static final int counterOverflowTextAppearance = 284;
        public static final int counterTextAppearance = 285;
        /**
         * The crop entries take 286 to 317 in line order.
         */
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
         * The item_ entries (447 to 449) come before itemBackground (450) in both lines and
         * values.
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
         * The jlmv_ entries take 462 to 467.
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
        public static final int layout_editor_absoluteX = 522;

    


    /**
     * layout_editor_absoluteY (523) follows layout_editor_absoluteX (522) directly. The shallower
     * indentation and blank lines from here do not end the attr class.
     */
    public static final int layout_editor_absoluteY = 523;

    public static final int layout_flexBasisPercent = 524;

    public static final int layout_flexGrow = 525;

    public static final int layout_flexShrink = 526;

    public static final int layout_goneMarginBottom = 527;

    public static final int layout_goneMarginEnd = 528;

    public static final int layout_goneMarginLeft = 529;

    public static final int layout_goneMarginRight = 530;

    public static final int layout_goneMarginStart = 531;

    public static final int layout_goneMarginTop = 532;

    public static final int layout_insetEdge = 533;

    public static final int layout_keyline = 534;

    public static final int layout_maxHeight = 535;

    public static final int layout_maxWidth = 536;

    public static final int layout_minHeight = 537;

    public static final int layout_minWidth = 538;

    public static final int layout_optimizationLevel = 539;

    public static final int layout_order = 540;

    public static final int layout_scrollFlags = 541;

    public static final int layout_scrollInterpolator = 542;

    public static final int layout_wrapBefore = 543;

    public static final int leftBottomCornerRadius = 544;

    public static final int leftEdgeSwipeOffset = 545;

    public static final int leftShadowWidth = 546;

    public static final int leftTopCornerRadius = 547;

    /**
     * left_bottom_corner_radius (548) is separate from leftBottomCornerRadius (544).
     */
    public static final int left_bottom_corner_radius = 548;

    /**
     * 左侧按钮图片
     */
    public static final int left_button_image = 549;

    /**
     * 左侧按钮文字
     */
    public static final int left_button_text = 550;

    /**
     * 左侧按钮文字颜色
     */
    public static final int left_button_textColor = 551;

    /**
     * 左侧按钮文字大小
     */
    public static final int left_button_textSize = 552;

    public static final int left_top_corner_radius = 553;

    public static final int lefthimage = 554;

    public static final int liftOnScroll = 555;

    /**
     * 文字 行高
     */
    public static final int lineHeight = 556;

    /**
     * 文字 行间距
     */
    public static final int lineSpacing = 557;

    /**
     * 竖线空隙
     */
    public static final int line_padding = 558;

    public static final int listChoiceBackgroundIndicator = 559;

    public static final int listChoiceIndicatorMultipleAnimated = 560;

    public static final int listChoiceIndicatorSingleAnimated = 561;

    public static final int listDividerAlertDialog = 562;

    public static final int listItemLayout = 563;

    public static final int listLayout = 564;

    public static final int listMenuViewStyle = 565;

    public static final int listPopupWindowStyle = 566;

    public static final int listPreferredItemHeight = 567;

    public static final int listPreferredItemHeightLarge = 568;

    public static final int listPreferredItemHeightSmall = 569;

    public static final int listPreferredItemPaddingEnd = 570;

    public static final int listPreferredItemPaddingLeft = 571;

    public static final int listPreferredItemPaddingRight = 572;

    public static final int listPreferredItemPaddingStart = 573;

    public static final int loadingView = 574;

    public static final int loading_view_size = 575;

    public static final int logo = 576;

    public static final int logoDescription = 577;

    public static final int mappingBackgroundColor = 578;

    public static final int materialButtonStyle = 579;

    public static final int materialCardViewStyle = 580;

    public static final int maxActionInlineWidth = 581;

    public static final int maxButtonHeight = 582;

    public static final int maxImageSize = 583;

    /**
     * 文字 最大行
     */
    public static final int maxLine = 584;

    public static final int measureWithLargestChild = 585;

    public static final int menu = 586;

    /**
     * The mlpb_ entries take 587 to 599. The CircleProgressBar_mlpb_ fields in styleable carry the
     * same prefix but unrelated values.
     */
    public static final int mlpb_arrow_height = 587;

    public static final int mlpb_arrow_width = 588;

    public static final int mlpb_background_color = 589;

    public static final int mlpb_enable_circle_background = 590;

    public static final int mlpb_inner_radius = 591;

    public static final int mlpb_max = 592;

    public static final int mlpb_progress = 593;

    public static final int mlpb_progress_color = 594;

    public static final int mlpb_progress_stoke_width = 595;

    public static final int mlpb_progress_text_color = 596;

    public static final int mlpb_progress_text_size = 597;

    public static final int mlpb_progress_text_visibility = 598;

    public static final int mlpb_show_arrow = 599;

    public static final int multiChoiceItemLayout = 600;

    public static final int name = 601;

    public static final int navigationContentDescription = 602;

    public static final int navigationIcon = 603;

    public static final int navigationMode = 604;

    public static final int navigationViewStyle = 605;

    public static final int noNetworkView = 606;

    /**
     * The npv_ entries take 607 to 631.
     */
    public static final int npv_AlternativeHint = 607;

    public static final int npv_AlternativeTextArrayWithMeasureHint = 608;

    public static final int npv_AlternativeTextArrayWithoutMeasureHint = 609;

    public static final int npv_DividerColor = 610;

    public static final int npv_DividerHeight = 611;

    public static final int npv_DividerMarginLeft = 612;

    public static final int npv_DividerMarginRight = 613;

    public static final int npv_EmptyItemHint = 614;

    public static final int npv_HintText = 615;

    public static final int npv_ItemPaddingHorizental = 616;

    public static final int npv_ItemPaddingVertical = 617;

    public static final int npv_MarginEndOfHint = 618;

    public static final int npv_MarginStartOfHint = 619;

    public static final int npv_MaxValue = 620;

    public static final int npv_MinValue = 621;

    public static final int npv_ShowCount = 622;

    public static final int npv_ShowDivider = 623;

    public static final int npv_TextArray = 624;

    public static final int npv_TextColorHint = 625;

    public static final int npv_TextColorNormal = 626;

    public static final int npv_TextColorSelected = 627;

    public static final int npv_TextSizeHint = 628;

    public static final int npv_TextSizeNormal = 629;

    public static final int npv_TextSizeSelected = 630;

    public static final int npv_WrapSelectorWheel = 631;

    public static final int numberTextColor = 632;

    public static final int numericModifiers = 633;

    public static final int offColor = 634;

    public static final int offColorDark = 635;

    public static final int overlapAnchor = 636;

    public static final int overlay = 637;

    public static final int paddingBottomNoButtons = 638;

    public static final int paddingEnd = 639;

    public static final int paddingStart = 640;

    public static final int paddingTopNoTitle = 641;

    public static final int page_bg = 642;

    public static final int paint_color = 643;

    public static final int panelBackground = 644;

    public static final int panelMenuListTheme = 645;

    public static final int panelMenuListWidth = 646;

    public static final int passwordToggleContentDescription = 647;

    public static final int passwordToggleDrawable = 648;

    public static final int passwordToggleEnabled = 649;

    public static final int passwordToggleTint = 650;

    public static final int passwordToggleTintMode = 651;

    public static final int popupMenuStyle = 652;

    public static final int popupTheme = 653;

    public static final int popupWindowStyle = 654;

    public static final int preserveIconSpacing = 655;

    public static final int pressedTranslationZ = 656;

    public static final int preview_bottomToolbar_apply_textColor = 657;

    public static final int preview_bottomToolbar_back_textColor = 658;

    public static final int primaryColor = 659;

    public static final int primaryColorDark = 660;

    public static final int progressBarPadding = 661;

    public static final int progressBarStyle = 662;

    /**
     * The progress_ entries take 663 to 675.
     */
    public static final int progress_arrow_height = 663;

    public static final int progress_arrow_width = 664;

    public static final int progress_backgroud_color = 665;

    public static final int progress_colors = 666;

    public static final int progress_max_value = 667;

    public static final int progress_show_arrow = 668;

    public static final int progress_show_circle_backgroud = 669;

    public static final int progress_size_type = 670;

    public static final int progress_stoke_width = 671;

    public static final int progress_text_color = 672;

    public static final int progress_text_size = 673;

    public static final int progress_text_visibility = 674;

    public static final int progress_value = 675;

    /**
     * The psb_ entries take 676 to 681.
     */
    public static final int psb_backgroundColor = 676;

    public static final int psb_max = 677;

    public static final int psb_progress = 678;

    public static final int psb_progressColor = 679;

    public static final int psb_progressHeight = 680;

    public static final int psb_thumbBackground = 681;

    /**
     * The ptr_ entries take 682 to 690.
     */
    public static final int ptr_content = 682;

    public static final int ptr_duration_to_close = 683;

    public static final int ptr_duration_to_close_header = 684;

    public static final int ptr_header = 685;

    public static final int ptr_keep_header_when_refresh = 686;

    public static final int ptr_pull_to_fresh = 687;

    public static final int ptr_ratio_of_header_height_to_refresh = 688;

    public static final int ptr_resistance = 689;

    public static final int ptr_rotate_ani_time = 690;

    public static final int queryBackground = 691;

    public static final int queryHint = 692;

    public static final int quickScaleEnabled = 693;

    public static final int radioButtonStyle = 694;

    /**
     * 画边框的圆角
     */
    public static final int radius = 695;

    public static final int ratingBarStyle = 696;

    public static final int ratingBarStyleIndicator = 697;

    public static final int ratingBarStyleSmall = 698;

    public static final int ratioAspect = 699;

    public static final int recyclerViewStyle = 700;

    public static final int reverseLayout = 701;

    /**
     * rightBottomCornerRadius (702) is separate from right_bottom_corner_radius (706).
     */
    public static final int rightBottomCornerRadius = 702;

    public static final int rightEdgeSwipeOffset = 703;

    public static final int rightShadowWidth = 704;

    public static final int rightTopCornerRadius = 705;

    public static final int right_bottom_corner_radius = 706;

    public static final int right_button_image = 707;

    public static final int right_button_text = 708;

    public static final int right_button_textColor = 709;

    public static final int right_button_textSize = 710;

    public static final int right_top_corner_radius = 711;

    public static final int rippleColor = 712;

    /**
     * The riv_ entries take 713 to 724.
     */
    public static final int riv_border_color = 713;

    public static final int riv_border_width = 714;

    public static final int riv_corner_radius = 715;

    public static final int riv_corner_radius_bottom_left = 716;

    public static final int riv_corner_radius_bottom_right = 717;

    public static final int riv_corner_radius_top_left = 718;

    public static final int riv_corner_radius_top_right = 719;

    public static final int riv_mutate_background = 720;

    public static final int riv_oval = 721;

    public static final int riv_tile_mode = 722;

    public static final int riv_tile_mode_x = 723;

    public static final int riv_tile_mode_y = 724;

    public static final int roundHeight = 725;

    public static final int roundWidth = 726;

    public static final int round_radius = 727;

    /**
     * The rvb_ entries take 728 to 736.
     */
    public static final int rvb_autoPlaying = 728;

    public static final int rvb_indicatorGravity = 729;

    public static final int rvb_indicatorMargin = 730;

    public static final int rvb_indicatorSelectedSrc = 731;

    public static final int rvb_indicatorSize = 732;

    public static final int rvb_indicatorSpace = 733;

    public static final int rvb_indicatorUnselectedSrc = 734;

    public static final int rvb_interval = 735;

    public static final int rvb_showIndicator = 736;

    public static final int sb_handlerColor = 737;

    public static final int sb_horizontal = 738;

    public static final int sb_indicatorColor = 739;

    public static final int sb_indicatorTextColor = 740;

    public static final int scrimAnimationDuration = 741;

    public static final int scrimBackground = 742;

    public static final int scrimVisibleHeightTrigger = 743;

    public static final int searchHintIcon = 744;

    public static final int searchIcon = 745;

    public static final int searchViewStyle = 746;

    public static final int seekBarStyle = 747;

    public static final int selectableItemBackground = 748;

    public static final int selectableItemBackgroundBorderless = 749;

    public static final int selectedColor = 750;

    /**
     * selectedRaduis here (751) and BezierBannerView_selectedRaduis in styleable (7876) are
     * separate constants with no arithmetic link.
     */
    public static final int selectedRaduis = 751;

    public static final int shadowColor = 752;

    public static final int shadowFluidShape = 753;

    public static final int shadowSize = 754;

    public static final int shadowStartAlpha = 755;

    public static final int showAsAction = 756;

    public static final int showDivider = 757;

    public static final int showDividerHorizontal = 758;

    public static final int showDividerVertical = 759;

    public static final int showDividers = 760;

    public static final int showMotionSpec = 761;

    public static final int showText = 762;

    public static final int showTitle = 763;

    /**
     * 是否显示左侧按钮
     */
    public static final int show_left_button = 764;

    public static final int show_mode = 765;

    /**
     * 是否显示右侧按钮
     */
    public static final int show_right_button = 766;

    public static final int singleChoiceItemLayout = 767;

    public static final int singleLine = 768;

    public static final int singleSelection = 769;

    public static final int snackbarButtonStyle = 770;

    public static final int snackbarStyle = 771;

    public static final int spacing = 772;

    public static final int spanCount = 773;

    public static final int spinBars = 774;

    public static final int spinnerDropDownItemStyle = 775;

    public static final int spinnerStyle = 776;

    public static final int splitTrack = 777;

    public static final int src = 778;

    public static final int srcCompat = 779;

    public static final int stackFromEnd = 780;

    public static final int state_above_anchor = 781;

    public static final int state_collapsed = 782;

    public static final int state_collapsible = 783;

    public static final int state_liftable = 784;

    public static final int state_lifted = 785;

    public static final int statusBarBackground = 786;

    public static final int statusBarScrim = 787;

    public static final int strokeColor = 788;

    public static final int strokeWidth = 789;

    public static final int subMenuArrow = 790;

    public static final int subject = 791;

    public static final int submitBackground = 792;

    public static final int subtitle = 793;

    public static final int subtitleTextAppearance = 794;

    public static final int subtitleTextColor = 795;

    public static final int subtitleTextStyle = 796;

    public static final int suggestionRowLayout = 797;

    public static final int switchMinWidth = 798;

    public static final int switchPadding = 799;

    public static final int switchStyle = 800;

    public static final int switchTextAppearance = 801;

    /**
     * 默认图片
     */
    public static final int synthesized_default_image = 802;

    /**
     * 背景色
     */
    public static final int synthesized_image_bg = 803;

    /**
     * 图片之间的间距 dp
     */
    public static final int synthesized_image_gap = 804;

    /**
     * 单个图片大小 dp
     */
    public static final int synthesized_image_size = 805;

    public static final int tabBackground = 806;

    public static final int tabContentStart = 807;

    public static final int tabGravity = 808;

    public static final int tabIconTint = 809;

    public static final int tabIconTintMode = 810;

    public static final int tabIndicator = 811;

    public static final int tabIndicatorAnimationDuration = 812;

    public static final int tabIndicatorColor = 813;

    public static final int tabIndicatorFullWidth = 814;

    public static final int tabIndicatorGravity = 815;

    public static final int tabIndicatorHeight = 816;

    public static final int tabInlineLabel = 817;

    public static final int tabMaxWidth = 818;

    public static final int tabMinWidth = 819;

    public static final int tabMode = 820;

    public static final int tabPadding = 821;

    public static final int tabPaddingBottom = 822;

    public static final int tabPaddingEnd = 823;

    public static final int tabPaddingStart = 824;

    public static final int tabPaddingTop = 825;

    public static final int tabRippleColor = 826;

    public static final int tabSelectedTextColor = 827;

    public static final int tabStyle = 828;

    public static final int tabTextAppearance = 829;

    public static final int tabTextColor = 830;

    public static final int tabUnboundedRipple = 831;

    public static final int tab_height = 832;

    public static final int tab_margin = 833;

    public static final int tab_mode = 834;

    public static final int text = 835;

    public static final int textAllCaps = 836;

    public static final int textAppearanceBody1 = 837;

    public static final int textAppearanceBody2 = 838;

    public static final int textAppearanceButton = 839;

    public static final int textAppearanceCaption = 840;

    public static final int textAppearanceHeadline1 = 841;

    public static final int textAppearanceHeadline2 = 842;

    public static final int textAppearanceHeadline3 = 843;

    public static final int textAppearanceHeadline4 = 844;

    public static final int textAppearanceHeadline5 = 845;

    public static final int textAppearanceHeadline6 = 846;

    public static final int textAppearanceLargePopupMenu = 847;

    public static final int textAppearanceListItem = 848;

    public static final int textAppearanceListItemSecondary = 849;

    public static final int textAppearanceListItemSmall = 850;

    public static final int textAppearanceOverline = 851;

    public static final int textAppearancePopupMenuHeader = 852;

    public static final int textAppearanceSearchResultSubtitle = 853;

    public static final int textAppearanceSearchResultTitle = 854;

    public static final int textAppearanceSmallPopupMenu = 855;

    public static final int textAppearanceSubtitle1 = 856;

    public static final int textAppearanceSubtitle2 = 857;

    public static final int textColorAlertDialogListItem = 858;

    public static final int textColorSearchUrl = 859;

    public static final int textEndPadding = 860;

    public static final int textInputStyle = 861;

    public static final int textLocale = 862;

    public static final int textStartPadding = 863;

    public static final int text_background = 864;

    public static final int theme = 865;

    public static final int thickness = 866;

    public static final int thumbTextPadding = 867;

    public static final int thumbTint = 868;

    public static final int thumbTintMode = 869;

    public static final int tickMark = 870;

    public static final int tickMarkTint = 871;

    public static final int tickMarkTintMode = 872;

    public static final int tint = 873;

    public static final int tintMode = 874;

    public static final int title = 875;

    public static final int titleEnabled = 876;

    public static final int titleMargin = 877;

    public static final int titleMarginBottom = 878;

    public static final int titleMarginEnd = 879;

    public static final int titleMarginStart = 880;

    public static final int titleMarginTop = 881;

    public static final int titleMargins = 882;

    /**
     * 标题字体样式
     */
    public static final int titleTextAppearance = 883;

    public static final int titleTextColor = 884;

    /**
     * 标题字体样式
     */
    public static final int titleTextStyle = 885;

    public static final int title_background = 886;

    public static final int title_bar_can_return = 887;

    public static final int title_bar_middle_title = 888;

    /**
     * 标题
     */
    public static final int title_text = 889;

    /**
     * 标题字体颜色
     */
    public static final int title_textColor = 890;

    /**
     * 标题字体大小
     */
    public static final int title_textSize = 891;

    public static final int toolbar = 892;

    public static final int toolbarId = 893;

    public static final int toolbarNavigationButtonStyle = 894;

    public static final int toolbarStyle = 895;

    public static final int tooltipForegroundColor = 896;

    public static final int tooltipFrameBackground = 897;

    public static final int tooltipText = 898;

    public static final int topEdgeSwipeOffset = 899;

    public static final int topShadowHeight = 900;

    public static final int track = 901;

    public static final int trackTint = 902;

    public static final int trackTintMode = 903;

    public static final int translateEnabled = 904;

    public static final int ttcIndex = 905;

    public static final int typename = 906;

    /**
     * The ucrop_ entries take 907 to 922.
     */
    public static final int ucrop_artv_ratio_title = 907;

    public static final int ucrop_artv_ratio_x = 908;

    public static final int ucrop_artv_ratio_y = 909;

    public static final int ucrop_aspect_ratio_x = 910;

    public static final int ucrop_aspect_ratio_y = 911;

    public static final int ucrop_circle_dimmed_layer = 912;

    public static final int ucrop_dimmed_color = 913;

    public static final int ucrop_frame_color = 914;

    public static final int ucrop_frame_stroke_size = 915;

    public static final int ucrop_grid_color = 916;

    public static final int ucrop_grid_column_count = 917;

    public static final int ucrop_grid_row_count = 918;

    public static final int ucrop_grid_stroke_size = 919;

    public static final int ucrop_show_frame = 920;

    public static final int ucrop_show_grid = 921;

    public static final int ucrop_show_oval_crop_frame = 922;

    public static final int unSelectedColor = 923;

    public static final int unSelectedRaduis = 924;

    public static final int useCompatPadding = 925;

    public static final int vertical_Space = 926;

    public static final int viewInflaterClass = 927;

    public static final int voiceIcon = 928;

    public static final int wave_color = 929;

    public static final int wave_height_type = 930;

    public static final int wave_show = 931;

    /**
     * The wheelview_ entries take 932 to 938.
     */
    public static final int wheelview_dividerColor = 932;

    public static final int wheelview_dividerWidth = 933;

    public static final int wheelview_gravity = 934;

    public static final int wheelview_lineSpacingMultiplier = 935;

    public static final int wheelview_textColorCenter = 936;

    public static final int wheelview_textColorOut = 937;

    public static final int wheelview_textSize = 938;

    public static final int width_space = 939;

    /**
     * The window entries take 940 to 949.
     */
    public static final int windowActionBar = 940;

    public static final int windowActionBarOverlay = 941;

    public static final int windowActionModeOverlay = 942;

    public static final int windowFixedHeightMajor = 943;

    public static final int windowFixedHeightMinor = 944;

    public static final int windowFixedWidthMajor = 945;

    public static final int windowFixedWidthMinor = 946;

    public static final int windowMinWidthMajor = 947;

    public static final int windowMinWidthMinor = 948;

    public static final int windowNoTitle = 949;

    public static final int xOffset = 950;

    public static final int yOffset = 951;

    /**
     * 952 is the highest attr value. HDImageView_zoomEnabled in styleable (8298) is a separate
     * constant.
     */
    public static final int zoomEnabled = 952;
  }
  /**
   * The anim values start at 1, not 0, and rise by one per line to 52.
   */
  public static final class anim {
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int alivc_slide_in_from_bottom = 13;

    public static final int alivc_slide_out_to_bottom = 14;

    public static final int authsdk_anim_loading = 15;

    public static final int bottom_dialog_enter = 16;

    public static final int bottom_dialog_exit = 17;

    public static final int bottom_huan_in = 18;

    public static final int bottom_huan_out = 19;

    /**
     * The btn_checkbox_ entries take 20 to 25 and the btn_radio_ entries take 26 to 31.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;

    public static final int btn_checkbox_to_checked_icon_null_animation = 22;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;

    public static final int design_bottom_sheet_slide_in = 32;

    public static final int design_bottom_sheet_slide_out = 33;

    public static final int design_snackbar_in = 34;

    public static final int design_snackbar_out = 35;

    public static final int dialog_in = 36;

    public static final int dialog_out = 37;

    public static final int fragment_fast_out_extra_slow_in = 38;

    public static final int load_animation = 39;

    public static final int marquee = 40;

    public static final int pickerview_dialog_scale_in = 41;

    public static final int pickerview_dialog_scale_out = 42;

    public static final int pickerview_slide_in_bottom = 43;

    public static final int pickerview_slide_out_bottom = 44;

    /**
     * 45 and 46.
     */
    public static final int text_view_shake = 45;

    public static final int text_view_shake2 = 46;

    public static final int ucrop_loader_circle_path = 47;

    public static final int ucrop_loader_circle_scale = 48;

    public static final int vertical_marquee_in = 49;

    public static final int vertical_marquee_out = 50;

    public static final int view_speed_hide = 51;

    public static final int view_speed_show = 52;
  }

  /**
   * Five values, 53 to 57, one per line.
   */
  public static final class array {
    public static final int font_color = 53;

    public static final int font_size = 54;

    public static final int material_colors = 55;

    public static final int outline_color = 56;

    public static final int outline_width = 57;
  }
}
