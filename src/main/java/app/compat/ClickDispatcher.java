/*
 * Routes view clicks to one of several unrelated actions chosen by an integer mode fixed at
 * construction, with the target object cast to whatever type that mode expects. Mode 0 sends
 * dialog button messages, 1 edits the track override map of a TrackSelectionView and refreshes it,
 * 2 closes an overlay activity, 3 flips a calendar selector, and 4 and every higher value move
 * between the wallpaper screens. Each click runs only its own case and returns, so instances share
 * no state beyond their own fields.
 */
package app.compat;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Minscrenvew;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Permission;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Policy;

import java.util.ArrayList;
import java.util.HashMap;

import playback.TracksGroup;

import source.TrackGroup;

/**
 * An {@link android.view.View.OnClickListener} that routes click events to a specific action
 * based on an integer {@code mode} flag. Each instance holds a delegate {@link #target} and
 * performs the behavior corresponding to the current mode.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {

    /** Determines the click action performed when {@link #onClick(View)} is invoked. */
    public int mode;
    /**
     * Its runtime type must match mode. Cases 0 to 3 cast it outside any try block, so a mismatch
     * throws ClassCastException there, while case 4 and the default cast inside a try and drop the
     * exception.
     */
    public final Object target;

    /**
     * Creates a new click dispatcher.
     *
     * @param mode the action to perform on click
     * @param target the object whose behavior is being invoked
     */
    public ClickDispatcher(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // dialog buttons
                var alertDialog = (DialogController) target;
                final Message message;
                // Only the button that was clicked, and only if it has a stored message, produces
                // a send. Message.obtain copies the stored template so it survives being recycled
                // after delivery and can be sent again on the next click.
                if (view == alertDialog.positiveButton && alertDialog.positiveMessage != null) {
                    message = Message.obtain(alertDialog.positiveMessage);
                } else if (view == alertDialog.negativeButton && alertDialog.negativeMessage != null) {
                    message = Message.obtain(alertDialog.negativeMessage);
                } else if (view == alertDialog.neutralButton && alertDialog.neutralMessage != null) {
                    message = Message.obtain(alertDialog.neutralMessage);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This runs for every click in this mode, even when no button matched or the
                // button had no message, and it is queued after any button message.
                alertDialog.handler.obtainMessage(1, alertDialog.dialog).sendToTarget();
                return;
            case 1: // TrackSelectionView
                var trackSelectionView = (TrackSelectionView) target;
                // The disable and default views both clear every override; they differ only in the
                // isDisabled value they leave behind.
                if (view == trackSelectionView.disableView) {
                    trackSelectionView.isDisabled = true;
                    trackSelectionView.overrides.clear();
                } else {
                    if (view == trackSelectionView.defaultView) {
                        trackSelectionView.isDisabled = false;
                        trackSelectionView.overrides.clear();
                    } else {
                        trackSelectionView.isDisabled = false;
                        ui.TrackInfo trackInfo = (ui.TrackInfo) view.getTag();
                        TracksGroup trackGroup = trackInfo.group;
                        // The view's tag holds the group and the index of its track; overrides are
                        // keyed by the group's media track group.
                        trackselection.SelectionOverride selection = (trackselection.SelectionOverride) trackSelectionView.overrides.get(trackGroup.mediaTrackGroup);
                        final int trackIndex = trackInfo.trackIndex;
                        if (selection == null) {
                            // With no existing override for this group, picking a track drops all
                            // other groups' overrides when multiple overrides are not allowed,
                            // then stores a one-track override.
                            if (!trackSelectionView.allowMultipleOverrides && trackSelectionView.overrides.size() > 0) {
                                trackSelectionView.overrides.clear();
                            }
                            HashMap<TrackGroup, trackselection.SelectionOverride> map = trackSelectionView.overrides;
                            TrackGroup mediaTrackGroups = trackGroup.mediaTrackGroup;
                            map.put(mediaTrackGroups, new trackselection.SelectionOverride(mediaTrackGroups, collect.ImmutableList.of(trackIndex)));
                        } else {
                            ArrayList<Integer> overrideList = new ArrayList<>(selection.trackIndices);
                            boolean isChecked = ((CheckedTextView) view).isChecked();
                            boolean isAdaptiveAllowed = trackSelectionView.allowAdaptiveSelections && trackInfo.group.adaptiveSupported;
                            // By operator precedence this is isAdaptiveAllowed OR
                            // (allowMultipleOverrides AND more than one track group).
                            boolean multipleAllowed = isAdaptiveAllowed || trackSelectionView.allowMultipleOverrides && trackSelectionView.trackGroups.size() > 1;
                            // Example with override {0, 2} and multiple allowed: clicking checked
                            // track 2 leaves {0}; clicking the checked 0 afterwards empties the
                            // list, so the group's override is removed entirely. A checked track
                            // with multiple not allowed changes nothing.
                            if (isChecked && multipleAllowed) {
                                overrideList.remove(Integer.valueOf(trackIndex));
                                if (overrideList.isEmpty()) {
                                    trackSelectionView.overrides.remove(trackGroup.mediaTrackGroup);
                                } else {
                                    HashMap<TrackGroup, trackselection.SelectionOverride> map = trackSelectionView.overrides;
                                    TrackGroup mediaTrackGroups = trackGroup.mediaTrackGroup;
                                    map.put(mediaTrackGroups, new trackselection.SelectionOverride(mediaTrackGroups, overrideList));
                                }
                            } else if (!isChecked) {
                                if (isAdaptiveAllowed) {
                                    overrideList.add(Integer.valueOf(trackIndex));
                                    trackSelectionView.overrides.put(trackGroup.mediaTrackGroup, new trackselection.SelectionOverride(trackGroup.mediaTrackGroup, overrideList));
                                } else {
                                    trackSelectionView.overrides.put(trackGroup.mediaTrackGroup, new trackselection.SelectionOverride(trackGroup.mediaTrackGroup, collect.ImmutableList.of(trackIndex)));
                                }
                            }
                        }
                    }
                }
                // Runs after every branch of this mode, so the views always reflect the edited
                // override map.
                trackSelectionView.updateViewStates();
                return;
            case 2: // overlay close
                var overlayDelegate = (overlay.OverlayActivityDelegate) target;
                // The close reason is stored before finish so it is already set when the activity
                // goes down.
                overlayDelegate.closeReason = 2;
                overlayDelegate.activity.finish();
                return;
            case 3: // calendar selector toggle
                var calendar = (com.google.android.material.datepicker.MaterialCalendar) target;
                // Only values 1 and 2 are swapped; any other selector value is left as it is.
                if (calendar.calendarSelector == 2) {
                    calendar.setSelector(1);
                } else if (calendar.calendarSelector == 1) {
                    calendar.setSelector(2);
                }
                return;
            case 4: // Wallpaper_Permission
                try {
                    // The next screen starts, and this activity finishes, only when hasPermissions
                    // returns true; otherwise the click does nothing. Any exception here is caught
                    // and dropped.
                    if (Wallpaper_Permission.hasPermissions((Wallpaper_Permission) target)) {
                        Intent intent = new Intent((Wallpaper_Permission) target, Wallpaper_Policy.class);
                        ((Wallpaper_Permission) target).startActivity(intent);
                        ((Wallpaper_Permission) target).finish();
                    }
                } catch (Exception e) {}
                return;
            // Any mode other than 0 to 4 lands here and expects a Wallpaper_Policy target.
            default: // Wallpaper_Policy → Wallpaper_Minscrenvew
                try {
                    Intent intent = new Intent((Wallpaper_Policy) target, Wallpaper_Minscrenvew.class);
                    ((Wallpaper_Policy) target).startActivity(intent);
                    ((Wallpaper_Policy) target).finish();
                } catch (Exception e) {}
                return;
        }
    }

    /**
     * Creates a new click dispatcher that refreshes the track selections when any item is
     * clicked.
     *
     * @param owner the {@link TrackSelectionView} whose state is being updated
     */
    public ClickDispatcher(final TrackSelectionView owner) {
        // Always uses mode 1, the track selection case.
        this(1, owner);
    }
}
