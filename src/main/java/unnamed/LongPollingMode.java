package unnamed;

/** How the long-polling connection should run: started afresh (Init) or stopped (Off). */
public enum LongPollingMode {
    Init,
    Off
}
