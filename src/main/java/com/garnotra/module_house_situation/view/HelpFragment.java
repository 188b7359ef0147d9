/*
 * Static help page opened from SituationFragment's toolbar menu. It inflates the situation_help
 * layout, binds itself as the layout's viewModel and takes no arguments; its toolbar shows the
 * title "帮助" with a back button.
 */
package com.garnotra.module_house_situation.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_house_situation.R;
import com.garnotra.module_house_situation.binding.SituationViewModelBinding;

public class HelpFragment extends ToolbarFragment {
  SituationViewModelBinding binding;

  public static HelpFragment newInstance() {

    Bundle args = new Bundle();

    HelpFragment fragment = new HelpFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.situation_help, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  /**
   * Builds a new config on each call; unlike SituationFragment's config, it sets no menu.
   */
  @Override public ToolbarConfig createConfig() {
    ToolbarConfig config = new ToolbarConfig();
    config.setTitle("帮助");
    config.setShowBack(true);
    return config;
  }
}
