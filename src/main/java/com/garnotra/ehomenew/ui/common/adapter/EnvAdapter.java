/*
 * Binds each Env in a recycler list to an item_environment row. The whole object goes to the row's
 * data binding, so the layout's own expressions choose what to show.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.Env;
import com.garnotra.ehomenew.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomenew.support.base.adapter.RecyclerViewHolder;

public class EnvAdapter extends BaseRecyclerViewAdapter<Env> {

    public EnvAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_environment;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, final int position, final Env env) {
        holder.getBinding().setVariable(65, env);
        // The binding is evaluated at once, so the row shows this Env before it is drawn rather
        // than on a later frame.
        holder.getBinding().executePendingBindings();
    }

}
