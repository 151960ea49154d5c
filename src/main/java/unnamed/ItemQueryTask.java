package unnamed;

import android.os.AsyncTask;

/**
 * Asks the call server for the group call route of the chat given as query and hands the
 * registration result to the callback on the main thread: null when the request fails, else
 * SUCCESS with the route's token and hosts.
 */
final class ItemQueryTask extends AsyncTask<Void, Void, RegisterResult> {

    final CallServiceImpl service;
    private final ItemCallback callback;
    private final String query;

    ItemQueryTask(CallServiceImpl service, ItemCallback callback, String query) {
        this.service = service;
        this.callback = callback;
        this.query = query;
    }

    @Override
    protected final RegisterResult doInBackground(Void... params) {
        try {
            GroupCallRoute route = ServiceLocator.getCall().getCallConfig(query);
            if (route == null) {
                return null;
            }
            RegisterResult result = new RegisterResult();
            result.setStatus("SUCCESS");
            result.setToken(route.token);
            result.setMixHost(route.mixHost != null ? route.mixHost : new HostInfo());
            result.setCscfHost(route.cscfHost != null ? route.cscfHost : new HostInfo());
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected final void onPostExecute(RegisterResult result) {
        if (!isCancelled()) {
            callback.onResult(result);
        }
    }
}
