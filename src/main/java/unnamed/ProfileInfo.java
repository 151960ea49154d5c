/*
 * Plain mutable pair of two strings, held by CallRequest.
 */
package unnamed;

public final class ProfileInfo {
    public String first;
    public String second;
}
