/*
 * Pushes view-model data into the "mine" screen, and the constructor's type picks which kind of
 * value an instance expects. User info refills the profile header, the menu list and the
 * membership styling. Drainage details fill three counters, and roll data restarts the marquee. A
 * null value is ignored in each case. The user info and drainage detail are also stored on the
 * fragment, where the menu click handling reads the user info later.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.gongwen.marqueen.MarqueeFactory;
import com.evsaro.android.dd.databinding.FragmentMineBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommonMenuBean;
import com.evsaro.android.dd.expansion.entity.DrainageInfoEntity;
import com.evsaro.android.dd.expansion.entity.MineRollDataEntity;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;

import image.ImageLoader;
import app.util2.SpanUtils;
import app.util2.UserSession;
import app.widget.MineRollMessageAdapter;

import java.util.ArrayList;

public final class MineDataObserver implements Observer {
    // 0: 用户信息，1: 引流数据，其他: 滚动消息
    public final int type;

    public final MineFragment fragment;

    /**
     * The type is fixed per instance, so each LiveData needs its own observer, and the value it
     * emits must match the type or the cast in onChanged throws ClassCastException.
     */
    public MineDataObserver(MineFragment fragment,int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type){
            case 0: {
                UserInfoEntity.UserInfo info = (UserInfoEntity.UserInfo) obj;
                if (info != null) {
                    // Menu clicks read this shared field, so it is set before any view work.
                    fragment.userInfo = info;
                    // An empty user id leaves the session's existing id in place rather than
                    // clearing it.
                    if (!TextUtils.isEmpty(info.getUser_id())) {
                        UserSession.getInstance().setUserId(info.getUser_id());
                    }
                    FragmentMineBinding binding = (FragmentMineBinding) fragment.binding;
                    ImageLoader.loadImage(fragment.getActivity(), info.getAvatar(), binding.avatarImage);
                    binding.nameText.setText(info.getNickname());
                    // The ID row appears only when an identifier exists and is_vip is exactly 1.
                    if (!TextUtils.isEmpty(info.getIdentifier()) && info.getIs_vip() == 1) {
                        binding.idText.setText(info.getIdentifier());
                        binding.linkOne.setVisibility(View.VISIBLE);
                    } else {
                        binding.linkOne.setVisibility(View.GONE);
                    }
                    binding.inviteTotalText.setText(info.getWait_wallet());
                    // Concatenating with an empty string turns the wallet value into its text form
                    // before it is shown.
                    binding.commissionText.setText("" + info.getWallet());
                    binding.personCountText.setText(info.getTotal_merchant());
                    // Set before setList below, so the rebuilt menu rows bind with the new badge
                    // value.
                    fragment.adapter.badgeValue = info.getFirst_discount();

                    // 菜单列表
                    String userType = info.getUser_type();
                    int isInvite = info.getIs_invite();
                    String promoterPhone = info.getPromoter_phone();
                    int isVip = info.getIs_vip();
                    ArrayList<CommonMenuBean> menus = new ArrayList<>();
                    // At most one contact entry comes first. Id "3" is added when the user type is
                    // "3" and is_invite is 0. Otherwise id "9" is added when a promoter phone
                    // exists and is_invite is 1. For example, user type "3" with is_invite 1 and a
                    // phone gets "9". The ids match the cases handled by the menu click listener.
                    if ("3".equals(userType) && isInvite == 0) {
                        menus.add(new CommonMenuBean("3", "签约管家", R.mipmap.ic_mine_contact_binder));
                    } else if (!TextUtils.isEmpty(promoterPhone) && isInvite == 1) {
                        menus.add(new CommonMenuBean("9", "咨询管家", R.mipmap.ic_mine_contact_binder));
                    }
                    menus.add(new CommonMenuBean("4", "收藏", R.mipmap.ic_mine_favor));
                    menus.add(new CommonMenuBean("5", "关注", R.mipmap.ic_mine_subscribe));
                    menus.add(new CommonMenuBean("6", "客服", R.mipmap.ic_mine_service));
                    menus.add(new CommonMenuBean("2", "关于我们", R.mipmap.ic_mine_about));
                    // Same condition that shows layoutInData further down.
                    if ("4".equals(userType) && isVip == 1) {
                        menus.add(new CommonMenuBean("8", "门店立牌", R.mipmap.ic_mine_shop));
                    }
                    // setList replaces the whole list, so repeated user-info updates do not stack
                    // duplicate items.
                    fragment.adapter.setList(menus);

                    // 会员样式
                    int vipType = info.getVip_type();
                    // vip_type 1 and 2 get their own background, button and text colours, and any
                    // other value falls back to the default set. The colours are packed ARGB ints
                    // written as signed decimals.
                    if (vipType == 1) {
                        binding.layoutOne.setBackgroundResource(R.mipmap.ic_mine_top_vip1);
                        binding.vipOpenText.setBackgroundResource(R.mipmap.bg_vip_btn1);
                        binding.vipOpenText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                fragment.getResources().getDrawable(R.mipmap.ic_vip_btn_next1), null);
                        binding.vipDateText.setTextColor(-14938844);
                        binding.vipText.setTextColor(-14938844);
                        binding.vipHintText.setTextColor(-14081935);
                        binding.vipOpenText.setTextColor(-14608790);
                    } else if (vipType == 2) {
                        binding.layoutOne.setBackgroundResource(R.mipmap.ic_mine_top_vip2);
                        binding.vipOpenText.setBackgroundResource(R.mipmap.bg_vip_btn2);
                        binding.vipOpenText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                fragment.getResources().getDrawable(R.mipmap.ic_vip_btn_next2), null);
                        binding.vipDateText.setTextColor(-1907998);
                        binding.vipText.setTextColor(-1907998);
                        binding.vipHintText.setTextColor(-5526613);
                        binding.vipOpenText.setTextColor(-12114944);
                    } else {
                        binding.layoutOne.setBackgroundResource(R.mipmap.ic_mine_top_vip);
                        binding.vipOpenText.setBackgroundResource(R.mipmap.bg_vip_btn);
                        binding.vipOpenText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                fragment.getResources().getDrawable(R.mipmap.ic_vip_btn_next), null);
                        binding.vipDateText.setTextColor(-14737109);
                        binding.vipText.setTextColor(-14737109);
                        binding.vipHintText.setTextColor(-11317419);
                        binding.vipOpenText.setTextColor(-1447447);
                    }

                    // 试用期内高亮剩余天数
                    String vipContent = info.getVip_content();
                    // During a trial, the text between the full-width bracket and "日" is coloured.
                    // For "试用中（3日）", "（" is at index 3, so the span starts at 4. "日" is at 5,
                    // which is the exclusive end, so only "3" is highlighted.
                    if (vipContent.contains("试用中（")) {
                        SpanUtils.SpanBuilder builder = new SpanUtils.SpanBuilder(vipContent);
                        builder.colors = new int[]{-1966080};
                        builder.colorStarts = new int[]{vipContent.indexOf("（") + 1};
                        builder.colorEnds = new int[]{vipContent.indexOf("日")};
                        binding.vipDateText.setText(builder.build());
                    } else {
                        binding.vipDateText.setText(vipContent);
                    }

                    // vip_type 2 takes priority, so such a user sees the upgrade label even when
                    // is_vip is 1.
                    if (info.getVip_type() == 2) {
                        binding.vipOpenText.setText("升级会员");
                    } else if (info.getIs_vip() == 1) {
                        binding.vipOpenText.setText("续费会员");
                    } else {
                        binding.vipOpenText.setText("立即开通");
                    }

                    // This check accepts any non-zero is_vip, while the layout check below
                    // requires exactly 1.
                    if (info.getIs_vip() != 0 && "4".equals(info.getUser_type())) {
                        binding.vipHintText.setText("享各大主流媒体拓展工具");
                    } else {
                        SpanUtils.SpanBuilder builder = new SpanUtils.SpanBuilder("开通提升门店300%曝光度");
                        builder.colors = new int[]{-1966080};
                        // Indices 6 to 10 cover "300%" in this literal, so that part is coloured
                        // and styled.
                        builder.colorStarts = new int[]{6};
                        builder.colorEnds = new int[]{10};
                        builder.styleStarts = new int[]{6};
                        builder.styleEnds = new int[]{10};
                        binding.vipHintText.setText(builder.build());
                    }

                    if ("4".equals(info.getUser_type()) && info.getIs_vip() == 1) {
                        binding.layoutInData.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutInData.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 1: {
                // Stores the detail on the fragment and writes the total, today and yesterday
                // counts. String.valueOf gives setText text, whatever numeric type the getters
                // return.
                DrainageInfoEntity.Detail detail = (DrainageInfoEntity.Detail) obj;
                if (detail != null) {
                    fragment.detail = detail;
                    FragmentMineBinding binding = (FragmentMineBinding) fragment.binding;
                    binding.totalCountText.setText(String.valueOf(detail.getCount_num()));
                    binding.todayCountText.setText(String.valueOf(detail.getToday()));
                    binding.yesterdayCountText.setText(String.valueOf(detail.getYesterday()));
                }
                break;
            }
            default: {
                MineRollDataEntity.MineRollData data = (MineRollDataEntity.MineRollData) obj;
                // Null or empty content leaves the marquee running whatever it was showing before.
                if (data != null && data.getContent().size() != 0) {
                    // A fresh factory is built on each update and set on the marquee before
                    // flipping starts.
                    MarqueeFactory<LinearLayout, MineRollDataEntity.MineRollDataList> factory =
                            new MineRollMessageAdapter(fragment.getActivity());
                    factory.setData(data.getContent());
                    FragmentMineBinding binding = (FragmentMineBinding) fragment.binding;
                    binding.marqueeView.setMarqueeFactory(factory);
                    binding.marqueeView.startFlipping();
                }
                break;
            }
        }
    }
}
