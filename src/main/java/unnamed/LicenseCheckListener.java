/*
 * Receives a license check outcome: a failure code with optional Intent, or membership status.
 */
package unnamed;

import android.content.Intent;

public abstract interface LicenseCheckListener {

    public abstract void onLicenseResult(int reason, Intent intent);

    public abstract void onMemberStatus(boolean memberStatus);

}
