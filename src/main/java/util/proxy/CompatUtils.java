/*
 * Static helpers for list growth, a VM-dependent tag, dynamic proxies and wrapping, plus an
 * abstract base whose instance methods are empty defaults. The static methods keep no state and
 * can be called in any order. Each instance method does nothing or returns false, 0 or null, so a
 * subclass overrides only the callbacks it needs.
 */
package util.proxy;

import android.graphics.Typeface;
import android.view.VelocityTracker;
import android.view.View;

import androidx.lifecycle.r_2;
import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.ads.jy0;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.xf1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import app.concurrent.AbstractFuture;
import app.concurrent.Listener;
import app.concurrent.Waiter;
import app.lifecycle.StoreOwner;

public abstract class CompatUtils {
    /**
     * Grows by about half plus one, and if that still falls short, jumps to twice the highest
     * power of two below minCapacity. For example, old 10 and min 11 gives 10 + 5 + 1 = 16, while
     * old 4 and min 20 gives 7, which is too small, so highestOneBit(19) = 16 shifted left gives
     * 32.
     */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means the requested size itself overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }

        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;

        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }

        // Overflow
        if (newCapacity < 0) {
            // Sums or shifts past 2^31 - 1 wrap to negative, so the result is capped at
            // Integer.MAX_VALUE.
            newCapacity = Integer.MAX_VALUE;
        }

        return newCapacity;
    }

    public static xf1 createPlatformTag(Class<?> clazz) {
        // Compares the java.vm.name property ignoring case, passing 0 for Dalvik and 1 for any
        // other VM, both with the class's simple name.
        boolean isDalvik = System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik");
        return isDalvik ? new xf1(0, clazz.getSimpleName()) : new xf1(1, clazz.getSimpleName());
    }

    /**
     * Returns null for a null handler. Otherwise it builds a proxy that implements only type
     * through this class's loader, so type must be an interface visible to that loader.
     */
    public static Object newProxy(Class type, InvocationHandler handler) {
        return handler == null ? null : type.cast(
            Proxy.newProxyInstance(
                CompatUtils.class.getClassLoader(),
                new Class[]{type}, handler
            )
        );
    }

    public static StoreOwner wrapOwner(r_2 store) {
        // store must also be an s0_2, or the cast throws ClassCastException.
        return new StoreOwner(store, ((s0_2) store).f());
    }

    public static jy0 wrapAdapter(oy0 adapter) {
        return new jy0(adapter);
    }

    public void putThread(Waiter waiter, Thread thread) {
    }

    public boolean casValue(AbstractFuture future, Object expect, Object update) {
        return false;
    }

    public boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        return false;
    }

    public void putNext(Waiter waiter, Waiter next) {
    }

    public boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        return false;
    }

    public CompatUtils copyWith(Object param) {
        return null;
    }

    public void onReleased(View view, float xvel, float yvel) {
    }

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public void onDragEnd() {
    }

    public int clampHorizontal(View view, int left) {
        return 0;
    }

    public int clampVertical(View view, int top) {
        return 0;
    }

    public void onFling(float mMinVelocity, float mMaxVelocity, VelocityTracker velocityTracker) {
    }

    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    }

    public boolean tryCaptureView(int pointerId, View child) {
        return false;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onFontRetrievalFailed(int reason) {
    }

    public void onReset() {
    }

    public void onViewCaptured(int pointerId, View view) {
    }

    public void onPositionChanged(View changedView, int left, int top) {
    }

    public void onIdle() {
    }

    public void onViewDragStateChanged(int state) {
    }
}
