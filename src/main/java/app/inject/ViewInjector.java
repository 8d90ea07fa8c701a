/*
 * Binds views into annotated fields by reflection. A class marked with ContentView supplies a
 * layout id, and injectActivity, injectFragment and injectWithView each obtain a root view and
 * then call inject. inject finds each BindView field's view by id under that root and sets it. The
 * first binding for a class and layout pair records field and id pairs in a shared static map, so
 * later injections of the same pair skip the annotation scan.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewInjector {

    /**
     * The key is the class name, a colon and the layout id; each list entry is {Field, Integer
     * id}. Only pairs that had at least one BindView field get an entry, so classes without
     * bindings are rescanned on every call.
     */
    public static final Map<String, List<Object[]>> injectedFieldCache = new HashMap<>();

    /**
     * With no root given, inject inflates the ContentView layout itself.
     */
    public static View inject(Context cxt, Object obj) {
        return inject(cxt, obj, null);
    }

    /**
     * Returns null without inflating or binding when obj's class lacks ContentView; otherwise
     * returns the root the fields were bound against.
     */
    public static View inject(Context cxt, Object obj, View view) {
        Class<?> clazz = obj.getClass();
        // 确保是ContentView
        ContentView annoView = clazz.getAnnotation(ContentView.class);
        if (annoView == null) {
            return null;
        }
        int layoutId = annoView.value();
        // A supplied view is used as is; only a null view leads to inflating the layout with no
        // parent.
        if(view == null){
            //非fragment方式，需要inflate
            view = LayoutInflater.from(cxt).inflate(layoutId, null);
        }
        String className = clazz.getName() + ":" + layoutId;
        List<Object[]> fieldCacheList = injectedFieldCache.get(className);
        if (fieldCacheList != null) {
            bindCachedViews(obj, fieldCacheList, view);
        } else {
            // Only fields declared on this class are scanned, not fields inherited from
            // superclasses.
            Field[] fields = clazz.getDeclaredFields();
            bindFields(obj, fields, view, className);
        }
        return view;
    }

    /**
     * Inflates the layout with the fragment's context and no parent, then binds against it;
     * returns null when the fragment class lacks ContentView.
     */
    public static View injectFragment(Fragment fragment) {
        // 确保是ContentView
        ContentView annoView = fragment.getClass().getAnnotation(ContentView.class);
        if (annoView == null) {
            return null;
        }
        int layoutId = annoView.value();
        Context cxt = fragment.getContext();
        View view = LayoutInflater.from(cxt).inflate(layoutId, null);
        return inject(cxt, fragment, view);
    }

    /**
     * The context comes from the given root, so view must not be null.
     */
    public static View injectWithView(Object obj, View view) {
        return inject(view.getContext(), obj, view);
    }

    /**
     * The layout is set as content first so that findViewById on the decor view can reach the
     * bound views; nothing happens without ContentView.
     */
    public static void injectActivity(Activity activity) {
        // 确保是ContentView
        ContentView annoView = activity.getClass().getAnnotation(ContentView.class);
        if (annoView != null) {
            activity.setContentView(annoView.value());
            inject(activity, activity, activity.getWindow().getDecorView());
        }
    }

    /**
     * Replays cached pairs: each field gets whatever findViewById returns under this root, which
     * is null when the id is absent; a failed set is printed and skipped.
     */
    public static void bindCachedViews(Object obj, List<Object[]> fieldCacheList, View view) {
        for (Object[] cached : fieldCacheList) {
            Field field = (Field) cached[0];
            View targetView = view.findViewById((Integer) cached[1]);
            field.setAccessible(true);
            try {
                field.set(obj, targetView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scans for BindView fields, binds each one and records {field, id} even when setting failed;
     * the list is stored under className only when it is non-empty.
     */
    public static void bindFields(Object obj, Field[] fields, View view, String className) {
        if (fields != null) {
            List<Object[]> fieldCacheList = new ArrayList<>();
            for (Field fld : fields) {
                BindView annoBindView = fld.getAnnotation(BindView.class);
                if (annoBindView != null) {
                    int fld_id = annoBindView.value();
                    View targetView = view.findViewById(fld_id);
                    fld.setAccessible(true);
                    try {
                        fld.set(obj, targetView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fieldCacheList.add(new Object[]{fld, fld_id});
                    fld.setAccessible(false);
                }
            }
            if (!fieldCacheList.isEmpty()) {
                injectedFieldCache.put(className, fieldCacheList);
            }
        }
    }

    //获取某个类的所有field（包括父类的）
    public final Field[] getAllDeclaredFields(Class clz) {
        // Walks from clz up through each superclass until getSuperclass returns null, collecting
        // declared fields with the subclass's fields first.
        ArrayList<Field> result = new ArrayList<>();
        while (clz != null) {
            for (Field f : clz.getDeclaredFields()) {
                result.add(f);
            }
            clz = clz.getSuperclass();
        }
        return result.toArray(new Field[result.size()]);
    }
}
