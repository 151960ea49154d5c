/*
 * Row kind; FriendRowView.setCheckbox builds different descriptions for each.
 */
package jp.quatenex.line.androig.customview.friend;

public enum RowType
{
    FRIEND, GROUP;

    private RowType()
    {
    }
}
