/*
 * Turns a stored content entry into a share model from its first item only: type, local uri, text,
 * source mid, and copy info naming the stored object, its type name, file name, size and content
 * id. A local path is set only when the uri maps to an existing file, and audio items also carry
 * their play time.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemAudioDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.util.ContentFileUtil;

import java.io.File;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModelBuilder;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.obs.model.OBSCopyInfoBuilder;
import jp.quatenex.line.androig.obs.model.StorageType;

public final class ShareModelFactory {

	public static KeepContentShareModel createShareModel(final KeepContentDTO c) {
		String.format("New shareModel creation. Original content:\n%s", c);
		final KeepContentItemDTO ci = c.getFirstItem();
		final KeepContentShareModelBuilder shareModelBuilder = new KeepContentShareModelBuilder();
		shareModelBuilder.setContentType(ContentType.toShareType(ci.getType()));
		shareModelBuilder.setLocalUri(ci.getLocalSourceUri());
		shareModelBuilder.setText(ci.getText());
		shareModelBuilder.setMid(c.getSource().getMId());

		final OBSCopyInfoBuilder obsCopyInfoBuilder = new OBSCopyInfoBuilder()
				.setObjectId(ci.getOid())
				.setStorageType(StorageType.KEEP)
				.setStorageTypeName(ci.getType().typeName)
				.setFileName(ci.getFileName())
				.setTotalSize(ci.getSize())
				.setExtra(new Pair<>("contentId", c.getContentId()));

		// A null or empty uri gives no local path; otherwise the path is set only if the file
		// still exists, so a stale uri also yields null.
		if (ci.getLocalSourceUri() == null || TextUtils.isEmpty(ci.getLocalSourceUri().toString())) {
			obsCopyInfoBuilder.setLocalPath(null);
		} else {
			final File f = ContentFileUtil.toFile(ci.getLocalSourceUri());

			obsCopyInfoBuilder.setLocalPath(FileCopier.exists(f) ? f.toString() : null);
		}

		if (ContentType.AUDIO == ci.getType()) {
			// Relies on every AUDIO item being a KeepContentItemAudioDTO; any other class throws
			// ClassCastException.
			obsCopyInfoBuilder.setPlayTime(((KeepContentItemAudioDTO) ci).getPlayTime());
		}

		shareModelBuilder.setObsCopyInfo(obsCopyInfoBuilder.build());

		final KeepContentShareModel m = shareModelBuilder.build();
		String.format("New shareModel:\n%s", m);

		return m;
	}

	public static Intent createSelectChatIntent(final KeepContentShareModel[] shareModels) {
		// Delegates to whichever handler KeepShareManager holds.
		return KeepShareManager.getHandler().createShareIntent(shareModels);
	}
}
