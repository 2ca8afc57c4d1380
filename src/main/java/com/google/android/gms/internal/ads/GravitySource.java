/*
 * Turns gravity-sensor events into two angles: the superclass is given the gravity sensor type,
 * and readAngles converts each event's x, y and z values.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import app.compat.SensorDataSource;

/** Orientation from the gravity sensor: side tilt and forward tilt in degrees. */
public final class GravitySource extends SensorDataSource {
    public GravitySource(Context context) {
        super(context, Sensor.TYPE_GRAVITY);
    }

    @Override
    public double[] readAngles(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Both angles are measured from the y axis, so a device held upright (x = z = 0, y > 0)
        // gives 0 and 0, and x equal to y gives a side tilt of 45.
        return new double[]{Math.toDegrees(Math.atan2(x, y)), Math.toDegrees(Math.atan2(z, y))};
    }
}
