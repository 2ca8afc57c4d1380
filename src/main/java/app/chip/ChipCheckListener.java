/*
 * Forwards each check-state change from the compound button to the listener held in the chip's z
 * field; when that field is null, the change is dropped.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = chip.z;
        if (listener != null) {
            listener.onCheckedChanged(cb, isChecked);
        }
    }
}
