/*
 * News kinds; the only constant is the one that LineNews sets in its constructor.
 */
package jp.quatenex.myhome.android.model2;

public enum NewsType {
    LINEWNEWS
}
