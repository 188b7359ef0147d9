/*
 * Shows the page for adding or editing a scene. newInstance packs type, mode id, image, title,
 * safe flag and voice into the arguments, and onLazyInitView passes all of them to a
 * ModeLinkageViewModel2 bound to the layout. The background image can arrive in three ways: a
 * "select_mode_img" bus event, a result from the image glance screen, or the photo picker's
 * takeSuccess. Each of them writes the path into the view model's background field.
 */
package com.garnotra.module_mode.view;

import com.orhanobut.logger.Logger;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.annotation.Subscribe;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.thread.EventThread;
import com.jph.takephoto.model.TResult;
import com.garnotra.lib_common.base.PhotoPickFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.binding.ModeSelectBinding;
import com.garnotra.module_mode.viewmodel.ModeLinkageViewModel2;

import java.util.ArrayList;

/**
 * 添加场景和编辑场景界面
 */
public class ModeSceneAddFragment extends PhotoPickFragment {
    private ModeSelectBinding binding;
    private ModeLinkageViewModel2 presenter;
    private int type;

    /**
     * @param type  1 添加情景  2 编辑情景
     * @param modeId 情景id
     * @param img  情景背景图
     * @param title 情景名称
     */
    public static ModeSceneAddFragment newInstance(int type, int modeId, String img,
                                                   String title,int safe,String voice) {
        // safe and voice are not in the javadoc above. They travel under the keys "safe" and
        // "voice" and reach the view model unchanged.
        ModeSceneAddFragment fragment = new ModeSceneAddFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("modeId", modeId);
        args.putString("img", img);
        args.putString("title", title);
        args.putInt("safe", safe);
        args.putString("voice", voice);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mode_fragment_add, container, false);
        type = getArguments().getInt("type");// 1:添加 2:编辑
        return binding.getRoot();
    }


    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        // Any type other than 1 gets the edit title.
        config.setTitle(type == 1 ? "添加情景模式" : "编辑情景模式");
        config.setShowBack(true);
        return config;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter = new ModeLinkageViewModel2(this, binding, type, getArguments().getInt("modeId")
                , getArguments().getString("img"), getArguments().getString("title"),
                 getArguments().getInt("safe"),getArguments().getString("voice"));
        binding.setItem(presenter);

    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }


    @Subscribe(tags = {@Tag("select_mode_img")}, thread = EventThread.MAIN_THREAD)
    public void updateModeBg(String url) {
        Logger.i("onActivityResult: 获取背景图片成功,%s" + url);
        presenter.background.set(url);
    }

    @Subscribe(tags = {@Tag("mode_infra_red")}, thread = EventThread.MAIN_THREAD)
    public void updateModeDeviceHw(ModeLnfraRedEvent event) {
        presenter.onInfraredEvent(event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are skipped. For request code 100, the path is the first entry of
        // the list under the same key that ModeImageGlanceActivity returns, which holds exactly
        // one path.
        if (data != null) {
            if (requestCode == 100) {
                ArrayList<String> list = data.getStringArrayListExtra("select_img_from_glance");
                Logger.i("onActivityResult: 获取背景图片成功,%s" + list);
                presenter.background.set(list.get(0));
            }
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // super runs first so PhotoPickFragment can do its own handling. The picked image's
        // original path then becomes the background.
        super.takeSuccess(result);
        Logger.i(result.getImage().getOriginalPath());
        presenter.background.set(result.getImage().getOriginalPath());
    }
}
