/*
 * Converts each rotation-vector event straight into angles through a 3x3 rotation matrix; nothing
 * is kept between events, so every result depends only on the current event.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import app.compat.SensorDataSource;

/** Orientation from the rotation vector sensor. */
public final class RotationVectorSource extends SensorDataSource {
    public RotationVectorSource(Context context) {
        super(context, Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public double[] readAngles(SensorEvent event) {
        float[] rotation = new float[9];
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        return anglesOf(rotation);
    }
}
