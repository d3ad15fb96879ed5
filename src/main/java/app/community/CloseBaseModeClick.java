package app.community;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;

/**
 * "前往关闭" in the basic-mode popup of the article page: leaves basic mode through the splash.
 */
public final class CloseBaseModeClick implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    public CloseBaseModeClick(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeSubjectDetail();
    }
}
