/*
 * Two More-category tabs, each pairing a title string resource with its tab index.
 */
package jp.quatenex.line.androig.activity.moremenu;

public enum MoreCategory {
    NEW(2131691658, 0),
    POPULAR(2131691659, 1);
    
    int index;
    int titleResId;

    private MoreCategory(int titleResId, int index) {
        this.titleResId = titleResId;
        this.index = index;
    }
}
