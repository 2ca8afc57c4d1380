/*
 * Keeps the latest accelerometer and magnetic-field readings. Whenever both exist and the platform
 * accepts them, it recomputes the angles from their 3x3 rotation matrix; otherwise each event
 * returns the previous angles.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import app.compat.SensorDataSource;

/**
 * Orientation from the accelerometer and the magnetic field; until both have reported, the last
 * angles (first zeros) are kept.
 */
public final class CompassSource extends SensorDataSource {
    public float[] gravity;
    public float[] geomagnetic;
    public double[] angles = new double[2];

    public CompassSource(Context context) {
        super(context, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public double[] readAngles(SensorEvent event) {
        // Any event not from the magnetic sensor, including one whose sensor is null, is stored as
        // gravity.
        if (event.sensor != null && event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        } else {
            gravity = event.values.clone();
        }
        float[] rotation = new float[9];
        if (gravity != null && geomagnetic != null && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            angles = anglesOf(rotation);
        }
        // A copy is returned, so callers cannot change the kept angles.
        return angles.clone();
    }
}
