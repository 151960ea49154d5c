/*
 * Dialog button handler that starts the intent built by IntentUtils.createMarketIntent for this
 * app's package name; it does nothing when the owner holds no activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.util.IntentUtils;

final class MarketLinkListener implements DialogInterface.OnClickListener
{
	final NotiCenterDialog owner;

	MarketLinkListener(NotiCenterDialog dialog)
	{
		this.owner = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		Activity localActivity = this.owner.activity;
		if (localActivity != null)
			localActivity.startActivity(IntentUtils.createMarketIntent(localActivity.getPackageName()));
	}
}
