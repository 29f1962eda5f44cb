/*
 * Binds the fragment_working layout to one order-detail record. Four text views show the title and
 * formatted id, type and state lines. The refresh layout, flipper, QR group, QR image and stop
 * button are only exposed as fields for the calling code. setDetail stores the record, sets bit
 * 0x1 and requests a rebind; executeBindings reads and clears the flags and refreshes all four
 * texts when the detail bit or the full-refresh bit is set.
 */
package com.veldebex.moblie.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.moblie.BR;
import com.veldebex.moblie.R;

public class FragmentWorkingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.refresh, 5);
        viewsWithIds.put(R.id.viewflipper, 6);
        viewsWithIds.put(R.id.qrcodeGroup, 7);
        viewsWithIds.put(R.id.qrcode, 8);
        viewsWithIds.put(R.id.stop, 9);
    }

    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView orderInfo;
    @NonNull
    public final TextView orderTitle;
    @NonNull
    public final TextView orderTye;
    @NonNull
    public final ImageView qrcode;
    @NonNull
    public final RelativeLayout qrcodeGroup;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final Button stop;
    @NonNull
    public final ViewFlipper viewflipper;
    // variables
    @Nullable
    private OrderDetailBean mDetail;

    /**
     * Bit 0x1 marks a detail change and 0x2 a full refresh. Starting at -1 sets every bit before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentWorkingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills ten slots, one for each view field.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.orderId = (TextView) bindings[2];
        this.orderId.setTag(null);
        this.orderInfo = (TextView) bindings[4];
        this.orderInfo.setTag(null);
        this.orderTitle = (TextView) bindings[1];
        this.orderTitle.setTag(null);
        this.orderTye = (TextView) bindings[3];
        this.orderTye.setTag(null);
        // Slots 5 to 9 were found by id, so they have no binding tag to clear.
        this.qrcode = (ImageView) bindings[8];
        this.qrcodeGroup = (RelativeLayout) bindings[7];
        this.refresh = (SwipeRefreshLayout) bindings[5];
        this.stop = (Button) bindings[9];
        this.viewflipper = (ViewFlipper) bindings[6];
        setRootTag(root);
        // Schedules the first bind so the four texts are filled once before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the mask 0x3 checked in executeBindings, so a full refresh rewrites
            // every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Any other id returns false.
            case BR.detail: {
                setDetail((OrderDetailBean) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * A null detail is accepted. The next pass then shows a null title and formats the three other
     * lines with a null argument.
     */
    public void setDetail(@Nullable OrderDetailBean Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setDetail that runs during the
        // pass marks a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailStateCn = null;
        java.lang.String orderInfoStateCnResourcesGetStringStateInfo = null;
        java.lang.String detailTitle = null;
        com.veldebex.library.base.model.app.OrderDetailBean detail = mDetail;
        java.lang.String detailId = null;
        java.lang.String detailTypeCn = null;
        java.lang.String orderTyeTypeCnResourcesGetStringOrderType = null;
        java.lang.String orderIdIdResourcesGetStringOrderNum = null;

        // Any set bit triggers a full recompute. For example, after only setDetail, dirtyFlags is
        // 0x1, and 0x1 & 0x3 is 1, so all four texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no detail, all four fields stay null. The formatting below still runs, so the
            // old values are replaced rather than left on screen.
            if (detail != null) {
                // read detail.stateCn
                detailStateCn = detail.getStateCn();
                // read detail.title
                detailTitle = detail.getTitle();
                // read detail.typeCn
                detailTypeCn = detail.getTypeCn();
                // read detail.id
                detailId = detail.getId();
            }
            // read @string/state_info
            orderInfoStateCnResourcesGetStringStateInfo = orderInfo.getResources().getString(R.string.state_info, detailStateCn);
            // read @string/order_type
            orderTyeTypeCnResourcesGetStringOrderType = orderTye.getResources().getString(R.string.order_type, detailTypeCn);
            // read @string/order_num
            orderIdIdResourcesGetStringOrderNum = orderId.getResources().getString(R.string.order_num, detailId);
        }

        // The raw title is shown as is, while id, type and state go through their format strings
        // first.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderIdIdResourcesGetStringOrderNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderInfo, orderInfoStateCnResourcesGetStringStateInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitle, detailTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTye, orderTyeTypeCnResourcesGetStringOrderType);
        }
    }

    @NonNull
    public static FragmentWorkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding built for this layout, which is cast to this type.
        return (FragmentWorkingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_working, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWorkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_working, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWorkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is refused with an exception.
        if (!"layout/fragment_working_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkingBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
      flag mapping end*/
}
