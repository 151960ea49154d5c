/*
 * Immutable result built on each configure call and passed to CameraStateListener.onCameraSetup;
 * it carries plain values and a list, never the Camera itself.
 */
package jp.quatenex.line.androig.activity.movierecorder.camera;

import java.util.Collections;
import java.util.List;

/**
 * What an opened and configured camera offers: its facing, whether it can focus and flash, the
 * chosen preview size and the zoom ratios (in hundredths) it supports.
 */
public final class CameraSetupState
{
    private final boolean frontFacing;
    private final boolean autoFocus;
    private final boolean flashEnabled;
    private final int previewWidth;
    private final int previewHeight;
    /**
     * Holds the list passed as zoomRatios, e.g. 100, 150, 200 for 1x to 2x; getSupportedSizes
     * returns it.
     */
    private final List<Integer> supportedSizes;

    public CameraSetupState(boolean frontFacing, boolean autoFocus, boolean flashEnabled, int previewWidth, int previewHeight, List<Integer> zoomRatios)
    {
        this.frontFacing = frontFacing;
        this.autoFocus = autoFocus;
        this.flashEnabled = flashEnabled;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        // A null list becomes an immutable empty list so readers need no null check; a non-null
        // list is kept as given, not copied, so later changes to it show through.
        this.supportedSizes = zoomRatios != null ? zoomRatios : Collections.<Integer>emptyList();
    }

    public final boolean isFrontFacing()
    {
        return frontFacing;
    }

    public final boolean isAutoFocus()
    {
        return autoFocus;
    }

    public final boolean isFlashEnabled()
    {
        return flashEnabled;
    }

    public final int getPreviewWidth()
    {
        return previewWidth;
    }

    public final int getPreviewHeight()
    {
        return previewHeight;
    }

    public final List<Integer> getSupportedSizes()
    {
        return supportedSizes;
    }
}
