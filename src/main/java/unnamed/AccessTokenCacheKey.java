/*
 * Value key built from a token string and an application ID. Two keys are equal when both parts
 * match, and Java serialization writes a proxy object in place of the key.
 */
package unnamed;

import com.facebook.AccessToken;

import java.io.Serializable;

final class AccessTokenCacheKey implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String tokenString;

	private final String appId;

	AccessTokenCacheKey(final AccessToken token)
	{
		// Reads the SDK's application ID at construction, so the key keeps whichever ID is current
		// at that moment.
		this(token.getToken(), com.facebook.FacebookSdk.getApplicationId());
	}

	AccessTokenCacheKey(final String tokenString, final String appId)
	{
		// An empty token string is stored as null, so an empty token and a missing token give
		// equal keys.
		this.tokenString = com.facebook.internal.Utility.isNullOrEmpty(tokenString) ? null : tokenString;
		this.appId = appId;
	}

	/**
	 * Getter for the token string.
	 * 
	 * @return The token string.
	 */
	final String getTokenString()
	{
		return tokenString;
	}

	/**
	 * Getter for the app ID.
	 * 
	 * @return The app ID.
	 */
	final String getAppId()
	{
		return appId;
	}

	@Override
	public final int hashCode()
	{
		int result = 0;
		// XOR of the two field hashes, with null counting as 0; this agrees with equals, which
		// compares the same two fields null-safely.
		result ^= (tokenString == null ? 0 : tokenString.hashCode());
		result ^= (appId == null ? 0 : appId.hashCode());
		return result;
	}

	@Override
	public final boolean equals(final Object other)
	{
		if (other instanceof AccessTokenCacheKey)
		{
			final AccessTokenCacheKey otherKey = (AccessTokenCacheKey) other;
			return com.facebook.internal.Utility.areObjectsEqual((Object) otherKey.tokenString, (Object) tokenString)
					&& com.facebook.internal.Utility.areObjectsEqual((Object) otherKey.appId, (Object) appId);
		}
		return false;
	}

	private Object writeReplace()
	{
		return new AccessTokenCacheKeyProxy(tokenString, appId);
	}

}
