/*
 * The base for orientation readers. The constructor collects the default sensor for each requested
 * type, and subclasses turn events into a two-element array of angles. anglesOf is the shared
 * helper for subclasses that have a rotation matrix.
 */
package app.compat;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One way of reading the device orientation: the sensors to listen to, and how an event turns
 * into angles in degrees (index 0 horizontal, index 1 vertical).
 */
public abstract class SensorDataSource {
    public final List<Sensor> sensors = new ArrayList<>();

    protected SensorDataSource(Context context, int... sensorTypes) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        for (int type : sensorTypes) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            // Sensor types the device lacks are skipped silently, so sensors can be shorter than
            // sensorTypes, or even empty.
            if (sensor != null) {
                sensors.add(sensor);
            }
        }
    }

    public final List<Sensor> getSensors() {
        return sensors;
    }

    public abstract double[] readAngles(SensorEvent event);

    /** Azimuth and pitch in degrees of a rotation matrix, remapped for a device held upright. */
    protected static double[] anglesOf(float[] rotation) {
        float[] remapped = new float[9];
        // Remapping device Y onto world Z measures the angles for a screen held upright rather
        // than lying flat.
        SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_X, SensorManager.AXIS_Z, remapped);
        float[] orientation = new float[3];
        SensorManager.getOrientation(remapped, orientation);
        // getOrientation fills azimuth, pitch and roll in radians, and roll is dropped here.
        // Azimuth ranges from -180 to 180 degrees and pitch from -90 to 90.
        return new double[]{Math.toDegrees(orientation[0]), Math.toDegrees(orientation[1])};
    }
}
