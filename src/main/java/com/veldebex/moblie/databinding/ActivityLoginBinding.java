/*
 * Connects the inflated activity_login tree to a LoginActivity.Presenter. The constructor maps the
 * views into five slots and asks for a first bind; setPresneter records the presenter, marks it
 * dirty and asks for another. executeBindings later takes and clears the dirty bits and gives the
 * two bound buttons click listeners that forward to the presenter's getCode and login. The dirty
 * flags are the only state shared between the setters and the bind pass, and after construction
 * each read or write of them holds the binding's lock.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veldebex.moblie.BR;
import com.veldebex.moblie.R;
import com.veldebex.moblie.biz.activity.LoginActivity;

/**
 * Binds activity_login's two buttons to a LoginActivity.Presenter. Dirty bits: 0x1 presneter,
 * 0x2 full invalidate.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are the bound buttons. The two inputs have only ids.
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.verification, 4);
    }

    // views
    @NonNull
    public final Button buttonVerification;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final EditText username;
    @NonNull
    public final EditText verification;
    // variables
    @Nullable
    private LoginActivity.Presenter mPresneter;
    // listeners
    private OnClickListenerImpl mPresneterLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresneterGetCodeAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 5 covers slot 0, the root, up to slot 4 from the id table; the casts
        // below throw ClassCastException if the layout's view types change.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonVerification = (Button) bindings[1];
        // Views found through a generated binding tag have it cleared once mapped; the two inputs
        // were found by id and keep their tags.
        this.buttonVerification.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.username = (EditText) bindings[3];
        this.verification = (EditText) bindings[4];
        setRootTag(root);
        // Comes after every field is assigned because it schedules executeBindings, which reads
        // those fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bit, but the 0x3 mask in
                // executeBindings still matches, so a full invalidate rebuilds both listeners even
                // with no presenter set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presneter is accepted; for any other id nothing changes and false is returned.
        switch (variableId) {
            case BR.presneter :
                setPresneter((LoginActivity.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setPresneter(@Nullable LoginActivity.Presenter Presneter) {
        // The presenter is stored before the dirty bit and rebind request, so the next pass reads
        // it; null is allowed and leaves both buttons without listeners.
        this.mPresneter = Presneter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presneter);
        super.requestRebind();
    }
    @Nullable
    public LoginActivity.Presenter getPresneter() {
        return mPresneter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter running during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presneterLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presneterGetCodeAndroidViewViewOnClickListener = null;
        LoginActivity.Presenter presneter = mPresneter;

        // After setPresneter 0x1 & 0x3 = 1, after invalidateAll 0x2 & 0x3 = 2, so either trigger
        // rebuilds both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener object is created once and reused; setValue swaps in the new presenter
            // and returns the same object, so a rebind allocates nothing.
            if (presneter != null) {
                // read presneter::login
                presneterLoginAndroidViewViewOnClickListener = (((mPresneterLoginAndroidViewViewOnClickListener == null) ? (mPresneterLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresneterLoginAndroidViewViewOnClickListener).setValue(presneter));
                // read presneter::getCode
                presneterGetCodeAndroidViewViewOnClickListener = (((mPresneterGetCodeAndroidViewViewOnClickListener == null) ? (mPresneterGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresneterGetCodeAndroidViewViewOnClickListener).setValue(presneter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When no presenter is set these locals are still null, and passing null removes any
            // listener the buttons had before.
            this.buttonVerification.setOnClickListener(presneterGetCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presneterLoginAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates activity_login and creates the binding in one
        // step; attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, and its tag is then checked by bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one lacking this layout's generated root tag, is refused
        // before any cast, with the found tag in the message.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to Presenter.login.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginActivity.Presenter value;
        public OnClickListenerImpl setValue(LoginActivity.Presenter value) {
            this.value = value;
            // A null presenter yields null instead of this, so passing the result to
            // setOnClickListener clears the handler rather than installing one with nothing to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls login on whichever presenter setValue last stored.
            this.value.login(arg0);
        }
    }
    /**
     * Forwards clicks to Presenter.getCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginActivity.Presenter value;
        public OnClickListenerImpl1 setValue(LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to getCode on the presenter most recently given to setValue.
            this.value.getCode(arg0);
        }
    }
}
