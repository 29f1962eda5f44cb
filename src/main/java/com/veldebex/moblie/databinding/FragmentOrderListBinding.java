/*
 * Exposes fragment_order_list's PullToRefreshRecycleView as a typed field: the constructor maps
 * the root and that one id-registered view into two slots, tags the root with this binding and
 * asks for a bind. As the layout has no variables, setVariable returns false for every id and
 * executeBindings just resets the dirty flag, so the binding does no work after construction.
 */
package com.veldebex.moblie.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldebex.moblie.R;
import com.veldebex.moblie.view.PullToRefreshRecycleView;

/**
 * Binds fragment_order_list. This layout declares no variables, so the binding only holds view
 * references.
 */
public class FragmentOrderListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the only id-mapped view; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PullToRefreshRecycleView recycleView;

    private long mDirtyFlags = -1;

    public FragmentOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root and recycle_view; the cast to PullToRefreshRecycleView fails if the
        // layout uses another view type there.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the generated tag the root was found by; recycle_view was found by id and keeps
        // its own.
        this.mboundView0.setTag(null);
        this.recycleView = (PullToRefreshRecycleView) bindings[1];
        setRootTag(root);
        // Must follow the field assignments; the bind it schedules touches no view here.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to a fixed 0x1 rather than OR-ed, since this is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until the next bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, as fragment_order_list declares none.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flag under the lock is all the pass does.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil; with attachToRoot true the view is
        // added to root.
        return DataBindingUtil.<FragmentOrderListBinding>inflate(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_order_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not inflated from fragment_order_list lack this exact tag and are rejected with a
        // RuntimeException before the constructor runs.
        if (!"layout/fragment_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderListBinding(bindingComponent, view);
    }
}
