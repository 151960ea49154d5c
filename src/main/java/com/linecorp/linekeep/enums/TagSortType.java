/*
 * Tag list sort orders, with integer codes 0 to 2.
 */
package com.linecorp.linekeep.enums;

public enum TagSortType {
    BY_TAG_NAME(0),
    BY_TAG_COUNT_DESC(1),
    BY_TAG_CREATED_TIME(2);
    
    public int code;
    
    private TagSortType(int code) {
        this.code = code;
    }
    
    public static TagSortType fromCode(int code) {
        for (TagSortType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // Unknown codes fall back to BY_TAG_NAME, e.g. fromCode(7) returns BY_TAG_NAME rather than
        // failing.
        return BY_TAG_NAME;
    }
}
