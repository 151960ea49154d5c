package com.linecorp.linepay.activity.common;

import java.io.Serializable;

/**
 * One document on the terms screen: its title, the url of its text and whether the user must
 * read it (scroll to its end) before agreeing.
 */
public final class TermsItem implements Serializable
{
    private static final long serialVersionUID = 1L;

    public final String title;
    public final String url;
    public final boolean required;

    public TermsItem(String title, String url, boolean required)
    {
        this.title = title;
        this.url = url;
        this.required = required;
    }
}
