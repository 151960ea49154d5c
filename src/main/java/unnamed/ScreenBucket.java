/*
 * Screen-width classes set by getScreenBucket; UNDEFINED means not yet measured.
 */
package unnamed;

public enum ScreenBucket
{
    UNDEFINED, 
    BASE_480, 
    BASE_640, 
    BASE_800, 
    BASE_1080;
}
