package com.linecorp.linekeep.ui.common;

/**
 * One entry of a keep more menu: the label, the tag handed back to the listener when it is
 * picked, and whether it can be picked at all.
 */
public final class MoreMenuItem
{
    final KeepMoreMenuDialogFragment fragment;
    public final String title;
    public final int tag;
    public final boolean enabled;

    public MoreMenuItem(KeepMoreMenuDialogFragment fragment, String title, int tag, boolean enabled)
    {
        this.fragment = fragment;
        this.title = title;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public String toString()
    {
        return title;
    }
}
