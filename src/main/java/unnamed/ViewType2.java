/*
 * Names the row layouts a result item can report through getItemType.
 */
package unnamed;

public enum ViewType2
{
    TITLE, 
    CATEGORY, 
    ADDRESS, 
    DATA, 
    MORE, 
    SCROLL_MORE, 
    ERROR, 
    LOADING, 
    DISPLAY, 
    LOCATION_ONOFF, 
    EDGE, 
    OPTION
}
