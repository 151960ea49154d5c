/* Local stand-in server (tests and the start command): what answers the requests under one path. */
package localserver;

public interface Route {
    Response handle(Request request) throws Exception;
}
