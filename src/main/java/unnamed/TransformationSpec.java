package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The steps of a bitmap transformation, in the order they run, with the size of the source they
 * were planned for.
 */
public final class TransformationSpec {

    private final List<ImageTransformation> steps;
    private final int sourceWidth;
    private final int sourceHeight;

    private TransformationSpec(List<ImageTransformation> steps, int sourceWidth, int sourceHeight) {
        this.steps = steps;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
    }

    /** A spec of the steps (null ones are dropped) for a source of sourceWidth x sourceHeight. */
    public static TransformationSpec create(List<ImageTransformation> steps, int sourceWidth, int sourceHeight) {
        List<ImageTransformation> copy = new ArrayList<ImageTransformation>();
        if (steps != null) {
            for (ImageTransformation step : steps) {
                if (step != null) {
                    copy.add(step);
                }
            }
        }
        return new TransformationSpec(Collections.unmodifiableList(copy), sourceWidth, sourceHeight);
    }

    public List<ImageTransformation> getSteps() {
        return steps;
    }

    public int getSourceWidth() {
        return sourceWidth;
    }

    public int getSourceHeight() {
        return sourceHeight;
    }

    /** Runs every step on the output of the one before; the source when there are none. */
    public Bitmap apply(Bitmap source) {
        Bitmap result = source;
        for (ImageTransformation step : steps) {
            if (result == null) {
                break;
            }
            result = step.transform(result);
        }
        return result;
    }
}
