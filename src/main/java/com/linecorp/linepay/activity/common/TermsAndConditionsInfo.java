package com.linecorp.linepay.activity.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What TermsAndConditionsActivity shows: a title, the documents and the label of the agree
 * button (0 for the screen's default).
 */
public final class TermsAndConditionsInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    public final String title;
    public final ArrayList<TermsItem> items;
    public final int buttonTextResId;

    public TermsAndConditionsInfo(String title, List<TermsItem> items, int buttonTextResId)
    {
        this.title = title;
        this.items = new ArrayList<TermsItem>(items);
        this.buttonTextResId = buttonTextResId;
    }

    /** A single document with the default button. */
    public TermsAndConditionsInfo(String title, TermsItem item)
    {
        this.title = title;
        this.items = new ArrayList<TermsItem>();
        this.items.add(item);
        this.buttonTextResId = 0;
    }
}
