/*
 * States of the my-list screen; RetryClickListener sets PROGRESS before loading again.
 */
package jp.quatenex.line.androig.activity.shop.theme;

enum MyListState {
    PROGRESS, ERROR, CONTENT
}
