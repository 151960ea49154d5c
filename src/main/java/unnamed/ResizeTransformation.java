package unnamed;

import android.graphics.Bitmap;

/**
 * Scales an image towards widthTarget x heightTarget, keeping its aspect ratio. The fit mode
 * picks the ratio (the whole image fits inside the target, or fills it), the constraint type
 * keeps the scale from enlarging or shrinking, and the limits cap the result's size. A target
 * of 0 or less leaves that side free.
 */
public final class ResizeTransformation implements ImageTransformation {

    private ConstraintType constraintType = ConstraintType.CONSTRAINT_None;
    private FitMode fitMode = FitMode.CONSTRAINT_FitLargerOne;
    private int widthLimit;
    private int widthTarget;
    private int heightLimit;
    private int heightTarget;

    public void setConstraintType(ConstraintType constraintType) {
        this.constraintType = constraintType != null ? constraintType : ConstraintType.CONSTRAINT_None;
    }

    public void setFitMode(FitMode fitMode) {
        this.fitMode = fitMode != null ? fitMode : FitMode.CONSTRAINT_FitLargerOne;
    }

    public void setWidthLimit(int widthLimit) {
        this.widthLimit = widthLimit;
    }

    public void setWidthTarget(int widthTarget) {
        this.widthTarget = widthTarget;
    }

    public void setHeightLimit(int heightLimit) {
        this.heightLimit = heightLimit;
    }

    public void setHeightTarget(int heightTarget) {
        this.heightTarget = heightTarget;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        if (w <= 0 || h <= 0) {
            return source;
        }
        float sx = widthTarget > 0 ? (float) widthTarget / w : -1f;
        float sy = heightTarget > 0 ? (float) heightTarget / h : -1f;
        float scale;
        if (sx < 0 && sy < 0) {
            scale = 1f;
        } else if (sx < 0) {
            scale = sy;
        } else if (sy < 0) {
            scale = sx;
        } else if (fitMode == FitMode.CONSTRAINT_FitLargerOne) {
            scale = Math.min(sx, sy);
        } else {
            scale = Math.max(sx, sy);
        }
        if (constraintType == ConstraintType.CONSTRAINT_ShrinkOnly) {
            scale = Math.min(scale, 1f);
        } else if (constraintType == ConstraintType.CONSTRAINT_EnlargeOnly) {
            scale = Math.max(scale, 1f);
        }
        if (widthLimit > 0 && w * scale > widthLimit) {
            scale = (float) widthLimit / w;
        }
        if (heightLimit > 0 && h * scale > heightLimit) {
            scale = (float) heightLimit / h;
        }
        int nw = Math.max(1, Math.round(w * scale));
        int nh = Math.max(1, Math.round(h * scale));
        if (nw == w && nh == h) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, nw, nh, true);
    }
}
