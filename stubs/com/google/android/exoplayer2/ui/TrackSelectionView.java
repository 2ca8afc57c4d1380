// Stand-in for ExoPlayer's TrackSelectionView: a list of checkable rows, "disable", "default" and one per track.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import playback.TracksGroup;
import source.TrackGroup;
import trackselection.SelectionOverride;
import ui.TrackInfo;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView disableView;
    public final CheckedTextView defaultView;
    public boolean isDisabled;
    public boolean allowMultipleOverrides;
    public boolean allowAdaptiveSelections;
    public HashMap<TrackGroup, SelectionOverride> overrides = new HashMap<>();
    public final List<TracksGroup> trackGroups = new ArrayList<>();

    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Rows get no text, style or click listener here; ExoPlayer labels them and toggles the
        // selection on click.
        disableView = new CheckedTextView(context);
        defaultView = new CheckedTextView(context);
        addView(disableView);
        addView(defaultView);
    }

    /** Checks each row that the current selection contains. */
    public void updateViewStates() {
        disableView.setChecked(isDisabled);
        defaultView.setChecked(!isDisabled && overrides.isEmpty());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof TrackInfo) {
                TrackInfo info = (TrackInfo) child.getTag();
                SelectionOverride override = overrides.get(info.group.mediaTrackGroup);
                ((CheckedTextView) child).setChecked(override != null && override.trackIndices.contains(info.trackIndex));
            }
        }
    }
}
