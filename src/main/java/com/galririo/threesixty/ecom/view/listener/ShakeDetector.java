package com.galririo.threesixty.ecom.view.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and reports a shake: a force above SHAKE_THRESHOLD_GRAVITY times
 * gravity, at least SHAKE_SLOP_TIME_MS after the previous one counted.
 */
public class ShakeDetector implements SensorEventListener {

    public interface OnShakeListener {
        void onShake();
    }

    static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    static final int SHAKE_SLOP_TIME_MS = 500;

    private OnShakeListener mListener;
    private long mShakeTimestamp;

    public void setOnShakeListener(OnShakeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mListener == null || event.values == null || event.values.length < 3) {
            return;
        }
        onAcceleration(event.values[0], event.values[1], event.values[2], event.timestamp / 1000000L);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The accuracy does not change the threshold.
    }

    /**
     * x, y, z in m/s²; nowMs in milliseconds.
     */
    void onAcceleration(float x, float y, float z, long nowMs) {
        float gX = x / SensorManager.GRAVITY_EARTH;
        float gY = y / SensorManager.GRAVITY_EARTH;
        float gZ = z / SensorManager.GRAVITY_EARTH;

        // gForce is 1 when the device lies still.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            if (mShakeTimestamp != 0 && mShakeTimestamp + SHAKE_SLOP_TIME_MS > nowMs) {
                return;
            }
            mShakeTimestamp = nowMs;
            if (mListener != null) {
                mListener.onShake();
            }
        }
    }
}
