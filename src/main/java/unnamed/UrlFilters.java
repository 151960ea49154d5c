/*
 * Rejects one hard-coded package name, and URLs containing both a fixed word and ://; a null URL
 * passes.
 */
package unnamed;

public final class UrlFilters {

    public static boolean isAllowedPackage(final String packageName) {
        return !StringUtils.isNotEmpty(packageName) || !packageName.equals("com.kakao.talk");
    }

    public static boolean isNotKakaoLink(String url) {
        return url == null || !url.contains("kakao") || !url.contains("://");
    }
}
