/*
 * Parsed server reply; the error fields keep -1 and empty strings unless an error object fills
 * them.
 */
package jp.quatenex.line.androig.music;

public final class MusicResult
{
	MusicResult()
	{
		timestamp = -1L;
		errorCode = "";
		errorMessage = "";
	}

    public boolean hasResult;
    public long timestamp;
    public String errorCode;
    public String errorMessage;
}
