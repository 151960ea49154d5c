package unnamed;

/**
 * Called only when doWork returned without an exception. Holder classes extend this to read task
 * results.
 */
public interface RegistrationCompleteListener
{
    /**
     * task 가 오류 없이 끝났을 때 호출된다.
     */
    void onComplete();
}
