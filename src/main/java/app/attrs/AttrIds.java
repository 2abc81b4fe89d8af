/*
 * Holds a flat table of named int constants and no logic. Every field is public static final and
 * set from an int literal, so each is a compile-time constant that javac copies into any class
 * that reads it; a changed value takes effect there only once that class is recompiled too. Down
 * the list the values strictly ascend, so no two fields share a value. The run has gaps, so one id
 * can never be found from another by adding an offset.
 */
package app.attrs;

/**
 * The class has only constants, so it acts purely as a namespace. Its fields are distinct
 * compile-time constants, so they can serve as case labels in a switch statement.
 */
public final class AttrIds {

  /**
   * This is the smallest value in the table. The next field is exactly one higher, 2130903041 then
   * 2130903042, which is the pattern inside any run without gaps.
   */
  public static final int actionBarDivider = 2130903041;

  public static final int actionBarItemBackground = 2130903042;

  public static final int actionBarPopupTheme = 2130903043;

  public static final int actionBarSize = 2130903044;

  public static final int actionBarSplitStyle = 2130903045;

  public static final int actionBarStyle = 2130903046;

  public static final int actionBarTabBarStyle = 2130903047;

  public static final int actionBarTabStyle = 2130903048;

  public static final int actionBarTabTextStyle = 2130903049;

  public static final int actionBarTheme = 2130903050;

  public static final int actionBarWidgetTheme = 2130903051;

  public static final int actionButtonStyle = 2130903052;

  public static final int actionDropDownStyle = 2130903053;

  public static final int actionLayout = 2130903054;

  public static final int actionMenuTextAppearance = 2130903055;

  public static final int actionMenuTextColor = 2130903056;

  public static final int actionModeBackground = 2130903057;

  public static final int actionModeCloseButtonStyle = 2130903058;

  public static final int actionModeCloseDrawable = 2130903059;

  public static final int actionModeCopyDrawable = 2130903060;

  public static final int actionModeCutDrawable = 2130903061;

  public static final int actionModeFindDrawable = 2130903062;

  public static final int actionModePasteDrawable = 2130903063;

  public static final int actionModePopupWindowStyle = 2130903064;

  public static final int actionModeSelectAllDrawable = 2130903065;

  public static final int actionModeShareDrawable = 2130903066;

  public static final int actionModeSplitBackground = 2130903067;

  public static final int actionModeStyle = 2130903068;

  public static final int actionModeWebSearchDrawable = 2130903069;

  public static final int actionOverflowButtonStyle = 2130903070;

  public static final int actionOverflowMenuStyle = 2130903071;

  public static final int actionProviderClass = 2130903072;

  /**
   * First gap: actionProviderClass is 2130903072 and this is 2130903074. No field here holds
   * 2130903073, so adding 1 to the previous id gives a wrong result.
   */
  public static final int actionViewClass = 2130903074;

  public static final int activityChooserViewStyle = 2130903075;

  /**
   * The values jump from 2130903075 to 2130903079, leaving three values with no field.
   */
  public static final int alertDialogButtonGroupStyle = 2130903079;

  public static final int alertDialogCenterButtons = 2130903080;

  public static final int alertDialogStyle = 2130903081;

  public static final int alertDialogTheme = 2130903082;

  public static final int allowStacking = 2130903083;

  public static final int alpha = 2130903084;

  public static final int alphabeticModifiers = 2130903085;

  /**
   * The values jump from alphabeticModifiers at 2130903085 to 2130903093, leaving seven values
   * with no field.
   */
  public static final int arrowHeadLength = 2130903093;

  public static final int arrowShaftLength = 2130903094;

  public static final int autoCompleteTextViewStyle = 2130903096;

  public static final int autoSizeMaxTextSize = 2130903097;

  public static final int autoSizeMinTextSize = 2130903098;

  public static final int autoSizePresetSizes = 2130903099;

  public static final int autoSizeStepGranularity = 2130903100;

  public static final int autoSizeTextType = 2130903101;

  /**
   * This sits at 2130903103, two past autoSizeTextType at 2130903101, so 2130903102 is unused
   * here.
   */
  public static final int background = 2130903103;

  /**
   * This is 7 past background, at 2130903110 against 2130903103, even though the two fields are
   * declared next to each other.
   */
  public static final int backgroundSplit = 2130903110;

  public static final int backgroundStacked = 2130903111;

  public static final int backgroundTint = 2130903112;

  public static final int backgroundTintMode = 2130903113;

  public static final int barLength = 2130903117;

  /**
   * This is 16 past barLength, at 2130903133 against 2130903117. Neighbours in the source are
   * often far apart in value.
   */
  public static final int borderlessButtonStyle = 2130903133;

  public static final int buttonBarButtonStyle = 2130903150;

  public static final int buttonBarNegativeButtonStyle = 2130903151;

  public static final int buttonBarNeutralButtonStyle = 2130903152;

  public static final int buttonBarPositiveButtonStyle = 2130903153;

  public static final int buttonBarStyle = 2130903154;

  public static final int buttonCompat = 2130903155;

  public static final int buttonGravity = 2130903156;

  public static final int buttonIconDimen = 2130903157;

  public static final int buttonPanelSideLayout = 2130903158;

  /**
   * This skips 2130903159 after buttonPanelSideLayout at 2130903158, a one-value gap like the one
   * at 2130903073.
   */
  public static final int buttonStyle = 2130903160;

  public static final int buttonStyleSmall = 2130903161;

  public static final int buttonTint = 2130903162;

  public static final int buttonTintMode = 2130903163;

  public static final int checkboxStyle = 2130903173;

  public static final int checkedTextViewStyle = 2130903182;

  public static final int closeIcon = 2130903211;

  public static final int closeItemLayout = 2130903218;

  public static final int collapseContentDescription = 2130903219;

  public static final int collapseIcon = 2130903220;

  public static final int color = 2130903225;

  public static final int colorAccent = 2130903226;

  public static final int colorBackgroundFloating = 2130903227;

  public static final int colorButtonNormal = 2130903228;

  public static final int colorControlActivated = 2130903229;

  public static final int colorControlHighlight = 2130903230;

  public static final int colorControlNormal = 2130903231;

  public static final int colorError = 2130903232;

  public static final int colorPrimary = 2130903239;

  public static final int colorPrimaryDark = 2130903240;

  public static final int colorSwitchThumbNormal = 2130903247;

  public static final int commitIcon = 2130903248;

  public static final int contentDescription = 2130903256;

  public static final int contentInsetEnd = 2130903257;

  public static final int contentInsetEndWithActions = 2130903258;

  public static final int contentInsetLeft = 2130903259;

  public static final int contentInsetRight = 2130903260;

  public static final int contentInsetStart = 2130903261;

  public static final int contentInsetStartWithNavigation = 2130903262;

  public static final int controlBackground = 2130903272;

  public static final int customNavigationLayout = 2130903300;

  public static final int defaultQueryHint = 2130903311;

  public static final int dialogCornerRadius = 2130903317;

  public static final int dialogPreferredPadding = 2130903318;

  public static final int dialogTheme = 2130903319;

  public static final int displayOptions = 2130903320;

  public static final int divider = 2130903321;

  public static final int dividerHorizontal = 2130903322;

  public static final int dividerPadding = 2130903323;

  public static final int dividerVertical = 2130903324;

  /**
   * This is 5 past dividerVertical, at 2130903329 against 2130903324, and then starts an unbroken
   * run up to drawableTopCompat at 2130903337.
   */
  public static final int drawableBottomCompat = 2130903329;

  public static final int drawableEndCompat = 2130903330;

  public static final int drawableLeftCompat = 2130903331;

  public static final int drawableRightCompat = 2130903332;

  public static final int drawableSize = 2130903333;

  public static final int drawableStartCompat = 2130903334;

  public static final int drawableTint = 2130903335;

  public static final int drawableTintMode = 2130903336;

  public static final int drawableTopCompat = 2130903337;

  public static final int drawerArrowStyle = 2130903338;

  public static final int dropDownListViewStyle = 2130903340;

  public static final int dropdownListPreferredItemHeight = 2130903341;

  public static final int editTextBackground = 2130903343;

  public static final int editTextColor = 2130903344;

  public static final int editTextStyle = 2130903345;

  public static final int elevation = 2130903346;

  /**
   * This is 21 past elevation, at 2130903367 against 2130903346.
   */
  public static final int expandActivityOverflowButtonDrawable = 2130903367;

  public static final int firstBaselineToTopHeight = 2130903391;

  public static final int font = 2130903412;

  public static final int fontFamily = 2130903413;

  public static final int fontProviderAuthority = 2130903414;

  public static final int fontProviderCerts = 2130903415;

  public static final int fontProviderFetchStrategy = 2130903416;

  public static final int fontProviderFetchTimeout = 2130903417;

  public static final int fontProviderPackage = 2130903418;

  public static final int fontProviderQuery = 2130903419;

  public static final int fontStyle = 2130903420;

  public static final int fontVariationSettings = 2130903421;

  public static final int fontWeight = 2130903422;

  public static final int gapBetweenBars = 2130903425;

  public static final int goIcon = 2130903427;

  public static final int height = 2130903432;

  public static final int hideOnContentScroll = 2130903439;

  public static final int homeAsUpIndicator = 2130903445;

  public static final int homeLayout = 2130903446;

  public static final int icon = 2130903449;

  public static final int iconTint = 2130903455;

  public static final int iconTintMode = 2130903456;

  public static final int iconifiedByDefault = 2130903457;

  public static final int imageButtonStyle = 2130903460;

  public static final int indeterminateProgressStyle = 2130903462;

  public static final int initialActivityCount = 2130903468;

  public static final int isLightTheme = 2130903470;

  public static final int itemPadding = 2130903480;

  public static final int lastBaselineToBottomHeight = 2130903502;

  public static final int layout = 2130903504;

  /**
   * This is 68 past layout, at 2130903572 against 2130903504, the largest jump between neighbours
   * here. Code must look ids up by name and never count across the table.
   */
  public static final int lineHeight = 2130903572;

  public static final int listChoiceBackgroundIndicator = 2130903575;

  public static final int listChoiceIndicatorMultipleAnimated = 2130903576;

  public static final int listChoiceIndicatorSingleAnimated = 2130903577;

  public static final int listDividerAlertDialog = 2130903578;

  public static final int listItemLayout = 2130903579;

  public static final int listLayout = 2130903580;

  public static final int listMenuViewStyle = 2130903581;

  public static final int listPopupWindowStyle = 2130903582;

  public static final int listPreferredItemHeight = 2130903583;

  public static final int listPreferredItemHeightLarge = 2130903584;

  public static final int listPreferredItemHeightSmall = 2130903585;

  public static final int listPreferredItemPaddingEnd = 2130903586;

  public static final int listPreferredItemPaddingLeft = 2130903587;

  public static final int listPreferredItemPaddingRight = 2130903588;

  public static final int listPreferredItemPaddingStart = 2130903589;

  public static final int logo = 2130903590;

  public static final int logoDescription = 2130903591;

  public static final int maxButtonHeight = 2130903622;

  public static final int measureWithLargestChild = 2130903629;

  public static final int menu = 2130903630;

  public static final int multiChoiceItemLayout = 2130903652;

  public static final int navigationContentDescription = 2130903654;

  public static final int navigationIcon = 2130903655;

  public static final int navigationMode = 2130903657;

  public static final int numericModifiers = 2130903663;

  public static final int overlapAnchor = 2130903670;

  public static final int paddingBottomNoButtons = 2130903672;

  public static final int paddingEnd = 2130903674;

  public static final int paddingStart = 2130903677;

  public static final int paddingTopNoTitle = 2130903678;

  public static final int panelBackground = 2130903679;

  public static final int panelMenuListTheme = 2130903680;

  public static final int panelMenuListWidth = 2130903681;

  public static final int popupMenuStyle = 2130903704;

  public static final int popupTheme = 2130903705;

  public static final int popupWindowStyle = 2130903706;

  public static final int preserveIconSpacing = 2130903710;

  public static final int progressBarPadding = 2130903712;

  public static final int progressBarStyle = 2130903713;

  public static final int queryBackground = 2130903714;

  public static final int queryHint = 2130903715;

  public static final int radioButtonStyle = 2130903716;

  public static final int ratingBarStyle = 2130903718;

  public static final int ratingBarStyleIndicator = 2130903719;

  public static final int ratingBarStyleSmall = 2130903720;

  public static final int searchHintIcon = 2130903735;

  public static final int searchIcon = 2130903736;

  public static final int searchViewStyle = 2130903737;

  public static final int seekBarStyle = 2130903738;

  public static final int selectableItemBackground = 2130903739;

  public static final int selectableItemBackgroundBorderless = 2130903740;

  public static final int showAsAction = 2130903749;

  public static final int showDividers = 2130903751;

  public static final int showText = 2130903754;

  public static final int showTitle = 2130903755;

  public static final int singleChoiceItemLayout = 2130903757;

  public static final int spinBars = 2130903766;

  public static final int spinnerDropDownItemStyle = 2130903767;

  public static final int spinnerStyle = 2130903768;

  public static final int splitTrack = 2130903769;

  public static final int srcCompat = 2130903770;

  /**
   * This is the only name with underscores. It keeps that spelling as a Java field, and its value
   * 2130903779 falls between srcCompat at 2130903770 and subMenuArrow at 2130903790.
   */
  public static final int state_above_anchor = 2130903779;

  public static final int subMenuArrow = 2130903790;

  public static final int submitBackground = 2130903791;

  public static final int subtitle = 2130903792;

  public static final int subtitleTextAppearance = 2130903793;

  public static final int subtitleTextColor = 2130903794;

  public static final int subtitleTextStyle = 2130903795;

  public static final int suggestionRowLayout = 2130903799;

  public static final int switchMinWidth = 2130903800;

  public static final int switchPadding = 2130903801;

  public static final int switchStyle = 2130903802;

  public static final int switchTextAppearance = 2130903803;

  /**
   * This is 33 past switchTextAppearance, at 2130903836 against 2130903803.
   */
  public static final int textAllCaps = 2130903836;

  public static final int textAppearanceLargePopupMenu = 2130903847;

  public static final int textAppearanceListItem = 2130903849;

  public static final int textAppearanceListItemSecondary = 2130903850;

  public static final int textAppearanceListItemSmall = 2130903851;

  public static final int textAppearancePopupMenuHeader = 2130903853;

  public static final int textAppearanceSearchResultSubtitle = 2130903854;

  public static final int textAppearanceSearchResultTitle = 2130903855;

  public static final int textAppearanceSmallPopupMenu = 2130903856;

  public static final int textColorAlertDialogListItem = 2130903859;

  public static final int textColorSearchUrl = 2130903860;

  public static final int textLocale = 2130903864;

  public static final int theme = 2130903866;

  public static final int thickness = 2130903868;

  public static final int thumbTextPadding = 2130903874;

  public static final int thumbTint = 2130903875;

  public static final int thumbTintMode = 2130903876;

  public static final int tickMark = 2130903880;

  public static final int tickMarkTint = 2130903881;

  public static final int tickMarkTintMode = 2130903882;

  public static final int tint = 2130903884;

  public static final int tintMode = 2130903885;

  public static final int title = 2130903886;

  public static final int titleMargin = 2130903888;

  public static final int titleMarginBottom = 2130903889;

  public static final int titleMarginEnd = 2130903890;

  public static final int titleMarginStart = 2130903891;

  public static final int titleMarginTop = 2130903892;

  public static final int titleMargins = 2130903893;

  public static final int titleTextAppearance = 2130903894;

  public static final int titleTextColor = 2130903895;

  public static final int titleTextStyle = 2130903896;

  public static final int toolbarNavigationButtonStyle = 2130903898;

  public static final int toolbarStyle = 2130903899;

  public static final int tooltipForegroundColor = 2130903900;

  public static final int tooltipFrameBackground = 2130903901;

  public static final int tooltipText = 2130903903;

  public static final int track = 2130903907;

  public static final int trackTint = 2130903914;

  public static final int trackTintMode = 2130903915;

  /**
   * This is 9 past trackTintMode, at 2130903924 against 2130903915.
   */
  public static final int ttcIndex = 2130903924;

  public static final int viewInflaterClass = 2130903930;

  public static final int voiceIcon = 2130903932;

  /**
   * This is 7 past voiceIcon, at 2130903939 against 2130903932, and starts the final unbroken run.
   */
  public static final int windowActionBar = 2130903939;

  public static final int windowActionBarOverlay = 2130903940;

  public static final int windowActionModeOverlay = 2130903941;

  public static final int windowFixedHeightMajor = 2130903942;

  public static final int windowFixedHeightMinor = 2130903943;

  public static final int windowFixedWidthMajor = 2130903944;

  public static final int windowFixedWidthMinor = 2130903945;

  public static final int windowMinWidthMajor = 2130903946;

  public static final int windowMinWidthMinor = 2130903947;

  /**
   * This is the largest value, 2130903948. Every value is positive and below Integer.MAX_VALUE
   * (2147483647), so each fits an int with no sign issues.
   */
  public static final int windowNoTitle = 2130903948;
}
