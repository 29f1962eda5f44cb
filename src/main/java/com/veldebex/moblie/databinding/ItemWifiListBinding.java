/*
 * Holds the views of one item_wifi_list row: the constructor has mapBindings walk the inflated
 * tree into a two-slot array, keeps the root LinearLayout and the name TextView, then marks
 * everything dirty. Every static inflate and bind overload ends in that constructor, and bind
 * first checks the root's layout tag. With nothing to bind, setVariable and onFieldChange refuse
 * all input, and executeBindings only clears the dirty flags. hasPendingBindings therefore stays
 * true until that first pass runs.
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
import android.widget.TextView;

import com.veldebex.moblie.R;

/**
 * Binds one item_wifi_list row. This layout declares no variables; WifiAdapter sets the name text
 * itself.
 */
public class ItemWifiListBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the name view's id into slot 1 of the bindings array; slot 0 is the root, which
     * mapBindings finds by its tag rather than by an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemWifiListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 is the array length: the root in slot 0 and name in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was only needed to locate it, so it is cleared before setRootTag
        // links the root to this binding.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because it has no variables of its own.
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
        // Returns false for every id, telling the caller the variable does not belong to this
        // layout.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock; there is nothing to apply, so the only effect
        // is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWifiListBinding>inflate(inflater, R.layout.item_wifi_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_* parameters are not resolved against
        // any container.
        return bind(inflater.inflate(R.layout.item_wifi_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWifiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException naming its actual
        // tag.
        if (!"layout/item_wifi_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWifiListBinding(bindingComponent, view);
    }
}
