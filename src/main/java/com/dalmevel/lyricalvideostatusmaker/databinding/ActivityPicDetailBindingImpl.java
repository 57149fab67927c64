/*
 * Gives typed access to the views of one layout that declares no data variables or expressions.
 * The public constructor walks the root view once through mapBindings, which uses the static id
 * table to place each view into an 11-slot array. The private constructor then hands those slots
 * to the parent class and marks the binding dirty. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevel.lyricalvideostatusmaker.R;

public class ActivityPicDetailBindingImpl extends ActivityPicDetailBinding {

    /**
     * Null because the layout has no included layouts to expand while the view tree is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array, so picNavigation lands in slot 1
        // and ads2 in slot 10; slot 0 stays reserved for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picNavigation, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.appBarLayout2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backArrow, 5);
        sViewsWithIds.put(R.id.nameTitle, 6);
        sViewsWithIds.put(R.id.btm1, 7);
        sViewsWithIds.put(R.id.btm10, 8);
        sViewsWithIds.put(R.id.bannerads, 9);
        sViewsWithIds.put(R.id.ads2, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starting at -1L sets every bit, so the binding reports pending work from the moment it is
     * constructed.
     */
    private long mDirtyFlags = -1L;

    public ActivityPicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 must be at least one more than the highest slot in sViewsWithIds
        // (10), otherwise that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are tracked; the slot
        // numbers follow the id table, not the parameter order, so ads2 comes from slot 10 and
        // appBarLayout2 from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view before
        // the first binding pass is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because there is a single all-or-nothing rebind.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings returns true until the
        // scheduled pass runs executeBindings.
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

    /**
     * No variables exist to store, so the argument is ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag to 0, which
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
