/*
 * Link targets that one message row stores on its balloon view for LinkClickListener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

final class LinkTag {
    public String url;
    public String fallbackUrl;
    public String schemeUrl;
    public String packageName;
    public String serviceId;
}
