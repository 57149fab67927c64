/*
 * Finds the four views of the activity_play_video layout through one mapBindings walk over a
 * 5-slot array and passes them to ActivityPlayVideoBinding. Because the layout has no variables,
 * the only state is mDirtyFlags. The constructor and invalidateAll set it, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevel.lyricalvideostatusmaker.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide where each view lands; for example, media_controller goes to slot 3
        // and is passed on as mediaController, while slot 0 stays with the root RelativeLayout.
        sViewsWithIds.put(R.id.video_layout, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.media_controller, 3);
        sViewsWithIds.put(R.id.gif1, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The initial -1L means the binding reports pending work until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 equals slot 0 plus the four mapped ids, and the highest id slot is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: gif1 comes from slot 4 and videoLayout
        // from slot 1.
        super(bindingComponent, root, 0
            , (com.cunoraz.gifview.library.GifView) bindings[4]
            , (com.universalvideoview.UniversalMediaController) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.universalvideoview.UniversalVideoView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the whole binding is always redone together.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, since none are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never schedule a rebind; there are none to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
