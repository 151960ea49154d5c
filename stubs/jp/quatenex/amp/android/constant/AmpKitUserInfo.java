/*
 * Stand-in for the call engine library: the account a call or service is made with.
 */
package jp.quatenex.amp.android.constant;

import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;

public class AmpKitUserInfo {
	public String name;
	public String passwd;
	public String domain;
	/** Host and port of the call server. */
	public String proxy;
	public int port;
	public AmpSupportMediaType media;
}
