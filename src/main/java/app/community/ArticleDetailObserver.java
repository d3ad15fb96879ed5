/*
 * Applies LiveData results to ArticleDetailActivity's screen, with the constructor's int choosing
 * what the value is and how it is shown. Type 0 takes the article detail: it caches it on the
 * activity, fills the header and collect icon, and renders the body into the web view from an HTML
 * template. Type 1 fills the recommended-article list, and type 2 refreshes the collect icon and
 * posts a CancelFavEvent. Any other type refreshes the follow label and, only if type 0 has
 * already cached a detail, writes the new follow state into it.
 */
package app.community;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.EventBus;
import com.evsaro.android.dd.databinding.ActivityArticleDetailBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ArticleDetailEntity;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.event.CancelFavEvent;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;

import java.util.Objects;

import image.ImageLoader;

public final class ArticleDetailObserver implements Observer {

    public final int type;
    public final ArticleDetailActivity activity;

    @Override
    public final void onChanged(Object t) {
        // Label for an author the user follows; any is_follow value other than 1 shows the plain
        // follow label instead.
        String followedText = "已关注";
        int collectIcon = R.mipmap.ic_article_collect;
        switch (this.type) {
            case 0: {
                ArticleDetailActivity activity = this.activity;
                ArticleDetailEntity.Detail detail = (ArticleDetailEntity.Detail) t;
                int flag = ArticleDetailActivity.defaultFlag;
                Objects.requireNonNull(activity);

                if (detail != null) {
                    // Cached so the follow branch below can keep its is_follow in step with later
                    // changes.
                    activity.articleDetail = detail;
                    ((ActivityArticleDetailBinding) activity.binding).iconFirst
                            .setImageResource(detail.getIs_collect() != 0 ? R.mipmap.ic_article_collect2 : collectIcon);
                    activity.headerBinding.titleText.setText(detail.getTitle());
                    activity.headerBinding.subscribeText.setText(detail.getIs_follow() != 1 ? "关注" : followedText);
                    if (detail.getAuthor() != null) {
                        ImageLoader.load(activity, detail.getAuthor().getAvatar(), activity.headerBinding.avatarImage);
                        activity.headerBinding.nameText.setText(detail.getAuthor().getName());
                    }
                    activity.headerBinding.timeText.setText(detail.getRelease_time());

                    // 评论数为空或为 0 时隐藏
                    TextView tvCommentCount = ((ActivityArticleDetailBinding) activity.binding).commentCountText;
                    // Null, empty and "0" all hide the counter; INVISIBLE keeps its space in the
                    // layout, so the bar does not shift.
                    if (!"0".equals(detail.getComment_num()) && !TextUtils.isEmpty(detail.getComment_num())) {
                        tvCommentCount.setVisibility(View.VISIBLE);
                    } else {
                        tvCommentCount.setVisibility(View.INVISIBLE);
                    }
                    ((ActivityArticleDetailBinding) activity.binding).commentCountText.setText(detail.getComment_num());

                    String content = detail.getContent();
                    try {
                        // The template's [content_body] placeholder takes the article HTML and
                        // [web_onload] takes a script call; a null content makes replace throw,
                        // which the catch below absorbs, leaving the web view as it was.
                        String html = activity.readIndexHtml().replace("[content_body]", content)
                                .replace("[web_onload]", "javascript:addImgClick(true);");
                        // A null base URL with text/html and UTF-8 renders the built string as a
                        // page.
                        activity.contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1: {
                ArticleDetailActivity activity = this.activity;
                CommunityArticleEntity.CommunityArticle articleList = (CommunityArticleEntity.CommunityArticle) t;
                int flag = ArticleDetailActivity.defaultFlag;
                Objects.requireNonNull(activity);

                // An empty or missing list leaves the adapter and the recommend block as they
                // were.
                if (articleList != null && articleList.getContent() != null && articleList.getContent().size() != 0) {
                    activity.articleAdapter.setList(articleList.getContent());
                    activity.headerBinding.clRecommend
                            .setVisibility(articleList.getContent().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                }
                break;
            }
            case 2: {
                ArticleDetailActivity activity = this.activity;
                FavUserEntity.Info info = (FavUserEntity.Info) t;
                int flag = ArticleDetailActivity.defaultFlag;
                Objects.requireNonNull(activity);

                if (info != null) {
                    ((ActivityArticleDetailBinding) activity.binding).iconFirst
                            .setImageResource(info.getIs_collect() != 0 ? R.mipmap.ic_article_collect2 : collectIcon);
                    // EventBus subscribers learn of the collect change for this article id.
                    EventBus.getDefault().post(new CancelFavEvent(activity.articleId, 1));
                }
                break;
            }
            default: {
                ArticleDetailActivity activity = this.activity;
                FavUserEntity.Info info = (FavUserEntity.Info) t;
                int flag = ArticleDetailActivity.defaultFlag;
                Objects.requireNonNull(activity);

                if (info != null) {
                    activity.headerBinding.subscribeText.setText(info.getIs_follow() != 1 ? "关注" : followedText);
                    ArticleDetailEntity.Detail detail = activity.articleDetail;
                    if (detail != null) {
                        // Keeps the cached detail in step with the label just set.
                        detail.setIs_follow(info.getIs_follow());
                    }
                }
                break;
            }
        }
    }

    public ArticleDetailObserver(ArticleDetailActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
