// Stand-in for ExoPlayer's HandlerWrapper over an Android Handler a.
package m5;

import android.os.Handler;

public class f0_2 {
    public final Handler a;

    public f0_2(Handler handler) {
        a = handler;
    }

    /** obtainSystemMessage. */
    public static e0_2 b() {
        return new e0_2();
    }

    /** obtainMessage(what, obj). */
    public e0_2 a(int what, Object obj) {
        e0_2 message = new e0_2();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    /** post. */
    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }
}
