/*
 * Produces the popup binding from an inflated LinearLayout-rooted tree. One walk by mapBindings
 * fills fourteen slots, the root in slot 0 and the views with the thirteen listed ids in slots 1
 * to 13. The private constructor casts them into the superclass's parameters, then clears the
 * root's tag, tags the root with this binding and requests the first rebind. No expressions are
 * bound, so the dirty flag merely marks a pending rebind.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevel.lyricalvideostatusmaker.R;

public class PopupBindingImpl extends PopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here matches Popup1BindingImpl's, but each class keeps its own map;
        // change a slot here only together with the bindings index read for it below.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.fb, 2);
        sViewsWithIds.put(R.id.fb1, 3);
        sViewsWithIds.put(R.id.fb2, 4);
        sViewsWithIds.put(R.id.tiktok, 5);
        sViewsWithIds.put(R.id.insta, 6);
        sViewsWithIds.put(R.id.twitter, 7);
        sViewsWithIds.put(R.id.likee, 8);
        sViewsWithIds.put(R.id.vk, 9);
        sViewsWithIds.put(R.id.dailymotion, 10);
        sViewsWithIds.put(R.id.vimeo, 11);
        sViewsWithIds.put(R.id.watch, 12);
        sViewsWithIds.put(R.id.quality, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public PopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, so likee comes from slot 8 and
        // quality from slot 13 although they sit next to each other in the list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings is true until
        // that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
