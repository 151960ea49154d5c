/*
 * Pairs a PostEndOptionDialogListener action type with the string resource id used as its label.
 */
package jp.quatenex.myhome.android.activity.postend;

final class PostEndMenuItem
{
    final int type;
    final int labelResId;

    public PostEndMenuItem(int type, int labelResId)
    {
        this.type = type;
        this.labelResId = labelResId;
    }
}
