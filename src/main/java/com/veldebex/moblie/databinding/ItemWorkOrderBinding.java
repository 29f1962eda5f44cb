/*
 * Binds one work-order list item to an OrderDetailBean, filling a detail text, a title and three
 * formatted lines for number, type and state. Setting the item through setItem or setVariable
 * marks a dirty bit and requests a rebind; the data binding framework later calls executeBindings,
 * which reads the bean once and pushes the strings into the TextViews. The static inflate and bind
 * factories all end in the constructor, which maps the layout's views into fixed slots and
 * schedules a first full bind. The dirty flags are read and written only while holding the
 * instance lock.
 */
package com.veldebex.moblie.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.moblie.BR;
import com.veldebex.moblie.R;

public class ItemWorkOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout info;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private OrderDetailBean mItem;
    /**
     * Bit 1 means the item changed and bit 2 means everything is invalid; executeBindings acts
     * only when one of these two bits (mask 3) is set.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderTitle;
    @NonNull
    public final TextView orderType;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no bound expression are looked up by id into slots 6 and 7; slots 0
        // to 5 hold the bound views, which are found through their binding tags.
        sViewsWithIds.put(com.veldebex.moblie.R.id.info, 6);
        sViewsWithIds.put(com.veldebex.moblie.R.id.logo, 7);
    }

    public ItemWorkOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits start set, so hasPendingBindings reports true even before invalidateAll narrows
        // the flags to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.info = (RelativeLayout) bindings[6];
        this.logo = (ImageView) bindings[7];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the binding tag each bound view carried, which frees View.getTag for other uses;
        // info and logo are found by id and are not touched.
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderNumber = (TextView) bindings[2];
        this.orderNumber.setTag(null);
        this.orderState = (TextView) bindings[4];
        this.orderState.setTag(null);
        this.orderTitle = (TextView) bindings[1];
        this.orderTitle.setTag(null);
        this.orderType = (TextView) bindings[3];
        this.orderType.setTag(null);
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
            case BR.item:
                setItem((OrderDetailBean) variable);
                break;
            default:
                // Unknown variable ids return false, so the caller can tell that this layout does
                // not use that variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderDetailBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // With the flags at 0, setting an item gives 0 | 1 = 1, and 1 & 3 is non-zero, so the
            // next executeBindings refreshes all five texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the bind sets a fresh bit and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        OrderDetailBean item = this.mItem;
        String itemDetail = null;
        String itemStateCn = null;
        String itemTitle = null;
        String itemTypeCn = null;
        String itemId = null;
        String orderStateText = null;
        String orderTypeText = null;
        String orderNumberText = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves all five fields null, so title and detail are set to null, and
            // the three formatted strings are still built, with null as their argument.
            if (item != null) {
                itemDetail = item.getDetail();
                itemStateCn = item.getStateCn();
                itemTitle = item.getTitle();
                itemTypeCn = item.getTypeCn();
                itemId = item.getId();
            }
            orderStateText = this.orderState.getResources().getString(R.string.state_info, itemStateCn);
            orderTypeText = this.orderType.getResources().getString(R.string.order_type, itemTypeCn);
            orderNumberText = this.orderNumber.getResources().getString(R.string.order_num, itemId);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemDetail);
            TextViewBindingAdapter.setText(this.orderNumber, orderNumberText);
            TextViewBindingAdapter.setText(this.orderState, orderStateText);
            TextViewBindingAdapter.setText(this.orderTitle, itemTitle);
            TextViewBindingAdapter.setText(this.orderType, orderTypeText);
        }
    }

    @NonNull
    public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWorkOrderBinding) DataBindingUtil.inflate(inflater, com.veldebex.moblie.R.layout.item_work_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, and then binds the
        // root directly.
        return bind(inflater.inflate(com.veldebex.moblie.R.layout.item_work_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWorkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's root binding tag can be bound; any other tag,
        // including null, throws.
        if (!"layout/item_work_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWorkOrderBinding(bindingComponent, view);
    }
}
