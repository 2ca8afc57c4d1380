/*
 * Builds its own view in the constructor, with a centered label above a 0-100 seek bar, and
 * listens to the bar itself. Callers set the bar through seekBar and read the chosen percentage
 * from value.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Dialog builder with a 0-100 seek bar and a "N %" label; value follows the bar.
 */
public final class ValueSeekDialog extends AlertDialog.Builder implements SeekBar.OnSeekBarChangeListener {
    public int value;
    public final TextView valueLabel;
    public final SeekBar seekBar;

    public ValueSeekDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 this is 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        valueLabel = new TextView(context);
        valueLabel.setGravity(Gravity.CENTER);
        layout.addView(valueLabel);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        layout.addView(seekBar);
        setView(layout);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Also runs for programmatic changes, so setProgress keeps value and the label in step;
        // the label stays empty until the progress first changes.
        value = progress;
        valueLabel.setText(value + " %");
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
