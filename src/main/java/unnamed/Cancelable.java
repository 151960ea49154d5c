package unnamed;

/**
 * キャンセル可能なインタフェース.
 */
public interface Cancelable {

	/**
	 * キャンセルに遷移させる.
	 */
	void cancel3();

	/**
	 * キャンセルされていればtrueを返す.
	 * @return キャンセルされていればtrue.
	 */
	boolean isCanceled();

}
