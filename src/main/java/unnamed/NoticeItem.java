package unnamed;

import java.util.Map;

/**
 * One notice of a NoticeList: its category ("splash", ...), status ("OPENED", ...), revision, the
 * time span it is shown in (ms since the epoch) and its content URLs by slot ("0" is the first).
 */
public final class NoticeItem {

    public String category;

    public String status;

    public long revision;

    public long openTime;

    public long closeTime;

    public Map<String, String> urls;
}
