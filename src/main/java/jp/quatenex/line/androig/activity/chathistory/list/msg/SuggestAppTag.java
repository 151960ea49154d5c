package jp.quatenex.line.androig.activity.chathistory.list.msg;

/**
 * What a "suggested app" message row keeps in its tag: the app's name and the links to open it,
 * launch it, or install it.
 */
final class SuggestAppTag {

    final String appName;

    final String altLinkUri;

    final String altInstallUrl;

    final String altLaunchUri;

    SuggestAppTag(String appName, String altLinkUri, String altInstallUrl, String altLaunchUri) {
        this.appName = appName;
        this.altLinkUri = altLinkUri;
        this.altInstallUrl = altInstallUrl;
        this.altLaunchUri = altLaunchUri;
    }
}
