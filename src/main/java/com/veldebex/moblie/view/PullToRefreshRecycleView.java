/*
 * A pull-to-refresh wrapper around a RecyclerView that allows pulling from both ends. The base
 * class builds the list through createRefreshableView. Before a pull may start, it asks
 * isReadyForPullStart and isReadyForPullEnd whether the list sits at its top or its bottom.
 */
package com.veldebex.moblie.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshRecycleView extends PullToRefreshBase<RecyclerView> {

    private RecyclerView mRefreshableView;

    public PullToRefreshRecycleView(Context context) {
        super(context);
        setMode(Mode.BOTH);
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode(Mode.BOTH);
    }

    public PullToRefreshRecycleView(Context context, Mode mode) {
        super(context, mode);
        // Whatever mode is passed in, each constructor overrides it so the list can be pulled from
        // both ends.
        setMode(Mode.BOTH);
    }

    public PullToRefreshRecycleView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        setMode(Mode.BOTH);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        mRefreshableView = new RecyclerView(context, attrs);
        return mRefreshableView;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return isLastItemVisible();
    }

    @Override
    protected boolean isReadyForPullStart() {
        // An empty list has no child at index 0, so a pull from the start is refused.
        View childAt = getRefreshableView().getChildAt(0);
        return childAt != null && childAt.getTop() >= getRefreshableView().getTop();
    }

    private boolean isLastItemVisible() {
        // With no adapter this stays true, so a pull from the end is allowed.
        boolean isVisible = true;
        final RecyclerView.Adapter adapter = mRefreshableView.getAdapter();
        if (null != adapter) {
            // The cast expects a LinearLayoutManager or a subclass of it; any other layout manager
            // throws ClassCastException.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRefreshableView.getLayoutManager();
            int position = mRefreshableView.getAdapter().getItemCount() - 1;
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            // With 10 items, position is 9, so the last visible position must be 8 or more; its
            // child index is its offset from the first visible position, for example 9 − 6 = 3.
            if (lastPosition >= position - 1) {
                int childIndex = lastPosition - firstPosition;
                View lastVisibleChild = mRefreshableView.getChildAt(childIndex);
                if (lastVisibleChild != null) {
                    return lastVisibleChild.getBottom() <= mRefreshableView.getBottom();
                }
            }
            isVisible = false;
        }

        return isVisible;
    }

}
