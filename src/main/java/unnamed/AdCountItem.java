package unnamed;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

public final class AdCountItem extends MediaBase implements Serializable
{
    private static final long serialVersionUID = -1768792746L;
    private final int count;
    
    public AdCountItem(final int count) {
        this.count = count;
    }
    
    public final int getCount() {
        return this.count;
    }
    
    @Override
    public final boolean isValid() {
        return true;
    }
}
