/*
 * Display side of the scanner: it receives decoded results and supplies the screen size, rotation
 * and framing area.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.zxing.Result;

public interface CaptureScreen {


    public boolean onResult(Result result);


    public Point getScreenResolution();

    /**
     * A null return makes the controller scan the whole frame.
     */
    public Rect getFramingRect(Point resolution);

    public int getRotation2();

}
