package com.dravera.examination;

// Nested resource-id holders styleable and style, which hold integer constants
// for view attributes and themes.
public final class R2 {
    /**
     * Style ids. Each field is a static final int set from a literal, so it is a compile-time
     * constant that Java copies into every class that reads it. A changed number here only reaches
     * those classes once they are rebuilt too.
     */
    public static final class style {
        /**
         * Ids in this class run from 7035 here up to 7178, and each shown value occurs once. Any
         * two of them can therefore be case labels in one switch; a repeated value would stop such
         * a switch from compiling.
         */
        public static final int ActionDialogStyle = 7035;

        public static final int ActionSheetDialogAnimation = 7036;

        public static final int ActionSheetDialogAnimation2 = 7037;

        public static final int ActionSheetDialogStyle = 7038;

        public static final int ActionSheetDialogStyle2 = 7039;

        public static final int ActionSheetDialogStyle3 = 7040;

        public static final int AlertDialog_AppCompat = 7041;

        public static final int AlertDialog_AppCompat_Light = 7042;

        public static final int AliPlayerConfigEditText = 7043;

        public static final int AliPlayerSettingRadioButton = 7044;

        public static final int Animation_AppCompat_Dialog = 7045;

        public static final int Animation_AppCompat_DropDownUp = 7046;

        public static final int Animation_AppCompat_Tooltip = 7047;

        /**
         * Fields are kept in name order while the numbers follow another order: this field holds
         * 7049 yet comes before the 7048 below. Do not derive one id from a neighbour by adding or
         * subtracting one.
         */
        public static final int Animation_Bottom_Dialog = 7049;

        public static final int Animation_Design_BottomSheetDialog = 7048;

        public static final int AppProgressBarStyle = 7050;

        public static final int AppTheme = 7051;

        /**
         * 7054 comes after AppTheme (7051) but above the two AppTheme_ overlays (7052, 7053),
         * because a digit sorts before an underscore in the names.
         */
        public static final int AppTheme2 = 7054;

        public static final int AppTheme_AppBarOverlay = 7052;

        public static final int AppTheme_PopupOverlay = 7053;

        public static final int Base_AlertDialog_AppCompat = 7055;

        public static final int Base_AlertDialog_AppCompat_Light = 7056;

        public static final int Base_Animation_AppCompat_Dialog = 7057;

        public static final int Base_Animation_AppCompat_DropDownUp = 7058;

        public static final int Base_Animation_AppCompat_Tooltip = 7059;

        public static final int Base_CardView = 7060;

        /**
         * "Background" sorts before "_" because 'B' is 66 and '_' is 95, so 7062 is declared ahead
         * of 7061.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7062;

        public static final int Base_DialogWindowTitle_AppCompat = 7061;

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
         * Overlay ids 7142 to 7150 are listed before the Base_Theme_ group that starts at 7111,
         * because "ThemeOverlay" sorts ahead of "Theme_" for the same reason.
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

        public static final int Base_Theme_AppCompat = 7111;

        public static final int Base_Theme_AppCompat_CompactMenu = 7112;

        public static final int Base_Theme_AppCompat_Dialog = 7113;

        /**
         * DialogWhenLarge holds 7117 but is declared ahead of Dialog_Alert, Dialog_FixedSize and
         * Dialog_MinWidth (7114 to 7116). The same pattern repeats in the Light and
         * MaterialComponents groups below.
         */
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
         * The V14 overlays (7158, 7159) again come before the V14 themes numbered 7151 to 7157.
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

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7164;

        public static final int Base_V21_Theme_AppCompat = 7160;

        public static final int Base_V21_Theme_AppCompat_Dialog = 7161;

        public static final int Base_V21_Theme_AppCompat_Light = 7162;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7163;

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
         * 7178 is placed above 7174 and 7175; nothing here relies on the style ids being
         * contiguous or increasing.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7178;

        public static final int Base_V7_Theme_AppCompat = 7174;

        public static final int Base_V7_Theme_AppCompat_Dialog = 7175;
    }
    /**
     * Attribute ids, numbered 8633 to 8807 in these fields. All are distinct and all lie above the
     * style range, so a value read from this class never equals one from the style class.
     */
    public static final class styleable {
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
         * fontFamily holds 8664 yet leads the TextAppearance_android_ group. Within that group the
         * numbers start at textSize (8654), so declaration order and value order disagree here as
         * well.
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

        /**
         * 8654 is the lowest TextAppearance_ value. typeface (8655) and textStyle (8656) follow it
         * in number, though not in declaration.
         */
        public static final int TextAppearance_android_textSize = 8654;

        public static final int TextAppearance_android_textStyle = 8656;

        public static final int TextAppearance_android_typeface = 8655;

        public static final int TextAppearance_fontFamily = 8666;

        public static final int TextAppearance_fontVariationSettings = 8667;

        public static final int TextAppearance_textAllCaps = 8668;

        public static final int TextAppearance_textLocale = 8669;

        /**
         * The hint id (8671) is one above textColorHint (8670), the reverse of the declaration
         * order.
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

        public static final int ThemeEnforcement_android_textAppearance = 8698;

        public static final int ThemeEnforcement_enforceMaterialTheme = 8699;

        public static final int ThemeEnforcement_enforceTextAppearance = 8700;

        public static final int TitleBarLayout_title_bar_can_return = 8701;

        public static final int TitleBarLayout_title_bar_middle_title = 8702;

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

        public static final int UnreadCountTextView_paint_color = 8733;

        public static final int UserIconView_default_image = 8734;

        public static final int UserIconView_image_radius = 8735;

        public static final int VerticalTabLayout_indicator_color = 8736;

        public static final int VerticalTabLayout_indicator_corners = 8737;

        public static final int VerticalTabLayout_indicator_gravity = 8738;

        public static final int VerticalTabLayout_indicator_width = 8739;

        public static final int VerticalTabLayout_tab_height = 8740;

        public static final int VerticalTabLayout_tab_margin = 8741;

        public static final int VerticalTabLayout_tab_mode = 8742;

        /**
         * focusable (8744) is declared before theme (8743).
         */
        public static final int View_android_focusable = 8744;

        public static final int View_android_theme = 8743;

        public static final int View_paddingEnd = 8745;

        public static final int View_paddingStart = 8746;

        public static final int View_theme = 8747;

        public static final int ViewBackgroundHelper_android_background = 8748;

        public static final int ViewBackgroundHelper_backgroundTint = 8749;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8750;

        public static final int ViewPager2_android_orientation = 8751;

        /**
         * id is 8752, layout 8753 and inflatedId 8754, so the declared order here is 8752, 8754,
         * 8753.
         */
        public static final int ViewStubCompat_android_id = 8752;

        public static final int ViewStubCompat_android_inflatedId = 8754;

        public static final int ViewStubCompat_android_layout = 8753;

        public static final int WarpLinearLayout_grivate = 8755;

        public static final int WarpLinearLayout_horizontal_Space = 8756;

        public static final int WarpLinearLayout_isFull = 8757;

        public static final int WarpLinearLayout_vertical_Space = 8758;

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
         * The lowercase groups from here on follow the capitalised ones, since uppercase letters
         * sort before lowercase in the names. They continue the numbering from 8784 without a gap.
         */
        public static final int core_round_rect_image_style_round_radius = 8784;

        public static final int pickerview_wheelview_dividerColor = 8785;

        public static final int pickerview_wheelview_dividerWidth = 8786;

        public static final int pickerview_wheelview_gravity = 8787;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 8788;

        public static final int pickerview_wheelview_textColorCenter = 8789;

        public static final int pickerview_wheelview_textColorOut = 8790;

        public static final int pickerview_wheelview_textSize = 8791;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8792;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8793;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8794;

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
}
