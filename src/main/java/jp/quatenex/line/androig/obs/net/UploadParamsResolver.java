package jp.quatenex.line.androig.obs.net;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Completes the upload parameters from the file being sent, before they go into the x-obs-params
 * header: its name (URL-encoded) when the caller gave none, and the byte range of the whole file
 * when none was given.
 */
final class UploadParamsResolver {

    private UploadParamsResolver() {
    }

    static void apply(File file, long length, OBSRequestParamsBuilder params) {
        Map<String, String> given = params.getParams();
        if (file != null && isEmpty(given.get("name"))) {
            String name = file.getName();
            try {
                name = URLEncoder.encode(name, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // the plain name is sent
            }
            params.withName(name);
        }
        if (length > 0 && isEmpty(given.get("range"))) {
            params.withRange(0, length);
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
