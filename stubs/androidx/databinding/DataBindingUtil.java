// Stand-in for androidx.databinding.DataBindingUtil; it calls <app package>.DataBinderMapperImpl's
// public ViewDataBinding getDataBinder(DataBindingComponent, View root, int layoutId) (no-arg constructor).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class DataBindingUtil {
    private static Object sMapper;
    private static Method sGetDataBinder;

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent and a parent, inflate returns the parent, so the parent is bound
        // here; the library instead binds the child views that were just added.
        return bind(inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T extends ViewDataBinding> T bind(View root, int layoutId) {
        try {
            if (sMapper == null) {
                Class<?> cls = Class.forName(root.getContext().getPackageName() + ".DataBinderMapperImpl");
                sGetDataBinder = cls.getMethod("getDataBinder", DataBindingComponent.class, View.class, int.class);
                sMapper = cls.getDeclaredConstructor().newInstance();
            }
            return (T) sGetDataBinder.invoke(sMapper, null, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for layout " + layoutId, e);
        }
    }
}
