/*
 * Maps each server push kind to the URL path that TalkServerPushHandler compares, ignoring case.
 */
package unnamed;

enum ServerPushType {
    IndividualEvent("/ie"),
    Typing("/ts");
    
    String path;

    ServerPushType(String p) {
        this.path = p;
    }
}
