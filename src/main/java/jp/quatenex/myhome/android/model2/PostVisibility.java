/*
 * Who may see something, with a name lookup that defaults to NONE and a check for a given user.
 */
package jp.quatenex.myhome.android.model2;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.AccessProvider;

import unnamed.EnumUtils;
import unnamed.MyHomeHelper;
import unnamed.StringUtils;

public enum PostVisibility {

    ALL, FRIEND, GROUP, NONE;

    public static PostVisibility fromName(String from) {
        return EnumUtils.valueOf(PostVisibility.class, from, NONE);
    }
    
    public final boolean canView(final String userId) {
    	// An empty user id is never allowed, even for ALL.
    	if (StringUtils.isEmpty(userId)) return false;

    	switch (this) {
    	case ALL:
    		return true;
    		
    	case FRIEND:
    		final AccessProvider ap = AccessFacade.getProvider();
    		// FRIEND lets through the current user's own id or any id the access provider accepts.
    		return MyHomeHelper.isMyUserId(userId) || ap.isValid(userId);

    	// GROUP and NONE always return false here.
    	default:
    		return false;
    	}
    }
}
