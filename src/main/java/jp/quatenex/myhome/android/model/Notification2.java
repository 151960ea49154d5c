package jp.quatenex.myhome.android.model;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An entry of the notification center. The server fields are filled by the parser; the fields
 * shown in the list (id, type, title, summary, profile, timestamp, linkUrl) are derived from them
 * by prepareList.
 */
public final class Notification2 {

    /** Badge icon of notifications this version can't show properly. */
    private static final int UNSUPPORTED_ICON = 2130839399;

    private static final int[] SUPPORTED_TYPES = {
            1001, 2001, 2002, 2003, 2004, 2005, 2006, 3001, 4001, 4002, 5001, 5002
    };

    // server fields
    public long revision = -1L;
    public String from;
    public String pictureUrl;
    public long createdTime;
    public String locKey;
    public NotificationActor[] args;
    public NotificationActor source;
    public String actionUri;
    public boolean read;
    public int iconType;

    // list fields
    public long id;
    public int type;
    public String title;
    public TextModel summary;
    public String profileId;
    public String profilePath;
    public boolean hasProfileImage;
    public long timestamp;
    public String linkUrl;

    public static int unsupportedIconResource() {
        return UNSUPPORTED_ICON;
    }

    /** Has a badge icon of its own. */
    public boolean isSupported() {
        int t = type != 0 ? type : iconType;
        for (int supported : SUPPORTED_TYPES) {
            if (supported == t) {
                return true;
            }
        }
        return false;
    }

    /** A notification needs a revision and something to open. */
    public boolean isValid() {
        return revision >= 0 && actionUri != null && actionUri.length() > 0;
    }

    /** Fills the list fields from the server fields. */
    public void prepare() {
        id = revision;
        type = iconType;
        timestamp = createdTime;
        linkUrl = actionUri;
        if (source != null && (source.type == ActorType.USER || source.type == ActorType.GROUP)) {
            profileId = source.value;
            title = source.getText();
        } else if (from != null && from.length() > 0) {
            title = from;
        }
        hasProfileImage = pictureUrl != null && pictureUrl.length() > 0;
        profilePath = hasProfileImage ? pictureUrl : null;
        if (summary == null) {
            summary = new TextModel(buildText());
        }
    }

    /** The template key with its {0}, {1}... placeholders replaced by the arguments. */
    private String buildText() {
        if (locKey == null) {
            return null;
        }
        String text = locKey;
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                String arg = args[i] != null ? args[i].getText() : "";
                text = text.replace("{" + i + "}", arg);
            }
        }
        return text;
    }

    /** Prepares every entry and orders the list newest first. */
    public static void prepareList(List<Notification2> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Notification2 n : list) {
            if (n != null) {
                n.prepare();
            }
        }
        Collections.sort(list, new Comparator<Notification2>() {
            @Override
            public int compare(Notification2 a, Notification2 b) {
                long ta = a == null ? 0L : a.createdTime;
                long tb = b == null ? 0L : b.createdTime;
                return ta < tb ? 1 : (ta == tb ? 0 : -1);
            }
        });
    }
}
