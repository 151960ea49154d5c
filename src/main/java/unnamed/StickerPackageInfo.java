/*
 * Contract for a sticker package record: id, name, version and visibility queries, building an
 * Intent or a Fragment for it, saving itself to a SQLiteDatabase, and checks against AppFeature
 * flags. It holds no shared state; each method's behaviour depends on the implementing class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;

import java.util.List;


public interface StickerPackageInfo
{
    boolean isNewerThan(final long p0);
    
    long[] getIds();
    
    String getName();
    
    int getVersion();
    
    void setName(final String p0);
    
    boolean isAvailable();
    
    boolean isHidden();
    
    boolean isUpdatable();
    
    Intent createIntent(final Context p0);
    
    String getDescription();
    
    CarrierType getModel();
    
    void saveToDatabase(final SQLiteDatabase p0);
    
    Fragment createFragment();
    
    boolean hasFeature(final AppFeature p0);
    
    boolean hasFeatures(final List<AppFeature> p0);

    boolean isAgeCheckEnabled();

    String getHomepageUrl();
}
