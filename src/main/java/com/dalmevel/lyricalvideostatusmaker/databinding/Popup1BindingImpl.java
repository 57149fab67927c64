/*
 * Builds the popup1 binding from an inflated tree with a LinearLayout root. mapBindings walks the
 * tree once into a fourteen-slot array, slot 0 for the root and slots 1 to 13 for the ids in the
 * static map. The private constructor casts those slots into the superclass's parameters, clears
 * the root's tag and tags the root with this binding. Without bound variables or expressions,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * flag.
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

public class Popup1BindingImpl extends Popup1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number must stay in step with the bindings index the private constructor
        // reads for that view.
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

    public Popup1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is one slot for the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Popup1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in the superclass's alphabetical parameter order: close comes from slot 1,
        // dailymotion from slot 10, fb from slot 2, and so on.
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
            // With no variables to accept, both arguments are ignored and true is returned for
            // every id.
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
