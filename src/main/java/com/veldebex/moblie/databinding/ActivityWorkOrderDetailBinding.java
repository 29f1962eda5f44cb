/*
 * Binds the work-order detail layout to an OrderDetailBean and a
 * WordOrderDetailActivity.Presenter. Setting either variable raises its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the flags under the lock and uses
 * masks to push only the affected parts: bean fields go into the text views and set the button's
 * visibility, and the presenter goes into the button's click listener. Both inflate and bind end
 * in the constructor, which maps eleven slots and calls invalidateAll, so the first pass writes
 * everything.
 */
package com.veldebex.moblie.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.moblie.BR;
import com.veldebex.moblie.R;
import com.veldebex.moblie.biz.activity.WordOrderDetailActivity;

public class ActivityWorkOrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar and the user icon are looked up by id; mapBindings fills the other
        // slots, and the constructor clears the tags of those views.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.user_icon, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView userName;
    // variables
    @Nullable
    private OrderDetailBean mDetail;
    @Nullable
    private WordOrderDetailActivity.Presenter mPresenter;
    // listeners
    private OnClickListenerImpl mPresenterConfirmAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 means the presenter changed, 0x2 means the detail changed, 0x4 means everything is
     * invalid; the initial -1 is replaced by 0x4 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityWorkOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar = (Toolbar) bindings[9];
        this.userIcon = (ImageView) bindings[10];
        // The user name view sits at slot 6, between the numbered text views, so it has its own
        // name instead of an mboundView6 field.
        this.userName = (TextView) bindings[6];
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is shared by both masks used in executeBindings (0x6 and 0x5), so a full
                // invalidation rebinds the detail views and the click listener alike.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, leaving the variable untouched.
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter :
                setPresenter((WordOrderDetailActivity.Presenter) variable);
                break;
            case BR.detail :
                setDetail((OrderDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the value before raising bit 0x1, so the rebind that follows reads the new presenter;
     * null is accepted and later removes the button's click listener.
     */
    public void setPresenter(@Nullable WordOrderDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public WordOrderDetailActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Raises bit 0x2; null is accepted, and the next pass then blanks the bound texts and hides
     * the button.
     */
    public void setDetail(@Nullable OrderDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailBean getDetail() {
        return mDetail;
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
            mDirtyFlags = 0;
        }
        java.lang.String detailStateCn = null;
        java.lang.String detailId = null;
        java.lang.String mboundView7AndroidStringOrderUserNumDetailUserOrder = null;
        boolean detailShowAccept = false;
        int detailShowAcceptViewVISIBLEViewGONE = 0;
        java.lang.String detailTitle = null;
        java.lang.String detailUserOrder = null;
        java.lang.String detailTypeCn = null;
        java.lang.String detailUserName = null;
        android.view.View.OnClickListener presenterConfirmAndroidViewViewOnClickListener = null;
        java.lang.String detailDetail = null;

        OrderDetailBean detail = mDetail;
        WordOrderDetailActivity.Presenter presenter = mPresenter;
        // Mask 0x6 matches after setDetail or invalidateAll; for example, flags of 0x2 enter here
        // but skip the presenter block, so the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null detail every string stays null and showAccept stays false, so the
                // texts are cleared, the button gets GONE, and order_user_num is still formatted
                // with a null argument.
                if (detail != null) {
                    // read detail.stateCn
                    detailStateCn = detail.getStateCn();
                    // read detail.id
                    detailId = detail.getId();
                    // read detail.showAccept
                    detailShowAccept = detail.isShowAccept();
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.userOrder
                    detailUserOrder = detail.getUserOrder();
                    // read detail.typeCn
                    detailTypeCn = detail.getTypeCn();
                    // read detail.userName
                    detailUserName = detail.getUserName();
                    // read detail.detail
                    detailDetail = detail.getDetail();
                }
            // Bits 0x10 and 0x8 record which visibility branch was taken; they are set only on
            // this local copy, and nothing later reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailShowAccept) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read detail.showAccept ? View.VISIBLE : View.GONE
                detailShowAcceptViewVISIBLEViewGONE = ((detailShowAccept) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/order_user_num
                mboundView7AndroidStringOrderUserNumDetailUserOrder = mboundView7.getResources().getString(R.string.order_user_num, detailUserOrder);
        }
        // Mask 0x5 matches after setPresenter or invalidateAll; a non-null presenter is stored in
        // the reused listener, while a null one yields a null listener because setValue returns
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            // read !(presenter == null)
            boolean presenterNull = !(presenter == null);
            // read (!(presenter == null)) ? (__me)::confirm : null
            presenterConfirmAndroidViewViewOnClickListener = ((presenterNull) ? (mPresenterConfirmAndroidViewViewOnClickListener == null ? (mPresenterConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterConfirmAndroidViewViewOnClickListener).setValue(presenter) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, detailTitle);
            TextViewBindingAdapter.setText(this.mboundView2, detailStateCn);
            TextViewBindingAdapter.setText(this.mboundView3, detailId);
            TextViewBindingAdapter.setText(this.mboundView4, detailTypeCn);
            TextViewBindingAdapter.setText(this.mboundView5, detailDetail);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringOrderUserNumDetailUserOrder);
            // mboundView8 is the button wired to presenter.confirm below; it is visible only when
            // isShowAccept returned true.
            this.mboundView8.setVisibility(detailShowAcceptViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.userName, detailUserName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null here removes any earlier listener, so clearing the presenter leaves the
            // button with no click action.
            this.mboundView8.setOnClickListener(presenterConfirmAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWorkOrderDetailBinding>inflate(inflater, R.layout.activity_work_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_work_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWorkOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout lacks this tag, so the check throws a RuntimeException naming
        // the tag it found instead of casting the wrong views.
        if (!"layout/activity_work_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkOrderDetailBinding(bindingComponent, view);
    }
    /**
     * Holds the presenter that clicks are forwarded to; each binding keeps one instance in
     * mPresenterConfirmAndroidViewViewOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WordOrderDetailActivity.Presenter value;
        public OnClickListenerImpl setValue(WordOrderDetailActivity.Presenter value) {
            this.value = value;
            // Returning null for a null presenter means the caller installs no listener at all,
            // rather than one with no presenter to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to confirm; value is non-null whenever this listener
            // is installed, because setValue returns null otherwise.
            this.value.confirm(arg0); 
        }
    }
}
