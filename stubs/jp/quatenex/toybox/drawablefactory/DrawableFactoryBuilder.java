/*
 * Stand-in for the toybox image library: builds an ImageLoadRequest (the drawable factory).
 */
package jp.quatenex.toybox.drawablefactory;

import java.util.concurrent.ExecutorService;

public class DrawableFactoryBuilder {
	final DrawableSource source;
	MemoryCachePolicy memoryCache;
	boolean useMemoryCache = true;
	ExecutorService executor;
	int threadCount = 2;
	int priority = Thread.NORM_PRIORITY - 1;
	long loadDelay;
	DisplayOptions displayOptions;
	DrawableCreator creator;

	/** source null: the default one (URLs and files). */
	public DrawableFactoryBuilder(DrawableSource source) {
		this.source = source;
	}

	public final DrawableFactoryBuilder setMemoryCache(MemoryCachePolicy cache) {
		memoryCache = cache;
		return this;
	}

	public final DrawableFactoryBuilder setUseMemoryCache(boolean use) {
		useMemoryCache = use;
		return this;
	}

	/** Runs the decoding; when set, setThreadCount and setPriority are not used. */
	public final DrawableFactoryBuilder setExecutor(ExecutorService executor) {
		this.executor = executor;
		return this;
	}

	public final DrawableFactoryBuilder setThreadCount(int count) {
		threadCount = Math.max(1, count);
		return this;
	}

	/** Worker thread priority, 1 (lowest) to 10. */
	public final DrawableFactoryBuilder setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	/** Milliseconds each load waits on its worker before decoding. */
	public final DrawableFactoryBuilder setLoadDelay(long millis) {
		loadDelay = millis;
		return this;
	}

	public final DrawableFactoryBuilder setDisplayOptions(DisplayOptions options) {
		displayOptions = options;
		return this;
	}

	/** Makes the factory's drawables (default: plain ImageLoadResult). */
	public final DrawableFactoryBuilder setDrawableCreator(DrawableCreator creator) {
		this.creator = creator;
		return this;
	}

	public final ImageLoadRequest build() {
		return new ImageLoadRequest(this);
	}
}
