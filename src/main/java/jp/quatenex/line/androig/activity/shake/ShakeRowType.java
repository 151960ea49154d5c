/*
 * The six kinds of rows a shake result list may hold, section titles included.
 */
package jp.quatenex.line.androig.activity.shake;

enum ShakeRowType
{
    USER_TITLE,
    USER,
    USER_LOADING,
    USER_NOTFOUND,
    BUDDY_TITLE,
    BUDDY
}
