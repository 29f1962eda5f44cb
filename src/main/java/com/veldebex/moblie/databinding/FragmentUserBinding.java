/*
 * Binds the fragment_user layout to a user record and a presenter. The constructor pulls eight
 * views out of the inflated tree. setUser and setPresenter each store a variable, mark their own
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views tied to what changed. The user bit drives the name text and a formatted
 * user-number line, while the presenter bit drives four click listeners on the setting rows, each
 * a reused small class that forwards the click to one presenter method.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.moblie.BR;
import com.veldebex.moblie.R;
import com.veldebex.moblie.biz.fragment.UserFragment;
import com.veldebex.moblie.view.SettingItemView;

public class FragmentUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon, 7);
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    private final TextView userNumView;
    @NonNull
    private final SettingItemView wifiSetting;
    @NonNull
    private final SettingItemView videoSetting;
    @NonNull
    private final SettingItemView loginOutSetting;
    @NonNull
    public final SettingItemView versionView;
    // variables
    @Nullable
    private UserFragment.Presenter mPresenter;
    @Nullable
    private UserInfo mUser;
    // listeners
    private FragmentUserBinding.OnClickListenerImpl1 wifiListener;
    private FragmentUserBinding.OnClickListenerImpl loginOutListener;
    private FragmentUserBinding.OnClickListenerImpl3 videoListener;
    private FragmentUserBinding.OnClickListenerImpl2 updateListener;

    /**
     * Bit 0x1 means the presenter changed, 0x2 means the user changed, and 0x4 means a full
     * refresh. Starting at -1 sets every bit, so nothing is skipped before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of eight slots matching the eight view fields below. Each
        // tagged view then has its binding tag cleared, and setRootTag marks the root so the
        // binding can be found from it.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.icon = (ImageView) bindings[7];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.userNumView = (TextView) bindings[2];
        this.userNumView.setTag(null);
        this.wifiSetting = (SettingItemView) bindings[3];
        this.wifiSetting.setTag(null);
        this.videoSetting = (SettingItemView) bindings[4];
        this.videoSetting.setTag(null);
        this.loginOutSetting = (SettingItemView) bindings[6];
        this.loginOutSetting.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.versionView = (SettingItemView) bindings[5];
        this.versionView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so texts and listeners are set before the fragment shows
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits instead of OR-ing. 0x4 lies inside both masks 0x5 and 0x6,
            // so the next executeBindings refreshes texts and listeners alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        switch (variableId) {
            case BR.user: {
                setUser((UserInfo) variable);
                return true;
            }
            case BR.presenter: {
                setPresenter((UserFragment.Presenter) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets only bit 0x1, so the next pass rebuilds the click listeners but leaves the text views
     * alone. A null presenter leaves all four click variables null in executeBindings, which
     * removes the listeners from the rows.
     */
    public void setPresenter(@Nullable UserFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public UserFragment.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Sets only bit 0x2. A null user leaves the name null and makes the number line fall back to
     * R.string.empty.
     */
    public void setUser(@Nullable UserInfo User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Nullable
    public UserInfo getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked by this layout, so no field change ever forces a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // re-marks its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.veldebex.moblie.biz.fragment.UserFragment.Presenter presenter = mPresenter;
        android.view.View.OnClickListener loginOutClick = null;
        android.view.View.OnClickListener wifiClick = null;
        com.veldebex.library.base.model.app.UserInfo user = mUser;
        java.lang.String userNum = null;
        boolean userNumNull = false;
        android.view.View.OnClickListener updateClick = null;
        java.lang.String userNumText = null;
        android.view.View.OnClickListener videoClick = null;

        // The mask 0x5 covers the presenter bit and the full-refresh bit. For example, after only
        // setPresenter, dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, but 0x1 & 0x6 is zero, so only
        // the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            if (presenter != null) {
                // read presenter::settingLoginOut
                FragmentUserBinding.OnClickListenerImpl presenterSettingLoginOutAndroidViewViewOnClickListener = null;
                // setValue returns the listener itself when the presenter is non-null, so the same
                // object is handed back on every rebind.
                presenterSettingLoginOutAndroidViewViewOnClickListener = (((loginOutListener == null) ? (loginOutListener = new FragmentUserBinding.OnClickListenerImpl()) : loginOutListener)).setValue(presenter);
                // read presenter::settingWIFI
                FragmentUserBinding.OnClickListenerImpl1 presenterSettingWIFIAndroidViewViewOnClickListener = null;
                presenterSettingWIFIAndroidViewViewOnClickListener = (((wifiListener == null) ? (wifiListener = new FragmentUserBinding.OnClickListenerImpl1()) : wifiListener)).setValue(presenter);
                // read presenter::settingUpdate
                FragmentUserBinding.OnClickListenerImpl2 presenterSettingUpdateAndroidViewViewOnClickListener = null;
                presenterSettingUpdateAndroidViewViewOnClickListener = (((updateListener == null) ? (updateListener = new FragmentUserBinding.OnClickListenerImpl2()) : updateListener)).setValue(presenter);
                // read presenter::settingVideo
                FragmentUserBinding.OnClickListenerImpl3 presenterSettingVideoAndroidViewViewOnClickListener = null;
                presenterSettingVideoAndroidViewViewOnClickListener = (((videoListener == null) ? (videoListener = new FragmentUserBinding.OnClickListenerImpl3()) : videoListener)).setValue(presenter);

                loginOutClick = presenterSettingLoginOutAndroidViewViewOnClickListener;
                wifiClick = presenterSettingWIFIAndroidViewViewOnClickListener;
                updateClick = presenterSettingUpdateAndroidViewViewOnClickListener;
                videoClick = presenterSettingVideoAndroidViewViewOnClickListener;
            }
        }
        // The mask 0x6 covers the user bit and the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.num
                userNum = user.getNum();
            }


            // A null number, including the case where the user itself is null, selects
            // R.string.empty. Whichever string is chosen then becomes the argument of the
            // order_user_num format.
            userNumNull = (userNum) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (userNumNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read user.num == null ? @string/empty : user.num
            userNum = ((userNumNull) ? (userNumView.getResources().getString(R.string.empty)) : (userNum));
            // read @string/order_user_num
            userNumText = userNumView.getResources().getString(R.string.order_user_num, userNum);
        }

        // The texts are pushed only when a user-related bit was set, so a presenter-only change
        // does not touch them.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNumView, userNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
        // When the presenter is null, these variables are still null here, and each row's click
        // listener is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            this.wifiSetting.setOnClickListener(wifiClick);
            this.videoSetting.setOnClickListener(videoClick);
            this.loginOutSetting.setOnClickListener(loginOutClick);
            this.versionView.setOnClickListener(updateClick);
        }
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it builds for it, which is
        // cast to this type.
        return (FragmentUserBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_user carries this tag. Any other view, such as the root of a
        // different layout, is rejected with an exception rather than being mapped into the wrong
        // slots.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to settingWIFI on the held presenter. setValue returns null for a null
     * presenter, so a listener is never installed without one.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private UserFragment.Presenter value;

        public OnClickListenerImpl1 setValue(UserFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.settingWIFI(arg0);
        }
    }
    /**
     * Forwards clicks to settingLoginOut. As with the other listeners, setValue yields null when
     * no presenter is given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private UserFragment.Presenter value;

        public OnClickListenerImpl setValue(UserFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.settingLoginOut(arg0);
        }
    }
    /**
     * Forwards clicks to settingVideo on the held presenter.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private UserFragment.Presenter value;

        public OnClickListenerImpl3 setValue(UserFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.settingVideo(arg0);
        }
    }
    /**
     * Forwards clicks from the version row to settingUpdate on the held presenter.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private UserFragment.Presenter value;

        public OnClickListenerImpl2 setValue(UserFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.settingUpdate(arg0);
        }
    }

}
