/*
 * Display mode of the my-list screen, switched by ModeToggleClickListener.
 */
package jp.quatenex.line.androig.activity.shop.theme;

enum MyListMode {
    VIEW, EDIT;
}
