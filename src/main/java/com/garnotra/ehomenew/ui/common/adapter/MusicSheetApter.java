/*
 * Lists MusicSongSheet entries, each in a swipeable row whose right edge pulls out an edit area
 * with a delete button. Tapping delete closes the swipe and hands the sheet to the
 * OnItemClickListener given at construction. The adapter does not remove the item from its own
 * list. What changes afterwards is up to the listener's code and any notify call it makes.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MusicSongSheet;
import com.garnotra.ehomenew.databinding.ItemMusicSheetBinding;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class MusicSheetApter extends RecyclerView.Adapter<MusicSheetApter.SheetListVH> {

    public interface OnItemClickListener {
        void onDeleteClick(MusicSongSheet songSheet);
    }

    private List<MusicSongSheet> songSheets;
    /**
     * Must be set before any delete tap, because the click handler calls it directly.
     */
    public OnItemClickListener onItemClickListener;

    public class SheetListVH extends RecyclerView.ViewHolder {
        ItemMusicSheetBinding mBinding;

        public SheetListVH(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull final MusicSongSheet songSheet) {

            //以贴边方式拉出
            mBinding.slDevice.setShowMode(SwipeLayout.ShowMode.PullOut);
            // 从右侧拖出编辑区域
            mBinding.slDevice.addDrag(SwipeLayout.DragEdge.Right, mBinding.llEdit);
            // 点击时关闭
            mBinding.slDevice.setClickToClose(true);

            // The swipe setup above runs on every bind, so a recycled row is configured again
            // before the new sheet is set.
            mBinding.setSongSheet(songSheet);
            mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is closed first, so the holder is back in its resting state when it
                    // is reused for another sheet.
                    mBinding.slDevice.close();
                    // songSheet is the final parameter captured at bind time, so the listener
                    // receives the sheet this row last showed.
                    onItemClickListener.onDeleteClick(songSheet);
                }
            });


        }
    }

    public MusicSheetApter(List<MusicSongSheet> songSheets, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.songSheets = songSheets;
    }

    @Override
    public SheetListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music_sheet, viewGroup, false);
        return new SheetListVH(itemView);
    }

    @Override
    public void onBindViewHolder(SheetListVH holder, int position) {
        holder.bind(songSheets.get(position));
    }

    @Override
    public int getItemCount() {
        return songSheets.size();
    }


}
