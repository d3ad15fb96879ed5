package collect;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.module.home.mine.collect.CollectFragment;

import java.util.List;

/**
 *  Kind 0 takes an article page for the article list, any other kind a subject page for the
 * subject list. null marks a failed load: a later page reports a load-more failure, the first page
 * goes to cancelRequests, and the page number steps back. A page of fewer than 20 ends load-more;
 * an empty first page shows the empty view.
 */
public class CollectObserver implements Observer {
    public final int kind;
    public final CollectFragment fragment;

    public CollectObserver(CollectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        List content;
        BaseQuickAdapter adapter;
        String emptyText;
        if (kind == 0) {
            CommunityArticleEntity.CommunityArticle article = (CommunityArticleEntity.CommunityArticle) obj;
            content = article == null ? null : article.getContent();
            adapter = fragment.articleAdapter;
            emptyText = "暂无文章";
        } else {
            CommunitySubjectTopEntity.CommunitySubjectTop subject = (CommunitySubjectTopEntity.CommunitySubjectTop) obj;
            content = subject == null ? null : subject.getContent();
            adapter = fragment.subjectAdapter;
            emptyText = "暂无专题";
        }
        if (content == null) {
            if (fragment.page != 0) {
                adapter.getLoadMoreModule().loadMoreFail();
            } else {
                fragment.cancelRequests();
            }
            fragment.page = Math.max(0, fragment.page - 1);
            return;
        }
        if (content.size() < 20) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        fragment.hideStatus();
        if (fragment.page == 0) {
            adapter.setList(content);
            if (content.isEmpty()) {
                adapter.setEmptyView(fragment.createEmptyView(emptyText));
            }
        } else {
            adapter.addData(content);
        }
    }
}
