package unnamed;

/**
 * A chunk of a segmented media stream to load: where it comes from (dataSource, dataSpec), what
 * kind of chunk it is (type: 1 media, 2 initialization, ...) and the format of the stream variant
 * it belongs to. Subclasses do the loading.
 */
public abstract class BaseTask2 implements Loadable {

    public static final int TYPE_MEDIA = 1;

    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final int type;
    public final SortKey format;
    private volatile boolean canceled;

    public BaseTask2(DataSource dataSource, DataSpec dataSpec, int type, SortKey format) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.format = format;
    }

    @Override
    public void cancelLoad() {
        this.canceled = true;
    }

    @Override
    public boolean isLoadCanceled() {
        return this.canceled;
    }
}
