/*
 * Lists one device's calling records a page at a time in a pull-to-refresh RecyclerView.
 * onLazyInitView loads page 1, refreshCommand resets to page 1, and loadMoreCommand moves to the
 * next page. All three go through loadVisitorRecords, whose callbacks clear the refreshing and
 * loadingMore flags bound to the layout. showPersons builds the adapter on the first non-empty
 * result, and after that it appends rows or replaces them depending on whether the page is past 1.
 */
package com.garnotra.module_door.view.yingshi;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.ListRefreshPageBinding;
import com.garnotra.module_door.api.DoorRepository;
import com.garnotra.module_door.model.DoorYsPersonInfo;
import com.garnotra.module_door.model.DoorYsPersonPicInfo;

import java.util.List;

public class VisitorRecordFragment extends ToolbarFragment {

  ListRefreshPageBinding binding;

  /**
   * The page number starts at 1 and is shared by both commands and the request; it stays advanced
   * even if that page's request fails.
   */
  protected int page = 1;

  public ObservableField<Integer> loadingState = new ObservableField<>(4);
  public ObservableField<String> errorMessage = new ObservableField<>("");
  /*刷新布局是否在刷新状态设为false*/
  public ObservableField<Boolean> refreshing = new ObservableField<>(false);
  public ObservableField<RecyclerView> recyclerView = new ObservableField<>();
  /*上拉加载更多变化后适配器的刷新状态,*/
  public final ObservableField<Boolean> loadingMore = new ObservableField<Boolean>(false);

  public ReplyCommand refreshCommand = new ReplyCommand(() -> {
    // Going back to page 1 makes the next result replace the list rather than append to it.
    page = 1;
    refreshing.set(true);
    loadVisitorRecords();
  });

  public final ReplyCommand loadMoreCommand = new ReplyCommand(() -> {
    // Incremented before the request, so from page 2 the next load asks for page 3 and appends its
    // rows.
    page++;
    loadingMore.set(true);
    loadVisitorRecords();
  });

  protected BaseQuickAdapter adapter;
  protected DeviceCamera device;

  private void loadVisitorRecords() {

    DoorRepository.INSTANCE.getCallingRecords(device.getEqmsn(), page)
            .compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<List<DoorYsPersonInfo>>() {
      @Override
      protected void onError(ExceptionHandle.ResponseThrowable e) {
        refreshing.set(false);
        loadingMore.set(false);
        // A failure on any page marks the refresh layout as having no more data.
        binding.refreshLayout.finishLoadmoreWithNoMoreData();
        // Only a first-page failure switches to the error state with the message; a later-page
        // failure keeps the rows already shown.
        if (page == 1) {
          loadingState.set(1);
          errorMessage.set(e.message);
        }
      }

      @Override
      protected void onSuccess(List<DoorYsPersonInfo> persons) {
        // A null or empty list leaves the adapter untouched, so an empty refresh keeps the old
        // rows while loadingState still becomes 0.
        if (persons != null && !persons.isEmpty()) {
          if (page != 1) {
            showPersons(persons, true);
          } else {
            showPersons(persons, false);
          }
        }

        refreshing.set(false);
        loadingMore.set(false);
        loadingState.set(0);
      }
    });
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);

    loadVisitorRecords();
  }

  @Override
  protected void onBeforeCreateView() {
    super.onBeforeCreateView();
    // The key must match the one newInstance writes.
    device = getArguments().getParcelable("DOOR_DEVICE");
  }

  @Override
  public ToolbarConfig createConfig() {
    ToolbarConfig config = new ToolbarConfig();
    config.setTitle("访客记录");
    config.setShowBack(true);
    return config;
  }

  public static VisitorRecordFragment newInstance(DeviceCamera device) {
    Bundle args = new Bundle();

    args.putParcelable("DOOR_DEVICE", device);
    VisitorRecordFragment fragment = new VisitorRecordFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.door_ys_person, container, false);
    binding.setViewModel(this);
    // The list view is also exposed as an observable field, so binding expressions can reach it.
    recyclerView.set(binding.recyclerView);
    return binding.getRoot();
  }

  private void showPersons(List<DoorYsPersonInfo> persons, boolean loadMore) {
    // The first call creates and attaches the adapter with this list, whatever loadMore says;
    // later calls append to or replace its data.
    if (adapter == null) {
      adapter = new BaseQuickAdapter<DoorYsPersonInfo, BaseViewHolder>(R.layout.door_item_person, persons) {
        @Override
        protected void convert(BaseViewHolder helper, DoorYsPersonInfo item) {
          // Each row's text is the device title, a fixed connector and the record's alarm title.
          String content = device.getTitle() + "-发出" + item.getAlarmtitle();
          helper.setText(R.id.person_content, content);
          // The ISO timestamp is parsed once, then shown as a month-day date and an
          // hour-minute-second time.
          long millis = DateUtils.parseIsoMillis(item.getAlarmtime());
          helper.setText(R.id.person_date, DateUtils.formatDateMd(millis));
          helper.setText(R.id.person_time, DateUtils.formatTimeHms(millis));
          ImageView imageView = (ImageView) helper.getView(R.id.person_image);
          DoorYsPersonPicInfo picinfo = item.getPiclist();
          // A row without a picture clears any Glide request left on the recycled view before
          // setting the placeholder, so an earlier image cannot arrive in it later.
          if (picinfo != null) {
            DrawableTypeRequest<String> requestBuilder = Glide.with(_mActivity).load(picinfo.getUrl());
            requestBuilder.placeholder(R.drawable.door_video_bg);
            requestBuilder.error(R.drawable.door_video_bg);
            requestBuilder.into(imageView);
          } else {
            Glide.clear(imageView);
            imageView.setImageResource(R.drawable.door_video_bg);
          }
        }
      };
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
      binding.recyclerView.setAdapter(adapter);
    } else {

      if (loadMore) {
        adapter.addData(persons);
      } else {
        adapter.replaceData(persons);
      }
    }
  }
}
