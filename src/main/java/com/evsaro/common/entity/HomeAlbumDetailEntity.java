/*
 * Models an album detail result: an outer object with an int code, a message string and an Info
 * payload. Info holds the album's Detail and a list of Music tracks. Info and Music implement
 * Parcelable so they can cross a Parcel, while the outer class and Detail do not. Info's parcel
 * form carries only the track list, and each Music writes and reads its five fields in one fixed
 * order, including the isPlay flag that the four-argument constructor does not set.
 */
package com.evsaro.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeAlbumDetailEntity {

    private int code;
    private String msg;
    private Info data;

    public int getCode() {
        return code;
    }

    public Info getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Its only constructor takes a Parcel, so it cannot be built with new and no arguments.
     */
    public static class Info implements Parcelable {
        private ArrayList<Music> music_list;
        private Detail album_info;

        /**
         * Only the track list is read back, through Music.CREATOR. album_info is neither written
         * nor read, so an Info that goes through a parcel arrives with album_info null. If the
         * list was written as null, createTypedArrayList returns null too.
         */
        public Info(Parcel in) {
            music_list = in.createTypedArrayList(Music.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor, which reads exactly what is written
            // here.
            dest.writeTypedList(music_list);
        }

        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel in) {
                return new Info(in);
            }

            @Override
            public Info[] newArray(int size) {
                // Allocates an array whose elements are all null; it does not create any Info
                // objects.
                return new Info[size];
            }
        };

        public Detail getAlbum_info() {
            return album_info;
        }

        public ArrayList<Music> getMusic_list() {
            return music_list;
        }

        public void setAlbum_info(Detail album_info) {
            this.album_info = album_info;
        }

        public void setMusic_list(ArrayList<Music> music_list) {
            this.music_list = music_list;
        }
    }

    /**
     * Holds the album's fields and is not Parcelable. Most values are strings, including
     * collect_num and the time fields, while is_collect and sort are ints. Unset ints read as 0
     * and unset strings as null.
     */
    public static class Detail {
        private String background;
        private String backtracking;
        private String blurb;
        private String click_color;
        private String collect_num;
        private String cover;
        private String create_time;
        private String id;
        private int is_collect;
        private String name;
        private String release_time;
        private String sift_id;
        private int sort;
        private String text_color;
        private String update_time;

        public String getBackground() {
            return background;
        }

        public String getBacktracking() {
            return backtracking;
        }

        public String getBlurb() {
            return blurb;
        }

        public String getClick_color() {
            return click_color;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getName() {
            return name;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getSift_id() {
            return sift_id;
        }

        public int getSort() {
            return sort;
        }

        public String getText_color() {
            return text_color;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setBacktracking(String backtracking) {
            this.backtracking = backtracking;
        }

        public void setBlurb(String blurb) {
            this.blurb = blurb;
        }

        public void setClick_color(String click_color) {
            this.click_color = click_color;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setSift_id(String sift_id) {
            this.sift_id = sift_id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * A track with four string fields and a play flag. The no-argument constructor leaves every
     * string null and isPlay false.
     */
    public static class Music implements Parcelable {
        private String id;
        private String name;
        private String resource_url;
        private String album_id;

        public Music(String id, String name, String resource_url, String album_id) {
            this.id = id;
            this.name = name;
            this.resource_url = resource_url;
            this.album_id = album_id;
        }

        public Music() {

        }

        /**
         * Reads in the exact order writeToParcel writes: id, name, resource_url, album_id, then
         * one byte.
         */
        public Music(Parcel in) {
            id = in.readString();
            name = in.readString();
            resource_url = in.readString();
            album_id = in.readString();
            // Any nonzero byte means true. For example, byte 1 gives true and byte 0 gives false.
            isPlay = in.readByte() != 0;
        }

        public static final Creator<Music> CREATOR = new Creator<Music>() {
            @Override
            public Music createFromParcel(Parcel in) {
                return new Music(in);
            }

            @Override
            public Music[] newArray(int size) {
                return new Music[size];
            }
        };

        public String getAlbum_id() {
            return album_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getResource_url() {
            return resource_url;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResource_url(String resource_url) {
            this.resource_url = resource_url;
        }

        /**
         * Neither non-parcel constructor sets the flag, so it stays false until setPlay is called
         * or a parcel supplies it.
         */
        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        private boolean isPlay;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(resource_url);
            dest.writeString(album_id);
            // The flag goes out as a single byte, 1 for true and 0 for false, to match the
            // readByte check in the Parcel constructor.
            dest.writeByte((byte) (isPlay ? 1 : 0));
        }
    }
}
