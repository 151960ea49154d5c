/*
 * Plain holder pairing location details with two profile strings.
 */
package unnamed;

public final class CallRequest {
    public LocationInfo locationInfo;
    public ProfileInfo profileInfo;
}
