package unnamed;

/**
 * Turns the body of an API response into its result: the body is handed in with setRawJson,
 * parseResponse reads it (throwing the API, maintenance, server or client error it finds) and
 * getResult returns what was read.
 */
public interface ResponseParser {

    void setRawJson(String json);

    void parseResponse();

    Object getResult();
}
