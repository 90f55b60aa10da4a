/*
 * Caches child-view lookups in a SparseArray kept as the parent view's tag, so findViewById runs
 * once per id. That tag must hold nothing else, or the cast throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import android.util.SparseArray;
import android.view.View;

public class ViewHolderUtils {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
