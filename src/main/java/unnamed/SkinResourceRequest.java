/*
 * Describes a skin to download from a given URL under a given name, stored in the shared skin
 * directory and marked not cacheable.
 */
package unnamed;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;

public final class SkinResourceRequest extends SkinResource
{
    public final String skinName;
    public final String skinUrl;
    
    /**
     * Arguments come URL first and name second, the reverse of the field order.
     */
    public SkinResourceRequest(final String skinUrl, final String skinName) {
        this.skinName = skinName;
        this.skinUrl = skinUrl;
    }
    
    @Override
    public final String getSkinName() {
        return this.skinName;
    }
    
    @Override
    public final boolean isCacheable() {
        return false;
    }
    
    @Override
    public final File getSkinDir() {
        return SkinManager.getSkinDir(ApplicationHolder.getApplication());
    }
    
    @Override
    public final String getDownloadUrl() {
        return this.skinUrl;
    }
}
