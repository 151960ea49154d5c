package unnamed;

import android.content.Context;

import java.util.Locale;
import java.util.UUID;

/**
 * New object ids for files put in the file store. A sortable id starts with the creation time
 * (hex) so ids made later sort later; a compact id drops the dashes of its random part.
 */
public final class ObsKeyGenerator {

    private ObsKeyGenerator() {
    }

    public static String generate(Context context, boolean sortable, boolean compact) {
        String random = UUID.randomUUID().toString();
        if (compact) {
            random = random.replace("-", "");
        }
        if (sortable) {
            return String.format(Locale.US, "%x%s%s", System.currentTimeMillis(), compact ? "" : "-", random);
        }
        return random;
    }
}
