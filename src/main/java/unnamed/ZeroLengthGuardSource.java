/*
 * UrlDataSource that remembers the length returned by open and returns -1 from read without
 * calling the superclass when that length is 0; because dataLength starts at 0, a read before open
 * also returns -1.
 */
package unnamed;

public final class ZeroLengthGuardSource extends UrlDataSource
{
  private long dataLength = 0L;

  public ZeroLengthGuardSource(String assetName, TransferListener3 listener)
  {
    super(assetName, listener);
  }

  @Override
  public final long open(DataSpec paramDataSpec)
  {
    this.dataLength = super.open(paramDataSpec);
    return this.dataLength;
  }

  @Override
  public final int read(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
  {
    if (this.dataLength == 0L)
      return -1;
    return super.read(paramArrayOfByte, paramInt1, paramInt2);
  }
}
