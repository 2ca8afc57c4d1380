/*
 * Process-wide singleton over the private "com.google.android.gms.signin" preferences file. It is
 * created lazily under a static lock and read under a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import checks.Assertions;

public final class SignInPreferences {
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;

    public SignInPreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInPreferences getInstance(Context context) {
        Assertions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Only the first caller's context is used, and its application context is stored
                // rather than an Activity, so no screen is held alive.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            SignInPreferences signInPreferences = instance;
            // The lock is released on both the normal and the throwing path; the catch unlocks and
            // then rethrows.
            instanceLock.unlock();
            return signInPreferences;
        } catch (Throwable th) {
            instanceLock.unlock();
            throw th;
        }
    }

    public final String getValue(String key) {
        this.lock.lock();
        try {
            // Returns null when the key has no stored string.
            return this.preferences.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
