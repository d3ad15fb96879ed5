/*
 * Receives a favourite-user info value from a lifecycle observer, passes its is_collect flag to
 * the subject detail screen through updateFavState, and then posts a CancelFavEvent built from the
 * screen's subjectId and the value 2.
 */
package app.community;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.event.CancelFavEvent;
import com.evsaro.android.dd.expansion.module.home.community.SubjectDetailActivity;
import org.greenrobot.eventbus.EventBus;

public class SubjectDetailFavObserver implements Observer {
    public final SubjectDetailActivity activity;

    @Override
    public void onChanged(Object o) {
        FavUserEntity.Info info = (FavUserEntity.Info) o;

        // A null emission leaves the screen untouched and posts no event.
        if (info != null) {
            int isCollect = info.getIs_collect();
            int defaultFlag = SubjectDetailActivity.DEFAULT_VALUE;
            activity.updateFavState(isCollect);

            // Notify other pages to update fav state
            EventBus.getDefault().post(new CancelFavEvent(activity.subjectId, 2));
        }
    }

    public SubjectDetailFavObserver(SubjectDetailActivity activity) {
        this.activity = activity;
    }
}
