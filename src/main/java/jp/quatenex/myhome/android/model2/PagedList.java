/*
 * An ArrayList with paging state added: a more-pages flag and a total count, both public.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.ArrayList;

public class PagedList<T> extends ArrayList<T> implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public boolean hasMore;
    public int totalCount;
}
