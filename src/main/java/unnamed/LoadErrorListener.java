package unnamed;

/**
 * Receives a timeline/home load failure, already sorted by kind: maintenance, the API error
 * classes the server reports, or any other exception.
 */
public interface LoadErrorListener {
    void onException(Exception e);

    void onMaintenance(MaintenanceException e);

    void onNotFound(ApiException error);

    void onUpdateRequired(ApiException error);

    void onReloadRequired(ApiException error);

    void onPostStatusError(ApiException error);

    void onRequestError(ApiException error);

    void onRefreshRequired(ApiException error);

    void onServerError(ApiException error);
}
