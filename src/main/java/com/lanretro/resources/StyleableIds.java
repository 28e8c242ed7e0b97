package com.lanretro.resources;

/**
 * Styleable attribute arrays and the offsets of their attributes.
 */
public final class StyleableIds {
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#columns}
     * attribute's value can be found in the {@link BlocksLayout} array.
     */
    public static final int BlocksLayout_columns = 0;
    /**
     * This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
     * attribute's value can be found in the {@link GalleryTheme} array.
     */
    public static final int GalleryTheme_android_galleryItemBackground = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#centered}
     * attribute's value can be found in the {@link PageIndicator} array.
     */
    public static final int PageIndicator_centered = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#fillColor}
     * attribute's value can be found in the {@link PageIndicator} array.
     */
    public static final int PageIndicator_fillColor = 1;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#pageColor}
     * attribute's value can be found in the {@link PageIndicator} array.
     */
    public static final int PageIndicator_pageColor = 2;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#orientation}
     * attribute's value can be found in the {@link PageIndicator} array.
     */
    public static final int PageIndicator_orientation = 3;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#radius}
     * attribute's value can be found in the {@link PageIndicator} array.
     */
    public static final int PageIndicator_radius = 4;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#snap}
     * attribute's value can be found in the {@link PageIndicator} array.
     */
    public static final int PageIndicator_snap = 5;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#strokeColor}
     * attribute's value can be found in the {@link PageIndicator} array.
     */
    public static final int PageIndicator_strokeColor = 6;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#strokeWidth}
     * attribute's value can be found in the {@link PageIndicator} array.
     */
    public static final int PageIndicator_strokeWidth = 7;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#pageIndicatorStyle}
     * attribute's value can be found in the {@link PagerIndicator} array.
     */
    public static final int PagerIndicator_pageIndicatorStyle = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#piTabPageIndicatorStyle}
     * attribute's value can be found in the {@link PagerIndicator} array.
     */
    public static final int PagerIndicator_piTabPageIndicatorStyle = 2;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#piTabTextStyle}
     * attribute's value can be found in the {@link PagerIndicator} array.
     */
    public static final int PagerIndicator_piTabTextStyle = 3;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#piTitlePageIndicatorStyle}
     * attribute's value can be found in the {@link PagerIndicator} array.
     */
    public static final int PagerIndicator_piTitlePageIndicatorStyle = 1;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#horizontalSpacing}
     * attribute's value can be found in the {@link RowLayout} array.
     */
    public static final int RowLayout_android_horizontalSpacing = 0;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#verticalSpacing}
     * attribute's value can be found in the {@link RowLayout} array.
     */
    public static final int RowLayout_android_verticalSpacing = 1;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#behindFadeDegree}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_behindFadeDegree = 10;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#behindFadeEnabled}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_behindFadeEnabled = 9;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#behindOffset}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_behindOffset = 3;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#behindScrollScale}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_behindScrollScale = 5;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#behindWidth}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_behindWidth = 4;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#mode}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_mode = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#selectorDrawable}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_selectorDrawable = 12;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#selectorEnabled}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_selectorEnabled = 11;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#shadowDrawable}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_shadowDrawable = 7;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#shadowWidth}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_shadowWidth = 8;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#touchModeAbove}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_touchModeAbove = 6;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#viewAbove}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_viewAbove = 1;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#viewBehind}
     * attribute's value can be found in the {@link SlidingMenu} array.
     */
    public static final int SlidingMenu_viewBehind = 2;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#dividerColor}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_dividerColor = 6;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#endHour}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_endHour = 8;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#headerWidth}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_headerWidth = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#horizontalDivider}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_horizontalDivider = 2;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#hourHeight}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_hourHeight = 1;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#labelColor}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_labelColor = 5;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#labelPaddingLeft}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_labelPaddingLeft = 4;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#labelTextSize}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_labelTextSize = 3;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#startHour}
     * attribute's value can be found in the {@link TimeRulerView} array.
     */
    public static final int TimeRulerView_startHour = 7;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#clipPadding}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_clipPadding = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#footerColor}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_footerColor = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#footerIndicatorHeight}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_footerIndicatorHeight = 4;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#footerIndicatorStyle}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_footerIndicatorStyle = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#footerIndicatorUnderlinePadding}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#footerLineHeight}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_footerLineHeight = 2;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#footerPadding}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_footerPadding = 6;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#selectedBold}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_selectedBold = 8;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#selectedColor}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_selectedColor = 7;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#textColor}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_textColor = 9;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#textSize}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_textSize = 10;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#titlePadding}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_titlePadding = 11;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#topPadding}
     * attribute's value can be found in the {@link TitlePageIndicator} array.
     */
    public static final int TitlePageIndicator_topPadding = 12;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#multi_select}
     * attribute's value can be found in the {@link com_facebook_friend_picker_fragment} array.
     */
    public static final int com_facebook_friend_picker_fragment_multi_select = 0;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#confirm_logout}
     * attribute's value can be found in the {@link com_facebook_login_view} array.
     */
    public static final int com_facebook_login_view_confirm_logout = 0;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#fetch_user_info}
     * attribute's value can be found in the {@link com_facebook_login_view} array.
     */
    public static final int com_facebook_login_view_fetch_user_info = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#login_text}
     * attribute's value can be found in the {@link com_facebook_login_view} array.
     */
    public static final int com_facebook_login_view_login_text = 2;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#logout_text}
     * attribute's value can be found in the {@link com_facebook_login_view} array.
     */
    public static final int com_facebook_login_view_logout_text = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#done_button_text}
     * attribute's value can be found in the {@link com_facebook_picker_fragment} array.
     */
    public static final int com_facebook_picker_fragment_done_button_text = 4;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#extra_fields}
     * attribute's value can be found in the {@link com_facebook_picker_fragment} array.
     */
    public static final int com_facebook_picker_fragment_extra_fields = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#show_pictures}
     * attribute's value can be found in the {@link com_facebook_picker_fragment} array.
     */
    public static final int com_facebook_picker_fragment_show_pictures = 0;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#show_title_bar}
     * attribute's value can be found in the {@link com_facebook_picker_fragment} array.
     */
    public static final int com_facebook_picker_fragment_show_title_bar = 2;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#title_bar_background}
     * attribute's value can be found in the {@link com_facebook_picker_fragment} array.
     */
    public static final int com_facebook_picker_fragment_title_bar_background = 5;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#title_text}
     * attribute's value can be found in the {@link com_facebook_picker_fragment} array.
     */
    public static final int com_facebook_picker_fragment_title_text = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#done_button_background}
     * attribute's value can be found in the {@link com_facebook_picker_fragment} array.
     */
    public static final int com_facebook_picker_fragment_done_button_background = 6;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#radius_in_meters}
     * attribute's value can be found in the {@link com_facebook_place_picker_fragment} array.
     */
    public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#results_limit}
     * attribute's value can be found in the {@link com_facebook_place_picker_fragment} array.
     */
    public static final int com_facebook_place_picker_fragment_results_limit = 1;
    /**
     * <p>This symbol is the offset where the {@link com.lanretro.nortonzone.R.attr#search_text}
     * attribute's value can be found in the {@link com_facebook_place_picker_fragment} array.
     */
    public static final int com_facebook_place_picker_fragment_search_text = 2;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#show_search_box}
     * attribute's value can be found in the {@link com_facebook_place_picker_fragment} array.
     */
    public static final int com_facebook_place_picker_fragment_show_search_box = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#is_cropped}
     * attribute's value can be found in the {@link com_facebook_profile_picture_view} array.
     */
    public static final int com_facebook_profile_picture_view_is_cropped = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.lanretro.nortonzone.R.attr#preset_size}
     * attribute's value can be found in the {@link com_facebook_profile_picture_view} array.
     */
    public static final int com_facebook_profile_picture_view_preset_size = 0;
    /**
     * Each offset constant above is a position in the array named in its link, so a TypedArray
     * obtained with one of these arrays is read at that index. Every array lists its ids in
     * ascending order. Inserting, removing or reordering an entry shifts the positions after it,
     * and the offsets must be changed to match. BlocksLayout has one entry, read at
     * BlocksLayout_columns (0).
     */
    public static final int[] BlocksLayout = {2130771968};
    /**
     * One entry, read at GalleryTheme_android_galleryItemBackground (0). The offset's link names a
     * framework attribute, not one of the app's own.
     */
    public static final int[] GalleryTheme = {16842828};
    /**
     * Eight entries, read in this order: centered 0, fillColor 1, pageColor 2, orientation 3,
     * radius 4, snap 5, strokeColor 6, strokeWidth 7.
     */
    public static final int[] PageIndicator = {2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020};
    /**
     * Here the offsets differ from the order their constants are declared in. The positions are
     * pageIndicatorStyle 0, piTitlePageIndicatorStyle 1, piTabPageIndicatorStyle 2 and
     * piTabTextStyle 3, so read by the constant's value.
     */
    public static final int[] PagerIndicator = {2130772009, 2130772010, 2130772011, 2130772012};
    /**
     * Two framework attributes: horizontalSpacing at 0, verticalSpacing at 1.
     */
    public static final int[] RowLayout = {16843028, 16843029};
    /**
     * Thirteen entries: mode 0, viewAbove 1, viewBehind 2, behindOffset 3, behindWidth 4,
     * behindScrollScale 5, touchModeAbove 6, shadowDrawable 7, shadowWidth 8, behindFadeEnabled 9,
     * behindFadeDegree 10, selectorEnabled 11, selectorDrawable 12.
     */
    public static final int[] SlidingMenu = {2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990};
    /**
     * Nine entries: headerWidth 0, hourHeight 1, horizontalDivider 2, labelTextSize 3,
     * labelPaddingLeft 4, labelColor 5, dividerColor 6, startHour 7, endHour 8.
     */
    public static final int[] TimeRulerView = {2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977};
    /**
     * Thirteen entries: clipPadding 0, footerColor 1, footerLineHeight 2, footerIndicatorStyle 3,
     * footerIndicatorHeight 4, footerIndicatorUnderlinePadding 5, footerPadding 6, selectedColor
     * 7, selectedBold 8, textColor 9, textSize 10, titlePadding 11, topPadding 12.
     */
    public static final int[] TitlePageIndicator = {2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033};
    /**
     * One entry, read at com_facebook_friend_picker_fragment_multi_select (0).
     */
    public static final int[] com_facebook_friend_picker_fragment = {2130771998};
    /**
     * Four entries: confirm_logout 0, fetch_user_info 1, login_text 2, logout_text 3.
     */
    public static final int[] com_facebook_login_view = {2130772003, 2130772004, 2130772005, 2130772006};
    /**
     * Seven entries: show_pictures 0, extra_fields 1, show_title_bar 2, title_text 3,
     * done_button_text 4, title_bar_background 5, done_button_background 6.
     */
    public static final int[] com_facebook_picker_fragment = {2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997};
    /**
     * Four entries: radius_in_meters 0, results_limit 1, search_text 2, show_search_box 3.
     */
    public static final int[] com_facebook_place_picker_fragment = {2130771999, 2130772000, 2130772001, 2130772002};
    /**
     * Two entries: preset_size at 0, is_cropped at 1.
     */
    public static final int[] com_facebook_profile_picture_view = {2130772007, 2130772008};
}
