/*
 * Gives 570 style names fixed int values, stored as public static final fields of a class that has
 * no instances, no methods and no changing state, so the only use is to read a constant by its
 * name. Every field is set from an int literal, which makes each one a compile-time constant. The
 * text order is case-sensitive and character by character: uppercase names come first, then
 * lowercase names, and within the uppercase names an underscore comes after any letter. The
 * numbers do not always follow that text order, so neighbouring lines are not always consecutive
 * in value.
 */
package com.garnotra.ehomenew;

/**
 * Being final, together with the private constructor below, the class cannot be extended or
 * instantiated, so its fields can only be reached statically through the class name.
 */
public final class R$style {
    /**
     * The constructor is private and empty so no code outside the class can create an instance. No
     * instance is ever needed, because every member is static.
     */
    private R$style() {}

    /**
     * This field, like every other here, is a static final int set from a literal, so the Java
     * compiler copies the number into any class that reads it. A changed value here takes effect
     * in such a class only after that class is recompiled. Because they are constant expressions,
     * the fields can also serve as case labels in a switch statement.
     */
    public static final int AVLoadingIndicatorView = 2131820544;

    public static final int AlertDialog_AppCompat = 2131820545;

    public static final int AlertDialog_AppCompat_Light = 2131820546;

    public static final int Animation_AppCompat_Dialog = 2131820547;

    public static final int Animation_AppCompat_DropDownUp = 2131820548;

    public static final int Animation_AppCompat_Tooltip = 2131820549;

    public static final int Animation_Design_BottomSheetDialog = 2131820550;

    public static final int AppBaseTheme = 2131820551;

    public static final int AppTheme = 2131820552;

    public static final int AppTheme_PopupOverlay = 2131820553;

    public static final int Base_AlertDialog_AppCompat = 2131820554;

    public static final int Base_AlertDialog_AppCompat_Light = 2131820555;

    public static final int Base_Animation_AppCompat_Dialog = 2131820556;

    public static final int Base_Animation_AppCompat_DropDownUp = 2131820557;

    public static final int Base_Animation_AppCompat_Tooltip = 2131820558;

    /**
     * This line ends the first unbroken run. From AVLoadingIndicatorView at 2131820544 to
     * Base_CardView at 2131820559, each line is exactly one above the line before it: sixteen
     * names for sixteen consecutive numbers.
     */
    public static final int Base_CardView = 2131820559;

    /**
     * Here the text order and the numbers part ways. Base_DialogWindowTitleBackground_AppCompat is
     * listed first but holds 2131820561, one more than Base_DialogWindowTitle_AppCompat on the
     * next line at 2131820560. At the first differing character, 'B' against '_', the listing puts
     * the letter first. So a value cannot be worked out from its position in the file.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820561;

    public static final int Base_DialogWindowTitle_AppCompat = 2131820560;

    /**
     * The Base_TextAppearance names pick up the one-step sequence again at 2131820562. They run
     * without a gap to 2131820609 at Base_TextAppearance_Widget_AppCompat_Toolbar_Title, which is
     * 48 lines holding 48 consecutive values.
     */
    public static final int Base_TextAppearance_AppCompat = 2131820562;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2131820563;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2131820564;

    public static final int Base_TextAppearance_AppCompat_Button = 2131820565;

    public static final int Base_TextAppearance_AppCompat_Caption = 2131820566;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2131820567;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2131820568;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2131820569;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2131820570;

    public static final int Base_TextAppearance_AppCompat_Headline = 2131820571;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2131820572;

    public static final int Base_TextAppearance_AppCompat_Large = 2131820573;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820574;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820575;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820576;

    public static final int Base_TextAppearance_AppCompat_Medium = 2131820577;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820578;

    public static final int Base_TextAppearance_AppCompat_Menu = 2131820579;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820580;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820581;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820582;

    public static final int Base_TextAppearance_AppCompat_Small = 2131820583;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820584;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2131820585;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820586;

    public static final int Base_TextAppearance_AppCompat_Title = 2131820587;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820588;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131820589;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820590;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820591;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820592;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820593;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820594;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820595;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820596;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820597;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820598;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820599;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820600;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820601;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820602;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820603;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820604;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820605;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820606;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820607;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820608;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820609;

    /**
     * The nine Base_ThemeOverlay names hold 2131820641 to 2131820649, yet they are listed above
     * the Base_Theme_ names. Those later names hold the lower range, 2131820610 to 2131820640. In
     * the text, "ThemeO" sorts before "Theme_", while in the numbers the Base_Theme_ block comes
     * first.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131820641;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820642;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820643;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820644;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820645;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820646;

    public static final int Base_ThemeOverlay_AppCompat_Light = 2131820647;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131820648;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820649;

    /**
     * These 31 Base_Theme_ names fill 2131820610 to 2131820640. They are not in line order,
     * though: each DialogWhenLarge entry is listed before its Dialog_ siblings but holds a higher
     * number than they do.
     */
    public static final int Base_Theme_AppCompat = 2131820610;

    public static final int Base_Theme_AppCompat_CompactMenu = 2131820611;

    public static final int Base_Theme_AppCompat_Dialog = 2131820612;

    /**
     * Base_Theme_AppCompat_DialogWhenLarge at 2131820616 is listed above Dialog_Alert at
     * 2131820613, Dialog_FixedSize at 2131820614 and Dialog_MinWidth at 2131820615. Here 'W' sorts
     * before '_' in the text, while the number comes after all three.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131820616;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820613;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131820614;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820615;

    public static final int Base_Theme_AppCompat_Light = 2131820617;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131820618;

    public static final int Base_Theme_AppCompat_Light_Dialog = 2131820619;

    /**
     * Light_DialogWhenLarge repeats the same split. It holds 2131820623 but is listed above
     * Light_Dialog_Alert, FixedSize and MinWidth, which hold 2131820620 to 2131820622.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820623;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131820620;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820621;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820622;

    public static final int Base_Theme_MaterialComponents = 2131820624;

    public static final int Base_Theme_MaterialComponents_Bridge = 2131820625;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131820626;

    public static final int Base_Theme_MaterialComponents_Dialog = 2131820627;

    /**
     * The MaterialComponents DialogWhenLarge name, at 2131820631, is likewise listed before the
     * Dialog_Alert, FixedSize and MinWidth names at 2131820628 to 2131820630.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131820631;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131820628;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131820629;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131820630;

    public static final int Base_Theme_MaterialComponents_Light = 2131820632;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131820633;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131820634;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820635;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131820636;

    /**
     * The Light variant follows the same pattern. DialogWhenLarge at 2131820640 sits above the
     * three Light_Dialog_ names at 2131820637 to 2131820639.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131820640;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131820637;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131820638;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131820639;

    /**
     * The two Base_V14_ThemeOverlay names, 2131820657 and 2131820658, come before the seven
     * Base_V14_Theme_ names. Those hold the lower values 2131820650 to 2131820656, the same
     * "ThemeO" against "Theme_" split seen above.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131820657;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820658;

    public static final int Base_V14_Theme_MaterialComponents = 2131820650;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131820651;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131820652;

    public static final int Base_V14_Theme_MaterialComponents_Light = 2131820653;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131820654;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820655;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131820656;

    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog holds 2131820663, the highest value among the V21
     * names, even though it is listed above the four Base_V21_Theme_ names at 2131820659 to
     * 2131820662.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820663;

    public static final int Base_V21_Theme_AppCompat = 2131820659;

    public static final int Base_V21_Theme_AppCompat_Dialog = 2131820660;

    public static final int Base_V21_Theme_AppCompat_Light = 2131820661;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131820662;

    /**
     * The V22, V23, V26 and V28 groups need no reordering. No name among them sets a letter
     * against an underscore, so 2131820664 to 2131820672 are handed out in text order.
     */
    public static final int Base_V22_Theme_AppCompat = 2131820664;

    public static final int Base_V22_Theme_AppCompat_Light = 2131820665;

    public static final int Base_V23_Theme_AppCompat = 2131820666;

    public static final int Base_V23_Theme_AppCompat_Light = 2131820667;

    public static final int Base_V26_Theme_AppCompat = 2131820668;

    public static final int Base_V26_Theme_AppCompat_Light = 2131820669;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131820670;

    public static final int Base_V28_Theme_AppCompat = 2131820671;

    public static final int Base_V28_Theme_AppCompat_Light = 2131820672;

    /**
     * Base_V7 is listed after Base_V28 because names are compared one character at a time, and '7'
     * comes after '2'. The numbers agree with that order and continue at 2131820673. The single V7
     * ThemeOverlay entry again holds the top number of its group, 2131820677, while standing first
     * in the text.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820677;

    public static final int Base_V7_Theme_AppCompat = 2131820673;

    public static final int Base_V7_Theme_AppCompat_Dialog = 2131820674;

    public static final int Base_V7_Theme_AppCompat_Light = 2131820675;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131820676;

    /**
     * These three V7 widget names take the next values in text order, 2131820678 to 2131820680,
     * straight after the V7 ThemeOverlay entry.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820678;

    public static final int Base_V7_Widget_AppCompat_EditText = 2131820679;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131820680;

    /**
     * The Base_Widget names start at 2131820681 and mostly rise by one per line. The exception is
     * the ButtonBar pair further down.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131820681;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131820682;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131820683;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131820684;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131820685;

    public static final int Base_Widget_AppCompat_ActionButton = 2131820686;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131820687;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131820688;

    public static final int Base_Widget_AppCompat_ActionMode = 2131820689;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131820690;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131820691;

    public static final int Base_Widget_AppCompat_Button = 2131820692;

    /**
     * Base_Widget_AppCompat_ButtonBar and ButtonBar_AlertDialog hold 2131820698 and 2131820699.
     * They appear above the five Button_ names, which hold 2131820693 to 2131820697, because 'B'
     * precedes '_' in the text order.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131820698;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820699;

    public static final int Base_Widget_AppCompat_Button_Borderless = 2131820693;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131820694;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820695;

    public static final int Base_Widget_AppCompat_Button_Colored = 2131820696;

    public static final int Base_Widget_AppCompat_Button_Small = 2131820697;

    /**
     * The sequence goes back to line order at 2131820700, immediately after the ButtonBar pair.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820700;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820701;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131820702;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131820703;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820704;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131820705;

    public static final int Base_Widget_AppCompat_EditText = 2131820706;

    public static final int Base_Widget_AppCompat_ImageButton = 2131820707;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131820708;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820709;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820710;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820711;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820712;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820713;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131820714;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820715;

    public static final int Base_Widget_AppCompat_ListMenuView = 2131820716;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131820717;

    public static final int Base_Widget_AppCompat_ListView = 2131820718;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131820719;

    public static final int Base_Widget_AppCompat_ListView_Menu = 2131820720;

    public static final int Base_Widget_AppCompat_PopupMenu = 2131820721;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131820722;

    public static final int Base_Widget_AppCompat_PopupWindow = 2131820723;

    public static final int Base_Widget_AppCompat_ProgressBar = 2131820724;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820725;

    public static final int Base_Widget_AppCompat_RatingBar = 2131820726;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131820727;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131820728;

    public static final int Base_Widget_AppCompat_SearchView = 2131820729;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131820730;

    public static final int Base_Widget_AppCompat_SeekBar = 2131820731;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131820732;

    public static final int Base_Widget_AppCompat_Spinner = 2131820733;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131820734;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131820735;

    public static final int Base_Widget_AppCompat_Toolbar = 2131820736;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820737;

    /**
     * The Design and MaterialComponents widget names close the Base_ prefix at 2131820738 to
     * 2131820741, in line order.
     */
    public static final int Base_Widget_Design_TabLayout = 2131820738;

    public static final int Base_Widget_MaterialComponents_Chip = 2131820739;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131820740;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131820741;

    /**
     * From CameraLoadingTextView at 2131820742 to MultipleImageSelectTheme at 2131820758, 17 lines
     * hold 17 consecutive values. Shorter names such as CardView and Crop come before their longer
     * extensions, CardView_Dark and Crop_ActionButton.
     */
    public static final int CameraLoadingTextView = 2131820742;

    public static final int CameraLoadingTextView_Percent = 2131820743;

    public static final int CameraPopwindowUpAnim = 2131820744;

    public static final int CardView = 2131820745;

    public static final int CardView_Dark = 2131820746;

    public static final int CardView_Light = 2131820747;

    public static final int Crop = 2131820748;

    public static final int Crop_ActionButton = 2131820749;

    public static final int Crop_ActionButtonText = 2131820750;

    public static final int Crop_ActionButtonText_Cancel = 2131820751;

    public static final int Crop_ActionButtonText_Done = 2131820752;

    public static final int Crop_DoneCancelBar = 2131820753;

    public static final int CustomActionModeStyle = 2131820754;

    public static final int CustomToolbarTheme = 2131820755;

    public static final int LockLoadingDialog = 2131820756;

    public static final int LoginSplashTheme = 2131820757;

    public static final int MultipleImageSelectTheme = 2131820758;

    /**
     * The Platform names take 2131820759 to 2131820772 in line order. V21 and V25 follow
     * ThemeOverlay because 'V' sorts after 'T'.
     */
    public static final int Platform_AppCompat = 2131820759;

    public static final int Platform_AppCompat_Light = 2131820760;

    public static final int Platform_MaterialComponents = 2131820761;

    public static final int Platform_MaterialComponents_Dialog = 2131820762;

    public static final int Platform_MaterialComponents_Light = 2131820763;

    public static final int Platform_MaterialComponents_Light_Dialog = 2131820764;

    public static final int Platform_ThemeOverlay_AppCompat = 2131820765;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131820766;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131820767;

    public static final int Platform_V21_AppCompat = 2131820768;

    public static final int Platform_V21_AppCompat_Light = 2131820769;

    public static final int Platform_V25_AppCompat = 2131820770;

    public static final int Platform_V25_AppCompat_Light = 2131820771;

    public static final int Platform_Widget_AppCompat_Spinner = 2131820772;

    /**
     * The RtlOverlay names start at 2131820773. They keep line order until the SearchView entry
     * below.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131820773;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131820774;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131820775;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131820776;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131820777;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131820778;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131820779;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131820780;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131820781;

    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon holds 2131820787, yet it is listed above the
     * five Search_DropDown names at 2131820782 to 2131820786. The letter 'V' against '_' decides
     * the text order again.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820787;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820782;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820783;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820784;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820785;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820786;

    /**
     * Both RtlUnderlay names follow all the RtlOverlay names, at 2131820788 and 2131820789,
     * because 'U' sorts after 'O'.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131820788;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820789;

    /**
     * From here down to TextAppearance_Widget_AppCompat_Toolbar_Title, 84 lines hold 84
     * consecutive values, 2131820790 to 2131820873. No letter-against-underscore split occurs
     * within them.
     */
    public static final int TextAppearance_AppCompat = 2131820790;

    public static final int TextAppearance_AppCompat_Body1 = 2131820791;

    public static final int TextAppearance_AppCompat_Body2 = 2131820792;

    public static final int TextAppearance_AppCompat_Button = 2131820793;

    public static final int TextAppearance_AppCompat_Caption = 2131820794;

    public static final int TextAppearance_AppCompat_Display1 = 2131820795;

    public static final int TextAppearance_AppCompat_Display2 = 2131820796;

    public static final int TextAppearance_AppCompat_Display3 = 2131820797;

    public static final int TextAppearance_AppCompat_Display4 = 2131820798;

    public static final int TextAppearance_AppCompat_Headline = 2131820799;

    public static final int TextAppearance_AppCompat_Inverse = 2131820800;

    public static final int TextAppearance_AppCompat_Large = 2131820801;

    public static final int TextAppearance_AppCompat_Large_Inverse = 2131820802;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131820803;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131820804;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820805;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820806;

    public static final int TextAppearance_AppCompat_Medium = 2131820807;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131820808;

    public static final int TextAppearance_AppCompat_Menu = 2131820809;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131820810;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131820811;

    public static final int TextAppearance_AppCompat_Small = 2131820812;

    public static final int TextAppearance_AppCompat_Small_Inverse = 2131820813;

    public static final int TextAppearance_AppCompat_Subhead = 2131820814;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131820815;

    public static final int TextAppearance_AppCompat_Title = 2131820816;

    public static final int TextAppearance_AppCompat_Title_Inverse = 2131820817;

    public static final int TextAppearance_AppCompat_Tooltip = 2131820818;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820819;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820820;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820821;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820822;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820823;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820824;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131820825;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820826;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131820827;

    public static final int TextAppearance_AppCompat_Widget_Button = 2131820828;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820829;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131820830;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131820831;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131820832;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820833;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820834;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820835;

    public static final int TextAppearance_AppCompat_Widget_Switch = 2131820836;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820837;

    /**
     * The Compat_Notification names fill 2131820838 to 2131820847. Each _Media form comes right
     * after the name it extends.
     */
    public static final int TextAppearance_Compat_Notification = 2131820838;

    public static final int TextAppearance_Compat_Notification_Info = 2131820839;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131820840;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131820841;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820842;

    public static final int TextAppearance_Compat_Notification_Media = 2131820843;

    public static final int TextAppearance_Compat_Notification_Time = 2131820844;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131820845;

    public static final int TextAppearance_Compat_Notification_Title = 2131820846;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131820847;

    /**
     * The Design text appearances hold 2131820848 to 2131820855, and the MaterialComponents ones
     * that follow hold 2131820856 to 2131820870.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131820848;

    public static final int TextAppearance_Design_Counter = 2131820849;

    public static final int TextAppearance_Design_Counter_Overflow = 2131820850;

    public static final int TextAppearance_Design_Error = 2131820851;

    public static final int TextAppearance_Design_HelperText = 2131820852;

    public static final int TextAppearance_Design_Hint = 2131820853;

    public static final int TextAppearance_Design_Snackbar_Message = 2131820854;

    public static final int TextAppearance_Design_Tab = 2131820855;

    public static final int TextAppearance_MaterialComponents_Body1 = 2131820856;

    public static final int TextAppearance_MaterialComponents_Body2 = 2131820857;

    public static final int TextAppearance_MaterialComponents_Button = 2131820858;

    public static final int TextAppearance_MaterialComponents_Caption = 2131820859;

    public static final int TextAppearance_MaterialComponents_Chip = 2131820860;

    public static final int TextAppearance_MaterialComponents_Headline1 = 2131820861;

    public static final int TextAppearance_MaterialComponents_Headline2 = 2131820862;

    public static final int TextAppearance_MaterialComponents_Headline3 = 2131820863;

    public static final int TextAppearance_MaterialComponents_Headline4 = 2131820864;

    public static final int TextAppearance_MaterialComponents_Headline5 = 2131820865;

    public static final int TextAppearance_MaterialComponents_Headline6 = 2131820866;

    public static final int TextAppearance_MaterialComponents_Overline = 2131820867;

    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131820868;

    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131820869;

    public static final int TextAppearance_MaterialComponents_Tab = 2131820870;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820871;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820872;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820873;

    /**
     * Three groups share the "Theme" start and cross over. ThemeOverlay_ names, at 2131820922 to
     * 2131820940, are listed first. ThemeRecyclerView, at 2131820941, comes next. The Theme_
     * names, at 2131820874 to 2131820921, come last in the text but hold the lowest numbers of the
     * three.
     */
    public static final int ThemeOverlay_AppCompat = 2131820922;

    public static final int ThemeOverlay_AppCompat_ActionBar = 2131820923;

    public static final int ThemeOverlay_AppCompat_Dark = 2131820924;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131820925;

    public static final int ThemeOverlay_AppCompat_Dialog = 2131820926;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131820927;

    public static final int ThemeOverlay_AppCompat_Light = 2131820928;

    public static final int ThemeOverlay_MaterialComponents = 2131820929;

    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131820930;

    public static final int ThemeOverlay_MaterialComponents_Dark = 2131820931;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131820932;

    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131820933;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820934;

    public static final int ThemeOverlay_MaterialComponents_Light = 2131820935;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131820936;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131820937;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131820938;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131820939;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131820940;

    /**
     * ThemeRecyclerView sits between the other two groups in the text because 'R' falls between
     * 'O' and '_'. In the numbers it comes after both groups, at 2131820941.
     */
    public static final int ThemeRecyclerView = 2131820941;

    /**
     * Theme_AppCompat, at 2131820874, opens the lowest-numbered of the three Theme groups,
     * directly after TextAppearance_Widget_AppCompat_Toolbar_Title at 2131820873.
     */
    public static final int Theme_AppCompat = 2131820874;

    public static final int Theme_AppCompat_CompactMenu = 2131820875;

    public static final int Theme_AppCompat_DayNight = 2131820876;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131820877;

    public static final int Theme_AppCompat_DayNight_Dialog = 2131820878;

    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge holds 2131820881, above DayNight_Dialog_Alert at
     * 2131820879 and Dialog_MinWidth at 2131820880, although it is listed before them.
     * DayNight_NoActionBar then continues at 2131820882.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131820881;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131820879;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131820880;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131820882;

    public static final int Theme_AppCompat_Dialog = 2131820883;

    /**
     * The same split as above: Theme_AppCompat_DialogWhenLarge, at 2131820886, is listed above
     * Dialog_Alert and Dialog_MinWidth, which hold 2131820884 and 2131820885.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2131820886;

    public static final int Theme_AppCompat_Dialog_Alert = 2131820884;

    public static final int Theme_AppCompat_Dialog_MinWidth = 2131820885;

    public static final int Theme_AppCompat_Light = 2131820887;

    public static final int Theme_AppCompat_Light_DarkActionBar = 2131820888;

    public static final int Theme_AppCompat_Light_Dialog = 2131820889;

    /**
     * Light_DialogWhenLarge, at 2131820892, likewise precedes Light_Dialog_Alert and
     * Light_Dialog_MinWidth, which hold 2131820890 and 2131820891.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131820892;

    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131820890;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131820891;

    public static final int Theme_AppCompat_Light_NoActionBar = 2131820893;

    public static final int Theme_AppCompat_NoActionBar = 2131820894;

    public static final int Theme_Design = 2131820895;

    public static final int Theme_Design_BottomSheetDialog = 2131820896;

    public static final int Theme_Design_Light = 2131820897;

    public static final int Theme_Design_Light_BottomSheetDialog = 2131820898;

    public static final int Theme_Design_Light_NoActionBar = 2131820899;

    public static final int Theme_Design_NoActionBar = 2131820900;

    public static final int Theme_MaterialComponents = 2131820901;

    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131820902;

    public static final int Theme_MaterialComponents_Bridge = 2131820903;

    public static final int Theme_MaterialComponents_CompactMenu = 2131820904;

    public static final int Theme_MaterialComponents_Dialog = 2131820905;

    /**
     * Theme_MaterialComponents_DialogWhenLarge, at 2131820908, again comes above Dialog_Alert at
     * 2131820906 and Dialog_MinWidth at 2131820907.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131820908;

    public static final int Theme_MaterialComponents_Dialog_Alert = 2131820906;

    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131820907;

    public static final int Theme_MaterialComponents_Light = 2131820909;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131820910;

    public static final int Theme_MaterialComponents_Light_Bridge = 2131820911;

    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131820912;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820913;

    public static final int Theme_MaterialComponents_Light_Dialog = 2131820914;

    /**
     * The Light DialogWhenLarge form holds 2131820917, above the two Light_Dialog_ names at
     * 2131820915 and 2131820916.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131820917;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131820915;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131820916;

    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131820918;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131820919;

    public static final int Theme_MaterialComponents_NoActionBar = 2131820920;

    /**
     * Theme_MaterialComponents_NoActionBar_Bridge, at 2131820921, is the highest Theme_ value. The
     * ThemeOverlay_ names listed earlier carry on from 2131820922.
     */
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131820921;

    /**
     * The Widget names start at 2131820942, one above ThemeRecyclerView. They run in line order
     * except where a ButtonBar or ChipGroup name sits before a longer Button_ or Chip_ name.
     */
    public static final int Widget_AppCompat_ActionBar = 2131820942;

    public static final int Widget_AppCompat_ActionBar_Solid = 2131820943;

    public static final int Widget_AppCompat_ActionBar_TabBar = 2131820944;

    public static final int Widget_AppCompat_ActionBar_TabText = 2131820945;

    public static final int Widget_AppCompat_ActionBar_TabView = 2131820946;

    public static final int Widget_AppCompat_ActionButton = 2131820947;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131820948;

    public static final int Widget_AppCompat_ActionButton_Overflow = 2131820949;

    public static final int Widget_AppCompat_ActionMode = 2131820950;

    public static final int Widget_AppCompat_ActivityChooserView = 2131820951;

    public static final int Widget_AppCompat_AutoCompleteTextView = 2131820952;

    public static final int Widget_AppCompat_Button = 2131820953;

    /**
     * Widget_AppCompat_ButtonBar and ButtonBar_AlertDialog hold 2131820959 and 2131820960. They
     * are listed above the Button_ names, which hold 2131820954 to 2131820958, mirroring the
     * Base_Widget pair.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131820959;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131820960;

    public static final int Widget_AppCompat_Button_Borderless = 2131820954;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131820955;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820956;

    public static final int Widget_AppCompat_Button_Colored = 2131820957;

    public static final int Widget_AppCompat_Button_Small = 2131820958;

    /**
     * Line order resumes at 2131820961, right after the ButtonBar pair.
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131820961;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131820962;

    public static final int Widget_AppCompat_CompoundButton_Switch = 2131820963;

    public static final int Widget_AppCompat_DrawerArrowToggle = 2131820964;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131820965;

    public static final int Widget_AppCompat_EditText = 2131820966;

    public static final int Widget_AppCompat_ImageButton = 2131820967;

    public static final int Widget_AppCompat_Light_ActionBar = 2131820968;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131820969;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131820970;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131820971;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131820972;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131820973;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820974;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131820975;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131820976;

    public static final int Widget_AppCompat_Light_ActionButton = 2131820977;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131820978;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131820979;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131820980;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131820981;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131820982;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131820983;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131820984;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131820985;

    public static final int Widget_AppCompat_Light_PopupMenu = 2131820986;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131820987;

    public static final int Widget_AppCompat_Light_SearchView = 2131820988;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131820989;

    public static final int Widget_AppCompat_ListMenuView = 2131820990;

    public static final int Widget_AppCompat_ListPopupWindow = 2131820991;

    public static final int Widget_AppCompat_ListView = 2131820992;

    public static final int Widget_AppCompat_ListView_DropDown = 2131820993;

    public static final int Widget_AppCompat_ListView_Menu = 2131820994;

    public static final int Widget_AppCompat_PopupMenu = 2131820995;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131820996;

    public static final int Widget_AppCompat_PopupWindow = 2131820997;

    public static final int Widget_AppCompat_ProgressBar = 2131820998;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131820999;

    public static final int Widget_AppCompat_RatingBar = 2131821000;

    public static final int Widget_AppCompat_RatingBar_Indicator = 2131821001;

    public static final int Widget_AppCompat_RatingBar_Small = 2131821002;

    public static final int Widget_AppCompat_SearchView = 2131821003;

    public static final int Widget_AppCompat_SearchView_ActionBar = 2131821004;

    public static final int Widget_AppCompat_SeekBar = 2131821005;

    public static final int Widget_AppCompat_SeekBar_Discrete = 2131821006;

    public static final int Widget_AppCompat_Spinner = 2131821007;

    public static final int Widget_AppCompat_Spinner_DropDown = 2131821008;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131821009;

    public static final int Widget_AppCompat_Spinner_Underlined = 2131821010;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131821011;

    public static final int Widget_AppCompat_Toolbar = 2131821012;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131821013;

    /**
     * Widget_Compat names hold 2131821014 and 2131821015. They fall between the AppCompat and
     * Design widgets because "Compat" sorts after "AppCompat" and before "Design".
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131821014;

    public static final int Widget_Compat_NotificationActionText = 2131821015;

    /**
     * The Design widget names take 2131821016 to 2131821025 in line order.
     */
    public static final int Widget_Design_AppBarLayout = 2131821016;

    public static final int Widget_Design_BottomNavigationView = 2131821017;

    public static final int Widget_Design_BottomSheet_Modal = 2131821018;

    public static final int Widget_Design_CollapsingToolbar = 2131821019;

    public static final int Widget_Design_FloatingActionButton = 2131821020;

    public static final int Widget_Design_NavigationView = 2131821021;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131821022;

    public static final int Widget_Design_Snackbar = 2131821023;

    public static final int Widget_Design_TabLayout = 2131821024;

    public static final int Widget_Design_TextInputLayout = 2131821025;

    /**
     * The MaterialComponents widget names begin at 2131821026 and follow line order up to the Chip
     * group.
     */
    public static final int Widget_MaterialComponents_BottomAppBar = 2131821026;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131821027;

    public static final int Widget_MaterialComponents_BottomNavigationView = 2131821028;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131821029;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131821030;

    public static final int Widget_MaterialComponents_Button = 2131821031;

    public static final int Widget_MaterialComponents_Button_Icon = 2131821032;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131821033;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131821034;

    public static final int Widget_MaterialComponents_Button_TextButton = 2131821035;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131821036;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131821037;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131821038;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131821039;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131821040;

    public static final int Widget_MaterialComponents_CardView = 2131821041;

    /**
     * Widget_MaterialComponents_ChipGroup holds 2131821046, yet it is listed above the four Chip_
     * names at 2131821042 to 2131821045. Once more, 'G' sorts before '_' in the text.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2131821046;

    public static final int Widget_MaterialComponents_Chip_Action = 2131821042;

    public static final int Widget_MaterialComponents_Chip_Choice = 2131821043;

    public static final int Widget_MaterialComponents_Chip_Entry = 2131821044;

    public static final int Widget_MaterialComponents_Chip_Filter = 2131821045;

    /**
     * Values return to line order at 2131821047, just after ChipGroup.
     */
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131821047;

    public static final int Widget_MaterialComponents_NavigationView = 2131821048;

    public static final int Widget_MaterialComponents_Snackbar = 2131821049;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131821050;

    public static final int Widget_MaterialComponents_TabLayout = 2131821051;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131821052;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131821053;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821054;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131821055;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821056;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131821057;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131821058;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131821059;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131821060;

    public static final int Widget_MaterialComponents_Toolbar = 2131821061;

    /**
     * Widget_Support_CoordinatorLayout, at 2131821062, carries the highest value among the
     * uppercase names. It is also listed last among them.
     */
    public static final int Widget_Support_CoordinatorLayout = 2131821062;

    /**
     * The lowercase names all come after every uppercase one because lowercase letters sort after
     * both uppercase letters and '_'. From alarm_SelectorDialog at 2131821063 to the end, 51 lines
     * hold 51 consecutive values, so text order and numbers agree across this whole section.
     */
    public static final int alarm_SelectorDialog = 2131821063;

    public static final int alarm_TipDialog = 2131821064;

    public static final int alert_dialog = 2131821065;

    public static final int deviceControlDialog = 2131821066;

    public static final int deviceControlSeekBar = 2131821067;

    public static final int deviceControlSeekBar1 = 2131821068;

    public static final int deviceControlSeekBar2 = 2131821069;

    public static final int deviceControlTimeSeekBar = 2131821070;

    public static final int doorSeekBar = 2131821071;

    public static final int infrared_selectorDialog = 2131821072;

    /**
     * Within these jpush names, jpush_MyDialogStyle, at 2131821073, comes before jpush_alias, at
     * 2131821074, because the uppercase 'M' sorts before the lowercase 'a'.
     */
    public static final int jpush_MyDialogStyle = 2131821073;

    public static final int jpush_alias = 2131821074;

    public static final int jpush_mobilenumber = 2131821075;

    public static final int jpush_style = 2131821076;

    public static final int jpush_tag = 2131821077;

    public static final int lock_check_green_oval = 2131821078;

    public static final int lock_gray_line_style = 2131821079;

    public static final int lock_linear_style = 2131821080;

    public static final int lock_main_stely = 2131821081;

    public static final int lock_text_black = 2131821082;

    public static final int lock_text_gray = 2131821083;

    public static final int lock_text_green = 2131821084;

    public static final int message_btn_blue = 2131821085;

    public static final int message_selectorDialog = 2131821086;

    /**
     * Unlike the earlier splits, modeSelectorDialog, at 2131821087, is both listed and numbered
     * before mode_edittext_style, at 2131821088. So the uppercase-against-underscore comparison
     * goes the same way in text and numbers here.
     */
    public static final int modeSelectorDialog = 2131821087;

    public static final int mode_edittext_style = 2131821088;

    public static final int mode_linear_style = 2131821089;

    public static final int mode_text_333 = 2131821090;

    public static final int mode_text_black = 2131821091;

    public static final int mode_text_gray = 2131821092;

    public static final int mode_text_white = 2131821093;

    /**
     * musicSelectorDialog, at 2131821094, likewise comes before the music_ names in both text and
     * value. Those names run from 2131821095 to 2131821105.
     */
    public static final int musicSelectorDialog = 2131821094;

    public static final int music_blueSeekBar = 2131821095;

    public static final int music_dialog_bg_style = 2131821096;

    public static final int music_edittext_style = 2131821097;

    public static final int music_gray_line_style = 2131821098;

    public static final int music_linear_style = 2131821099;

    public static final int music_main_stely = 2131821100;

    public static final int music_text_333 = 2131821101;

    public static final int music_text_black = 2131821102;

    public static final int music_text_blue = 2131821103;

    public static final int music_text_gray = 2131821104;

    public static final int music_text_white = 2131821105;

    public static final int mystyle = 2131821106;

    /**
     * set_TipDialog precedes set_selectorDialog, at 2131821107 and 2131821108, because 'T' sorts
     * before 's'.
     */
    public static final int set_TipDialog = 2131821107;

    public static final int set_selectorDialog = 2131821108;

    public static final int time_dialog = 2131821109;

    public static final int yglockSelectorDialog = 2131821110;

    public static final int yglock_linear_style = 2131821111;

    public static final int yglock_text_black = 2131821112;

    /**
     * This is the last and highest value, 2131821113. The span from 2131820544 to here holds
     * exactly 570 integers, the same as the number of fields in the class.
     */
    public static final int yglock_text_gray = 2131821113;
}
