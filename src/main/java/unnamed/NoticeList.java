package unnamed;

import java.util.List;

/**
 * The notices the notice server answers for one registered key (read with Gson).
 */
public final class NoticeList {

    public List<NoticeItem> items;
}
