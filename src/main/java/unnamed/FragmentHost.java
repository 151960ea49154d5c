package unnamed;

/**
 * A pager screen that keeps its page fragments: pages register themselves by position, and the
 * screen hands out the page shown now and the item behind a position.
 */
public interface FragmentHost {
    void setFragment(int position, PageFragment fragment);

    PageFragment getCurrentFragment();

    Object getItem(int position);
}
