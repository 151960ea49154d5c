package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface CaptureScreen {


    public boolean onResult(Result2 result);


    public Point getScreenResolution();

    /**
     * The result is cached until resetFramingRect. Null means the whole frame.
     */
    public Rect getFramingRect(Point resolution);

    public int getRotation2();

}
