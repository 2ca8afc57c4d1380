/*
 * One class implements many unrelated interfaces, and each instance serves only the ones that
 * match its target. The mode picks the branch in create, build and toString and, in the mode-only
 * constructor, which target is built. Every other method ignores mode and casts target to the type
 * it needs, so calling the wrong method for an instance throws ClassCastException. When target is
 * an array of LoadableSource, the media methods treat it as one composite source: positions take
 * the minimum over members that report one, and loading and buffer work fans out to each member.
 */
package app.compat;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;

import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.OverlayEvent;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import source.LoadableSource;
import source.LoadableSourceCallback;
import source.TrackGroup;
import source.TrackGroupArray;

/**
 * An adapter whose behaviour is chosen by {@link #mode}; calls are forwarded to {@link #target}.
 */
public final class DispatchAdapter implements androidx.appcompat.view.menu.MenuPresenter.Callback, viewcompat.ContentInfoWrapper, provider.ContentQuery, graphics.StyleExtractor, viewcompat.CompatWrapper, androidx.activity.result.ActivityResultCallback, pool.PoolFactory, loader.ByteConverter, loader.LoaderFactory, loader.UriFetcherFactory, LoadableSource, upstream.ErrorThrower, LoadableSourceCallback {

    /** Selects which behaviour this instance provides. */
    public int mode;

    /** The object to which method calls are forwarded. */
    public final Object target;

    /**
     * Creates a new wrapper that delegates calls to {@code target}.
     *
     * @param mode flag that determines the implemented API
     * @param target the object to which method calls are forwarded
     */
    public DispatchAdapter(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCloseMenu(final androidx.appcompat.view.menu.MenuBuilder menu, final boolean allMenusAreClosing) {
        var delegate = (CompatDelegate) target;
        // The allMenusAreClosing flag is ignored; the menu alone is passed to the delegate.
        delegate.closeActionMenu(menu);
    }

    @Override
    public final boolean onOpenSubMenu(final androidx.appcompat.view.menu.MenuBuilder subMenu) {
        var delegate = (CompatDelegate) target;
        Window.Callback cb = delegate.window.getCallback();
        if (cb != null) {
            // 108 is the panel feature id reported to the window callback
            cb.onMenuOpened(108, subMenu);
        }
        // Reports the submenu as handled even when the window has no callback to tell.
        return true;
    }

    @Override
    public final void onActivityResult(final Object result) {
        var fragmentManager = (androidx.fragment.app.FragmentManager) target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;

        androidx.fragment.app.FragmentManager.LaunchedFragmentInfo launchedFragment =
                (androidx.fragment.app.FragmentManager.LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollFirst();
        if (launchedFragment == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launchedFragment.mWho;
        // The fragment is found by its who string; if it is no longer in the store, the result is
        // logged and dropped.
        androidx.fragment.app.Fragment targetFragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        if (targetFragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // The request code comes from the launch record, while the result code and data come from
        // the delivered result.
        targetFragment.onActivityResult(launchedFragment.mRequestCode, activityResult.mResultCode, activityResult.mData);
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Starting from Long.MAX_VALUE lets the loop take a plain minimum. Example: members report
        // 5000, Long.MIN_VALUE and 3000, giving 3000.
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (LoadableSource adaptor : (LoadableSource[]) target) {
            long loaderNextLoadPositionUs = adaptor.getNextLoadPositionUs();
            // Long.MIN_VALUE means the source has nothing more to load
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        // If every member reported Long.MIN_VALUE, or the array is empty, the maximum is never
        // lowered and the method returns Long.MIN_VALUE instead.
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public final void maybeThrowError() {
        try {
            var period = (chunk.ChunkPeriod) target;
            // Any error from the loader is thrown first; a stored fatal error is thrown only if
            // the loader call returns normally.
            period.loader.maybeThrowError();
            common.LoadFailure fatalError = period.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable, checked or not, so callers see the original
            // exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public final void reportAudioSinkError(final Exception audioSinkError) {
        var audioRenderer = (audio.AudioRenderer) target;
        // The error is always logged, but it reaches listeners only when the event dispatcher has
        // a handler to post to.
        util.Logger.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        event.EventDispatcher eventDispatcher = audioRenderer.eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new audio.AudioEventTask(eventDispatcher, audioSinkError, 0));
        }
    }

    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return ((androidx.fragment.app.FragmentHostCallback) target).mFragmentManager;
    }

    @Override
    public final void onContinueLoadingRequested(final LoadableSource mediaPeriod) {
        var period = (media.SegmentedPeriod) target;
        // The callback receives the outer period, not the mediaPeriod argument.
        period.callback.onContinueLoadingRequested(period);
    }

    @Override
    public final void reevaluateBuffer(final long positionUs) {
        // Every member gets the same position, with no filtering.
        for (LoadableSource adaptor : (LoadableSource[]) target) {
            adaptor.reevaluateBuffer(positionUs);
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        // This is the same merge as getNextLoadPositionUs, applied to buffered positions:
        // Long.MIN_VALUE members are skipped, and if all are skipped the result is Long.MIN_VALUE.
        long bufferedPositionUs = Long.MAX_VALUE;
        for (LoadableSource adaptor : (LoadableSource[]) target) {
            long rendererBufferedPositionUs = adaptor.getBufferedPositionUs();
            if (rendererBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final boolean continueLoading(final long positionUs) {
        boolean madeProgress = false;
        boolean progressReportedThisTime;
        do {
            // The overall minimum is recomputed on every pass, because loading can move each
            // member's next position.
            long loadingPeriodPositionUs = getNextLoadPositionUs();
            if (loadingPeriodPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            progressReportedThisTime = false;
            for (LoadableSource adaptor : (LoadableSource[]) target) {
                long rendererLoadingPeriodPositionUs = adaptor.getNextLoadPositionUs();
                // A member loads if it sits at the overall minimum, or if it has a position that
                // is not past positionUs. Example with positionUs 1000 and members at 800, 1500
                // and Long.MIN_VALUE: the minimum is 800, so only the first member loads; 1500 is
                // beyond 1000 and Long.MIN_VALUE is excluded.
                boolean isRendererLoading = rendererLoadingPeriodPositionUs == loadingPeriodPositionUs
                        || rendererLoadingPeriodPositionUs != Long.MIN_VALUE
                        && rendererLoadingPeriodPositionUs <= positionUs;
                if (isRendererLoading) {
                    progressReportedThisTime |= adaptor.continueLoading(positionUs);
                }
            }
            madeProgress |= progressReportedThisTime;
        } while (progressReportedThisTime);
        return madeProgress;
    }

    @Override
    public final boolean isLoading() {
        // Returns on the first member that is loading; an empty array gives false.
        for (LoadableSource adaptor : (LoadableSource[]) target) {
            boolean isLoading = adaptor.isLoading();
            if (isLoading) {
                return true;
            }
        }
        return false;
    }

    public final void executePendingTransactions() {
        var host = (androidx.fragment.app.FragmentHostCallback) target;
        host.mFragmentManager.executePendingTransactions();
    }

    @Override
    public final Object create() {
        // Mode 15 builds an EngineJob from the executors, listeners and pool held by the factory
        // target; every other mode returns a fresh SHA-256 digest container, and a missing
        // algorithm is rethrown unchecked.
        switch (mode) {
            case 15: {
                var provider = (engine.JobFactory) target;
                return new engine.EngineJob((executor.TaskExecutor) provider.diskCacheExecutor,
                        (executor.TaskExecutor) provider.sourceExecutor,
                        (executor.TaskExecutor) provider.sourceUnlimitedExecutor,
                        (executor.TaskExecutor) provider.animationExecutor,
                        (engine.JobListener) provider.jobListener,
                        (engine.ResourceListener) provider.resourceListener,
                        (pools.Pool) provider.pool);
            }
            default:
                try {
                    return new keys.DigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    public final void removeListener(final metrics.BandwidthListener listener) {
        // Holders are matched by identity, so every holder of this exact listener is flagged
        // released and then removed. Iterating a CopyOnWriteArrayList walks a snapshot, so
        // removing inside the loop does not throw ConcurrentModificationException.
        for (upstream.ListenerHolder listenerHolder : (CopyOnWriteArrayList<upstream.ListenerHolder>) target) {
            if (listenerHolder.listener == listener) {
                listenerHolder.released = true;
                ((CopyOnWriteArrayList) target).remove(listenerHolder);
            }
        }
    }

    public final void finalizeTrackGroups() {
        var loaderCallback = (media.SegmentedPeriod) target;
        // Each wrapper's preparation calls this once; only the call that brings the count to zero
        // or below goes on to build the track groups.
        --loaderCallback.pendingPrepareCount;
        if (loaderCallback.pendingPrepareCount > 0) {
            return;
        }
        // The first pass only sizes the array; the second fills it, concatenating groups in
        // wrapper order. Example: wrappers with 2 and 3 groups give 5 slots, 0 and 1 from the
        // first wrapper and 2 to 4 from the second.
        int trackGroupCount = 0;
        for (media.SampleStreamWrapper period : ((media.SegmentedPeriod) target).sampleStreamWrappers) {
            period.assertPrepared();
            trackGroupCount += period.trackGroups.length;
        }
        TrackGroup[] trackGroups = new TrackGroup[trackGroupCount];
        int trackGroupIndex = 0;
        for (media.SampleStreamWrapper period : ((media.SegmentedPeriod) target).sampleStreamWrappers) {
            period.assertPrepared();
            int periodTrackGroupCount = period.trackGroups.length;
            for (int j = 0; j < periodTrackGroupCount; j++) {
                period.assertPrepared();
                trackGroups[trackGroupIndex++] = period.trackGroups.get(j);
            }
        }
        ((media.SegmentedPeriod) target).trackGroups = new TrackGroupArray(trackGroups);
        ((media.SegmentedPeriod) target).callback.onPrepared((media.SegmentedPeriod) target);
    }

    public final void handleLmdOverlayEvent(final OverlayEvent event) {
        var session = (overlay.OverlaySession) target;
        final String str = event.token;
        // A non-empty token replaces the session token only while the flag value is false; an
        // empty token never clears the stored one.
        if (!TextUtils.isEmpty(str) && !((Boolean) flags.FlagStore.instance.values.get(AdFlags.overlayTokenFlag)).booleanValue()) {
            session.token = str;
        }
        int i = event.code;
        // Three codes each dispatch a named event with empty extras, one resets the session
        // without dispatching anything, three share a failure event carrying the code as its error
        // value, and any other code is ignored.
        switch (i) {
            case 8152:
                session.dispatchEvent("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                session.dispatchEvent("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                session.dispatchEvent("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                session.token = null;
                session.tokenData = null;
                session.active = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                final HashMap<String, String> errorExtras = new HashMap<>();
                errorExtras.put("error", String.valueOf(i));
                session.dispatchEvent("onLMDOverlayFailedToOpen", errorExtras);
                return;
            default:
                return;
        }
    }

    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs) {
        var client = (ContentProviderClient) target;
        // The constructor's acquire call can give null when no provider matches the URI, so every
        // query then returns null.
        if (client == null) {
            return null;
        }
        try {
            // The selection is fixed to a single placeholder, so selectionArgs must supply exactly
            // the value it binds.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException remoteException) {
            android.util.Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    @Override
    public final Object convert(final byte[] buffer) {
        // ByteBuffer.wrap shares the array instead of copying it, so later changes to buffer show
        // through the returned buffer.
        return ByteBuffer.wrap(buffer);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final int getWeight(final Object value) {
        // Both style accessors expect a FontEntry and read its fields directly.
        return ((graphics.FontEntry) value).weight;
    }

    @Override
    public final boolean isItalic(final Object value) {
        return ((graphics.FontEntry) value).italic;
    }

    @Override
    public final loader.DataLoader build(final loader.LoaderRegistry registry) {
        // Mode 18 builds a bytes loader over the holder target, 19 a resource loader that reuses
        // the registry's Uri to InputStream loader, 20 a Uri loader around this adapter, and any
        // other mode a URL loader over the holder target.
        switch (mode) {
            case 18:
                return new loader.BytesLoader(1, (DispatchHolder) target);
            case 19:
                return new loader.ResourceLoader((Resources) target, registry.create(Uri.class, InputStream.class));
            case 20:
                return new loader.UriDataLoader(this);
            default:
                return new stream.UrlLoader((DispatchHolder) target);
        }
    }

    @Override
    public final void close() {
        var client = (ContentProviderClient) target;
        // A null client has nothing to release, matching the null check in query.
        if (client != null) {
            client.release();
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(final Uri uri) {
        var source = (ContentResolver) target;
        return new com.bumptech.glide.load.data.UriFetcher(source, uri, 0);
    }

    @Override
    public final String toString() {
        // Only mode 5 instances, which wrap a ContentInfo, print their target; every other mode
        // uses the default Object text.
        switch (mode) {
            case 5:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final ClipData getClip() {
        // The four ContentInfo methods are valid only on instances built from a ContentInfo; on
        // any other target the cast throws.
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) target;
    }

    public DispatchAdapter(final Context context, final Uri uri) {
        mode = 4;
        // An unstable client is kept as the target, and query and close both accept it being null.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DispatchAdapter(final ContentInfo info) {
        mode = 5;
        // A null info is rejected here, so getWrapped never returns null for this constructor.
        Objects.requireNonNull(info);
        target = info;
    }

    public DispatchAdapter(final media.SegmentedPeriod period) {
        // Fixes mode 26 for a period target; the methods that need a period cast target directly.
        this(26, period);
    }

    public DispatchAdapter(final audio.AudioRenderer renderer) {
        this(22, renderer);
    }

    public DispatchAdapter(final int mode) {
        this.mode = mode;
        // Mode 12 makes a main-looper handler, 18 a holder that points back at this adapter, 21 an
        // empty holder, 27 an empty listener list, and every other mode an empty HashMap.
        if (mode != 12) {
            if (mode != 18) {
                if (mode != 21) {
                    if (mode != 27) {
                        target = new HashMap<>();
                        return;
                    }
                    target = new CopyOnWriteArrayList<>();
                    return;
                }
                target = new DispatchHolder();
                return;
            }
            target = new DispatchHolder(18, this);
            return;
        }
        // Asynchronous handler on the main looper
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // API 28 and newer have a direct factory for an asynchronous handler; older versions reach
        // the three-argument constructor by reflection with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = handlers.HandlerApi28.createAsync(mainLooper);
        } else {
            try {
                handler = (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If reflection cannot reach or build the constructor, this falls back to an
                // ordinary handler on the same looper, which is not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the constructor is unwrapped: runtime exceptions and
                // errors are rethrown as they are, and anything else is wrapped in a
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        target = handler;
    }

    /** Rethrows {@code thrown} without the compiler requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check, and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
