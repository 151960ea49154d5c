/*
 * Reports SOFTBANK, marks itself updatable and hidden, and supplies the shared settings fragment
 * and its own version resource; everything else comes from DefaultCarrierSupport.
 */
package unnamed;

import android.support.v4.app.Fragment;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsSoftbankDocomoFragment;

public final class SoftbankCarrierSupport extends DefaultCarrierSupport
{
    @Override
    public final CarrierType getModel()
    {
        return CarrierType.SOFTBANK;
    }

    @Override
    public final boolean isUpdatable()
    {
        return true;
    }

    @Override
    public final boolean isHidden()
    {
        return true;
    }

    @Override
    public final Fragment createFragment()
    {
        return new SettingsSoftbankDocomoFragment();
    }

    @Override
    public final int getVersion()
    {
        // A string resource ID, not a numeric version like the base -1.
        return R.string.version_code_softbank;
    }
}
