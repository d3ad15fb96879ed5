package inviteobserver;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.android.dd.expansion.entity.MineRollDataEntity;
import com.evsaro.android.dd.expansion.entity.UserInviteEntity;
import com.evsaro.android.dd.expansion.module.home.mine.invite.InviteNewActivity;
import com.evsaro.android.dd.expansion.module.home.mine.invite.adapter.InviteCardAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.invite.adapter.InviteNoticeAdapter;

/**
 * Invite screen. Kind 0 takes the invite info: it is kept for the copy and share actions, its
 * images become the poster banner and its income text is shown. Any other kind takes the recent
 * earnings for the notice list. null values are ignored.
 */
public class InviteNewObserver implements Observer {
    public final int kind;
    public final InviteNewActivity activity;

    public InviteNewObserver(InviteNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        if (obj == null) {
            return;
        }
        if (kind == 0) {
            UserInviteEntity.Info info = (UserInviteEntity.Info) obj;
            activity.info = info;
            activity.binding.incomeDescText.setText(info.getIncome_desc());
            if (info.getImages() != null) {
                activity.binding.banner.setAdapter(new InviteCardAdapter(activity, info, activity));
            }
        } else {
            MineRollDataEntity.MineRollData data = (MineRollDataEntity.MineRollData) obj;
            if (data.getContent() != null) {
                activity.binding.noticeRecycler.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.noticeRecycler.setAdapter(new InviteNoticeAdapter(activity, data.getContent()));
            }
        }
    }
}
