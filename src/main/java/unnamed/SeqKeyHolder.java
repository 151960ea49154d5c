/*
 * Pairs an integer key, passed to AtomTypes, with a ByteArrayReader value.
 */
package unnamed;

final class SeqKeyHolder extends AtomTypes
{

    public final ByteArrayReader value;

    public SeqKeyHolder(int key, ByteArrayReader value)
    {
        super(key);
        this.value = value;
    }
}
