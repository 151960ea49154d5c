/*
 * Supplies the base StickerPackageInfo for devices without carrier handling. It reports OTHERS,
 * offers no sticker IDs, intent or fragment, and answers feature checks from a list of disabled
 * features. Carrier subclasses override the model-specific methods. hasFeature, hasFeatures,
 * getDescription and setName are final and shared by all of them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;


public class DefaultCarrierSupport implements StickerPackageInfo
{
    /**
     * Only grows: hasFeatures appends and nothing removes, and duplicate entries do not affect
     * contains.
     */
    final ArrayList<AppFeature> disabledFeatures = new ArrayList<AppFeature>();
    String marketUrl;
    public DefaultCarrierSupport()
    {
        this.marketUrl = "market://details?id=jp.quatenex.line.androig";
    }

    @Override
    public CarrierType getModel()
    {
        return CarrierType.OTHERS;
    }

    @Override
    public int getVersion()
    {
        return -1;
    }

    @Override
    public void saveToDatabase(SQLiteDatabase db)
    {
        // 아무것도 하지 않습니다.
    }

    @Override
    public boolean isNewerThan(long version)
    {
        return false;
    }

    @Override
    public long[] getIds()
    {
        return null;
    }

    @Override
    public boolean isAvailable()
    {
        return false;
    }

    @Override
    public String getName()
    {
        return null;
    }

    @Override
    public Intent createIntent(Context context)
    {
        return null;
    }

    @Override
    public boolean isUpdatable()
    {
        return false;
    }

    @Override
    public final boolean hasFeature(AppFeature feature)
    {
        if (feature == null) {
            return false;
        }
        // A feature counts as present unless hasFeatures has listed it; null is never present.
        return !disabledFeatures.contains(feature);
    }

    @Override
    public final boolean hasFeatures(List<AppFeature> disabledFeatureList)
    {
        // Adds the given features to the disabled list, whatever the method name suggests, and
        // returns true regardless.
        disabledFeatures.addAll(disabledFeatureList);
        return true;
    }

    @Override
    public final String getDescription()
    {
        // Returns the market URL, possibly replaced by setName, while MARKET_UPDATE is not
        // disabled; otherwise returns the empty string.
        if (hasFeature(AppFeature.MARKET_UPDATE)) {   
            return marketUrl;
        }
        return "";
    }

    @Override
    public final void setName(String Url)
    {
        marketUrl = Url ;
    }

    /**
     * Carrier builds check the user's age through the carrier account; the plain build does not.
     */
    @Override
    public boolean isAgeCheckEnabled()
    {
        return getModel() != CarrierType.OTHERS;
    }

    /**
     * No homepage is known to the base support.
     */
    @Override
    public String getHomepageUrl()
    {
        return null;
    }

    @Override
    public boolean isHidden()
    {
        return false;
    }

    @Override
    public Fragment createFragment()
    {
        return null;
    }
}
