/*
 * Gives typed access to the toolbar and RecyclerView of activity_wifi_list: the constructor maps
 * the tree into three slots, keeps the root, toolbar and list in fields, attaches this binding to
 * the root and asks for one bind. Nothing is bound to data: setVariable rejects every id,
 * onFieldChange reports no change, and executeBindings does no more than reset the dirty flag.
 */
package com.veldebex.moblie.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldebex.moblie.R;

/**
 * Binds activity_wifi_list. This layout declares no variables, so the binding only holds view
 * references.
 */
public class ActivityWifiListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final Toolbar toolbar;

    private long mDirtyFlags = -1;

    public ActivityWifiListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root and slots 1 and 2 the ids from the static table, so the length is
        // 3; the casts throw if those views change type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root alone was located by a generated tag, so it alone has that tag cleared.
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // The bind requested here only clears the flag, as no view depends on a variable.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it stays set until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work after construction and after each invalidateAll, until a bind
            // pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false: no variable id belongs to this layout.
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
            // Resetting the flag is the whole bind; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding happen together in DataBindingUtil; root may be null, and
        // attachToRoot controls whether the view joins it.
        return DataBindingUtil.<ActivityWifiListBinding>inflate(inflater, R.layout.activity_wifi_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so only the layout's own attributes apply, and bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_wifi_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWifiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWifiListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking the expected tag, for example one from a different layout, is refused
        // with a RuntimeException reporting the tag it found.
        if (!"layout/activity_wifi_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWifiListBinding(bindingComponent, view);
    }
}
