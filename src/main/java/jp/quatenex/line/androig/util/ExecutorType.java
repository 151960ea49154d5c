package jp.quatenex.line.androig.util;

/**
 * The named thread pools of the app. Each type has its own executor in {@link ThreadPools},
 * created on first use with the given number of core threads.
 */
public enum ExecutorType {
    DEFAULT(4),
    BASEACTIVITY(3),
    BACKGROUND(3),
    PUSH_SERVICE(1),
    TALK_OPERATION(2),
    MESSAGE(1),
    OPERATION_QUEUE(1),
    CALLBACK(1),
    REQUEST(2),
    IMAGE(3),
    DOWNLOAD(2),
    LOG(1),
    EVENT_BUS(1),
    SERIAL(1),
    SCHEDULED(2);

    final int poolSize;

    ExecutorType(int poolSize) {
        this.poolSize = poolSize;
    }

    public int getPoolSize() {
        return poolSize;
    }
}
