/*
 * Serves the host app's share handler hooks as one process-wide instance: it saves shared models
 * through the content BO, builds intents for the main, settings, share and chat-select screens,
 * turns result codes into message text, wipes local pending state, resumes work on foreground and
 * tracks a first-save flag. Intent builders use the application context taken from the one passed
 * in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.ui.main.KeepMainActivity;
import com.linecorp.linekeep.ui.settings.KeepSettingsActivity;
import com.linecorp.linekeep.ui.share.KeepShareActivity;
import com.linecorp.linekeep.util.CacheManager;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.util.VideoSizeUtil;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepShareException;
import jp.quatenex.line.androig.common.access.keep.KeepShareHandler;
import jp.quatenex.line.androig.common.util.io.FileCopier;

public class KeepServiceImpl implements KeepShareHandler {

	/** singleton **/
	private static KeepServiceImpl instance;

	public static KeepServiceImpl getInstance() {
		// Creation is guarded by the class lock, so concurrent first calls build only one
		// instance.
		synchronized(KeepServiceImpl.class) {
			if (instance == null) {
				instance = new KeepServiceImpl();
			}
		}
		return instance;
	}

	@Override
	public final void shareModels(final ArrayList<KeepContentShareModel> source) throws KeepShareException {
		AccessFacade.getProvider();

		for (KeepContentShareModel m : source) {
			new StringBuilder("SaveToKeep : ").append(m);
		}

		// The whole list is saved in one call; the loop above only builds a log line per model.
		ServiceLocator.getInstance().get(KeepContentBO.class).save(source);
	}

	@Override
	public final Intent createChatIntent(final Context context) {
		final Context applicationContext = context.getApplicationContext();
		AccessFacade.getProvider();
		return new Intent(applicationContext, KeepMainActivity.class);
	}

	@Override
	public final Intent createSettingsIntent(final Context context) {
		final Context applicationContext = context.getApplicationContext();
		AccessFacade.getProvider();
		return KeepSettingsActivity.createIntent(applicationContext, true);
	}

	@Override
	public final Intent createShareIntent(final Context context) {
		final Context applicationContext = context.getApplicationContext();
		AccessFacade.getProvider();
		return new Intent(applicationContext, KeepShareActivity.class);
	}

	@Override
	public final List<KeepContentShareModel> parseShareModels(final Intent source) {
		return KeepShareActivity.getShareModels(source);
	}

	@Override
	public final String getStringResource(final int resId) {
		String stringResource;
		// Four codes map to the app's own string resources; any other code is passed to
		// KeepSaveResult.fromCode and that result's message is returned.
		switch (resId) {
			case 40000 :
				stringResource = ApplicationHolder.getApplication().getString(2131167107);
				break;
			case 40011 :
				stringResource = ApplicationHolder.getApplication().getString(2131167106);
				break;
			case 40012 :
				stringResource = ApplicationHolder.getApplication().getString(2131167105);
				break;
			case 40013 :
				stringResource = ApplicationHolder.getApplication().getString(2131167104);
				break;
			default :
				stringResource = KeepSaveResult.fromCode(resId).getMessage();
				break;
		}
		return stringResource;
	}

	@Override
	public final void clearPending() {
		// As in KeepSessionManager.init, the BO is looked up through the service locator before
		// its static method is called.
		ServiceLocator.getInstance().get(KeepContentBO.class);
		KeepContentBO.clear();
		ServiceLocator.getInstance().get(KeepUploader.class).clear();

		// After the content and uploader queues are cleared, the video size directory, the cache
		// and the KEEP_INFO preference store are removed as well.
		FileCopier.delete(VideoSizeUtil.getDirectory(), null, true);

		CacheManager.getInstance(true).clear();
		PrefStoreRegistry.removeStore(PrefStoreName.KEEP_INFO);
	}

	@Override
	public final Intent createShareIntent(KeepContentShareModel[] shareReadyModels) {
		return SelectChatInnerActivity.createKeepContentsIntent(shareReadyModels);
	}

	@Override
	public final void onForeground() {
		final long delay = 10000L;
		String.format("Resuming Keep uploader service: application is on foreground. Delay: %s ms", delay);
		ServiceLocator.getInstance().get(KeepContentBO.class);
		// Resumes pending work in the content BO, which KeepSessionManager.init also does at
		// start.
		KeepContentBO.resume();
	}

	@Override
	public final void onBackground() {
		String.format("Adjusting Keep uploader service: set retry count to %s", 3);
		ServiceLocator.getInstance().get(KeepContentBO.class);
	}

	@Override
	public final boolean isAvailable() {
		// Defaults to true, so the entry counts as available until onFinish stores false under the
		// same key.
		return GeneralKeyValueCache.getBoolean(GeneralKey.KEEP_FIRST_SAVE, Boolean.TRUE);
	}

	@Override
	public final void onFinish() {
		GeneralKeyValueCache.setBooleanAsync(GeneralKey.KEEP_FIRST_SAVE, false);
	}
}
