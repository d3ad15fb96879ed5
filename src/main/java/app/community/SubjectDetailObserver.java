/*
 * Fills SubjectDetailActivity from two LiveData streams, with kind choosing the branch. Kind 0
 * takes a SubjectDetail and fills the header: title, synopsis, counts, cover, avatar row and
 * favourite state. Any other value takes CommunityArticle pages for the activity's articleAdapter.
 * The article branch uses the same paging steps as the community and search observers: null rolls
 * back page, fewer than 20 items ends paging, page 0 replaces the rows and later pages append.
 */
package app.community;

import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.databinding.ActivitySubjectDetailBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.SubjectDetailEntity;
import com.evsaro.android.dd.expansion.module.home.community.SubjectDetailActivity;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.HeadAdapter;

import app.webshell.AvatarPicker;
import image.ImageLoader;

import java.util.List;
import java.util.Objects;

public final class SubjectDetailObserver implements Observer {

    /**
     * 0 selects the subject header branch, anything else the article list branch.
     */
    public final int kind;

    public final SubjectDetailActivity activity;

    public SubjectDetailObserver(SubjectDetailActivity subjectDetailActivity, int i) {
        this.kind = i;
        this.activity = subjectDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                SubjectDetailActivity activity = this.activity;
                SubjectDetailEntity.SubjectDetail subjectDetail = (SubjectDetailEntity.SubjectDetail) obj;
                SubjectDetailActivity subjectDetailActivity = activity;
                int i = SubjectDetailActivity.DEFAULT_VALUE;
                // Throws NullPointerException if the observer was built without an activity.
                Objects.requireNonNull(subjectDetailActivity);
                if (subjectDetail != null) {
                    // A null detail changes nothing, so the previous header stays; a non-null one
                    // is stored on the activity before the views are filled.
                    subjectDetailActivity.subjectDetail = subjectDetail;
                    ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).tvSubjectTitle.setText(subjectDetail.getTitle());
                    ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).tvSubjectDesc.setText(subjectDetail.getSynopsis());
                    List<String> randomAvatars = AvatarPicker.getInstance().getRandomAvatars();
                    // The avatar row is a horizontal RecyclerView (orientation 0) fed by
                    // HeadAdapter. A null list hides it with GONE so it takes no space, while an
                    // empty but non-null list still shows the row.
                    if (randomAvatars != null) {
                        ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).rvAvatar.setLayoutManager(new LinearLayoutManager(subjectDetailActivity, 0, false));
                        ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).rvAvatar.setAdapter(new HeadAdapter(subjectDetailActivity, randomAvatars));
                        ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).rvAvatar.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).rvAvatar.setVisibility(View.GONE);
                    }
                    ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).tvLearnCount.setText(subjectDetail.getBrowse_num() + "人已学习");
                    ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).tvArticleCount.setText("共" + subjectDetail.getArticle_num() + "篇文章");
                    ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).tvSubjectTitle.requestFocus();
                    ImageLoader.loadImage(subjectDetailActivity, subjectDetail.getImage(), ((ActivitySubjectDetailBinding)subjectDetailActivity.binding).ivSubjectCover);
                    // The favourite control is set from is_collect after the other views are
                    // filled.
                    subjectDetailActivity.updateFavState(subjectDetail.getIs_collect());
                }
                break;
            }
            default: {
                SubjectDetailActivity activity = this.activity;
                CommunityArticleEntity.CommunityArticle communityArticle = (CommunityArticleEntity.CommunityArticle) obj;
                SubjectDetailActivity subjectDetailActivity = activity;
                int i = SubjectDetailActivity.DEFAULT_VALUE;
                Objects.requireNonNull(subjectDetailActivity);
                // Null means the article request gave nothing: on a page above 0 the load-more
                // footer is marked as failed, and on page 0 cancelRequests runs instead.
                if (communityArticle == null) {
                    if (subjectDetailActivity.page != 0) {
                        subjectDetailActivity.articleAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        subjectDetailActivity.cancelRequests();
                    }
                    // Rolls back the page advanced for the request, clamped at 0: page 2 becomes
                    // 1, and page 0 stays 0.
                    subjectDetailActivity.page = Math.max(0, --subjectDetailActivity.page);
                } else {
                    // Fewer than 20 articles ends paging; a full page of 20 leaves load-more ready
                    // for the next request.
                    if (communityArticle.getContent().size() < 20) {
                        subjectDetailActivity.articleAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        subjectDetailActivity.articleAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    subjectDetailActivity.hideStatus();
                    // An empty first page clears the list and shows the empty view.
                    if (subjectDetailActivity.page == 0 && communityArticle.getContent().size() == 0) {
                        subjectDetailActivity.articleAdapter.setList(communityArticle.getContent());
                        BaseQuickAdapter adapter = subjectDetailActivity.articleAdapter;
                        // The empty view is inflated once and kept in emptyView, so later empty
                        // results reuse it.
                        if (subjectDetailActivity.emptyView == null) {
                            subjectDetailActivity.emptyView = LayoutInflater.from(subjectDetailActivity).inflate(R.layout.layout_loadsir_collect_empty, null);
                            ((TextView) subjectDetailActivity.emptyView.findViewById(R.id.tv_empty)).setText("暂无文章");
                        }
                        adapter.setEmptyView(subjectDetailActivity.emptyView);
                    } else {
                        int page = subjectDetailActivity.page;
                        BaseQuickAdapter adapter = subjectDetailActivity.articleAdapter;
                        List<CommunityArticleEntity.CommunityArticleList> content = communityArticle.getContent();
                        // Page 0 replaces the rows; later pages append to them.
                        if (page == 0) {
                            adapter.setList(content);
                        } else {
                            adapter.addData(content);
                        }
                    }
                }
                break;
            }
        }
    }
}
