/*
 * A generic RecyclerView adapter that keeps a mutable list of items and shows a single
 * empty-notice row while that list is empty. Data rows are inflated from the layout id given to
 * the constructor, or from onCreateMyBinding when that id is 0; the empty row always uses
 * layout_empty. setData, addData, insert, clearData and remove change the shared list and send
 * matching change notifications. setData and addData also recompute hasNext by comparing a size
 * with getPageSize. Subclasses call super.onBindViewHolder to get the click wiring, then check
 * isEmptyHolder before casting the binding.
 */
package com.veldebex.moblie.biz.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldebex.moblie.R;
import com.veldebex.moblie.databinding.LayoutEmptyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every holder is the shared MyViewHolder, and subclasses reach their row views through its
 * binding field.
 */
public abstract class BaseAdapter<T,VH extends BaseAdapter.MyViewHolder> extends RecyclerView.Adapter<BaseAdapter.MyViewHolder> {

    /**
     * 无数据 居中加载默认
     */
    public static final int EMPTY_VIEW = 0x1001;
    public Context context;
    /**
     * This list is never null after construction, because a null argument is replaced by a new
     * empty list. A non-null argument is kept as the same object, so changes made here also show
     * in the caller's list.
     */
    public List<T> list;
    /**
     * A value of 0 means no layout was given, and onCreateViewHolder then asks onCreateMyBinding
     * for the row binding instead.
     */
    private int resId;

    /**
     * 是否还有下一页
     */
    private boolean hasNext;
    /**
     * 数据为空
     */
    private CharSequence emptyText = "暂无工单";
    /**
     * This constructor leaves resId at 0, so a subclass that uses it must override
     * onCreateMyBinding to supply its rows.
     */
    public BaseAdapter(Context context, List<T> list) {


        if (list == null){
            this.list = new ArrayList<>();
        }else {
            this.list = list;
        }

        // A full first page suggests more pages can be fetched. With the default size of 15, a
        // list of 15 sets hasNext true and a list of 9 sets it false.
        if (list != null && list.size() >= getPageSize()){
            hasNext = true;
        }else {
            hasNext = false;
        }

        this.context = context;
    }

    public BaseAdapter(Context context, List<T> list, @LayoutRes int resId) {

        if (list == null){
            this.list = new ArrayList<>();
        }else {
            this.list = list;
        }

        if (list != null && list.size() >= getPageSize()){
            hasNext = true;
        }else {
            hasNext = false;
        }

        this.context = context;
        this.resId = resId;
    }

    /**
     * 设置数据
     * @param datas
     */
    public void setData(List<T> datas){

        // A null batch is treated as an empty one, which empties the adapter and leaves only the
        // empty-notice row.
        if (datas == null){
            datas = new ArrayList<>();
        }

        if (this.list != null){
            this.list.clear();
        }

         // The method clears and refills the same list object, so a list handed to the constructor
         // is replaced as well.
         this.list.addAll(datas);

        // Here hasNext is judged by the size of the whole list after the refill.
        if (list != null && list.size() >= getPageSize()){
            hasNext = true;
        }else {
            hasNext = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     * @param datas
     */
    public void addData(List<T> datas){
        if (this.list != null) {
            // positionStart is the old size, so new rows are announced from the first new index.
            // For example, 15 existing rows plus 15 new ones is an insertion of 15 rows starting
            // at 15.
            int positionStart = this.list.size();
            this.list.addAll(datas);
            if (positionStart == 0) {
                // the rows replace the empty view's row
                this.notifyDataSetChanged();
            } else {
                this.notifyItemRangeInserted(positionStart, datas.size());
            }

            // Unlike setData, this depends only on the new batch. A batch of 15 keeps paging on,
            // while a batch of 7 marks the last page.
            if (datas != null && datas.size() >= getPageSize()){
                hasNext = true;
            }else {
                hasNext = false;
            }

        }
    }

    /**
     * adapterPosition must lie between 0 and the current size, as List.add requires. With anim
     * set, the rows from that index to the end are also marked changed, so their click listeners
     * are rebound with the shifted positions.
     */
    public void insert(int adapterPosition,T t,boolean anim) {

        list.add(adapterPosition,t);
        // the first row replaces the empty view's row, so it is no insertion
        if (anim && list.size() > 1){
            notifyItemInserted(adapterPosition);
            notifyItemRangeChanged(adapterPosition,getItemCount()-adapterPosition);
        }else {
            this.notifyDataSetChanged();
        }
    }

    /**
     * 清空数据
     */
    public void clearData(){
        // After the change notification getItemCount reports one row, which is drawn as the empty
        // notice.
        if (list != null){
            list.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * 删除数据
     * @param index
     */
    public void remove(int index){
        // Only indexes below the current size are handled. The range change rebinds the rows after
        // the index, so their click listeners pick up the shifted positions.
        if(index < list.size()){
            notifyItemRemoved(index);
            notifyItemRangeChanged(index,this.list.size() - index);
            this.list.remove(index);
        }
    }


    /**
     * 获取当前数据
     * @return
     */
    public List<T> getData() {
        // The method returns the live list, not a copy, so a caller that changes it must send its
        // own notifications, as WorkOrderListFragment does in onWorkAccept.
        return list == null ? new ArrayList<>():list;
    }

    /**
     * The holder carries either a data binding or a plain view, depending on which constructor
     * builds it. onCreateViewHolder here only uses the binding form, so the code in this adapter
     * always reads binding.
     */
    public static class   MyViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;
        public View view;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;

        // The empty type takes priority over resId, so the notice row never uses the row layout.
        if (viewType == EMPTY_VIEW){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_empty, parent, false);
        }else {
            if (this.resId != 0){
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), resId, parent, false);
            }else {
                // The default onCreateMyBinding returns null, and the MyViewHolder constructor
                // calls getRoot on its binding. A subclass that reaches this branch must therefore
                // override onCreateMyBinding.
                binding = onCreateMyBinding(parent,viewType);
            }
        }
        return new MyViewHolder(binding);
    }

    /**
     * While the list is empty, getItemCount reports one row and this method marks it as
     * EMPTY_VIEW. Otherwise every row gets the default type 0, so all data rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        //设置空数据试图的类型
        if (list.size() == 0) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    public boolean isEmptyHolder(MyViewHolder holder){
        return holder.binding instanceof LayoutEmptyBinding;
    }

    public ViewDataBinding onCreateMyBinding(ViewGroup parent, int viewType){
        return null;
    }

    /**
     * The click listeners are attached only if they are already set when a row binds, so they
     * should be registered before data arrives.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // LinkMovementMethod lets links in the notice text respond to taps.
        if (holder.binding instanceof LayoutEmptyBinding) {
            ((LayoutEmptyBinding) holder.binding).setNotice(this.emptyText);
            ((LayoutEmptyBinding) holder.binding).textView1.setMovementMethod(LinkMovementMethod.getInstance());

        }else {

            if (mOnItemClickListener != null) {
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reports the position captured when the row was bound. That
                        // is why insert and remove also mark the later rows as changed.
                        mOnItemClickListener.onClick(position, holder.binding.getRoot());
                    }
                });
            }

            if (mOnItemLongClickListener != null) {
                holder.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        mOnItemLongClickListener.longClick(position, holder.binding.getRoot());
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one row, which gives the empty notice a slot: 0 items
        // gives 1 and 3 items gives 3.
        return (list != null && list.size() != 0) ? list.size():1;
    }


    /**
     * 自定义点击事件
     */
    public OnItemClickListener mOnItemClickListener;
    public OnItemLongClickListener mOnItemLongClickListener;

    /**
     * @param onItemClickListener 单击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * @param onItemLongClickListener 长按事件
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int item, View view);
    }

    public interface OnItemLongClickListener {
        void longClick(int item, View view);
    }

    /**
     * 每次访问获取到的数量
     * @return
     */
    public int getPageSize(){
        // Subclasses may override this value. It drives hasNext and getCurrent, and it is the page
        // size that WorkOrderListFragment requests.
        return 15;
    }

    /**
     * 获取当前页
     * @return
     */
    public int getCurrent(){
        // The next page number is derived from the row count. For example, 15 rows gives 15/15+1 =
        // 2, 20 rows also gives 2, and 30 rows gives 3. An empty list still counts one row, which
        // gives 1.
        return getItemCount() / getPageSize() + 1;
    }

    /**
     * 获取最后一条记录
     */
    public T getLast(){
        // The method returns null when the list is empty, and callers treat that as having no
        // cursor.
        return (list != null && list.size() != 0) ? this.list.get(list.size() -1):null;
    }

    public boolean hasNext(){
        return hasNext;
    }
}
