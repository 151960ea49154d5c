/*
 * Reads one sticon package's meta JSON and turns it into a package record plus a map of sticons
 * keyed by id. compute runs parseStickerPackage, which picks the text source, reads all of it with
 * readAll and hands it to parseJson. parseJson fills the package's sticker package id and version,
 * then merges the "keywords", "stickerIds" and "order" sections into one SparseArray, creating a
 * Sticon the first time an id is seen. onCancelled does nothing, so a parse that has started runs
 * to its end.
 */
package unnamed;

import android.util.Pair;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.Sticon;
import jp.quatenex.line.androig.model.SticonPackage;

public final class ParseJsonTask
extends ListenableProgressTask
{
    /**
     * Handed to the task framework, which calls it to build a ParseJsonTask for a
     * StickerResourceRequest.
     */
    public static final TaskFactory<StickerResourceRequest, Pair<SticonPackage, SparseArray<Sticon>>> FACTORY;
    private static final String TAG;

    static
    {
        FACTORY = new ParseJsonTaskFactory();
        TAG = "Sticon.BO.ParseJsonTask";
    }

    ParseJsonTask(StickerResourceRequest paramStickerResourceRequest)
    {
        super(paramStickerResourceRequest);
    }

    @Override
    protected final Object compute(Object paramObject) throws Exception
    {
        return parseStickerPackage((StickerResourceRequest)paramObject);
    }

    @Override
    protected final void onCancelled(boolean paramBoolean)
    {
    }

    /**
     * Only the exact triple of package id 1, package version 2 and meta version 1 reads the raw
     * resource. Every other triple opens the file that ProductFileManager.stickerMjFile names, and
     * FileInputStream throws an IOException if that file is missing.
     */
    private static Pair<SticonPackage, SparseArray<Sticon>> parseStickerPackage(StickerResourceRequest stickerResourceRequest)
            throws IOException, JSONException
    {
        String str;
        // The default package's meta data is bundled as a raw resource
        if ((stickerResourceRequest.packageId == 1) && (stickerResourceRequest.packageVer == 2) && (stickerResourceRequest.metaVer == 1)) {
            str = readAll(ApplicationHolder.getApplication().getResources().openRawResource(2131099693));
        } else {
            File file = ProductFileManager.stickerMjFile(stickerResourceRequest.packageId, stickerResourceRequest.packageVer, stickerResourceRequest.metaVer);
            str = readAll(new FileInputStream(file));
        }
        return parseJson(str, stickerResourceRequest);
    }

    /**
     * Lines are joined without their line breaks and decoded with the platform default charset.
     * JSON tolerates losing them, because raw newlines may only appear between tokens.
     */
    private static String readAll(InputStream paramInputStream) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(paramInputStream));
            while (true) {
                String str = bufferedReader.readLine();
                if (str == null) break;
                sb.append(str);
            }
        } finally {
            // Closing the reader also closes the stream it wraps, so this method takes ownership
            // of the stream it is given.
            if (bufferedReader != null)
                bufferedReader.close();
        }

        return sb.toString();
    }

    /**
     * Text that is not a JSON object throws JSONException. Every section inside is optional: a
     * missing section is skipped, and a value that cannot be parsed falls back to a default
     * instead of failing.
     */
    private static Pair<SticonPackage, SparseArray<Sticon>> parseJson(String str, StickerResourceRequest request)
            throws JSONException
    {
        int i = request.packageId;
        int pkgVer = request.packageVer;
        
        JSONObject jsonobj = new JSONObject(str);

        SticonPackage sticonPackage = new SticonPackage(i, pkgVer);

        // optString returns an empty string for a missing key, which parseInt rejects. So a
        // missing stickerPkgId becomes -1 and a missing stickerPkgVersion becomes 1.
        int n = parseIntOrDefault(jsonobj.optString("stickerPkgId"), -1);
        sticonPackage.stickerPkgId = n;

        n = parseIntOrDefault(jsonobj.optString("stickerPkgVersion"), 1);
        sticonPackage.stickerPkgVersion = n;

        // All three sections below write into this one array, so a single Sticon collects its
        // keyword, stickerId and orderNum under the same id.
        SparseArray sparseArray = new SparseArray();

        JSONObject keywords = jsonobj.optJSONObject("keywords");
        if (keywords != null) {
            JSONArray _keywords = keywords.names();
            if (_keywords != null) {
                for (int j = 0; j < _keywords.length(); ++j) {
                    String keywordName = _keywords.optString(j);
                    // Keys are hexadecimal, so "1a" gives 26. Keys that are not hex, or that parse
                    // to zero or below, fail the id > 0 test and are skipped.
                    int id = parseHexOrMinusOne(keywordName);
                    if (id > 0) {
                        Sticon sticon = (Sticon)sparseArray.get(id);
                        if (sticon == null) {
                            sticon = new Sticon(i, id);
                            sparseArray.put(id, sticon);
                        }
                        sticon.keyword = keywords.optString(keywordName);
                    }
                }
            }
        }

        JSONObject stickerIds = jsonobj.optJSONObject("stickerIds");
        if (stickerIds != null) {
            JSONArray _stickerIds = stickerIds.names();
            if (_stickerIds != null) {
                for (int j = 0; j < _stickerIds.length(); ++j) {
                    String stickerId = _stickerIds.optString(j);
                    int id = parseHexOrMinusOne(stickerId);
                    if (id > 0) {
                        Sticon sticon = (Sticon)sparseArray.get(id);
                        if (sticon == null) {
                            sticon = new Sticon(i, id);
                            sparseArray.put(id, sticon);
                        }
                        // The key is hex but its value is read as decimal. For example,
                        // {"1a":"305"} sets stickerId 305 on sticon 26, and a non-numeric value
                        // gives -1.
                        sticon.stickerId = parseIntOrDefault(stickerIds.optString(stickerId), -1);
                    }
                }
            }
        }

        JSONArray order = jsonobj.optJSONArray("order");
        if (order != null) {
            // k advances for every array position, including entries that are skipped, so orderNum
            // is the 1-based position in the array. For ["zz","1a"], the invalid "zz" uses up
            // position 1 and sticon 26 gets orderNum 2.
            int k = 0;
            for (int m = 0; m < order.length(); ++m) {
                int id = parseHexOrMinusOne(order.optString(m));
                if (id > 0) {
                    Sticon sticon = (Sticon)sparseArray.get(id);
                    if (sticon == null) {
                        sticon = new Sticon(i, id);
                        sparseArray.put(id, sticon);
                    }
                    sticon.orderNum = (k + 1);
                }
                ++k;
            }
        }

        return new Pair(sticonPackage, sparseArray);
    }

    /**
     * Returns the supplied default for null, for non-numeric text and for values outside the int
     * range.
     */
    private static int parseIntOrDefault(String paramString, int paramInt)
    {
        if (paramString != null) {
            try {
                paramInt = Integer.parseInt(paramString);
            } catch (Throwable e) {
            }
        }
        return paramInt;
    }

    /**
     * Parses in base 16, so "ff" gives 255. Null, an empty string or out-of-range text give -1.
     */
    private static int parseHexOrMinusOne(String paramString)
    {
        int i = -1;
        if (paramString != null) {
            try {
                i = Integer.parseInt(paramString, 16);
            } catch (Throwable e) {
            }
        }
        return i;
    }
}
