package author;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.entity.AuthorInfoEntity;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.event.UpdateFollowEvent;
import com.evsaro.android.dd.expansion.module.home.mine.author.AuthorHomeActivity;

import org.greenrobot.eventbus.EventBus;

import image.ImageLoader;

/**
 * Author home. Kind 0 takes the author info (avatar, name, follower count, follow state); any
 * other kind takes a follow result, which updates the follow button and tells an open article
 * detail through UpdateFollowEvent. null values are ignored.
 */
public class AuthorHomeObserver implements Observer {
    public final int kind;
    public final AuthorHomeActivity activity;

    public AuthorHomeObserver(AuthorHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        if (obj == null) {
            return;
        }
        if (kind == 0) {
            AuthorInfoEntity.Info info = (AuthorInfoEntity.Info) obj;
            ImageLoader.load(activity, info.getAvatar(), activity.binding.headImage);
            activity.binding.nameText.setText(info.getName());
            activity.binding.subscribePersonText.setText(info.getFollow_num());
            activity.binding.subscribeAction.setText(info.getIs_follow() == 1 ? "已关注" : "关注");
        } else {
            FavUserEntity.Info info = (FavUserEntity.Info) obj;
            activity.binding.subscribeAction.setText(info.getIs_follow() == 1 ? "已关注" : "关注");
            EventBus.getDefault().post(new UpdateFollowEvent(activity.authorId, info.getIs_follow()));
        }
    }
}
