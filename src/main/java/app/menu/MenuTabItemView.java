/*
 * Implements a tab from a MenuTabInfo. The constructor inflates the tab layout and fills in its
 * title and icon. The fragment is created by reflection on first request and then cached. getTag
 * depends on that fragment, so asking for a tag creates it. The tag comes from MenuTagRegistry
 * when the fragment class is registered, and from the class name otherwise.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_view.MenuImageView;

import finder.ViewFinder;

/**
 * Tab 控件
 */
public class MenuTabItemView implements MenuTab
{
    //构造Tab的参数
    public MenuTabInfo<MenuTabEntry> tabInfo;
    //缓存的tab的fragment
    public Fragment fragment;
    //Tab的View
    public View view;

    public MenuTabItemView(Context context, MenuTabInfo<MenuTabEntry> tabInfo)
    {
        this.tabInfo = tabInfo;
        // The view is inflated with no parent, so the caller must attach it. initTab reads this
        // view, so it has to run afterwards.
        view = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_item,null);
        initTab();
    }

    @Override
    public View getView(){
        return view;
    }

    /**
     * 创建并返回一个Fragment
     */
    public Fragment createFragment() {
        // A new fragment is built only when none is cached. A failed instantiation leaves the
        // field null, so the next call tries again.
        if (fragment == null) {
            Fragment fragment = null;
            Class<? extends Fragment> clazz = tabInfo.fragmentClass;
            try {
                // Class.newInstance needs an accessible no-argument constructor. Any failure is
                // logged and leaves the fragment null.
                fragment = clazz.newInstance();
                Log.e("newFragment", "fragment:" + fragment);
            } catch (java.lang.InstantiationException exception) {
                Log.e("newFragment",  exception.getMessage());
                exception.printStackTrace();
            }
            catch (Exception exception) {
                Log.e("newFragment",  exception.getMessage());
                exception.printStackTrace();
            }
            this.fragment = fragment;
            Bundle args = new Bundle();
            // The fragment receives the tab's MenuTabEntry under the key "MenuTabInfo".
            args.putSerializable("MenuTabInfo",tabInfo.data);
            if (this.fragment != null) {
                this.fragment.setArguments(args);
            }
        }
        // This refers to the cached field, not to the local variable scoped inside the block
        // above.
        return fragment;
    }


    private void initTab(){
        String title = tabInfo.data.title;
        TextView textView = (TextView) ViewFinder.of(view).find(R.id.tab_text);
        if (textView != null) {
            textView.setText(title);
        }
        // Unlike the title view, the icon view is not null-checked, so the layout must contain
        // tab_icon as a MenuImageView.
        MenuImageView iconView = (MenuImageView) ViewFinder.of(view).find(R.id.tab_icon);
        iconView.setVisibility(View.VISIBLE);
        // Remote icons are used only when both URLs are non-empty. Otherwise the local resource
        // imageRes is shown.
        if(!TextUtils.isEmpty(tabInfo.data.selectedIcon)&&!TextUtils.isEmpty(tabInfo.data.normalIcon)) {
            String normalIcon = tabInfo.data.normalIcon;
            String selectedIcon = tabInfo.data.selectedIcon;
            iconView.normalImageUrl = normalIcon;
            iconView.selectedImageUrl = selectedIcon;
            iconView.updateImage();
        }else {
            iconView.setImageResource(tabInfo.data.imageRes);
        }
    }

    public void setRemindVisible(boolean visible)
    {
        View remindView = (View) ViewFinder.of(view).find(R.id.tab_remind_dot);
        if (remindView != null) {
            remindView.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    public int getBadgeCount(){
        return tabInfo.data.badgeCount;
    }


    @Override
    public String getTag() {

        // The first call instantiates the fragment if needed, and the second returns the cached
        // instance. An empty string means no fragment could be created.
        if (createFragment() == null)
        {
            return "";
        }
        Class fragmentClass = createFragment().getClass();
        // For example, a CommunityFragment tab yields "URL/home", and an unregistered class yields
        // its fully qualified name.
        String tag = MenuTagRegistry.tagByClass.get(fragmentClass);
        if (TextUtils.isEmpty(tag))
        {
            tag = fragmentClass.getName();
        }
        return tag;
    }
}
