/*
 * Applies LiveData results to CommunityArticleFragment, with the constructor's int choosing the
 * branch. Type 0 takes the banner payload: it ends the pull-to-refresh, shows a random daily tip,
 * fills the header text from the first banner, shows the weekday and day from the server's time
 * and date, and wires up the banner with its adapter, click listener and page listener. Any other
 * type takes a page of articles and, going by the fragment's page counter, replaces or appends the
 * list, marks load-more as complete or ended, or steps the page back on failure.
 */
package app.community;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.evsaro.android.dd.expansion.module.home.community.CommunityArticleFragment;
import com.evsaro.android.dd.expansion.module.home.community.adapter.CommunityBannerAdapter;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

public final class CommunityFragmentObserver implements Observer {

    public final int type;
    public final CommunityArticleFragment fragment;

    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0: {
                CommunityBannerEntity entity = (CommunityBannerEntity) t;

                // Runs before the checks, so the refresh indicator stops even when the payload is
                // null or has no banners.
                fragment.binding.refreshLayout.finishRefresh();
                if (entity != null && entity.getData() != null && entity.getData().getBanner().size() > 0) {
                    int size = entity.getData().getContent().size();
                    // nextInt needs a positive bound, so a tip is only picked when getContent holds an entry.
                    if (size > 0) {
                        int index = new Random().nextInt(size);
                        fragment.binding.tvDailyTips
                                .setText(entity.getData().getContent().get(index));
                    }
                    // Stored with the index at 0 to match the first banner shown below; the page
                    // listener updates the index afterwards.
                    fragment.bannerEntity = entity;
                    fragment.bannerIndex = 0;
                    fragment.binding.tvArticleTitle
                            .setText(entity.getData().getBanner().get(0).getName());
                    fragment.binding.tvDesc
                            .setText(entity.getData().getBanner().get(0).getTitle());
                    fragment.binding.tvPublishTime
                            .setText(entity.getData().getBanner().get(0).getAddtime());

                    // 服务器时间（秒）换算为星期
                    long serverTime = entity.getServer_time();
                    Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
                    // Server time is in seconds, hence the factor of 1000 for milliseconds.
                    calendar.setTimeInMillis(serverTime * 1000L);
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one
                    // indexes this array: a Sunday gives 1 and index 0, the first label.
                    String week = (new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"})[dayOfWeek - 1];
                    fragment.binding.tvWeekTitle.setText(week);

                    // 取日期最后一段作为日
                    String serverDate = entity.getServer_date();
                    // Points just past the last hyphen; the two characters there are shown as the
                    // day, so a last segment of 05 shows 05.
                    int start = serverDate.lastIndexOf("-") + 1;
                    fragment.binding.tvDay.setText(serverDate.substring(start, start + 2));

                    fragment.binding.banner
                            .setAdapter(new CommunityBannerAdapter(fragment.getActivity(), entity.getData().getBanner()));
                    fragment.binding.banner
                            .setBannerRound2(fragment.getResources().getDimension(R.dimen.len_10dp));
                    fragment.binding.banner
                            .setOnBannerListener(new CommunityBannerClickListener(fragment, entity));
                    // Both listeners hold this entity, so clicks and page changes read the same
                    // banner list that was passed to the adapter.
                    fragment.binding.banner
                            .addOnPageChangeListener(new CommunityBannerPageListener(fragment, entity));
                }
                break;
            }
            default: {
                CommunityArticleEntity.CommunityArticle list = (CommunityArticleEntity.CommunityArticle) t;
                Objects.requireNonNull(fragment);

                if (list == null) {
                    // A failure on a later page goes through loadMoreFail(). A failure on the first page
                    // shows the error view instead.
                    if (fragment.page != 0) {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        fragment.cancelRequests();
                    }
                    // The pre-decrement writes first and max then clamps, so page 3 becomes 2,
                    // while page 0 goes to -1 and back to 0.
                    fragment.page = Math.max(0, --fragment.page);
                } else {
                    // The page size is 20. Fewer items take the loadMoreEnd() path, and 20 or more
                    // take the loadMoreComplete() path.
                    if (list.getContent().size() < 20) {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Runs for any non-null result, including an empty first page.
                    fragment.hideStatus();
                    if (fragment.page == 0 && list.getContent().size() == 0) {
                        fragment.articleAdapter.setList(list.getContent());
                        // Inflated once and reused, so later empty results set the same view
                        // rather than a new one.
                        if (fragment.emptyView == null) {
                            fragment.emptyView = LayoutInflater.from(fragment.getActivity())
                                    .inflate(R.layout.layout_loadsir_collect_empty, null);
                            ((TextView) fragment.emptyView.findViewById(R.id.tv_empty)).setText("暂无文章");
                        }
                        fragment.articleAdapter.setEmptyView(fragment.emptyView);
                    } else {
                        // Page 0 goes through setList, the same call the empty case uses. Later pages
                        // go through addData.
                        if (fragment.page == 0) {
                            fragment.articleAdapter.setList(list.getContent());
                        } else {
                            fragment.articleAdapter.addData(list.getContent());
                        }
                    }
                }
                break;
            }
        }
    }

    public CommunityFragmentObserver(CommunityArticleFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
