package jp.quatenex.line.androig.activity.chathistory;

/**
 * Told how far a chat history export has come: current messages of total done.
 */
public interface ExportProgressCallback {

    void onProgress(int current, int total);
}
