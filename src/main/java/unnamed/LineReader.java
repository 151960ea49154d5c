/*
 * Serves lines one at a time from a pending queue and a buffered reader. Each lookup takes from
 * the queue while it has entries and otherwise reads the next non-blank line from the reader.
 * hasNextLine fills a one-line lookahead that nextLine hands out and clears, so repeated
 * hasNextLine calls do not use up lines.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Queue;

final class LineReader
{
    private final Queue<String> pendingLines;
    private final BufferedReader reader;
    private String currentLine;

    public LineReader(Queue<String> pendingLines, BufferedReader reader)
    {
        this.pendingLines = pendingLines;
        this.reader = reader;
    }

    public final boolean hasNextLine()
            throws IOException
    {
        if (this.currentLine != null)
            return true;
        if (this.pendingLines.isEmpty())
        {
            // Reader lines are trimmed and blank ones skipped, but queued lines are handed out
            // untrimmed.
            do
            {
                this.currentLine = this.reader.readLine();
                if (this.currentLine == null)
                    break;
                this.currentLine = this.currentLine.trim();
            } while (this.currentLine.isEmpty());
            // False only when the reader is exhausted and the queue is empty; nextLine then
            // returns null.
            return this.currentLine != null;
        }
        this.currentLine = this.pendingLines.poll();

        return true;
    }

    public final String nextLine() throws IOException
    {
        String result;
        if (hasNextLine()) {
            result = this.currentLine;
            this.currentLine = null;
        }
        else {
            result = null;
        }

        return result;
    }
}
