/*
 * A paged list of Viewer entries with no extra fields.
 */
package jp.quatenex.myhome.android.model2;

public final class ViewerList extends PagedList<Viewer> {
	
	private static final long serialVersionUID = -1768792746L;
}
