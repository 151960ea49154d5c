/*
 * Gives an item an integer count, which ItemListAdapter uses as its view type.
 */
package unnamed;

public interface Countable {
    int getCount();
}
