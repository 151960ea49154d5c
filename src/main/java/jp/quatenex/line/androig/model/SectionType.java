/*
 * Names the two sections an app shortcut can be listed under, recently used and recommended.
 */
package jp.quatenex.line.androig.model;

public enum SectionType
{
    RECENTLY_USED, RECOMMEND
}
