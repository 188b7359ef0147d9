/*
 * Links the volume dialog's seek bar to PlayerViewModel: the dialog closes and the volume is sent
 * once, when the finger lifts, not on every move.
 */
package com.garnotra.module_music.viewmodel;

import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

  final PlayerViewModel viewModel;

  VolumeSeekListener(PlayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    seekBar.setProgress(progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    viewModel.voiceDialog.dismiss();
    viewModel.setVolume(seekBar.getProgress());
  }
}
