package unnamed;

import android.content.Context;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Context를 제공하는 shared singleton 클래스입니다.
 */
@Deprecated
public class ContextHolder {
	private static volatile ContextHolder instance = null;
	
	/**
	 * Created lazily under the class lock. getContext is static and reads AppHolder, so the
	 * instance carries no state.
	 */
	public static ContextHolder getInstance() {
		if(instance == null) {
			synchronized (ContextHolder.class) {
				if(instance == null) {
					instance = new ContextHolder();
				}
			}
		}
		return instance;
	}
	
	/** Drops the shared instance; the next getInstance makes a new one. */
	public static synchronized void reset() {
		instance = null;
	}

	/** Creates the shared instance if it does not exist yet. */
	public static void ensureInitialized() {
		getInstance();
	}

	/**
	 * 전역 Context를 받아옵니다.
	 * 
	 * @return Context
	 */
	public static Context getContext() {
		return AppHolder.getApplication();
	}
}
