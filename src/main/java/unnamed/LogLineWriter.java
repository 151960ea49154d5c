/*
 * Collects characters written through the Writer API into a line buffer, emptying the buffer at
 * each newline and on flush or close.
 */
package unnamed;

import java.io.Writer;

public final class LogLineWriter extends Writer
{

    public LogLineWriter(String name)
    {
        buffer = new StringBuilder(128);
        this.name = name;
    }

    @Override
    public final void close()
    {
        flushBuffer();
    }

    @Override
    public final void flush()
    {
        flushBuffer();
    }

    @Override
    public final void write(char cbuf[], int off, int len)
    {
        // Scans cbuf from off to off+len-1. Newlines are never stored, and text after the last
        // newline stays buffered until the next newline, flush or close.
        for(int i = 0; i < len; i++)
        {
            char c = cbuf[off + i];
            if(c == '\n')
                flushBuffer();
            else
                buffer.append(c);
        }

    }

    private void flushBuffer()
    {
        // An empty buffer is left alone, so repeated flush or close calls have no further effect.
        if(buffer.length() > 0)
            buffer.delete(0, buffer.length());
    }

    private StringBuilder buffer;
    private final String name;
}
