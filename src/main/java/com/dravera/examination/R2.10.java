package com.dravera.examination;

/**
 * Holds int constants grouped by resource kind. Each field is a static final int set from a
 * literal, so it is a compile-time constant. That lets it appear in annotation values and switch
 * case labels. It also means javac copies the number into every class that reads it, so changing a
 * value only takes effect in classes that are recompiled.
 */
public final class R2 {
  /**
   * Runs from 1 to 52 with no gaps, one value per name, with names in ASCII order. Inserting a
   * name in the middle shifts every later value in this block up by one. The block ends at 52
   * because array starts at 53, so adding any animation also forces array and the blocks after it
   * to be renumbered if values are to stay unique.
   */
  public static final class anim {
    /**
     * No constant in this class uses 0, so a 0 held where one of these IDs is expected never
     * matches any of them.
     */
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
   * Picks up at 53, one past the last anim value (52), and runs to 57 for five entries. It follows
   * the same ASCII name order, and values rise by one per entry.
   */
  public static final class array {
    public static final int font_color = 53;

    public static final int font_size = 54;

    public static final int material_colors = 55;

    public static final int outline_color = 56;

    public static final int outline_width = 57;
  }

  /**
   * Runs from 523 to 952, which is 952 - 523 + 1 = 430 entries, rising by one per name in ASCII
   * order. In that order uppercase sorts before '_', and '_' sorts before lowercase. That is why
   * leftTopCornerRadius (547) comes before left_bottom_corner_radius (548), and tabUnboundedRipple
   * (831) before tab_height (832). A new name must take the slot its spelling gives it, and every
   * later value then moves up by one.
   */
  public static final class attr {
    /**
     * The first attr value is 523, not 58. No value in 1 to 57 is reused here, so anim, array and
     * attr IDs never collide. A switch that mixes constants from different blocks therefore still
     * compiles without duplicate case labels.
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

    /**
     * Paired with left_bottom_corner_radius (548), whose name differs only in spelling. The two
     * hold different values, so swapping one name for the other changes which ID is read.
     */
    public static final int leftBottomCornerRadius = 544;

    public static final int leftEdgeSwipeOffset = 545;

    public static final int leftShadowWidth = 546;

    /**
     * Paired with left_top_corner_radius (553). The values differ, so each name is its own ID and
     * neither replaces the other.
     */
    public static final int leftTopCornerRadius = 547;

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

    public static final int psb_backgroundColor = 676;

    public static final int psb_max = 677;

    public static final int psb_progress = 678;

    public static final int psb_progressColor = 679;

    public static final int psb_progressHeight = 680;

    public static final int psb_thumbBackground = 681;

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
     * Paired with right_bottom_corner_radius (706). The values differ, so code must use the exact
     * spelling it means.
     */
    public static final int rightBottomCornerRadius = 702;

    public static final int rightEdgeSwipeOffset = 703;

    public static final int rightShadowWidth = 704;

    /**
     * Paired with right_top_corner_radius (711). This is a separate value, not an alias.
     */
    public static final int rightTopCornerRadius = 705;

    public static final int right_bottom_corner_radius = 706;

    public static final int right_button_image = 707;

    public static final int right_button_text = 708;

    public static final int right_button_textColor = 709;

    public static final int right_button_textSize = 710;

    public static final int right_top_corner_radius = 711;

    public static final int rippleColor = 712;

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
     * The name is used exactly as spelled. Renaming a public constant breaks every reference to it
     * by name, while references that were already compiled keep the old inlined 751.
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

    /**
     * show_mode (765) sits between show_left_button and show_right_button because of ASCII order.
     * It is a different constant from tab_mode (834) and tabMode (820).
     */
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

    /**
     * tabMode (820) and tab_mode (834) differ only in spelling. They sit fourteen values apart
     * because tabMode sorts among the camel-case tab names and tab_mode sorts after them.
     */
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

    /**
     * The first of the underscore tab names. It follows tabUnboundedRipple (831) because '_' sorts
     * after every uppercase letter.
     */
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

    /**
     * The underscore title names start here at 886, right after the camel-case ones end at
     * titleTextStyle (885).
     */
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

    public static final int wheelview_dividerColor = 932;

    public static final int wheelview_dividerWidth = 933;

    public static final int wheelview_gravity = 934;

    public static final int wheelview_lineSpacingMultiplier = 935;

    public static final int wheelview_textColorCenter = 936;

    public static final int wheelview_textColorOut = 937;

    public static final int wheelview_textSize = 938;

    public static final int width_space = 939;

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
     * The largest value in the class. A name sorting after zoomEnabled would take 953 and shift
     * nothing; any name sorting earlier moves this one up.
     */
    public static final int zoomEnabled = 952;
  }
}
