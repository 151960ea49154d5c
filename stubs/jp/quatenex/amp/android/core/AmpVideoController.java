/*
 * Stand-in for the call engine library: the video of a call. There is no media engine, so no
 * frames are captured or shown; the controller keeps the settings the call screen makes and
 * reports the device's cameras.
 */
package jp.quatenex.amp.android.core;

import android.hardware.Camera;
import android.widget.FrameLayout;

public class AmpVideoController {
	private boolean opened;
	private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
	private boolean capturePaused;
	private boolean remotePaused;
	private boolean interrupted;
	private boolean blur;
	private boolean fullScreen;
	private int captureRotation;
	private int customRotation;
	private FrameLayout remoteView;
	private FrameLayout localView;

	/** false when the device has no camera. */
	public boolean open() {
		opened = Camera.getNumberOfCameras() > 0;
		return opened;
	}

	public void close() {
		opened = false;
		remoteView = null;
		localView = null;
	}

	/** Switches between front and back camera; false when there is only one. */
	public boolean cameraSwitch() {
		if (Camera.getNumberOfCameras() < 2) {
			return false;
		}
		cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
				? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
		return true;
	}

	public int getCameraFacing() {
		return opened ? cameraFacing : -1;
	}

	/** Number of cameras that can capture. */
	public int getCapturerSize() {
		return Camera.getNumberOfCameras();
	}

	public String getCurrentCapturerName() {
		return opened ? (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back") : null;
	}

	public boolean isVideoCaptureStreamPause() {
		return capturePaused;
	}

	public void setVideoCaptureStreamPause(boolean paused) {
		capturePaused = paused;
	}

	public boolean isVideoRemotePause() {
		return remotePaused;
	}

	void setVideoRemotePause(boolean paused) {
		remotePaused = paused;
	}

	public void setVideoStreamInterrupt(boolean interrupted) {
		this.interrupted = interrupted;
	}

	public void setCaptureRotation(int rotation) {
		captureRotation = rotation;
	}

	public void setCustomRotation(int rotation) {
		customRotation = rotation;
	}

	public void setStreamRenderBlurEffect(boolean blur) {
		this.blur = blur;
	}

	public void setStreamRenderFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

	/** Where remote and local video go; false without an open controller or views. */
	public boolean setVideoBaseView(FrameLayout remote, FrameLayout local) {
		if (!opened || remote == null || local == null) {
			return false;
		}
		remoteView = remote;
		localView = local;
		return true;
	}
}
