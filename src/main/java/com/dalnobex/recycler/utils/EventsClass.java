/*
 * String constants only. Each value is the field name lower-cased with a leading underscore,
 * including fields spelled with a capital O such as OnItemClick. That casing matches the
 * lower-cased event name it is joined to. Changing a value changes which sub must exist in the
 * app's code, so a value and its sub name have to change together.
 */
package com.dalnobex.recycler.utils;

/**
 * Event suffixes appended to the lower-cased event name, so each raised name matches a B4A sub
 * such as <name>_getitemcount.
 */
public class EventsClass {
    /**
     * Fields are in alphabetical order of their names ignoring case, which keeps a duplicate or
     * missing suffix easy to spot.
     */
    public static final String doesSectionHaveFooter = "_doessectionhavefooter";
    public static final String doesSectionHaveHeader = "_doessectionhaveheader";
    public static final String getItemCount = "_getitemcount";
    public static final String getItemViewType = "_getitemviewtype";
    public static final String getNumberOfItemsInSection = "_getnumberofitemsinsection";
    public static final String getNumberOfSections = "_getnumberofsections";
    public static final String getSectionFooterType = "_getsectionfootertype";
    public static final String getSectionHeaderType = "_getsectionheadertype";
    public static final String getSectionItemType = "_getsectionitemtype";
    public static final String getSectionName = "_getsectionname";
    public static final String getSections = "_getsections";
    public static final String getSpanSize = "_getspansize";
    public static final String getViewTypeHeight = "_getviewtypeheight";
    public static final String onBindFooterViewHolder = "_onbindfooterviewholder";
    public static final String onBindHeaderViewHolder = "_onbindheaderviewholder";
    public static final String onBindItemViewHolder = "_onbinditemviewholder";
    public static final String onBindNodeViewHolder = "_onbindnodeviewholder";
    /**
     * Separate from the header, footer, item and node bind suffixes above it, so each kind of
     * holder needs its own sub.
     */
    public static final String onBindViewHolder = "_onbindviewholder";
    public static final String onCardSwiped = "_oncardswiped";
    public static final String onCardSwiping = "_oncardswiping";
    /**
     * Although the field starts with a capital, the sub it names is <name>_oncontentclick, all
     * lower case.
     */
    public static final String OnContentClick = "_oncontentclick";
    public static final String onCreateFooterViewHolder = "_oncreatefooterviewholder";
    public static final String onCreateHeaderViewHolder = "_oncreateheaderviewholder";
    public static final String onCreateItemViewHolder = "_oncreateitemviewholder";
    public static final String onCreateViewHolder = "_oncreateviewholder";
    public static final String onCurrentItemChanged = "_oncurrentitemchanged";
    public static final String OnFooterClick = "_onfooterclick";
    public static final String onGraphItemClick = "_ongraphitemclick";
    public static final String OnHeaderClick = "_onheaderclick";
    public static final String OnItemClick = "_onitemclick";
    public static final String OnItemLongClick = "_onitemlongclick";
    public static final String onLastTreeNodeItemClick = "_onlasttreenodeitemclick";
    public static final String onNodeItemCollapsed = "_onnodeitemcollapsed";
    public static final String onNodeItemExpand = "_onnodeitemexpand";
    public static final String onPageScrolled = "_onpagescrolled";
    /**
     * The value is lower case throughout, so the sub is <name>_onpickerselectedview.
     */
    public static final String onPickerselectedView = "_onpickerselectedview";
    public static final String onRecyclerScroll = "_onrecyclerscroll";
    public static final String onRefresh = "_onrefresh";
    public static final String OnSectionItemClick = "_onsectionitemclick";
    public static final String onSwiped = "_onswiped";
}
