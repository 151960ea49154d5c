/*
 * Receives cache load events: onEvent carries two integers, and onEventText carries one integer
 * and a text type.
 */
package unnamed;

/**
 * 캐시 로드 이벤트를 받는 callback.
 */
public interface LoadCallback2 {
    void onEvent(final Object target, final String url, final int load, final int total);

    void onEventText(final Object target, final String url, final int load, final String imgType);
}
