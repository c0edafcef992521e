// Stand-in for ButterKnife's ButterKnife (com.jakewharton:butterknife): runs the generated
// <Target>_ViewBinding class for a target.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /**
     * Constructs target's class name + "_ViewBinding" with (target, source). Inner classes use
     * their binary name, e.g. Adapter$MyViewHolder_ViewBinding.
     */
    public static Unbinder bind(Object target, View source) {
        Class<?> targetClass = target.getClass();
        String name = targetClass.getName() + "_ViewBinding";
        try {
            Class<?> bindingClass = Class.forName(name, true, targetClass.getClassLoader());
            for (Constructor<?> constructor : bindingClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[0].isAssignableFrom(targetClass)
                        && types[1] == View.class) {
                    return (Unbinder) constructor.newInstance(target, source);
                }
            }
            throw new RuntimeException(name + " has no constructor (" + targetClass.getName() + ", View)");
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding " + name, cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create binding " + name, e);
        }
    }
}
