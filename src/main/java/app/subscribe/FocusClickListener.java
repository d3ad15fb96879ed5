/*
 * Click handler bound to one followed item and its popup. It asks the activity's view model to
 * load that user's follow info by the item's id, then shows a tagged loading dialog and closes the
 * popup.
 */
package app.subscribe;

import android.view.View;

import com.evsaro.android.dd.expansion.entity.FollowListEntity;
import com.evsaro.android.dd.expansion.module.home.mine.subscribe.MySubscribeActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.CollectModel;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;

public class FocusClickListener implements View.OnClickListener {

   public final SystemMessageCommonPopup popup;

   public final FollowListEntity.FocusItem item;

   public final MySubscribeActivity activity;

   public FocusClickListener(final MySubscribeActivity activity , final FollowListEntity.FocusItem item , final SystemMessageCommonPopup popup){
      super();
      this.activity = activity;
      this.item = item;
      this.popup = popup;
   }

   @Override
   public void onClick(final View view) {
      ((CollectModel)activity.viewModel).loadFavUserInfo(item.getId()) ;
      activity.showTaggedLoadingDialog("正在加载",System.currentTimeMillis(),"c") ;
      popup.dismiss() ;
   }
}
