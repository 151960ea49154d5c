/*
 * Base class for news items: it holds a NewsType set through setType, and isValid only requires
 * that type to be non-null.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

public class NewsBase extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    private NewsType type;

    @Override
    public boolean isValid() {
        return type != null;
    }
    
    public final void setType(final NewsType value) {
    	type = value;
    }
}
