/*
 * Tracks device orientation as azimuth and pitch for the wallpaper. The constructor picks an
 * orientation source from the sensors the device reports. Each sensor event is turned into angles
 * by that source and smoothed by one filter to give azimuth and pitch. That filter's output is
 * then fed through a second filter. The first event after construction seeds both filters with the
 * raw angles, so smoothing starts from the current reading rather than from whatever state the
 * filters held.
 */
package wallpaper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.internal.ads.GravitySource;

import app.compat.SensorDataSource;
import filter.SmoothingFilter;

public final class SensorTracker implements SensorEventListener {
    public double pitch;
    public boolean calibrated;
    public final SmoothingFilter currentFilter;

    public double azimuth;
    public final SensorManager sensorManager;
    public final SensorDataSource sensorSource;
    public final SmoothingFilter targetFilter;

    public SensorTracker(Context context) {
        SensorDataSource orientationSource;
        this.targetFilter = new SmoothingFilter();
        this.currentFilter = new SmoothingFilter();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = sensorManager;
        // Pick the best available orientation source
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            orientationSource = new sensors.RotationVectorSource(context);
        } else if (sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null) {
            orientationSource = new GravitySource(context);
        } else if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null && sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            orientationSource = new sensors.CompassSource(context);
        } else if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED) != null) {
            orientationSource = new sensors.CompassSource(context);
        } else {
            // Null when none of the listed sensors exists; onSensorChanged reads from this source,
            // so it must only be driven when a source was found.
            orientationSource = null;
        }
        this.sensorSource = orientationSource;
        this.calibrated = false;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        double[] angles = this.sensorSource.readAngles(sensorEvent);
        // Each filter gets its own clone so the two filters never share one array of previous
        // angles.
        if (!this.calibrated) {
            this.targetFilter.previous = angles.clone();
            this.currentFilter.previous = angles.clone();
            this.calibrated = true;
        }
        double[] filtered = this.targetFilter.filter(angles);
        this.azimuth = filtered[0];
        double pitchValue = filtered[1];
        this.pitch = pitchValue;
        // This updates the second filter's internal state from the already smoothed angles; its
        // return value is not kept here.
        this.currentFilter.filter(filtered);
        // Pitch is clamped to the range -180 to 180; for example, a filtered pitch of 190.0 is
        // stored as 180.0.
        if (pitchValue > 180.0d) {
            this.pitch = 180.0d;
        }
        if (this.pitch < -180.0d) {
            this.pitch = -180.0d;
        }
    }
}
