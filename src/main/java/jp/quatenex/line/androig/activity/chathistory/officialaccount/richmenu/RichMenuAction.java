/*
 * Holds one rich menu button's label and URL as plain mutable fields.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

public final class RichMenuAction
{
    public String label;
    public String url;

    public RichMenuAction()
    {
    }
}
