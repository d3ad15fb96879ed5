package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A ViewPager adapter written in page terms: subclasses say how many pages there are, create and
 * remove a page in the container, and tell whether a view belongs to a page key.
 */
public abstract class BasePageAdapter extends PagerAdapter {

    public abstract int getPageCount();

    public abstract Object createPage(ViewGroup container, int position);

    public abstract boolean isViewFromPage(View view, Object page);

    public abstract void removePage(ViewGroup container, int position, Object page);

    @Override
    public int getCount() {
        return getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return isViewFromPage(view, object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        removePage(container, position, object);
    }
}
