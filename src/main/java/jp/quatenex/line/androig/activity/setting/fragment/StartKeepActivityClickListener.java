/*
 * Click listener that builds a share intent from the keep share manager's handler and starts it
 * from the stored context rather than through the fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.common.access.keep.KeepShareManager;

final class StartKeepActivityClickListener
		implements android.view.View.OnClickListener
{

	StartKeepActivityClickListener(SettingsFragment pFragment, Context pContext)
	{
		fragment = pFragment;
		context = pContext;
	}

	@Override
	public final void onClick(View view)
	{
		// The clicked view is not read; the same intent is built on every click.
		context.startActivity(KeepShareManager.getHandler().createShareIntent(context));
	}

	final Context context;
	final SettingsFragment fragment;
}
