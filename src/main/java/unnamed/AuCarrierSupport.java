/*
 * Adapts the carrier-support defaults for the AuCarrierSupport build. Seven of its overrides check
 * SmartPassManager.isSmartPassMember() on every call, so their answers can change within a session
 * when membership changes. Most of them fall back to DefaultCarrierSupport when the check is
 * false. For members, getIds, isNewerThan and saveToDatabase all centre on one default sticker ID,
 * which insertDefaultSticker writes into the download table. createIntent decides which splash
 * screen, if any, to start.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.util.Log;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.registration.au.CheckAuUserTypeActivity;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsAuFragment;
import jp.quatenex.line.androig.activity.shop.sticker.StickerDataCache;

public final class AuCarrierSupport extends DefaultCarrierSupport
{
    /**
     * Chooses one of two fixed sticker IDs by FeatureFlags.buildPhase: RELEASE gets the first and
     * any other phase the second. Every method here reads it afresh, so they all agree within one
     * build.
     */
    public static long getDefaultStickerId()
    {
        return FeatureFlags.buildPhase == AppPhase.RELEASE ? 579 : 1684;
    }

    @Override
    public final CarrierType getModel()
    {
        return SmartPassManager.isSmartPassMember() ? CarrierType.AU_SMARTPASS : CarrierType.AU;
    }

    @Override
    public final void saveToDatabase(SQLiteDatabase db)
    {
        if (SmartPassManager.isSmartPassMember()) {
            Cursor c = null;
            try {
                c = MediaDownloadDao.queryById(db, getDefaultStickerId());

                // A missing row is inserted. An existing row is left alone when it is DELETED or
                // its FLAG is set. Any other existing row is written again through
                // insertDefaultSticker.
                if (c.getCount() == 0) {
                    insertDefaultSticker(db);
                } else {
                    c.moveToFirst();
                    StickerDownloadState state = StickerDownloadState.fromValue(DownloadTable.STATUS.readInt(c, -1));
                    boolean flag = DownloadTable.FLAG.readBoolean(c);

                    if (state == StickerDownloadState.DELETED || flag) {
                        return;
                    }

                    MediaDownloadDao.countById(db, getDefaultStickerId());
                    insertDefaultSticker(db);
                }
            } catch (final Exception e) {
                // Failures are only logged, so the caller's database work goes on without the
                // sticker row.
                Log.w("AuSmartPassApiImpl", "failed insert default sticker info.", e);
            } finally {
                // c is still null when queryById itself throws, hence the check.
                if (c != null) {
                    c.close();
                }
            }
        } else {
            // Non-members get the base behaviour, which writes nothing.
            super.saveToDatabase(db);
        }
    }

    @Override
    public final boolean isNewerThan(long stickerId)
    {
        if (SmartPassManager.isSmartPassMember()) {
            return stickerId == getDefaultStickerId();
        }
        return super.isNewerThan(stickerId);
    }

    @Override
    public final long[] getIds()
    {
        if (SmartPassManager.isSmartPassMember()) {
            return new long[] { getDefaultStickerId() };
        }
        return super.getIds();
    }

    @Override
    public final boolean isAvailable()
    {
        if (SmartPassManager.isSmartPassMember()) {
            return true;
        }
        return super.isAvailable();
    }

    @Override
    public final String getName()
    {
        if (SmartPassManager.isSmartPassMember()) {
            return "SP";
        }
        return super.getName();
    }

    @Override
    public final Intent createIntent(Context context)
    {
        // 한번 au의 Smart pass에 user type이 미가입되어이있는지 체크를 안했을 경우, 한번 체크를 해준다.
        boolean needAuSmartPassCheck = GeneralKeyValueCache.getBoolean(GeneralKey.NEED_AU_SMART_PASS_CHECK, Boolean.FALSE);
        // The flag defaults to false when unset. It is cleared before the recheck intent is
        // returned, so the branch fires once unless something sets the flag again. The write is
        // asynchronous and may land after this call returns.
        if (needAuSmartPassCheck && SmartPassManager.getSmartPassUserType() == SmartPassUserType.NOT_YET_CHECKED) {
            GeneralKeyValueCache.setBooleanAsync(GeneralKey.NEED_AU_SMART_PASS_CHECK, false);
            return CheckAuUserTypeActivity.createSplashRecheckIntent(context);
        }
        if (SmartPassManager.isSmartPassMember()) {
            if (SmartPassManager.shouldShowSmartPassPrompt()) {
                return CheckAuUserTypeActivity.createSplashIntent(context);
            }
            // A member who needs no prompt gets null, meaning there is no screen to start.
            return null;
        }
        return super.createIntent(context);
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
        return new SettingsAuFragment();
    }

    @Override
    public final int getVersion()
    {
        return R.string.version_code_au;
    }

    private static void insertDefaultSticker(SQLiteDatabase db)
    {

        long stickerId = getDefaultStickerId();

        StickerPackInfo info = StickerPackInfo.parse(RawResourceReader.readRawText(ApplicationHolder.getApplication(), R.raw.au_sp_default_sticker));

        // The row is stored as NEED_DOWNLOAD with the flag true. A later saveToDatabase therefore
        // sees the flag and leaves the row alone.
        MediaDownloadDao.insertDownload(db, stickerId, info.titles, info.authors, StickerDownloadState.NEED_DOWNLOAD, true, 0, 1,
                BitmapDecoder.decodeBytes(R.drawable.sticker_reg_on),
                BitmapDecoder.decodeBytes(R.drawable.sticker_reg_off));
        StickerDataCache.getInstance().removeProduct(getDefaultStickerId());
    }
}
