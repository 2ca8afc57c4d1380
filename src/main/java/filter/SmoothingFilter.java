/*
 * Keeps the last output between calls, so each instance serves one signal.
 */
package filter;

/**
 * Low-pass filter: each output moves from the previous output towards the input by the gain
 * (0 holds still, 1 follows the input).
 */
public final class SmoothingFilter {
    public double gain;
    public double[] previous;

    public final double[] filter(double[] input) {
        double[] output = new double[input.length];
        for (int i = 0; i < input.length; i++) {
            double last = previous != null && i < previous.length ? previous[i] : input[i];
            // With gain 0.25, last 10 and input 20, the output is 12.5; on the first call, or past
            // the old length, last equals the input.
            output[i] = last + gain * (input[i] - last);
        }
        previous = output.clone();
        return output;
    }
}
