/*
 * Runnable that SettingsResultCallback sends to the UI thread to refresh the security button of
 * that callback's fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

final class ResultDisplayRunnable
		implements Runnable
{

	ResultDisplayRunnable(SettingsResultCallback pCallback)
	{
		callback = pCallback;
	}

	@Override
	public final void run()
	{
		callback.fragment.refreshSecurityButton();
	}

	final SettingsResultCallback callback;
}
