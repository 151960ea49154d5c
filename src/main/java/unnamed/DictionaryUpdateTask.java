/*
 * Applies a gzip-compressed, tab-separated set of tag and keyword changes to the auto-suggest
 * SQLite database for one dictionary key. compute passes the parameter to updateDictionary. That
 * method fills in a missing language or version from the sticon dictionary list. It then either
 * downloads a whole or CDN delta file, or, for other update types, reads inline image tag data
 * when the stored dictionary is out of date. Both routes hand a line reader to readDictionary.
 * Inside one write transaction it re-checks needsUpdate, applies the TAG and KEYWORD sections (the
 * latter via readKeywords), saves the dictionary record and, after commit, invalidates the cache.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.StringTokenizer;
import java.util.zip.GZIPInputStream;

import jp.quatenex.line.androig.common.access.ServerType;

public final class DictionaryUpdateTask extends ListenableProgressTask
{
    /**
     * Shared factory that builds a new task for each parameter through
     * DictionaryUpdateTaskFactory.
     */
    public final static TaskFactory<DictionaryUpdateParam, Boolean> FACTORY = new DictionaryUpdateTaskFactory();

    private final DictionaryDao dictionaryDao;

    private final KeywordDao keywordDao;

    private final TagItemDao tagItemDao;

    protected DictionaryUpdateTask(final DictionaryUpdateParam value)
    {
        super("autosuggest.bo.DictionaryUpdateTask", value);
        this.dictionaryDao = new DictionaryDao();
        this.keywordDao = new KeywordDao();
        this.tagItemDao = new TagItemDao();
    }

    /**
     * Does nothing; in this class cancellation is seen only through the cancelled flag checked
     * just before the download in updateDictionary.
     */
    @Override
    protected final void onCancelled(boolean mayInterruptIfRunning) {
    }

    /**
     * value must be a DictionaryUpdateParam or null; any other type throws ClassCastException
     * here.
     */
    @Override
    protected final Object compute(final Object value) throws IOException, FileException
    {
        return this.updateDictionary((DictionaryUpdateParam) value);
    }

    /**
     * Returns null on every path; a null param or null dictionaryKey skips all work.
     */
    private Boolean updateDictionary(final DictionaryUpdateParam param) throws IOException, FileException
    {
        if ((param != null) && (param.dictionaryKey != null))
        {
            final String dkey = param.dictionaryKey;
            final UpdateType2 uptype = param.updateType;
            String dlang = param.language;
            long dversion = param.version;
            boolean loadLatestVerInfo = false;
            // A missing language or non-positive version is looked up in the sticon dictionary
            // list; loadLatestVerInfo then tells readDictionary to also store them as the latest
            // language and version.
            if ((dlang == null) || (dversion <= 0))
            {
                loadLatestVerInfo = true;
                int i = 0;
                final List<DictionaryEntry> dictionaryList = ServiceLocator.getNormal().getSticon().dictionaries;
                if (dictionaryList != null)
                {
                    // The loop does not stop at a match, so with duplicate keys the last entry
                    // wins; with no match the values stay unusable and the block below is skipped.
                    for (i = 0; i < dictionaryList.size(); i++)
                    {
                        final DictionaryEntry dictionary = dictionaryList.get(i);
                        if (dkey.equals(dictionary.key))
                        {
                            dlang = dictionary.language;
                            dversion = dictionary.version;
                        }
                    }
                }
            }
            if ((dlang != null) && (dversion > 0))
            {
                boolean needUpdateTagIndex;
                // WHOLE_DATA and UPDATE_BY_CDN always download a file; any other type only applies
                // the inline image tag data, and only when needsUpdate reports the stored
                // dictionary is older or in another language.
                if ((uptype == UpdateType2.WHOLE_DATA) || (uptype == UpdateType2.UPDATE_BY_CDN))
                {
                    final StringBuilder urlbuf = new StringBuilder();
                    final File filename;
                    String likeStr;
                    if (uptype == UpdateType2.UPDATE_BY_CDN)
                    {
                        // The URL uses the hash of the decimal version string; its first three
                        // characters become three nested directories before the full hash, e.g. a
                        // hash starting "k9Q" gives .../k/9/Q/<hash>/, so a hash shorter than
                        // three characters throws StringIndexOutOfBoundsException.
                        likeStr = Long.toString(dversion);
                        final long reqVer = param.requestVersion;
                        final String base64TagVer = CryptoUtils.hash(likeStr);
                        final String domain = ServerManager.getInstance().getServerUrl(ServerType.SHOP_CDN_SERVER);
                        // The remote name carries requestVersion in decimal as tag_<reqVer>.db,
                        // while the local copy is named by tagIndexFile from the same
                        // requestVersion.
                        urlbuf.append("http").append("://").append(domain).append("/").append("suggest").append("/").append(dlang).append("/").append("tag").append("/").append(dkey).append("/").append(base64TagVer.substring(0, 1)).append("/").append(base64TagVer.substring(1, 2)).append("/").append(base64TagVer.substring(2, 3)).append("/").append(base64TagVer).append("/").append("tag_").append(reqVer).append(".db");
                        filename = SuggestFiles.tagIndexFile(dkey, dlang, param.requestVersion);
                    }
                    else
                    {
                        likeStr = Long.toString(dversion);
                        final String base64TagVer = CryptoUtils.hash(likeStr);
                        final String domain = ServerManager.getInstance().getServerUrl(ServerType.SHOP_CDN_SERVER);
                        urlbuf.append("http").append("://").append(domain).append("/").append("suggest").append("/").append(dlang).append("/").append("tag").append("/").append(dkey).append("/").append(base64TagVer.substring(0, 1)).append("/").append(base64TagVer.substring(1, 2)).append("/").append(base64TagVer.substring(2, 3)).append("/").append(base64TagVer).append("/").append("tag.db");
                        // The whole-data file is fetched as tag.db and stored locally under the
                        // dictionary version.
                        filename = SuggestFiles.tagFile(dkey, dlang, dversion);
                    }
                    final DownloadRequest downloadReq = new DownloadRequest(null, filename.getParentFile(), filename.getName());
                    // Checked once, before the network request; a cancel arriving during download
                    // or parsing is not seen here.
                    if (this.cancelled)
                    {
                        throw new CancelException();
                    }
                    // The download result is cast to File and read back as gzip-compressed UTF-8
                    // text.
                    final File file = (File) Downloader.download(urlbuf.toString(), downloadReq, true, null).getResult();
                    FileInputStream fis = null;
                    GZIPInputStream gzin = null;
                    InputStreamReader fin = null;
                    BufferedReader bin = null;
                    try
                    {
                        fis = new FileInputStream(file);
                        gzin = new GZIPInputStream(fis);
                        fin = new InputStreamReader(gzin, "UTF-8");
                        bin = new BufferedReader(fin);
                        readDictionary(bin, dkey, dlang, dversion, uptype, loadLatestVerInfo, param.contactIndex);
                    }
                    finally
                    {
                        // Close the outermost stream that was opened
                        if (bin != null)
                        {
                            bin.close();
                        }
                        else if (fin != null)
                        {
                            fin.close();
                        }
                        else if (gzin != null)
                        {
                            gzin.close();
                        }
                        else if (fis != null)
                        {
                            fis.close();
                        }
                        // The downloaded copy is deleted in the finally, whether parsing succeeds
                        // or throws; the path is rebuilt from the same arguments that named it.
                        if (uptype == UpdateType2.UPDATE_BY_CDN)
                        {
                            SuggestFiles.tagIndexFile(dkey, dlang, param.requestVersion).delete();
                        }
                        else
                        {
                            SuggestFiles.tagFile(dkey, dlang, dversion).delete();
                        }
                    }
                    // After a download the inline image tag data is not applied.
                    needUpdateTagIndex = false;
                }
                else
                {
                    // Checked first on a readable connection, so no inline data is parsed when the
                    // stored dictionary is current; readDictionary repeats the check inside its
                    // write transaction. Throws IllegalStateException if the key has no dictionary
                    // row.
                    needUpdateTagIndex = needsUpdate(DatabaseManager.getReadableDatabase2(DbType.AUTO_SUGGEST), dkey, dlang, dversion, param.updateType);
                }
                if (needUpdateTagIndex)
                {
                    byte[] imgtagbin = null;
                    if (param.imageTagData != null)
                    {
                        imgtagbin = param.imageTagData.array();
                    }
                    // Null or empty data means there is nothing to apply.
                    if ((imgtagbin != null) && (imgtagbin.length > 0))
                    {
                        final ByteArrayInputStream bais = new ByteArrayInputStream(imgtagbin);
                        GZIPInputStream gzin = null;
                        InputStreamReader fin = null;
                        BufferedReader bin = null;
                        try
                        {
                            gzin = new GZIPInputStream(bais);
                            fin = new InputStreamReader(gzin, "UTF-8");
                            bin = new BufferedReader(fin);
                            readDictionary(bin, dkey, dlang, dversion, uptype, loadLatestVerInfo, param.contactIndex);
                        }
                        finally
                        {
                            // Closing the outermost wrapper closes the streams beneath it; the
                            // byte stream is closed directly only when no wrapper was built.
                            if (bin != null)
                            {
                                bin.close();
                            }
                            else if (fin != null)
                            {
                                fin.close();
                            }
                            else if (gzin != null)
                            {
                                gzin.close();
                            }
                            else
                            {
                                bais.close();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs inside one transaction: any exception before setTransactionSuccessful makes
     * endTransaction roll back every change, including the WHOLE_DATA deletions.
     * minDictionaryVersion is the version written to the dictionary record.
     */
    private static void readDictionary(final BufferedReader bin, final String dkey, final String dlang, final long minDictionaryVersion, final UpdateType2 updateType, final boolean loadLatestVerInfo, final boolean contactIndex) throws IOException
    {
        int i = 0;
        final SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.AUTO_SUGGEST);
        boolean updateTagIndex;
        try
        {
            DatabaseManager.beginTransaction(db);
            // Re-evaluated on the writable connection inside the transaction; when false the
            // reader is left unread and an empty transaction commits.
            updateTagIndex = needsUpdate(db, dkey, dlang, minDictionaryVersion, updateType);
            if (updateTagIndex)
            {
                // A whole update clears this key's tags and keywords first, so the file's rows
                // become the complete set.
                if (updateType == UpdateType2.WHOLE_DATA)
                {
                    TagItemDao.deleteByDictionaryKey(db, dkey);
                    KeywordDao.deleteByDictionaryKey(db, dkey);
                }
                final KeywordCollector keywords = new KeywordCollector();
                Cursor oldKeywordsCursor = null;
                // The file holds up to two sections, each introduced by "TAG" or "KEYWORD"
                for (i = 1; i <= 2; i++)
                {
                    // A missing header line at end of input is skipped, so a file with one section
                    // or none is accepted; sections may come in either order.
                    final String identityBuf = bin.readLine();
                    if (identityBuf == null)
                    {
                        continue;
                    }
                    StringTokenizer parser;
                    if (identityBuf.equals("TAG"))
                    {
                        final String line = bin.readLine();
                        if (line == null)
                        {
                            throw new IOException("Illegal dictionary file format.(T-1)");
                        }
                        // Header: counts of rows to insert, to update and to delete
                        int imgcnt = 0, disabledCnt = 0, tagCnt = 0;
                        // The Throwable catch turns both missing tokens (NoSuchElementException)
                        // and non-numeric counts into IOException.
                        parser = new StringTokenizer(line, "\t");
                        try
                        {
                            imgcnt = Integer.parseInt(parser.nextToken());
                            disabledCnt = Integer.parseInt(parser.nextToken());
                            tagCnt = Integer.parseInt(parser.nextToken());
                        } catch (final Throwable e) {
                            throw new IOException("Illegal items file format.(T-2) : line=" + line, e);
                        }
                        // An all-zero header means no rows follow; without this check the do-while
                        // would still consume one line.
                        if (!((imgcnt == 0) && (disabledCnt == 0) && (tagCnt == 0)))
                        {
                            int count = 0;
                            // Rows are typed by position: with counts 2, 1, 3 the offsets are 2, 3
                            // and 6, so rows 1–2 insert, row 3 updates and rows 4–6 delete.
                            final int offset1 = imgcnt;
                            final int offset2 = offset1 + disabledCnt;
                            final int offset3 = offset2 + tagCnt;
                            do
                            {
                                int itemtype = -1;
                                final String buf = bin.readLine();
                                // Early end of input stops the loop; the count check after it then
                                // reports the shortfall.
                                if (buf == null)
                                {
                                    break;
                                }
                                ++count;
                                if (count <= offset1)
                                {
                                    itemtype = 1;
                                }
                                else
                                    if (count <= offset2)
                                    {
                                        itemtype = 2;
                                    }
                                    else
                                    {
                                        itemtype = 3;
                                    }
                                // StringTokenizer skips empty fields, so two adjacent tabs
                                // collapse and shift the later fields left.
                                final StringTokenizer st = new StringTokenizer(buf, "\t");
                                final int itemId;
                                String contentA = null;
                                String contentB = null;
                                try
                                {
                                    itemId = Integer.parseInt(st.nextToken());
                                    // Delete rows need only the id; any further tokens are
                                    // ignored.
                                    if (itemtype != 3)
                                    {
                                        contentA = st.nextToken();
                                        contentB = st.nextToken();
                                    }
                                }
                                catch (final Exception e)
                                {
                                    throw new IOException("Illegal dictionary file format.(T-3) line=" + buf, e);
                                }
                                switch (itemtype)
                                {
                                    // Insert, falling back to update when the insert throws
                                    // SQLiteException.
                                    case 1:
                                        try
                                        {
                                            TagItemDao.insert(db, itemId, dkey, contentA, contentB);
                                        }
                                        catch (final SQLiteException e)
                                        {
                                            TagItemDao.update(db, itemId, dkey, contentA, contentB);
                                        }
                                        break;
                                    // Update, then insert when no row matched.
                                    case 2:
                                    {
                                        final int affected = TagItemDao.update(db, itemId, dkey, contentA, contentB);
                                        if (affected == 0)
                                        {
                                            TagItemDao.insert(db, itemId, dkey, contentA, contentB);
                                        }
                                    }
                                    break;
                                    case 3:
                                        TagItemDao.delete(db, itemId, dkey);
                                        break;
                                }
                            } while (count < offset3);
                            // Fewer rows than the header's total aborts the whole transaction.
                            if (count != offset3)
                            {
                                throw new IOException("Illegal dictionary file format.(T-5) count=" + count);
                            }
                        }
                    }
                    else
                        if (identityBuf.equals("KEYWORD"))
                        {
                            readKeywords(bin, db, dkey, updateType, keywords);
                        }
                        else
                        {
                            throw new IOException("Illegal dictionary file format.(1)");
                        }
                }
                // For partial updates the keyword list is rebuilt from every keyword now stored
                // for this key, after the changes above; for WHOLE_DATA it holds only the keywords
                // newly inserted by readKeywords.
                if (updateType != UpdateType2.WHOLE_DATA)
                {
                    try
                    {
                        oldKeywordsCursor = KeywordDao.queryByDictionaryKeys(db, new String[] {dkey});
                        if ((oldKeywordsCursor != null) && oldKeywordsCursor.moveToFirst())
                        {
                            do
                            {
                                keywords.add(KeywordCursor.KEYWORD.getString(oldKeywordsCursor));
                            } while (oldKeywordsCursor.moveToNext());
                        }
                    }
                    finally
                    {
                        if (oldKeywordsCursor != null)
                        {
                            oldKeywordsCursor.close();
                        }
                    }
                }
                // The record always stores dlang and minDictionaryVersion as current; the latest
                // fields are set only when they were looked up in updateDictionary.
                final DictionaryRecord dictRecord = new DictionaryRecord();
                if (loadLatestVerInfo)
                {
                    dictRecord.setLatestLanguage(dlang);
                    dictRecord.setLatestVersion(minDictionaryVersion);
                }
                dictRecord.setLanguage(dlang);
                dictRecord.setVersion(minDictionaryVersion);
                dictRecord.setKeywords(keywords.getKeywords());
                dictRecord.setContactIndex(contactIndex);
                DictionaryDao.save(db, dkey, dictRecord);
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
        // The cache is invalidated only after the commit and only when data was applied.
        if (updateTagIndex)
        {
            DictionaryCache.getInstance().invalidate();
        }
    }

    /**
     * Reads one KEYWORD section with the same header-and-rows layout as TAG and the same
     * positional typing of insert, update and delete rows.
     */
    private static void readKeywords(final BufferedReader bin, final SQLiteDatabase db, final String dkey, final UpdateType2 updateType, final KeywordCollector keywords) throws IOException
    {
        final String line = bin.readLine();
        if (line == null)
        {
            throw new IOException("Illegal dictionary file format.(K-1)");
        }
        // Header: counts of rows to insert, to update and to delete
        int istnum = 0, disnum = 0, slinnum = 0;
        final StringTokenizer st = new StringTokenizer(line, "\t");
        try
        {
            istnum = Integer.parseInt(st.nextToken());
            disnum = Integer.parseInt(st.nextToken());
            slinnum = Integer.parseInt(st.nextToken());
        } catch (final Throwable e) {
            throw new IOException("Illegal items file format.(K-2) : line=" + line, e);
        }
        // An all-zero header means the section has no rows.
        if ((istnum != 0) || (disnum != 0) || (slinnum != 0))
        {
            int count = 0;
            final int offset1 = istnum;
            final int offset2 = offset1 + disnum;
            final int offset3 = offset2 + slinnum;
            do
            {
                int ritemtype = -1;
                final String buf = bin.readLine();
                if (buf == null)
                {
                    break;
                }
                ++count;
                if (count <= offset1)
                {
                    ritemtype = 1;
                }
                else
                    if (count <= offset2)
                    {
                        ritemtype = 2;
                    }
                    else
                    {
                        ritemtype = 3;
                    }
                final StringTokenizer rst = new StringTokenizer(buf, "\t");
                final int itemId;
                String contentA = null;
                String contentB = null;
                try
                {
                    itemId = Integer.parseInt(rst.nextToken());
                    if (ritemtype != 3)
                    {
                        contentA = rst.nextToken();
                        contentB = rst.nextToken();
                    }
                }
                catch (final Exception e)
                {
                    throw new IOException("Illegal dictionary file format.(K-3) line=" + buf, e);
                }
                switch (ritemtype)
                {
                case 1:
                    // The keyword enters the collector only for WHOLE_DATA and only when the
                    // insert itself succeeds; a fallback update adds nothing.
                    try
                    {
                        KeywordDao.insert(db, itemId, contentA, dkey, contentB);
                        if (updateType == UpdateType2.WHOLE_DATA)
                        {
                            keywords.add(contentA);
                        }
                    }
                    catch (final SQLiteException e)
                    {
                        KeywordDao.update(db, itemId, contentA, dkey, contentB);
                    }
                    break;
                case 2:
                {
                    final int result3 = KeywordDao.update(db, itemId, contentA, dkey, contentB);
                    if (result3 == 0)
                    {
                        KeywordDao.insert(db, itemId, contentA, dkey, contentB);
                    }
                }
                break;
                case 3:
                    // Keyword rows are deleted by id alone, without dkey.
                    KeywordDao.delete(db, itemId);
                    break;
                // ritemtype is always 1, 2 or 3 here.
                default:
                }
            } while (count < offset3);
            // Raised when input ends before the header's total row count.
            if (count != offset3)
            {
                throw new IOException("Illegal dictionary file format.(K-5)");
            }
        }
    }

    /**
     * WHOLE_DATA always needs an update without querying. Otherwise it is false only when the
     * stored row has version at least minDictionaryVersion and the same language: stored 5/"en"
     * against requested 4/"en" gives false, against 6/"en" or 5/"fr" gives true.
     */
    private static boolean needsUpdate(final SQLiteDatabase db, final String dkey, final String dlang, final long minDictionaryVersion, final UpdateType2 updateType)
    {
        boolean result = false;
        if (updateType == UpdateType2.WHOLE_DATA)
        {
            result = true;
        }
        else
        {
            boolean existed = false;
            long srcVer = 0;
            String srcLang = null;
            DictionaryCursor dictcursor = null;
            try
            {
                dictcursor = DictionaryDao.query(db, dkey);
                // A missing row is an error for every type except WHOLE_DATA.
                if (dictcursor.moveToFirst())
                {
                    existed = true;
                    srcVer = dictcursor.getVersion();
                    srcLang = dictcursor.getLanguage();
                }
            }
            finally
            {
                if (dictcursor != null)
                {
                    dictcursor.close();
                }
            }
            if (existed)
            {
                result = true;
                if ((srcVer >= minDictionaryVersion) && (srcLang != null) && srcLang.equals(dlang))
                {
                    result = false;
                }
            }
            else
            {
                throw new IllegalStateException("Suggest dictionary was not existed.(dkey=" + dkey + ")");
            }
        }
        return result;
    }
}
