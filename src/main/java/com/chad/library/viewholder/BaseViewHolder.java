/*
 * A row holder that caches child views by id and offers setters that each return this, so calls
 * can be chained. Child click and long-click hooks forward events to the listeners held by the
 * adapter given to setAdapter. They report the row position minus the adapter's header count.
 * setAdapter must run before a registered child is clicked, because the handlers dereference
 * adapter at click time.
 */
package com.chad.library.viewholder;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * 当前类注释:ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * A lookup that finds nothing stores null, and a stored null counts as a miss, so a missing id
     * is searched for again on every call.
     */
    private final SparseArray<View> views;
    /**
     * Keeps the ids passed to addOnClickListener in insertion order, each id once even if it is
     * added repeatedly.
     */
    private final LinkedHashSet<Integer> childClickIds;//控件的集合
    private final LinkedHashSet<Integer> longClickIds;//控件的集合
    /**
     * Read inside the click handlers and getRealPosition; while it is null, a click on a
     * registered child throws NullPointerException.
     */
    private BaseQuickAdapter adapter;
    @Deprecated
    public View convertView;

    public BaseViewHolder(View view) {
        super(view);
        this.views = new SparseArray<>();
        this.childClickIds = new LinkedHashSet<>();
        this.longClickIds = new LinkedHashSet<>();
        new HashSet<>();
        // The same object as itemView, kept under an older public name.
        this.convertView = view;
    }

    protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * 设置背景
     */
    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    /**
     * 设置TextView内容
     */
    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * GONE, unlike INVISIBLE, takes no layout space. If viewId is not found under itemView,
     * getView returns null and this line throws NullPointerException.
     */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {        
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }


    /**
     * -------------------------------------点击和长点击事件---------------------------------------
     */

    /**
     * 设置点击事件
     */
    @Deprecated
    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * The id is recorded even when no view is found. Any click listener already on the view is
     * replaced. The adapter's listener is fetched at click time, so a listener set after binding
     * still receives the events.
     */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        childClickIds.add(viewId);
        View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.getOnItemChildClickListener() != null) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getRealPosition());
                    }
                }
            });
        }
        return this;
    }

    public BaseViewHolder addOnLongClickListener(@IdRes int viewId) {
        longClickIds.add(viewId);
        View view = getView(viewId);
        if (view != null) {
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false when no listener is set, so the long press is not consumed and
                    // the platform's default handling can still run.
                    return adapter.getOnItemChildLongClickListener() != null &&
                            adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter, v, getRealPosition());
                }
            });
        }

        return this;
    }

    /**
     * 减去所有HeaderView的数目，如果没有也就是0
     */
    private int getRealPosition() {
        // Example: layout position 3 with one header gives data position 2; with no headers the
        // position is unchanged.
        return getLayoutPosition() - adapter.getHeaderLayoutCount();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }
}
