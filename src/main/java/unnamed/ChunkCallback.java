package unnamed;

/**
 * Hears a streamed response: its head, then each chunk of the body with the length expected in
 * all and the status of the response.
 */
public interface ChunkCallback {

    void onHeaders(HttpResult response);

    void onChunk(ByteSource source, long length, BaseConnection connection, int statusCode);
}
