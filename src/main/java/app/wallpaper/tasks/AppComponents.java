/*
 * Builds one shared set of app-wide components and exposes them as public final fields on a single
 * process-wide instance. The constructor first creates every component in a local variable,
 * configuring a few of them along the way, then assigns all the fields in one block at the end.
 * The connection factory is the only component chosen at runtime, by the device's API level; every
 * other component is built the same way on every device. No field is reassigned after
 * construction, so callers share the same objects for the life of the instance.
 */
package app.wallpaper.tasks;

import android.os.Build;

import com.google.android.gms.internal.ads.ak0;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.xz;
import com.google.android.gms.internal.ads.ze0;

import reporting.Reporter;

import components.Codec;
import components.ModeComponent;

import dispatch.Dispatcher;
import ids.IdGenerator;
import monitoring.Monitor;
import pooling.Pool;
import storage.CacheStore;

import platform.ConnectionFactoryApi24;
import platform.ConnectionFactoryApi26;
import platform.ConnectionFactoryApi28;
import platform.ConnectionFactoryApi30;
import platform.CookieStore;
import platform.Encoder;
import platform.Settings;

public final class AppComponents {
    /**
     * Created eagerly when the class is loaded; the constructor is still public, so other code can
     * build separate, unshared instances.
     */
    public static final AppComponents INSTANCE = new AppComponents();
    public final ModeComponent adRequestBuilder;
    public final ModeComponent adSettingsBuilder;
    public final CookieStore cookieStore;
    public final CacheStore cacheStore;
    public final pt clock;
    public final ModeComponent connectionFactory;
    public final at requestQueue;
    public final Settings settings;
    public final uu reader;
    public final pt writer;
    public final ak0 callbacks;
    public final IdGenerator idGenerator;
    public final Pool pool;
    public final ne logger;
    public final Encoder encoder;
    public final xz buffer;
    public final ne timer;
    public final op scheduler;
    public final Dispatcher dispatcher;
    public final Reporter reporter;
    public final ModeComponent executor;
    public final ne resolver;
    public final Codec codec;
    public final ze0 provider;
    public final hs tracker;
    public final Monitor monitor;

    public AppComponents() {
        ModeComponent adRequestBuilder = new ModeComponent(13, 0);
        ModeComponent adSettingsBuilder = new ModeComponent(16, 0);
        CookieStore cookieStore = new CookieStore();
        pt clock = new pt(5);
        // Pick the implementation matching the running platform version.
        ModeComponent connectionFactory;
        // Checks run from the highest threshold down, so the first match wins: API 29 gets the
        // Api28 factory, API 25 gets the Api24 factory, and anything below 24 gets a plain
        // ModeComponent(17).
        if (Build.VERSION.SDK_INT >= 30) {
            connectionFactory = new ConnectionFactoryApi30();
        } else if (Build.VERSION.SDK_INT >= 28) {
            connectionFactory = new ConnectionFactoryApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            connectionFactory = new ConnectionFactoryApi26();
        } else if (Build.VERSION.SDK_INT >= 24) {
            connectionFactory = new ConnectionFactoryApi24();
        } else {
            connectionFactory = new ModeComponent(17);
        }
        CacheStore cacheStore = new CacheStore(5);
        at requestQueue = new at();
        Settings settings = new Settings();
        // Settings start disabled, with a scale of 1.0.
        settings.enabled = false;
        settings.scale = 1.0f;
        ak0 callbacks = new ak0(0);
        // The callbacks object is wired up after construction because its x field holds a cw that
        // takes the callbacks object itself, which cannot exist before it.
        callbacks.w = null;
        callbacks.x = new cw(7, callbacks);
        callbacks.y = new Object();
        // The id generator is the shared INSTANCE, not a new object, so every AppComponents
        // instance uses the same one.
        IdGenerator idGenerator = IdGenerator.INSTANCE;
        Pool pool = new Pool(5);
        ne logger = new ne(7);
        Encoder encoder = new Encoder();
        xz buffer = new xz(8);
        ne timer = new ne(28);
        op scheduler = new op(7);
        Dispatcher dispatcher = new Dispatcher();
        // The dispatcher starts idle: not running, with no handler, listener, session or callback
        // attached.
        dispatcher.handler = null;
        dispatcher.running = false;
        dispatcher.listener = null;
        dispatcher.session = null;
        dispatcher.callback = null;
        Reporter reporter = new Reporter();
        ModeComponent executor = new ModeComponent(14, 0);
        ne resolver = new ne(17);
        Codec codec = new Codec(2);
        ze0 provider = new ze0(5);
        hs tracker = new hs();
        Monitor monitor = new Monitor();
        uu reader = new uu();
        pt writer = new pt(0);
        // All fields are final and are assigned exactly once here, after every component has been
        // fully built and configured.
        this.adRequestBuilder = adRequestBuilder;
        this.adSettingsBuilder = adSettingsBuilder;
        this.cookieStore = cookieStore;
        this.clock = clock;
        this.connectionFactory = connectionFactory;
        this.cacheStore = cacheStore;
        this.requestQueue = requestQueue;
        this.settings = settings;
        this.callbacks = callbacks;
        this.idGenerator = idGenerator;
        this.pool = pool;
        this.logger = logger;
        this.encoder = encoder;
        this.buffer = buffer;
        this.timer = timer;
        this.scheduler = scheduler;
        this.reporter = reporter;
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.resolver = resolver;
        this.codec = codec;
        this.provider = provider;
        this.tracker = tracker;
        this.monitor = monitor;
        this.reader = reader;
        this.writer = writer;
    }
}
