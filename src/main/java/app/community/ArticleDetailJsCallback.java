/*
 * Handles calls from the article page's web content on behalf of ArticleDetailActivity: it closes
 * the activity, sets its title and opens tapped images in a gallery activity. The hooks for site
 * jumps, going back, schemes, page jumps and the nav bar are empty, so those calls have no effect
 * here.
 */
package app.community;

import android.content.Intent;

import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;
import com.evsaro.android.dd.expansion.module.home.community.config.DisplayImageGalleryActivity;

import java.util.ArrayList;

import bridge.H5JsCallback;

public class ArticleDetailJsCallback extends H5JsCallback {

    /**
     * 宿主
     */
    public final ArticleDetailActivity activity;

    @Override
    public void jumpWebSite(String url) {
    }

    @Override
    public void finishPage() {
        activity.finish();
    }

    @Override
    public void setTitle(String title) {
        activity.setTitle(title);
    }

    @Override
    public void doImageShow(String showImgUrl, ArrayList<String> imgUrls) {
        // Without a list there is nothing to page through, so no gallery opens.
        if (imgUrls == null || imgUrls.size() == 0) return;
        // Stays 0 when the tapped URL is not in the list, so the gallery then starts at the first
        // image; with urls [a, b, c] and b tapped it becomes 1.
        int targetIndex = 0;
        for (int i = 0; i < imgUrls.size(); i++) {
            if (showImgUrl.equals(imgUrls.get(i))) {
                targetIndex = i;
                break;
            }
        }

        Intent intent = new Intent(activity, DisplayImageGalleryActivity.class);
        intent.putStringArrayListExtra("urls", imgUrls);
        intent.putExtra("pos", targetIndex);
        intent.putExtra("justSeePhoto", true);
        activity.startActivity(intent);
    }

    @Override
    public void appGoBack() {
    }

    @Override
    public void jumpScheme(String id, String type) {
    }

    @Override
    public void jumpPage(boolean flag, String width) {

    }

    @Override
    public void hideNav(boolean tap) {

    }

    public ArticleDetailJsCallback(ArticleDetailActivity activity) {
        this.activity = activity;
    }
}
