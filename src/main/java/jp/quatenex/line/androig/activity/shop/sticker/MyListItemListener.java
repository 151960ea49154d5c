/*
 * Row callbacks on the my-list screen, each keyed by the row's adapter position.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

public interface MyListItemListener {
    void onDeleteRequest(int position);
    void onStartMove(int position);
}
