package unnamed;

/**
 * fetchMetadata() method에서 사용되는 listener
 */
public interface MetadataListener
{
    /**
     * Called at most once per response; whether the currency part or the hot-country part triggers
     * it depends on shouldNotifyOnSuccess.
     */
    void onSuccess();

    /**
     * 이 값이 false를 리턴할 경우엔 가장 마지막에 처리된 결과를 기준으로 callback이 온다.
     */
    boolean shouldNotifyOnSuccess();

    void onError(Exception e);
}
