/*
 * Classifies URL strings by scheme prefix using precompiled patterns, and appends query
 * parameters. Each is-check uses lookingAt, so only the start of the string must match and the
 * rest is ignored. appendAccountParams URL-encodes an account-number pair and adds it through
 * appendQuery as a single urlEncodedParams value.
 */
package com.linecorp.linepay.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

public class SchemeMatcher {
	private static String TAG = SchemeMatcher.class.getSimpleName();

	public static final Pattern LINEPAY_PAY_SCHEME_PATTERN = Pattern
			.compile("^(?i)lineb?://pay(:|\\[|\\]|@|\\/|#|\\?|$)");

	public static final Pattern LINEPAY_SCHEME_PATTERN = Pattern.compile("^linepay://");

	/**
	 * Every pay-scheme URL also matches this prefix, which is why isExternalLineUrl excludes those
	 * separately.
	 */
	public static final Pattern LINE_SCHEME_PATTERN = Pattern.compile("^(?i)lineb?://");

	public static final Pattern LINE_CHANNEL_SCHEME_PATTERN = Pattern.compile("^(?i)lineb?://ch/");

	public static final Pattern HTTP_URL_PATTERN = Pattern.compile("^(?i)https?://");
	public static final Pattern HTTPS_URL_PATTERN = Pattern.compile("^(?i)https://");

	public static final Pattern RTSP_URL_PATTERN = Pattern.compile("^(?i)rtsp://");

	public static boolean isPaySchemeUrl(String urlString) {
		return LINEPAY_PAY_SCHEME_PATTERN.matcher(urlString).lookingAt();
	}

	public static boolean isLinePayUrl(String urlString) {
		return LINEPAY_SCHEME_PATTERN.matcher(urlString).lookingAt();
	}

	public static boolean isLineSchemeUrl(String urlString) {
		return LINE_SCHEME_PATTERN.matcher(urlString).lookingAt();
	}

	/*
	 * @return lineb?://* のURLかどうかを返す (linepay://* と lineb?://pay は除く)
	 */
	public static boolean isExternalLineUrl(String urlString) {
		return (LINE_SCHEME_PATTERN.matcher(urlString).lookingAt() && !isLinePayUrl(urlString) && !isPaySchemeUrl(urlString));
	}

	public static boolean isChannelUrl(String urlString) {
		return LINE_CHANNEL_SCHEME_PATTERN.matcher(urlString).lookingAt();
	}

	public static boolean isHttpUrl(String urlString) {
		return HTTP_URL_PATTERN.matcher(urlString).lookingAt();
	}

	public static boolean isHttpsUrl(String urlString) {
		return HTTPS_URL_PATTERN.matcher(urlString).lookingAt();
	}

	public static boolean isRtspUrl(String urlString) {
		return RTSP_URL_PATTERN.matcher(urlString).lookingAt();
	}

	public static String appendQuery(String url, String query) {
		// An empty or null URL gives null even when a query is given; an empty query returns the
		// URL unchanged.
		if (TextUtils.isEmpty(url)) {
			url = null;
		} else if (!TextUtils.isEmpty(query)) {
			// For query x=1: a gives a?x=1, a? gives a?x=1, and a?b=2 gives a?b=2&x=1.
			if (!url.contains("?")) {
				url += "?" + query;
			} else if (url.endsWith("?")) {
				url += query;
			} else {
				url += "&" + query;
			}
		}
		return url;
	}

	public static String appendAccountParams(String urlString, String lpAccountNo) {
		String encodedParams = null;
		try {
			// The whole lpAccountNo=value pair is encoded, so = becomes %3D and reserved
			// characters in the value are escaped too; a null account number becomes the text
			// null.
			encodedParams = URLEncoder.encode("lpAccountNo=" + lpAccountNo, "utf-8");
		} catch (UnsupportedEncodingException e) {}

		// urlEncodedParamsにencode済みのセットを渡すため、encode不要なurlEncodedParamsのkey/value組を生成する
		if (!TextUtils.isEmpty(encodedParams)) {
			// Skipped only when encoding failed, which leaves the URL unchanged.
			urlString = appendQuery(urlString, "urlEncodedParams=" + encodedParams);
		}

		return urlString;
	}


}
