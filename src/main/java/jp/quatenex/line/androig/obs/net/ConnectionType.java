/*
 * Kinds of connection, each carrying a fixed int code; AsLEGY uses 4.
 */
package jp.quatenex.line.androig.obs.net;

public enum ConnectionType
{
    TypeNone(0),
    HttpURLConnection(1),
    HttpSocket(2),
    AsLEGY(4);

    private final int value;

    private ConnectionType(int value)
    {
        this.value = value;
    }

}
