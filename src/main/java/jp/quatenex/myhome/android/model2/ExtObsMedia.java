/*
 * An ObsMedia variant with its own validity rule and a PlayMode kept in a field of its own.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.StringUtils;

public final class ExtObsMedia extends ObsMedia {

	public ExtObsMedia() {
		super();
	}
	
	@Override
	public final boolean isValid() {
			// Needs an object id, a service name and a namespace; when hasSize is set, width and
			// height must also both be positive, so for example width 0 fails.
			boolean result = StringUtils.isNotEmpty(objectId) && StringUtils.isNotEmpty(serviceName) && StringUtils.isNotEmpty(obsNamespace);
			
			if(hasSize)
				result &= width > 0 && height > 0;
			
			return result;
	}
	
	/**
	 * Kept apart from the inherited type field; toString prints the inherited type, not this one.
	 */
	private PlayMode type2;
	
	public final PlayMode getType() {
		return type2;
	}
	
	public final void setType(PlayMode value) {
		type2 = value;
	}
	
	@Override
	public final String toString() {
		return "ExtOBSMedia [type='" + type + "' oid='" + objectId + "' width='" + width + "' height='" + height + "']";
	}
}
