/*
 * Process-wide holder of two executors, both built through ThreadPools.create. execute wraps a
 * sticker request and its callback in an ImageLoadTask and queues it on the download executor.
 * postImageTask queues other work on the separate image executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * ImageTaskをフレームワークに仕事させるためのクラス。
 */
public class ImageTaskExecutor {
	
	private static ImageTaskExecutor instance;
	
	private final ExecutorService downloadExecutor = jp.quatenex.line.androig.util.ThreadPools.create(5);
	
	private final ExecutorService imageExecutor = jp.quatenex.line.androig.util.ThreadPools.create(3);
	
	private ImageTaskExecutor() {
	}
	
	/**
	 * ImageTaskExecutorクラスのインスタンスを取得する。<br>
	 * このクラスはダウンロード実行用と画像処理用のExecutorを両方持っている。
	 */
	public static ImageTaskExecutor getInstance() {
		if(null == instance) {
			synchronized (ImageTaskExecutor.class) {
				if(null == instance) {
					instance = new ImageTaskExecutor();
				}
			}
		}
		return instance;
	}
	
	public final void execute(StickerRequest2 s, ImageLoadCallback callback) {
		// A null request is dropped without any callback being invoked.
		if (s != null) {
			ImageLoadTask run = new ImageLoadTask(s, callback);
			downloadExecutor.execute(run);
		}
	}

	protected final void postImageTask(Runnable task) {
		// Work posted here never shares threads with the download executor used by execute.
		imageExecutor.execute(task);
	}
}
