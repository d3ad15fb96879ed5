/*
 * Reacts to LiveData emissions for the community subject screen, with kind choosing the handler: 0
 * fills the featured header from a CommunitySubjectTop, and any other value feeds the paged
 * subject list. Both branches read and write the fragment's public fields (binding, topEntity,
 * page, subjectAdapter, headerView) directly. The fragment must therefore have its binding and
 * adapter in place before emissions arrive. The list branch works with the fragment's page
 * counter, which SubjectTabNavigatorAdapter resets to 0 before reloading: page 0 replaces the list
 * and later pages append to it.
 */
package app.community;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.databinding.FragmentCommunityHomeSubjectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.module.home.community.CommunitySubjectFragment;

import app.webshell.AvatarPicker;
import image.ImageLoader;

import java.util.List;
import java.util.Objects;

public final class CommunitySubjectObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for the header data, any other value for the list pages.
     */
    public final int kind;

    public final CommunitySubjectFragment fragment;

    public CommunitySubjectObserver(CommunitySubjectFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                CommunitySubjectFragment subjectFragment = fragment;
                CommunitySubjectTopEntity.CommunitySubjectTop subjectTop = (CommunitySubjectTopEntity.CommunitySubjectTop) obj;
                CommunitySubjectFragment subjectF = subjectFragment;
                int i = CommunitySubjectFragment.DEFAULT_OFFSET;
                ((FragmentCommunityHomeSubjectBinding)subjectF.binding).refreshLayout.finishRefresh();
                if (subjectTop != null) {
                    // Keeps the last non-null header data on the fragment; a null emission leaves
                    // the previous one in place and touches no views.
                    subjectF.topEntity = subjectTop;
                    // getContent() is used without a null check, so the entity must carry a list,
                    // possibly empty.
                    List<CommunitySubjectTopEntity.CommunitySubjectTopList> content = subjectTop.getContent();
                    // Slots are filled by index, each guarded by size: with 2 entries only the
                    // first two slots change, and slots 3 and 4 keep whatever text they showed
                    // before.
                    if (content.size() > 0) {
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvSubjectSubTitle.setText(content.get(0).getTitle());
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvQuote.setText(content.get(0).getSynopsis());
                        // Only the first entry gets a cover image and the learn count as given;
                        // the second adds a fixed suffix to its count, and the third and fourth
                        // show title and synopsis only.
                        ImageLoader.loadImage(subjectF.getActivity(), content.get(0).getInlet_image(), ((FragmentCommunityHomeSubjectBinding)subjectF.binding).ivSubjectCover);
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvLearnCount.setText(content.get(0).getBrowse_num());
                    }
                    if (content.size() > 1) {
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvSubjectTitle2.setText(content.get(1).getTitle());
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvSubjectDesc2.setText(content.get(1).getSynopsis());
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvLearnCount2.setText(content.get(1).getBrowse_num() + "+用户学习中");
                    }
                    if (content.size() > 2) {
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvSubjectTitle3.setText(content.get(2).getTitle());
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvSubjectDesc3.setText(content.get(2).getSynopsis());
                    }
                    if (content.size() > 3) {
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvSubjectTitle4.setText(content.get(3).getTitle());
                        ((FragmentCommunityHomeSubjectBinding)subjectF.binding).tvSubjectDesc4.setText(content.get(3).getSynopsis());
                    }

                    // Avatars come from AvatarPicker, not from the subject data; up to three are
                    // loaded, and a null or empty list leaves all three image views as they were.
                    List<String> randomAvatars = AvatarPicker.getInstance().getRandomAvatars();
                    if (randomAvatars != null && randomAvatars.size() > 0) {
                        ImageLoader.loadImage(subjectF.getActivity(), randomAvatars.get(0), ((FragmentCommunityHomeSubjectBinding)subjectF.binding).ivAvatarTwo);
                        if (randomAvatars.size() > 1) {
                            ImageLoader.loadImage(subjectF.getActivity(), randomAvatars.get(1), ((FragmentCommunityHomeSubjectBinding)subjectF.binding).ivAvatarThree);
                        }
                        if (randomAvatars.size() > 2) {
                            ImageLoader.loadImage(subjectF.getActivity(), randomAvatars.get(2), ((FragmentCommunityHomeSubjectBinding)subjectF.binding).ivAvatarFour);
                        }
                    }
                }
                break;
            }
            default: {
                CommunitySubjectFragment subjectFragment = fragment;
                CommunitySubjectTopEntity.CommunitySubjectTop subjectTop = (CommunitySubjectTopEntity.CommunitySubjectTop) obj;
                CommunitySubjectFragment homeFragment = subjectFragment;
                int i = CommunitySubjectFragment.DEFAULT_OFFSET;

                // Throws NullPointerException if the observer was built with a null fragment.
                Objects.requireNonNull(homeFragment);
                // A null emission means the request gave nothing: on a later page the load-more
                // footer is marked as failed, and on page 0 the fragment's cancelRequests runs
                // instead.
                if (subjectTop == null) {
                    if (homeFragment.page != 0) {
                        homeFragment.subjectAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        homeFragment.cancelRequests();
                    }
                    // Rolls back the page counter that was advanced for the request, floored at 0:
                    // page 3 becomes 2, and page 0 stays 0 because -1 is clamped.
                    homeFragment.page = Math.max(0, --homeFragment.page);
                } else {
                    // Fewer than 20 items is taken as the last page, so the load-more footer ends;
                    // exactly 20 leaves it ready for another page.
                    if (subjectTop.getContent().size() < 20) {
                        homeFragment.subjectAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        homeFragment.subjectAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    homeFragment.hideStatus();

                    // An empty first page clears the list and shows the empty view instead of
                    // rows.
                    if (homeFragment.page == 0 && subjectTop.getContent().size() == 0) {
                        homeFragment.subjectAdapter.setList(subjectTop.getContent());
                        BaseQuickAdapter adapter = homeFragment.subjectAdapter;
                        // The empty view is inflated once and cached in headerView, so repeated
                        // empty results reuse the same view and its text.
                        if (homeFragment.headerView == null) {
                            homeFragment.headerView = LayoutInflater.from(homeFragment.getActivity()).inflate(R.layout.layout_loadsir_collect_empty, null);
                            ((TextView) homeFragment.headerView.findViewById(R.id.tv_empty)).setText("暂无专题");
                        }
                        adapter.setEmptyView(homeFragment.headerView);
                    } else {
                        int page = homeFragment.page;
                        BaseQuickAdapter adapter = homeFragment.subjectAdapter;
                        List<CommunitySubjectTopEntity.CommunitySubjectTopList> content = subjectTop.getContent();
                        // Page 0 (first load, or reset by a tab click) replaces the rows; any
                        // later page appends to them.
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
