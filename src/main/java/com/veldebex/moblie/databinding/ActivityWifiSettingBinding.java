/*
 * Binds the views of the activity_wifi_setting layout to typed fields, so callers can reach the
 * toolbar, the select button, the password field, the generate button and the QR image directly.
 * Both inflate and bind end in the constructor, which maps the view tree once into a six-slot
 * array and copies each slot into a final field. The layout declares no variables, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only raises and clears
 * a flag and never writes to a view.
 */
package com.veldebex.moblie.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.veldebex.moblie.R;

public class ActivityWifiSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is paired with its slot in the array returned by mapBindings; slot 0 is reserved
        // for the root, so these run from 1 to 5 and the constructor reads them back at the same
        // indexes.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.select, 2);
        sViewsWithIds.put(R.id.wifi_psw, 3);
        sViewsWithIds.put(R.id.gen_qrcode, 4);
        sViewsWithIds.put(R.id.qrcode, 5);
    }

    // views
    @NonNull
    public final Button genQrcode;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final ImageView qrcode;
    @NonNull
    public final Button select;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText wifiPsw;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x1, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ActivityWifiSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six is the slot count: the root plus the five ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.genQrcode = (Button) bindings[4];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.qrcode = (ImageView) bindings[5];
        this.select = (Button) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.wifiPsw = (EditText) bindings[3];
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
    /**
     * This layout has no variables, so every id is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; with no bound expressions there is nothing to write to
     * the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWifiSettingBinding>inflate(inflater, R.layout.activity_wifi_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view stays detached, and bind
        // still requires the layout's tag on its root.
        return bind(inflater.inflate(R.layout.activity_wifi_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWifiSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWifiSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag, and the fields would then be cast
        // from the wrong views; the check throws a RuntimeException naming the tag it found,
        // including null.
        if (!"layout/activity_wifi_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWifiSettingBinding(bindingComponent, view);
    }
}
