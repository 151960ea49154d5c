/*
 * Looks up a sticon package by id with a blocking GET_A_STICON_PACKAGE query, then starts a
 * download through StickerDownloader for the returned package. Every exception is swallowed, so
 * the runner always sees a normal finish.
 */
package unnamed;

import jp.quatenex.line.androig.model.StickerPackage;

final class PrefetchStickerTask implements Runnable {

    final int packageId;

    PrefetchStickerTask(int stickerId) {
        packageId = stickerId;
    }

    @Override
    public final void run() {
        try {
            StickerRequest request = new StickerRequest(RequestType.GET_A_STICON_PACKAGE);
            request.id = packageId;
            StickerPackage pkg = StickerManager.getInstance().requestSync(request).packageInfo;
            if (pkg != null) {
                long pkgId = pkg.packageId;
                long pkgVer = pkg.packageVersion;
                // A null package, or a zero or negative id or version, skips the download.
                if (pkgId > 0 && pkgVer > 0) {
                    StickerDownloader.initialize();
                    StickerDownloader.download(pkgId, pkgVer, false, true);
                }
            }
        } catch (Exception e) {
        }
    }
}
