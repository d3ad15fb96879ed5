/*
 * Runs the comment popup's network traffic. One class acts as the row child-click listener, the
 * submit listener and the RxJava result consumer, and the mode field decides which response shape
 * accept expects. A like click records the row in popup.lastCount and subscribes a mode-3
 * instance, a submit subscribes a mode-4 instance, and mode 2 handles a page of the comment list.
 * Requests run on the io scheduler and results arrive on the main thread, so accept can touch the
 * adapter and views directly. Error emissions go to ErrorConsumers.DEFAULT, not to this class.
 */
package app.popup.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import observer.ErrorConsumers;
import app.network.ApiClient;
import app.network.api.ApiService;
import toast.ToastUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.entity.CommentArticleEntity;
import com.evsaro.android.dd.expansion.entity.FavCommentEntity;
import com.evsaro.android.dd.expansion.event.UpdateCommentEvent;
import com.evsaro.android.dd.expansion.popup.CommentBottomPopup;
import com.evsaro.android.dd.expansion.popup.CommentHealthPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;
import io.reactivex.functions.Consumer;

public final class CommentHealthResponse implements com.chad.library.adapter.base.listener.OnItemChildClickListener, CommentBottomPopup.CommentSubmitListener, Consumer {
    /**
     * Only accept reads this. A value of 2 casts the result to CommentArticleEntity, 3 to
     * FavCommentEntity, and any other value to BaseEntity, so a mode that does not match the
     * subscribed call fails with ClassCastException.
     */
    public final int mode;
    public final CommentHealthPopup popup;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentHealthPopup popup = this.popup;
        // The mode-3 result reads this index when it arrives, so it always points at the most
        // recently clicked row. The position must lie within the adapter's data for the id lookup
        // below.
        popup.lastCount = position;
        String id = popup.adapter.getData().get(position).getId();

        ApiService api = ApiClient.getInstance().create(ApiService.class);

        // A fresh mode-3 instance, not this one, consumes the reply.
        api.likeComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentHealthResponse(popup, 3), ErrorConsumers.DEFAULT, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    @Override
    public void onSubmit(String content) {
        CommentHealthPopup popup = this.popup;
        int defaultTab = CommentHealthPopup.DEFAULT_TAB;

        Objects.requireNonNull(popup);
        ApiService api = ApiClient.getInstance().create(ApiService.class);

        // Posts the text against popup.targetId. The mode-4 instance lands in accept's default
        // branch, which on success reloads from page 0.
        api.postComment(
                        popup.targetId,
                        content
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentHealthResponse(popup, 4), ErrorConsumers.DEFAULT, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 2: {
                CommentHealthPopup popup = this.popup;
                CommentArticleEntity response = (CommentArticleEntity) o;
                int defaultTab = CommentHealthPopup.DEFAULT_TAB;

                Objects.requireNonNull(popup);

                // Code 1 marks success. Any other code toasts the server message and leaves the
                // list and page counter unchanged.
                if (response.getCode() == 1) {
                    List<CommentArticleEntity.Info> info = response.getData().getContent();

                    // A null content list moves the page counter back one step, never below 0. For
                    // example, page 3 becomes 2 and page 0 stays 0.
                    if (info == null) {
                        --popup.page;
                        popup.page = Math.max(0, popup.page);
                    } else {
                        // A reply with fewer than 20 items ends load-more. Exactly 20 keeps it
                        // open, so after a final full page the next, empty reply is what ends it.
                        if (info.size() < 20) {
                            popup.adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            popup.adapter.getLoadMoreModule().loadMoreComplete();
                        }

                        // Only an empty first page shows the empty view. An empty later page
                        // reaches addData with nothing to add.
                        if (popup.page == 0 && info.size() == 0) {
                            popup.adapter.setList(new ArrayList());
                            BaseQuickAdapter adapter = popup.adapter;

                            // The empty view is inflated once, cached on the popup and reused for
                            // later empty results.
                            if (popup.emptyView == null) {
                                popup.emptyView = LayoutInflater.from(popup.context)
                                        .inflate(R.layout.layout_loadsir_custom_empty, null);
                                ((TextView) popup.emptyView.findViewById(R.id.tv_empty)).setText("暂无评论");
                            }

                            adapter.setEmptyView(popup.emptyView);
                        } else {
                            // Page 0 replaces the whole list, and later pages append to it.
                            if (popup.page == 0) {
                                popup.adapter.setList(info);
                            } else {
                                popup.adapter.addData(info);
                            }
                        }
                    }
                } else {
                    ToastUtils2.show(response.getMsg(), 0L);
                }
                break;
            }

            case 3: {
                CommentHealthPopup popup = this.popup;
                FavCommentEntity response = (FavCommentEntity) o;
                int defaultTab = CommentHealthPopup.DEFAULT_TAB;

                Objects.requireNonNull(popup);

                // On success the row's like flag is taken from the reply. The shown count then
                // moves by one in the matching direction: likes_num "12" becomes "13" when
                // is_likes is 1 and "11" when it is 0.
                if (response.getCode() == 1) {
                    popup.adapter.getData().get(popup.lastCount).setIs_like(response.getData().getIs_likes());
                    try {
                        // likes_num is a string. If it does not parse, the exception is swallowed
                        // and only the flag changes, but the row is still redrawn below.
                        int likeCount = Integer.parseInt(popup.adapter.getData().get(popup.lastCount).getLikes_num());

                        if (response.getData().getIs_likes() == 0) {
                            likeCount -= 1;
                        } else {
                            likeCount += 1;
                        }

                        popup.adapter.getData().get(popup.lastCount).setLikes_num(String.valueOf(likeCount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Redraws only the clicked row rather than the whole list.
                    popup.adapter.notifyItemChanged(popup.lastCount);
                } else {
                    ToastUtils2.show(response.getMsg(), 0L);
                }

                break;
            }

            default: {
                CommentHealthPopup popup = this.popup;
                BaseEntity response = (BaseEntity) o;
                int defaultTab = CommentHealthPopup.DEFAULT_TAB;

                Objects.requireNonNull(popup);

                // A successful post resets paging to 0 and reloads, posts an UpdateCommentEvent,
                // and raises the header count by one. For example, commentCount "7" puts 8 in the
                // header text and is stored as "8".
                if (response.getCode() == 1) {
                    popup.page = 0;
                    popup.loadComments();

                    EventBus.getDefault().post(new UpdateCommentEvent());

                    try {
                        // If commentCount is not a number, the header and the stored count stay as
                        // they were, while the reload and the event have already happened.
                        int count = Integer.parseInt(popup.commentCount) + 1;

                        popup.binding.tvComment.setText("精彩评论（" + count + "）");
                        popup.commentCount = String.valueOf(count);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils2.show(response.getMsg(), 0L);
                }
            }
        }
    }

    public CommentHealthResponse(CommentHealthPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }
}
