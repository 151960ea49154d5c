package unnamed;

import android.content.Context;

import java.util.Locale;
import java.util.UUID;

/**
 * Makes a new object id for an upload to the file store: the service code, the upload time and a
 * random part, so ids made on the same device at the same moment still differ.
 */
public final class ObjectIdFormatter {

    private ObjectIdFormatter() {
    }

    public static String createObjectId(Context context, String serviceCode) {
        final String random = UUID.randomUUID().toString().replace("-", "");
        return String.format(Locale.US, "%s_%x_%s", serviceCode == null ? "obs" : serviceCode,
                System.currentTimeMillis(), random);
    }
}
