package unnamed;

import android.os.AsyncTask;

import java.util.List;

/**
 * Asks the talk server for the route of a free call to the current target (token, host, port,
 * version, zones, fake-call flag, tunneling) and hands it to the callback on the main thread.
 * A refused target gives NO_AVAILABLE_USER, any other failure FAILED.
 */
final class RequestCallTask extends AsyncTask<Void, Void, ApiResponse2> {
    final CallServiceImpl service;
    private final RequestCallback2 callback;

    RequestCallTask(CallServiceImpl service, RequestCallback2 callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    protected final ApiResponse2 doInBackground(Void... params) {
        try {
            List<String> route = ServiceLocator.getNormal().acquireCallRoute(VoipInfo.getTargetMid());
            return ApiResponse2.parse(route, ResultCode2.SUCCESS);
        } catch (ServiceException e) {
            ResultCode2 status = e.code == ErrorCode.NOT_AVAILABLE_USER ? ResultCode2.NO_AVAILABLE_USER : ResultCode2.FAILED;
            return ApiResponse2.parse(null, status);
        } catch (Exception e) {
            return ApiResponse2.parse(null, ResultCode2.FAILED);
        }
    }

    @Override
    protected final void onPostExecute(ApiResponse2 result) {
        if (!isCancelled()) {
            callback.onResponse(result);
        }
    }
}
