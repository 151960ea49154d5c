/*
 * Callback through which a view hands a link string to its host for opening.
 */
package com.linecorp.linepay.activity.main;

public interface ActivityLinkCallback {
    void openLink(String str);
}
