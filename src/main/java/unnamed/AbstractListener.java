/*
 * Abstract callback for results and completion; subclasses must use the byte-argument constructor,
 * because the no-argument one is private.
 */
package unnamed;

abstract class AbstractListener
{

    public abstract void onResult(ByteArrayReader bytearrayreader, boolean flag,
            ExtractorOutput extractoroutput);

    public abstract void onDone();

    private AbstractListener()
    {
    }

    AbstractListener(byte ignored)
    {
        this();
    }
}
