package com.evsaro.android.dd.expansion.entity;

/**
 * Result of liking a comment: is_likes is 1 when the comment is now liked, 0 when unliked.
 */
public class FavCommentEntity extends BaseEntity {

    private FavComment data;

    public FavComment getData() {
        return data;
    }

    public void setData(FavComment data) {
        this.data = data;
    }

    public static class FavComment {
        private int is_likes;

        public int getIs_likes() {
            return is_likes;
        }
    }
}
