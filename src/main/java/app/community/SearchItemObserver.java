/*
 * Handles search results for SearchItemFragment, with kind choosing the data: 0 treats emissions
 * as article pages for articleAdapter, and any other value as subject pages for subjectAdapter.
 * Both branches share the fragment's offset field, which SearchArticleLoadMoreListener and
 * SearchSubjectLoadMoreListener advance before each request. A null result rolls the offset back,
 * fewer than 20 items ends paging, offset 0 replaces the list and later offsets append. The
 * keyboard is hidden on every emission, null or not.
 */
package app.community;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;

import java.util.List;

public final class SearchItemObserver implements Observer {

    /**
     * 0 selects the article branch, anything else the subject branch.
     */
    public final int kind;

    public final SearchItemFragment fragment;

    public SearchItemObserver(SearchItemFragment searchItemFragment, int i) {
        this.kind = i;
        this.fragment = searchItemFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                SearchItemFragment fragment = this.fragment;
                CommunityArticleEntity.CommunityArticle communityArticle = (CommunityArticleEntity.CommunityArticle) obj;
                int defaultValue = SearchItemFragment.DEFAULT_VALUE;
                fragment.hideKeyboard();
                // On a null result a later page marks the load-more footer as failed, while offset
                // 0 calls the fragment's cancelRequests instead.
                if (communityArticle == null) {
                    if (fragment.offset != 0) {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        fragment.cancelRequests();
                    }
                    // Undoes the listener's ++offset: offset 3 becomes 2, and 0 is clamped so it
                    // never goes below 0.
                    fragment.offset = Math.max(0, --fragment.offset);
                } else {
                    // 20 is the page size the load-more listeners request, so a shorter page is
                    // treated as the last one.
                    if (communityArticle.getContent().size() < 20) {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    fragment.hideStatus();
                    // An empty first page clears any previous rows and shows an empty view the
                    // fragment builds from the article message.
                    if (fragment.offset == 0 && communityArticle.getContent().size() == 0) {
                        fragment.articleAdapter.setList(communityArticle.getContent());
                        BaseQuickAdapter adapter = fragment.articleAdapter;
                        adapter.setEmptyView(fragment.createEmptyView("暂无文章"));
                    } else {
                        int offset = fragment.offset;
                        BaseQuickAdapter adapter = fragment.articleAdapter;
                        List<CommunityArticleEntity.CommunityArticleList> content = communityArticle.getContent();
                        // Offset 0 replaces the rows; any later offset appends the page to them.
                        if (offset == 0) {
                            adapter.setList(content);
                        } else {
                            adapter.addData(content);
                        }
                    }
                }
                break;
            }
            default: {
                SearchItemFragment fragment = this.fragment;
                CommunitySubjectTopEntity.CommunitySubjectTop communitySubjectTop = (CommunitySubjectTopEntity.CommunitySubjectTop) obj;
                int defaultValue = SearchItemFragment.DEFAULT_VALUE;
                fragment.hideKeyboard();
                // Same steps as the article branch, applied to subjectAdapter, with the subject
                // empty message.
                if (communitySubjectTop == null) {
                    if (fragment.offset != 0) {
                        fragment.subjectAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        fragment.cancelRequests();
                    }
                    fragment.offset = Math.max(0, --fragment.offset);
                } else {
                    // The same 20-item page size that SearchSubjectLoadMoreListener requests
                    // decides whether paging ends.
                    if (communitySubjectTop.getContent().size() < 20) {
                        fragment.subjectAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.subjectAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    fragment.hideStatus();
                    if (fragment.offset == 0 && communitySubjectTop.getContent().size() == 0) {
                        fragment.subjectAdapter.setList(communitySubjectTop.getContent());
                        BaseQuickAdapter adapter = fragment.subjectAdapter;
                        adapter.setEmptyView(fragment.createEmptyView("暂无专题"));
                    } else {
                        int offset = fragment.offset;
                        BaseQuickAdapter adapter = fragment.subjectAdapter;
                        List<CommunitySubjectTopEntity.CommunitySubjectTopList> content = communitySubjectTop.getContent();
                        // As above: offset 0 replaces the subject rows and later offsets append.
                        if (offset == 0) {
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
