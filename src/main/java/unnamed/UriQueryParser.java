/*
 * Reads query parameters through the platform Uri parser into name/value pairs. Empty names are
 * skipped and empty values become null. A null string gives an empty, immutable list.
 * parseQueryMap folds the pairs into a HashMap.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UriQueryParser {
    private static final String CLASS_NAME = UriQueryParser.class.getSimpleName();

    private UriQueryParser() {
    }

    public static final List<Pair<String, String>> parseQueryParams(final String uri) {
        if (uri == null) {
            return Collections.emptyList();
        }
        final List<Pair<String, String>> params = new ArrayList<>();
        final Uri parsedUri = Uri.parse(uri);
        // The names form a set, and getQueryParameter returns the first value, so a repeated name
        // appears once with its first value.
        for (final String name : parsedUri.getQueryParameterNames()) {
            if (!TextUtils.isEmpty(name)) {
                String value = parsedUri.getQueryParameter(name);
                if (TextUtils.isEmpty(value)) {
                    value = null;
                }
                params.add(new Pair<>(name, value));
            }
        }
        return params;
    }

    public static final Map<String, String> parseQueryMap(final String uri) {
        final Map<String, String> map = new HashMap<>();
        for (final Pair<String, String> pair : parseQueryParams(uri)) {
            // An empty parameter is stored with a null value, so containsKey still tells it apart
            // from an absent one.
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
