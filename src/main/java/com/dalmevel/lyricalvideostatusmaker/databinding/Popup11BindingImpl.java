/*
 * Creates the popup11 binding from an inflated LinearLayout-rooted tree. One walk of the tree by
 * mapBindings fills a twelve-slot array, slot 0 with the root and slots 1 to 11 with the views
 * whose ids are listed in the static map. The private constructor then casts those slots into the
 * superclass's constructor parameters, clears the root's tag and tags the root with this binding.
 * No expressions are bound, so the dirty flag only says whether a rebind is scheduled.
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

public class Popup11BindingImpl extends Popup11Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids are put here, not the order of the superclass's fields;
        // changing a slot number means changing the matching bindings index below.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.wa, 2);
        sViewsWithIds.put(R.id.businesswa, 3);
        sViewsWithIds.put(R.id.gbwa, 4);
        sViewsWithIds.put(R.id.parallelspac, 5);
        sViewsWithIds.put(R.id.likee, 6);
        sViewsWithIds.put(R.id.vk, 7);
        sViewsWithIds.put(R.id.dailymotion, 8);
        sViewsWithIds.put(R.id.vimeo, 9);
        sViewsWithIds.put(R.id.watch, 10);
        sViewsWithIds.put(R.id.quality, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public Popup11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private Popup11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter list, so slots are read out of
        // order: businesswa comes first and is read from slot 3, close from slot 1, and wa from
        // slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
