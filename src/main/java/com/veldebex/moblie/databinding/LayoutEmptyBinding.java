/*
 * Binding for an empty-state layout: a LinearLayout root that holds textView1. The constructor
 * maps both views, clears the root's binding tag and schedules a bind, but executeBindings only
 * resets the flags, so it never writes to a view. The notice variable can be set through setNotice
 * or setVariable and read back with getNotice. The static inflate and bind factories create
 * instances the same way the other bindings do.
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

import com.veldebex.moblie.BR;
import com.veldebex.moblie.R;

public class LayoutEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llNodata;
    @Nullable
    private CharSequence mNotice;
    private long mDirtyFlags;
    @NonNull
    public final TextView textView1;

    static {
        sViewsWithIds = new SparseIntArray();
        // textView1 has an id and no bound expression, so it is found by id into slot 1 and keeps
        // its tag; only the root at slot 0 is tagged for binding.
        sViewsWithIds.put(com.veldebex.moblie.R.id.textView1, 1);
    }

    public LayoutEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits start set; invalidateAll then sets 2, so hasPendingBindings stays true until
        // the first executeBindings clears it.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llNodata = (LinearLayout) bindings[0];
        this.llNodata.setTag(null);
        this.textView1 = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.notice:
                // A value that is not a CharSequence throws ClassCastException here, while null is
                // accepted.
                setNotice((CharSequence) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNotice(@Nullable CharSequence Notice) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so no view shows it.
        this.mNotice = Notice;
    }

    @Nullable
    public CharSequence getNotice() {
        return this.mNotice;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound in this layout; only the pending flags are cleared.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutEmptyBinding) DataBindingUtil.inflate(inflater, com.veldebex.moblie.R.layout.layout_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then binds, so the same tag check as
        // bind(view) applies.
        return bind(inflater.inflate(com.veldebex.moblie.R.layout.layout_empty, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not tagged as this layout's root, including a view with a null
        // tag.
        if (!"layout/layout_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyBinding(bindingComponent, view);
    }
}
