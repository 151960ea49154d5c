package jp.quatenex.line.androig.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects a shake of the device from the accelerometer: the acceleration (without gravity) must
 * pass a threshold several times within a short window. Between start and stop it tells its
 * listener once per shake, at most once a second.
 */
public final class ShakeDetector implements SensorEventListener {

    /** Told when the device was shaken. */
    public interface OnShakeListener {
        void onShake();
    }

    /** Acceleration beyond gravity, in m/s², that counts as a jolt. */
    private static final float THRESHOLD = 11f;
    /** Jolts needed within the window. */
    private static final int JOLTS = 3;
    private static final long WINDOW_MS = 800L;
    private static final long QUIET_MS = 1000L;

    private final SensorManager sensorManager;
    private OnShakeListener listener;
    private boolean running;
    private int joltCount;
    private long firstJoltTime;
    private long lastShakeTime;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running || sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            running = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        joltCount = 0;
    }

    public void stop() {
        if (running && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        running = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double force = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        if (Math.abs(force) < THRESHOLD) {
            return;
        }
        long now = System.currentTimeMillis();
        if (joltCount == 0 || now - firstJoltTime > WINDOW_MS) {
            joltCount = 1;
            firstJoltTime = now;
            return;
        }
        joltCount++;
        if (joltCount >= JOLTS && now - lastShakeTime > QUIET_MS) {
            joltCount = 0;
            lastShakeTime = now;
            if (listener != null) {
                listener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
