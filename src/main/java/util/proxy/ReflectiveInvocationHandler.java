/*
 * Forwards each proxied call to a delegate by looking up the same method again through the
 * delegate's class loader and invoking it reflectively.
 */
package util.proxy;

import app.delegate.DelegateTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/*<p>A {@link InvocationHandler} that reflectively invokes methods on a delegate.</p>*/
public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object target;

    public ReflectiveInvocationHandler(DelegateTarget delegate) {
        target = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader targetClassLoader = target.getClass().getClassLoader();

        try {
            // The declaring type is reloaded by name in the target's loader, so a same-named type
            // from another loader still matches, and true runs its static initializers.
            Class<?> declaringClass = Class.forName(
                method.getDeclaringClass().getName(), true, targetClassLoader
            );

            Class<?>[] paramTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones.
            Method declaredMethod = declaringClass.getDeclaredMethod(method.getName(), paramTypes);

            return declaredMethod.invoke(target, args);

        } catch (InvocationTargetException e) {
            // Unwraps the delegate's own exception so the proxy caller sees it unchanged.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
