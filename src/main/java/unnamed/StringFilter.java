/*
 * A single test that says whether a given string is accepted.
 */
package unnamed;

public interface StringFilter
{
	boolean accept(String str);
}
