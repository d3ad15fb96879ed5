/*
 * LiveData observer for the subscription screen, with the mode fixed by kind. Mode 0 handles each
 * loaded page of followed users and drives the paging, error and empty states. Any other kind
 * applies a fetched follow state to the clicked row. Both modes write directly into the activity's
 * page, adapter, emptyView and clickedPosition.
 */
package app.subscribe;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.entity.FollowListEntity;
import com.evsaro.android.dd.expansion.module.home.mine.subscribe.MySubscribeActivity;

import java.util.List;

public final class SubscribeObserver implements Observer {

   // 0 observes the followed list, anything else the follow state of the clicked item
   public final int kind;

   public final MySubscribeActivity activity;

   public SubscribeObserver(final MySubscribeActivity activity , final int kind){
      super();
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(final Object value) {
      switch(kind){
         case 0: {
            FollowListEntity.FocusList list = (FollowListEntity.FocusList) value;
            // A null list means the load failed: a later page marks load-more as failed, and the
            // first page shows the error state.
            if (list == null) {
               if (activity.page != 0) {
                  activity.adapter.getLoadMoreModule().loadMoreFail();
               } else {
                  activity.showError();
               }
               // The page rolls back one but never below 0: page 3 becomes 2, and page 0 stays 0.
               activity.page = Math.max(0, activity.page - 1);
            } else {
               // fewer than a full page means there is nothing more to load
               if (list.getContent().size() < 20) {
                  // For example, 12 items stop paging with loadMoreEnd, while exactly 20 keep it
                  // open.
                  activity.adapter.getLoadMoreModule().loadMoreEnd();
               } else {
                  activity.adapter.getLoadMoreModule().loadMoreComplete();
               }
               activity.showSuccess();
               if (activity.page == 0 && list.getContent().size() == 0) {
                  activity.adapter.setList(list.getContent());
                  // The empty view is inflated once and cached on the activity for later empty
                  // first pages.
                  if (activity.emptyView == null) {
                     activity.emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_loadsir_collect_empty, null);
                     ((TextView) activity.emptyView.findViewById(R.id.tv_empty)).setText("暂无关注");
                  }
                  activity.adapter.setEmptyView(activity.emptyView);
               } else {
                  // Every row here is followed, so each gets the "1" flag that the other mode also
                  // writes. An empty later page appends nothing.
                  for (FollowListEntity.FocusItem item : list.getContent()) {
                     item.setIs_focus("1");
                  }
                  List<FollowListEntity.FocusItem> content = list.getContent();
                  if (activity.page == 0) {
                     activity.adapter.setList(content);
                  } else {
                     activity.adapter.addData(content);
                  }
               }
            }
            break;
         }
         default: {
            FavUserEntity.Info info = (FavUserEntity.Info) value;
            // Loading is dismissed even when info is null, so a failed lookup still clears the
            // dialog.
            activity.dismissLoading();
            if (info != null) {
               FollowListEntity.FocusItem item = activity.adapter.getData().get(activity.clickedPosition);
               // An is_follow of 1 gives "1", and any other value, such as 0, gives "0".
               // clickedPosition must be a valid index into the adapter data.
               item.setIs_focus(info.getIs_follow() == 1 ? "1" : "0");
               activity.adapter.notifyItemChanged(activity.clickedPosition);
            }
            break;
         }
      }
   }
}
