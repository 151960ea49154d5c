/*
 * Enumerates the kinds of result sections. ResultList finds, removes and merges sections by these
 * values, and SearchResultFactory fixes its search order with them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SectionType
{
    FRIEND, 
    GROUP, 
    INVITED_GROUP, 
    CHAT_ROOM, 
    MESSAGE, 
    OFFICIAL_ACCOUNT, 
    STICKER, 
    SERVICE, 
    YELLOW_PAGE, 
    FUNCTION, 
    THEME, 
    LOADING, 
    ERROR, 
    RECENT_KEYWORD, 
    POPULAR_CATEGORY, 
    POPULAR_KEYWORD, 
    LOCATION_ONOFF, 
    SHORTCUT;
    
    private static final List<SectionType> EXTENDED_TYPES;
    
    static {
        // Five types form the extended group, held in an unmodifiable list so the shared instance
        // returned by getExtendedTypes cannot be altered.
        EXTENDED_TYPES = Collections.unmodifiableList((List<? extends SectionType>)Arrays.asList(new SectionType[] { SectionType.OFFICIAL_ACCOUNT, SectionType.STICKER, SectionType.SERVICE, SectionType.YELLOW_PAGE, SectionType.THEME }));
    }
    
    public static List<SectionType> getExtendedTypes() {
        return SectionType.EXTENDED_TYPES;
    }
}
