package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * ChatHistory화면 전용 콜백 클래스
 */
public class ChatHistoryCallback implements OperationCallback
{
    /** 진행 표시를 닫을지 여부 */
    boolean dismissProgress = true;

    /** Toast로 출력할 문자열 */
    String toastMessage = null;

    /** 콜백실행 이후 메시지 입력창을 갱신할 것인지 여부 */
    boolean refreshOnComplete = false;

    /** 채팅 이력을 리로드할 것인지 여부 */
    boolean refreshData = false;

    /** 대상 액티비티 WeakReference */
    final WeakReference<ChatHistoryActivity> activityRef;

    /**
     * Holds the activity weakly, so a pending operation does not keep a closed screen alive.
     */
    public ChatHistoryCallback(final ChatHistoryActivity activity)
    {
        activityRef = new WeakReference<ChatHistoryActivity>(activity);
    }

    /**
     * 콜백 실행후 Toast로 등록할 문자열 지정
     */
    public final void setToastMessage(final String text)
    {
        toastMessage = text;
    }

    /**
     * 콜백 실행후 입력부분을 갱신하지 않도록 설정한다.
     */
    public final void clearRefreshOnComplete()
    {
        refreshOnComplete = false;
    }

    /**
     * 콜백 실행후 채팅 이력리스트를 갱신하지 않도록 설정한다. 기본값은 false.
     */
    public final void clearRefreshData()
    {
        refreshData = false;
    }

    /**
     * 액티비티가 유효한지 응답한다.
     */
    private boolean isActivityAlive()
    {
        ChatHistoryActivity activity = activityRef.get();
        return activity != null && !activity.isFinishing();
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation operation) {
        // onPrepare runs on the calling thread, and its failures never stop the UI step.
        try {
            onPrepare();
        } catch (Exception e) {
            // 전처리에서 에러가 발생해도 무시하고 계속함
        }

        // 이후의 명령을 메인 스레드로 전달한다.
        if (isActivityAlive()) {
            // Skipped when the activity is already gone or finishing, so nothing is posted.
            new Handler(Looper.getMainLooper()).post(new ChatHistoryUiUpdateTask(this, operation));
        }
    }

    /**
     * 완료 콜백 전처리메소드. 대상 서브클래스에서 재정의 한다.
     */
    protected void onPrepare()
    {
        // 아무것도 하지 않음
    }

    /**
     * 완료 후 대상 액티비티에 대해 실행할 처리를
     * 위한 메소드. 서브클래스에서 재정의 한다.
     */
    protected void onPostRun(final ChatHistoryActivity activity)
    {
        // 아무것도 하지 않음
    }

    @Override
    public final void onError(AbstractReceiveOperation operation, final Throwable error) {
        // 이후의 명령을 메인 스레드로 전달한다.
        if (isActivityAlive()) {
            // Errors always dismiss progress, if set, but never show the toast or run onPostRun.
            new Handler(Looper.getMainLooper()).post(new ChatHistoryErrorTask(this, operation, error));
        }
    }

}
