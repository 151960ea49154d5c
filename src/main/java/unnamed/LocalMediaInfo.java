/*
 * Plain holder for one local media row's path, size and rotation.
 */
package unnamed;

public final class LocalMediaInfo
{
    public int exifOrientationDegrees;
    public long fileSize;
    public String localPath;
    public String objectId;
}
