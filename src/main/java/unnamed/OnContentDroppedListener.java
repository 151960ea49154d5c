package unnamed;

import java.util.List;

public interface OnContentDroppedListener {
	/**
	 * A method to be invoked when contents are dropped.
	 *
	 * @param sharedContents the dropped <code>SharedContent</code> list
	 * @return <code>true</code> when handled, <code>false</code> otherwise
	 */
	boolean onContentDropped(List<SharedContent> sharedContents);
}
