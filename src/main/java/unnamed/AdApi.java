package unnamed;

import android.util.Log;

/**
 * Keeps the last ad response of each request in the AdDao, so it can be shown at once next time.
 * Loading and saving run on the TaskExecutor.
 */
public class AdApi {

    private static final String TAG = "AdApi";
    private final AdDao dao;
    private final TaskExecutor executor;

    public AdApi(AdDao dao, TaskExecutor executor) {
        this.dao = dao;
        this.executor = executor;
    }

    /** Hands the stored response for request to listener; null when none is stored or it is unreadable. */
    public void load(final AdRequest2 request, final AdResponseListener listener) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                AdResponse response = null;
                try {
                    Object[] row = dao.load(request.getCacheKey());
                    if (row != null) {
                        response = AdResponse.parse((String) row[0], (Long) row[1]);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "load failed", e);
                }
                listener.onResponse(response);
            }
        });
    }

    /** Stores content as the response for request. */
    public void save(final AdRequest2 request, final String content, SaveCallbackListener callback) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    dao.save(request.getCacheKey(), content, System.currentTimeMillis());
                } catch (RuntimeException e) {
                    Log.w(TAG, "save failed", e);
                }
            }
        });
    }
}
