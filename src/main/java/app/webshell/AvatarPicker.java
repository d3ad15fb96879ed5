/*
 * Keeps a process-wide list of avatar URLs fetched from the server and hands out up to three of
 * them at a time. A request made while the list is empty starts a background fetch and returns
 * null. Calls made after the list has filled draw from it.
 */
package app.webshell;

import com.evsaro.android.dd.expansion.entity.UserAvatarListEntity;

import app.network.ApiClient;
import app.network.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AvatarPicker {
    public static AvatarPicker instance;
    /**
     * Filled only by successful fetches, which append to it; read by getRandomAvatars.
     */
    public List<String> avatars;
    /**
     * Set before a fetch starts and cleared in both the success and error handlers, so
     * getRandomAvatars does not start a second fetch while one is running.
     */
    public boolean loading;

    public AvatarPicker() {
        avatars = new ArrayList<>();
    }

    public static AvatarPicker getInstance() {
        if (instance == null) {
            synchronized (AvatarPicker.class) {
                if (instance == null) {
                    instance = new AvatarPicker();
                }
            }
        }
        return instance;
    }

    public void loadAvatars() {
        loading = true;
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // The request runs on the io scheduler, and both handlers run on the main thread, where
        // the list and the flag are updated.
        apiService.getUserAvatarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((callback) -> {
                    loading = false;
                    // Content is appended only when the response code is 1 and the data holds at
                    // least one entry.
                    if (callback.getCode() == 1) {
                        if (callback.getData() != null && callback.getData().getContent().size() > 0) {
                            avatars.addAll(callback.getData().getContent());
                        }
                    }
                }, (e) -> {
                    loading = false;
                });
    }

    public List<String> getRandomAvatars() {
        if (avatars.size() == 0) {
            if (!loading){
                loadAvatars();
            }
            return null;
        }

        if (avatars.size() < 3) {
            return new ArrayList<>(avatars);
        }
        List<String> temp = new ArrayList<>();
        Random random = new Random();
        // nextInt(size - 2) yields 0..size-3, so i + 2 stays in range; with 5 avatars, i is 0, 1
        // or 2 and the result is three consecutive entries.
        int i = random.nextInt(avatars.size() - 2);
        temp.add(avatars.get(i));
        temp.add(avatars.get(i + 1));
        temp.add(avatars.get(i + 2));
        return temp;
    }
}
