/*
 * Observer shared by three LiveData streams of WithDrawActivity, with type choosing the handler.
 * Type 0 stores each user info, builds the channel tabs and the initial withdrawType once, then
 * redraws the account view every time. Type 1 refreshes the view model on a true result, and any
 * other type shows the emitted list in the marquee.
 */
package withdraw.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.entity.UserAccountEntity;
import com.evsaro.android.dd.expansion.entity.WithdrawChannelBean;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawActivity;

import java.util.ArrayList;
import java.util.List;

import app.widget.MarqueeMessageAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class WithdrawInfoObserver implements Observer {

    public final int type;
    public final WithDrawActivity activity;

    public WithdrawInfoObserver(WithDrawActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                UserAccountEntity.UserInfo info = (UserAccountEntity.UserInfo) obj;
                if (info != null) {
                    activity.userInfo = info;
                    // With fewer than two channels the tab strip is hidden; this observer never
                    // makes it visible again.
                    if (info.getChannel_sort().size() < 2) {
                        activity.binding.magicIndicator.setVisibility(View.GONE);
                    }
                    // the channel tabs are only built for the first user info
                    if (!activity.channelTabsInitialized) {
                        // The flag lives on the activity, so any other observer instance on the
                        // same activity sees it too and skips rebuilding.
                        activity.channelTabsInitialized = true;
                        List<WithdrawChannelBean> channels = new ArrayList<>();
                        // Each channel_sort value 1, 2 or 3 becomes a bean with a fixed title and
                        // that value as its type, in list order; other values are skipped, e.g.
                        // [2, 5, 1] yields beans for 2 and 1.
                        for (int i = 0; i < info.getChannel_sort().size(); i++) {
                            WithdrawChannelBean bean;
                            if (info.getChannel_sort().get(i) == 1) {
                                bean = new WithdrawChannelBean("\u652f\u4ed8\u5b9d\u63d0\u73b0",
                                        info.getChannel_sort().get(i));
                            } else if (info.getChannel_sort().get(i) == 2) {
                                bean = new WithdrawChannelBean("\u5fae\u4fe1\u63d0\u73b0",
                                        info.getChannel_sort().get(i));
                            } else {
                                if (info.getChannel_sort().get(i) != 3) {
                                    continue;
                                }
                                bean = new WithdrawChannelBean("\u94f6\u884c\u5361\u63d0\u73b0",
                                        info.getChannel_sort().get(i));
                            }
                            channels.add(bean);
                        }
                        CommonNavigator navigator = new CommonNavigator(activity);
                        navigator.setAdjustMode(true);
                        navigator.setAdapter(new ChannelTitleAdapter(activity, channels));
                        activity.binding.magicIndicator.setNavigator(navigator);
                        // The first value in 1 to 3 becomes the initial withdrawType, matching the
                        // first tab; e.g. [5, 2, 1] gives 2, and with no such value withdrawType
                        // keeps its prior value.
                        for (int c : info.getChannel_sort()) {
                            if (c == 1 || c == 2 || c == 3) {
                                activity.withdrawType = c;
                                break;
                            }
                        }
                    }
                    // Runs on every emission, after withdrawType has been settled for the first
                    // one.
                    activity.updateAccountView(info);
                }
                return;
            }
            case 1: {
                Boolean success = (Boolean) obj;
                // Null and false are ignored; only true triggers refresh.
                if (success != null && success) {
                    activity.viewModel.refresh();
                }
                return;
            }
            default: {
                // Raw list stored on the activity; a null emission leaves clWithdraw and the
                // marquee as they were.
                List list = (List) obj;
                if (list != null) {
                    activity.withdrawUserList = list;
                    activity.binding.clWithdraw.setVisibility(View.VISIBLE);
                    // A fresh adapter is built for each emission, and flipping starts again with
                    // the new data.
                    MarqueeMessageAdapter adapter = new MarqueeMessageAdapter(activity);
                    adapter.setData(list);
                    activity.binding.marqueeView.setMarqueeFactory(adapter);
                    activity.binding.marqueeView.startFlipping();
                }
                return;
            }
        }
    }
}
